/*
 * Supplies LoginPresenter instances to the Dagger graph. Each get() call creates a new presenter
 * from the LoginUseCase and LoginDataMapper currently returned by the two providers. Each
 * presenter still needs setView before its login callbacks run.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.LoginUseCase;
import com.daltedor.painting.mapper.LoginDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginUseCase> useCaseProvider;
  private final Provider<LoginDataMapper> mapperProvider;

  public LoginPresenter_Factory(
      Provider<LoginUseCase> useCaseProvider, Provider<LoginDataMapper> mapperProvider) {
    // Effective only with assertions enabled; otherwise a null provider surfaces later, inside
    // get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<LoginUseCase> useCaseProvider, Provider<LoginDataMapper> mapperProvider) {
    return new LoginPresenter_Factory(useCaseProvider, mapperProvider);
  }
}
