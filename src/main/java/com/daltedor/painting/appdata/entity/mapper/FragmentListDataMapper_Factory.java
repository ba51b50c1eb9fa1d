/*
 * Dagger factory written as a single-constant enum. Each get() call builds a new
 * FragmentListDataMapper through its no-arg constructor.
 */
package com.daltedor.painting.appdata.entity.mapper;

import dagger.internal.Factory;

public enum FragmentListDataMapper_Factory implements Factory<FragmentListDataMapper> {
  INSTANCE;

  @Override
  public FragmentListDataMapper get() {
    return new FragmentListDataMapper();
  }

  public static Factory<FragmentListDataMapper> create() {
    return INSTANCE;
  }
}
