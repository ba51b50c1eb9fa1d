/*
 * Builds a HomeFragPresenter on demand for Dagger by holding a HomeFragModule and two providers.
 * Each get() pulls a use case and a mapper from the providers and hands both to the module's
 * provideHomeFragPresenter method.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.HomeFragUseCase;
import com.daltedor.painting.mapper.HomeFragDataMapper;
import com.daltedor.painting.presenter.HomeFragPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragModule_ProvideHomeFragPresenterFactory
    implements Factory<HomeFragPresenter> {
  private final HomeFragModule module;

  private final Provider<HomeFragUseCase> useCaseProvider;

  private final Provider<HomeFragDataMapper> mapperProvider;

  public HomeFragModule_ProvideHomeFragPresenterFactory(
      HomeFragModule module,
      Provider<HomeFragUseCase> useCaseProvider,
      Provider<HomeFragDataMapper> mapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeFragPresenter get() {
    HomeFragPresenter provided =
        module.provideHomeFragPresenter(useCaseProvider.get(), mapperProvider.get());
    // The module method is not declared nullable, so a null result is treated as an error rather
    // than passed on to the code being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeFragPresenter> create(
      HomeFragModule module,
      Provider<HomeFragUseCase> useCaseProvider,
      Provider<HomeFragDataMapper> mapperProvider) {
    return new HomeFragModule_ProvideHomeFragPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
