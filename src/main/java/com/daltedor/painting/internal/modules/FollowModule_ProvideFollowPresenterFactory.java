/*
 * Creates a follow presenter from the use case its single provider returns, passing it straight to
 * the module method. Unlike the other presenter factories here, it takes no mapper, matching the
 * module method's one parameter.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.FollowUseCase;
import com.daltedor.painting.presenter.FollowPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls FollowModule.provideFollowPresenter() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class FollowModule_ProvideFollowPresenterFactory implements Factory<FollowPresenter> {
  private final FollowModule module;
  private final Provider<FollowUseCase> useCaseProvider;

  public FollowModule_ProvideFollowPresenterFactory(FollowModule module, Provider<FollowUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FollowPresenter get() {
    // The use case is fetched on every call, so reuse across calls depends on how that provider is
    // scoped.
    FollowPresenter provided = module.provideFollowPresenter(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the factory typed as the interface.
   */
  public static Factory<FollowPresenter> create(FollowModule module, Provider<FollowUseCase> useCaseProvider) {
    return new FollowModule_ProvideFollowPresenterFactory(module, useCaseProvider);
  }
}
