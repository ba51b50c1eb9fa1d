/*
 * Dagger factory written as a single-constant enum; each get() returns a new GuessBeanDataMapper.
 */
package com.daltedor.painting.appdata.entity.mapper;

import dagger.internal.Factory;

public enum GuessBeanDataMapper_Factory implements Factory<GuessBeanDataMapper> {
  INSTANCE;

  @Override
  public GuessBeanDataMapper get() {
    return new GuessBeanDataMapper();
  }

  public static Factory<GuessBeanDataMapper> create() {
    return INSTANCE;
  }
}
