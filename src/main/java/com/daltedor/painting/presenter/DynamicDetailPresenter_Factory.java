/*
 * Builds a new DynamicDetailPresenter on each get(), taking a use case and a mapper from the two
 * providers at that moment. create() wraps the providers in a factory, and the constructor's
 * asserts reject null providers only when assertions are enabled.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.DynamicDetailUseCase;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {

    private final Provider<DynamicDetailUseCase> useCaseProvider;
    private final Provider<ProductionDetailDataMapper2> mapperProvider;

  public DynamicDetailPresenter_Factory(
      Provider<DynamicDetailUseCase> useCaseProvider, Provider<ProductionDetailDataMapper2> mapperProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    // Each call creates a separate presenter; nothing is cached here.
    return new DynamicDetailPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<DynamicDetailPresenter> create(
      Provider<DynamicDetailUseCase> useCaseProvider, Provider<ProductionDetailDataMapper2> mapperProvider) {
    return new DynamicDetailPresenter_Factory(useCaseProvider, mapperProvider);
  }
}
