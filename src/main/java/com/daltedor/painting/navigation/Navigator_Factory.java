/*
 * Supplies Navigator through a single enum constant: create() always returns INSTANCE, while each
 * get() builds a new Navigator.
 */
package com.daltedor.painting.navigation;

import dagger.internal.Factory;

/**
 * Factory for Navigator's @Inject no-arg constructor; each get() returns a new Navigator.
 */
public enum Navigator_Factory implements Factory<Navigator> {
  INSTANCE;

  @Override
  public Navigator get() {
    return new Navigator();
  }

  public static Factory<Navigator> create() {
    return INSTANCE;
  }
}
