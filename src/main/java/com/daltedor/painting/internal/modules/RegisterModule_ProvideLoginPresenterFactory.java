/*
 * Creates a RegisterPresenter by fetching a RegisterUseCase and a RegisterDataMapper from
 * providers and calling RegisterModule.provideLoginPresenter, which returns new
 * RegisterPresenter(useCase, mapper).
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.RegisterUseCase;
import com.daltedor.painting.mapper.RegisterDataMapper;
import com.daltedor.painting.presenter.RegisterPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModule_ProvideLoginPresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterModule module;

  private final Provider<RegisterUseCase> useCaseProvider;

  private final Provider<RegisterDataMapper> mapperProvider;

  public RegisterModule_ProvideLoginPresenterFactory(
      RegisterModule module,
      Provider<RegisterUseCase> useCaseProvider,
      Provider<RegisterDataMapper> mapperProvider) {
    // Checked only when assertions are enabled, so a null argument otherwise passes here and
    // breaks on the first get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The use case is fetched before the mapper on every call, which matches
    // provideLoginPresenter's parameter order.
    RegisterPresenter provided = module.provideLoginPresenter(useCaseProvider.get(), mapperProvider.get());
    // provideLoginPresenter always returns a new object, so this check only enforces that get()
    // never hands back null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegisterPresenter> create(
      RegisterModule module,
      Provider<RegisterUseCase> useCaseProvider,
      Provider<RegisterDataMapper> mapperProvider) {
    return new RegisterModule_ProvideLoginPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
