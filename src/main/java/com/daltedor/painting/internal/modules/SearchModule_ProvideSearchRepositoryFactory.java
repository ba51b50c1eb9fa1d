/*
 * Builds SearchRepository values by reading a Context from applicationProvider and handing it to
 * SearchModule.provideSearchRepository() on every get(). Only the two constructor arguments are
 * kept, so no repository is cached here. A null repository is rejected with a
 * NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SearchModule.provideSearchRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final SearchModule module;
  private final Provider<Context> applicationProvider;

  public SearchModule_ProvideSearchRepositoryFactory(SearchModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchRepository get() {
    // The provider call comes first; an exception from it prevents the module method from running.
    SearchRepository provided = module.provideSearchRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor, but returned through the Factory interface.
   */
  public static Factory<SearchRepository> create(SearchModule module, Provider<Context> applicationProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(module, applicationProvider);
  }
}
