/*
 * Provides NewsFragPresenter to the dependency graph through
 * NewsFragModule.provideNewsFragPresenter. A get() call resolves the use case, then the mapper,
 * and passes both to the module. The factory itself holds only the module and two providers, so
 * any sharing of presenters is decided by them and not by this class.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.NewsFragUseCase;
import com.daltedor.painting.mapper.NewsFragDataMapper;
import com.daltedor.painting.presenter.NewsFragPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFragModule_ProvideNewsFragPresenterFactory
    implements Factory<NewsFragPresenter> {
  private final NewsFragModule module;

  private final Provider<NewsFragUseCase> useCaseProvider;

  private final Provider<NewsFragDataMapper> mapperProvider;

  public NewsFragModule_ProvideNewsFragPresenterFactory(
      NewsFragModule module,
      Provider<NewsFragUseCase> useCaseProvider,
      Provider<NewsFragDataMapper> mapperProvider) {
    // These asserts protect against null arguments only when assertions are enabled. Otherwise the
    // nulls surface as exceptions in get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NewsFragPresenter get() {
    NewsFragPresenter result =
        module.provideNewsFragPresenter(useCaseProvider.get(), mapperProvider.get());
    // A null from the module is reported as a NullPointerException, because the binding is not
    // declared @Nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<NewsFragPresenter> create(
      NewsFragModule module,
      Provider<NewsFragUseCase> useCaseProvider,
      Provider<NewsFragDataMapper> mapperProvider) {
    return new NewsFragModule_ProvideNewsFragPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
