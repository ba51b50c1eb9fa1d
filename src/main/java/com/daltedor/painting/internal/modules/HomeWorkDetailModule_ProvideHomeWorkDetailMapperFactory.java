package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.HomeWorkDetailDataMapper;

import dagger.internal.Factory;

/**
 * Calls HomeWorkDetailModule.provideHomeWorkDetailMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class HomeWorkDetailModule_ProvideHomeWorkDetailMapperFactory implements Factory<HomeWorkDetailDataMapper> {
  private final HomeWorkDetailModule module;

  public HomeWorkDetailModule_ProvideHomeWorkDetailMapperFactory(HomeWorkDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeWorkDetailDataMapper get() {
    HomeWorkDetailDataMapper provided = module.provideHomeWorkDetailMapper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeWorkDetailDataMapper> create(HomeWorkDetailModule module) {
    return new HomeWorkDetailModule_ProvideHomeWorkDetailMapperFactory(module);
  }
}
