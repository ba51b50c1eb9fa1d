/*
 * Builds MomentListPresenter objects for Dagger. Each get() asks the use case provider and then
 * the mapper provider for values and gives them to MomentModule.provideMomentListPresenter, which
 * creates a new presenter. This class holds no presenter itself, so every get() returns a
 * different one unless a caching wrapper sits in front.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.MomentListUseCase;
import com.daltedor.painting.mapper.MomentListDataMapper;
import com.daltedor.painting.presenter.MomentListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentModule_ProvideMomentListPresenterFactory
    implements Factory<MomentListPresenter> {
  private final MomentModule module;

  private final Provider<MomentListUseCase> useCaseProvider;

  private final Provider<MomentListDataMapper> mapperProvider;

  public MomentModule_ProvideMomentListPresenterFactory(
      MomentModule module,
      Provider<MomentListUseCase> useCaseProvider,
      Provider<MomentListDataMapper> mapperProvider) {
    // The asserts only run when assertions are enabled. Otherwise nulls are stored and fail on the
    // first get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MomentListPresenter get() {
    MomentListPresenter provided =
        module.provideMomentListPresenter(useCaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the same object the constructor would, typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<MomentListPresenter> create(
      MomentModule module,
      Provider<MomentListUseCase> useCaseProvider,
      Provider<MomentListDataMapper> mapperProvider) {
    return new MomentModule_ProvideMomentListPresenterFactory(module, useCaseProvider,
        mapperProvider);
  }
}
