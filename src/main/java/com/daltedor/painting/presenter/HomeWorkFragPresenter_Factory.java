/*
 * Supplies HomeWorkFragPresenter instances to the Dagger graph. Every get() call constructs a new
 * presenter from the current use case and data mapper returned by the providers. Each presenter
 * therefore starts with its own null borderId and its own isLoadMore flag.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.HomeWorkFragUseCase;
import com.daltedor.painting.mapper.HomeWorkFragDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkFragPresenter_Factory implements Factory<HomeWorkFragPresenter> {
  private final Provider<HomeWorkFragUseCase> useCaseProvider;
  private final Provider<HomeWorkFragDataMapper> dataMapperProvider;

  public HomeWorkFragPresenter_Factory(
      Provider<HomeWorkFragUseCase> useCaseProvider,
      Provider<HomeWorkFragDataMapper> dataMapperProvider) {
    // These checks only fire with assertions enabled; otherwise a null provider fails first in
    // get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public HomeWorkFragPresenter get() {
    return new HomeWorkFragPresenter(useCaseProvider.get(), dataMapperProvider.get());
  }

  public static Factory<HomeWorkFragPresenter> create(
      Provider<HomeWorkFragUseCase> useCaseProvider,
      Provider<HomeWorkFragDataMapper> dataMapperProvider) {
    return new HomeWorkFragPresenter_Factory(useCaseProvider, dataMapperProvider);
  }
}
