/*
 * Lets the dependency graph obtain a MyCoursePresenter by delegating to
 * MyCourseModule.provideMyCoursePresenter. Each get() resolves the use case and then the mapper
 * through their providers and hands both to the module. The factory holds no instance itself, so
 * whether presenters are reused depends only on the module and the providers it was given.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.MyCourseUseCase;
import com.daltedor.painting.mapper.MyCourseDataMapper;
import com.daltedor.painting.presenter.MyCoursePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseModule_ProvideMyCoursePresenterFactory
    implements Factory<MyCoursePresenter> {
  private final MyCourseModule module;

  private final Provider<MyCourseUseCase> useCaseProvider;

  private final Provider<MyCourseDataMapper> mapperProvider;

  public MyCourseModule_ProvideMyCoursePresenterFactory(
      MyCourseModule module,
      Provider<MyCourseUseCase> useCaseProvider,
      Provider<MyCourseDataMapper> mapperProvider) {
    // The asserts apply only when assertions are enabled. Otherwise a null argument is kept and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MyCoursePresenter get() {
    MyCoursePresenter result =
        module.provideMyCoursePresenter(useCaseProvider.get(), mapperProvider.get());
    // Rejects a null presenter with NullPointerException, since the provides method is not marked
    // @Nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<MyCoursePresenter> create(
      MyCourseModule module,
      Provider<MyCourseUseCase> useCaseProvider,
      Provider<MyCourseDataMapper> mapperProvider) {
    return new MyCourseModule_ProvideMyCoursePresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
