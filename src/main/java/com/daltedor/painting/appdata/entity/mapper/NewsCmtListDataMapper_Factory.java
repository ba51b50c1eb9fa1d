/*
 * Dagger factory written as a single-constant enum; each get() builds a new NewsCmtListDataMapper.
 */
package com.daltedor.painting.appdata.entity.mapper;

import dagger.internal.Factory;

public enum NewsCmtListDataMapper_Factory implements Factory<NewsCmtListDataMapper> {
  INSTANCE;

  @Override
  public NewsCmtListDataMapper get() {
    return new NewsCmtListDataMapper();
  }

  public static Factory<NewsCmtListDataMapper> create() {
    return INSTANCE;
  }
}
