/*
 * Yields a fans presenter by asking its use case and mapper providers for their values and giving
 * them to the module method, in that order. Nothing is remembered between calls, so sharing
 * depends entirely on the scoping of the providers and of any wrapper around this factory.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.FansUseCase;
import com.daltedor.painting.mapper.FansDataMapper;
import com.daltedor.painting.presenter.FansPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls FansModule.provideFansPresenter() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class FansModule_ProvideFansPresenterFactory implements Factory<FansPresenter> {
  private final FansModule module;
  private final Provider<FansUseCase> useCaseProvider;
  private final Provider<FansDataMapper> mapperProvider;

  public FansModule_ProvideFansPresenterFactory(FansModule module, Provider<FansUseCase> useCaseProvider, Provider<FansDataMapper> mapperProvider) {
    // Checked only when assertions are on.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FansPresenter get() {
    // If either provider throws, the module is never called and the exception reaches the caller
    // of get().
    FansPresenter provided = module.provideFansPresenter(useCaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FansPresenter> create(FansModule module, Provider<FansUseCase> useCaseProvider, Provider<FansDataMapper> mapperProvider) {
    return new FansModule_ProvideFansPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
