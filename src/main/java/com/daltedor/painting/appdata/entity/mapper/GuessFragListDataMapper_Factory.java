/*
 * Dagger factory written as a single-constant enum; each get() builds a new
 * GuessFragListDataMapper.
 */
package com.daltedor.painting.appdata.entity.mapper;

import dagger.internal.Factory;

public enum GuessFragListDataMapper_Factory implements Factory<GuessFragListDataMapper> {
  INSTANCE;

  @Override
  public GuessFragListDataMapper get() {
    return new GuessFragListDataMapper();
  }

  public static Factory<GuessFragListDataMapper> create() {
    return INSTANCE;
  }
}
