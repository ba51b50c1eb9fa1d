/*
 * Creates a SearchPresenter by taking a SearchUseCase and a SearchDataMapper from providers and
 * passing them to SearchModule.provideSearchPresenter, which returns new SearchPresenter(useCase,
 * mapper).
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.SearchUseCase;
import com.daltedor.painting.mapper.SearchDataMapper;
import com.daltedor.painting.presenter.SearchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<SearchUseCase> useCaseProvider;

  private final Provider<SearchDataMapper> mapperProvider;

  public SearchModule_ProvideSearchPresenterFactory(
      SearchModule module,
      Provider<SearchUseCase> useCaseProvider,
      Provider<SearchDataMapper> mapperProvider) {
    // Only active with assertions enabled, so otherwise a null module or provider is stored and
    // fails when get() uses it.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SearchPresenter get() {
    // Both providers are asked on every call, use case first, in the same order as
    // provideSearchPresenter's parameters.
    SearchPresenter provided = module.provideSearchPresenter(useCaseProvider.get(), mapperProvider.get());
    // provideSearchPresenter always constructs a new presenter, so this only guarantees get()
    // never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchPresenter> create(
      SearchModule module,
      Provider<SearchUseCase> useCaseProvider,
      Provider<SearchDataMapper> mapperProvider) {
    return new SearchModule_ProvideSearchPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
