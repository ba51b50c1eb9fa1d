/*
 * Creates LoginPresenter objects for Dagger. At each get() it takes a LoginUseCase and a
 * LoginDataMapper fresh from two providers and passes them to
 * LoginModule.provideRegisterPresenter, which builds a new presenter every time.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.LoginUseCase;
import com.daltedor.painting.mapper.LoginDataMapper;
import com.daltedor.painting.presenter.LoginPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideRegisterPresenterFactory
    implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginUseCase> useCaseProvider;

  private final Provider<LoginDataMapper> mapperProvider;

  public LoginModule_ProvideRegisterPresenterFactory(
      LoginModule module,
      Provider<LoginUseCase> useCaseProvider,
      Provider<LoginDataMapper> mapperProvider) {
    // These asserts are checked only with assertions enabled. Otherwise a null argument is kept
    // and fails later inside get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter provided =
        module.provideRegisterPresenter(useCaseProvider.get(), mapperProvider.get());
    // A null from the module is rejected with a NullPointerException, so the injected presenter is
    // never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginPresenter> create(
      LoginModule module,
      Provider<LoginUseCase> useCaseProvider,
      Provider<LoginDataMapper> mapperProvider) {
    return new LoginModule_ProvideRegisterPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
