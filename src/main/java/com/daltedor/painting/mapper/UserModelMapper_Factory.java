/*
 * Enum singleton factory: create always returns INSTANCE, and each get call builds a new
 * UserModelMapper.
 */
package com.daltedor.painting.mapper;

import dagger.internal.Factory;

public enum UserModelMapper_Factory implements Factory<UserModelMapper> {
  INSTANCE;

  @Override
  public UserModelMapper get() {
    return new UserModelMapper();
  }

  public static Factory<UserModelMapper> create() {
    return INSTANCE;
  }
}
