/*
 * Dagger factory that builds a new ClassifyPresenter on each get() call, asking its two providers
 * for the use case and the mapper every time.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link ClassifyPresenter}s.
 */
public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final Provider<ClassifyFragUseCase> useCaseProvider;
  private final Provider<ClassifyFragDataMapper> dataMapperProvider;

  public ClassifyPresenter_Factory(
      Provider<ClassifyFragUseCase> useCaseProvider,
      Provider<ClassifyFragDataMapper> dataMapperProvider) {
    // Null providers are rejected here only when Java assertions are enabled; otherwise a null
    // provider fails with a NullPointerException on the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public ClassifyPresenter get() {
    return new ClassifyPresenter(useCaseProvider.get(), dataMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for code that needs a
   * Factory<ClassifyPresenter>.
   */
  public static Factory<ClassifyPresenter> create(
      Provider<ClassifyFragUseCase> useCaseProvider,
      Provider<ClassifyFragDataMapper> dataMapperProvider) {
    return new ClassifyPresenter_Factory(useCaseProvider, dataMapperProvider);
  }
}
