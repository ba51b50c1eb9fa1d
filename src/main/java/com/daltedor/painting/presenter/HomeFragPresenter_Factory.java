/*
 * Supplies HomeFragPresenter instances to the Dagger graph. Each get() call pulls a use case and a
 * mapper from their providers and builds a new presenter, so presenters are shared only if the
 * caller caches them.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.HomeFragUseCase;
import com.daltedor.painting.mapper.HomeFragDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragPresenter_Factory implements Factory<HomeFragPresenter> {
  private final Provider<HomeFragUseCase> useCaseProvider;
  private final Provider<HomeFragDataMapper> mapperProvider;

  public HomeFragPresenter_Factory(
      Provider<HomeFragUseCase> useCaseProvider,
      Provider<HomeFragDataMapper> mapperProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null provider shows
    // up later, as a NullPointerException in get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeFragPresenter get() {
    return new HomeFragPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<HomeFragPresenter> create(
      Provider<HomeFragUseCase> useCaseProvider,
      Provider<HomeFragDataMapper> mapperProvider) {
    return new HomeFragPresenter_Factory(useCaseProvider, mapperProvider);
  }
}
