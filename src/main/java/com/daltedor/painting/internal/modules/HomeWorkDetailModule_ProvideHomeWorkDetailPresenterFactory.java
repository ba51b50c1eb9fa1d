/*
 * Produces HomeWorkDetailPresenter objects for Dagger by calling
 * HomeWorkDetailModule.provideHomeWorkDetailPresenter with a use case and a data mapper taken from
 * the two providers at each get(). The module method builds a new presenter per call and this
 * class keeps no instance of its own. A repeated get() therefore yields a new presenter unless the
 * caller wraps the factory in a caching provider.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.HomeWorkDetailUseCase;
import com.daltedor.painting.mapper.HomeWorkDetailDataMapper;
import com.daltedor.painting.presenter.HomeWorkDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkDetailModule_ProvideHomeWorkDetailPresenterFactory
    implements Factory<HomeWorkDetailPresenter> {
  private final HomeWorkDetailModule module;

  private final Provider<HomeWorkDetailUseCase> useCaseProvider;

  private final Provider<HomeWorkDetailDataMapper> mapperProvider;

  public HomeWorkDetailModule_ProvideHomeWorkDetailPresenterFactory(
      HomeWorkDetailModule module,
      Provider<HomeWorkDetailUseCase> useCaseProvider,
      Provider<HomeWorkDetailDataMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeWorkDetailPresenter get() {
    // The use case is fetched before the mapper because Java evaluates method arguments left to
    // right.
    HomeWorkDetailPresenter provided =
        module.provideHomeWorkDetailPresenter(useCaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeWorkDetailPresenter> create(
      HomeWorkDetailModule module,
      Provider<HomeWorkDetailUseCase> useCaseProvider,
      Provider<HomeWorkDetailDataMapper> mapperProvider) {
    return new HomeWorkDetailModule_ProvideHomeWorkDetailPresenterFactory(module, useCaseProvider
        , mapperProvider);
  }
}
