/*
 * Hands out HomeWorkFragPresenter objects. At each get() it asks the use case provider and then
 * the mapper provider for a value, and passes both to
 * HomeWorkFragModule.provideHomeWorkFragPresenter, which constructs a new presenter. Since this
 * class stores no result, every get() builds another presenter, and sharing one instance depends
 * on the caller.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.HomeWorkFragUseCase;
import com.daltedor.painting.mapper.HomeWorkFragDataMapper;
import com.daltedor.painting.presenter.HomeWorkFragPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkFragModule_ProvideHomeWorkFragPresenterFactory
    implements Factory<HomeWorkFragPresenter> {
  private final HomeWorkFragModule module;

  private final Provider<HomeWorkFragUseCase> useCaseProvider;

  private final Provider<HomeWorkFragDataMapper> mapperProvider;

  public HomeWorkFragModule_ProvideHomeWorkFragPresenterFactory(
      HomeWorkFragModule module,
      Provider<HomeWorkFragUseCase> useCaseProvider,
      Provider<HomeWorkFragDataMapper> mapperProvider) {
    // Assertions run only when enabled. With them off, a null module or provider is accepted here
    // and breaks at the first get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeWorkFragPresenter get() {
    HomeWorkFragPresenter provided =
        module.provideHomeWorkFragPresenter(useCaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeWorkFragPresenter> create(
      HomeWorkFragModule module,
      Provider<HomeWorkFragUseCase> useCaseProvider,
      Provider<HomeWorkFragDataMapper> mapperProvider) {
    return new HomeWorkFragModule_ProvideHomeWorkFragPresenterFactory(module, useCaseProvider,
        mapperProvider);
  }
}
