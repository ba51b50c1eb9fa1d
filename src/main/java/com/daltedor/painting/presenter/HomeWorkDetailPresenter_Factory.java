/*
 * Supplies HomeWorkDetailPresenter instances to the Dagger graph. Each get() call builds a new
 * presenter from whatever the use-case and mapper providers return at that moment, so presenters
 * are shared only if the caller caches them.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.HomeWorkDetailUseCase;
import com.daltedor.painting.mapper.HomeWorkDetailDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkDetailPresenter_Factory implements Factory<HomeWorkDetailPresenter> {
  private final Provider<HomeWorkDetailUseCase> useCaseProvider;
  private final Provider<HomeWorkDetailDataMapper> mapperProvider;

  public HomeWorkDetailPresenter_Factory(
      Provider<HomeWorkDetailUseCase> useCaseProvider,
      Provider<HomeWorkDetailDataMapper> mapperProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider goes unnoticed
    // until get() dereferences it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeWorkDetailPresenter get() {
    return new HomeWorkDetailPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<HomeWorkDetailPresenter> create(
      Provider<HomeWorkDetailUseCase> useCaseProvider,
      Provider<HomeWorkDetailDataMapper> mapperProvider) {
    return new HomeWorkDetailPresenter_Factory(useCaseProvider, mapperProvider);
  }
}
