/*
 * Supplies SearchDataMapper values by forwarding each get() to SearchModule.provideSearchMapper()
 * and rejecting null.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.SearchDataMapper;

import dagger.internal.Factory;

/**
 * Calls SearchModule.provideSearchMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class SearchModule_ProvideSearchMapperFactory implements Factory<SearchDataMapper> {
  private final SearchModule module;

  public SearchModule_ProvideSearchMapperFactory(SearchModule module) {
    assert module != null;
    // Takes effect only with assertions enabled. Otherwise a null module is stored and get()
    // throws a NullPointerException on first use.
    this.module = module;
  }

  @Override
  public SearchDataMapper get() {
    SearchDataMapper provided = module.provideSearchMapper();
    // A null mapper is never returned; it becomes an exception here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchDataMapper> create(SearchModule module) {
    return new SearchModule_ProvideSearchMapperFactory(module);
  }
}
