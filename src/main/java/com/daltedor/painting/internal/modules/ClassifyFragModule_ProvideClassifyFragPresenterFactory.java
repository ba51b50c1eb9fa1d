/*
 * Builds the classify presenter by pulling a use case and a mapper from their providers and
 * passing both to the module method. The factory holds only providers, not instances, so each
 * get() asks them again. Whether that yields new or shared objects depends on how those providers
 * are scoped.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.presenter.ClassifyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ClassifyFragModule.provideClassifyFragPresenter() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ClassifyFragModule_ProvideClassifyFragPresenterFactory implements Factory<ClassifyPresenter> {
  private final ClassifyFragModule module;
  private final Provider<ClassifyFragUseCase> classifyFragUseCaseProvider;
  private final Provider<ClassifyFragDataMapper> mapperProvider;

  public ClassifyFragModule_ProvideClassifyFragPresenterFactory(ClassifyFragModule module, Provider<ClassifyFragUseCase> classifyFragUseCaseProvider, Provider<ClassifyFragDataMapper> mapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert classifyFragUseCaseProvider != null;
    this.classifyFragUseCaseProvider = classifyFragUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClassifyPresenter get() {
    // Java evaluates arguments left to right, so the use case provider is asked before the mapper
    // provider, and an exception from either stops the module call.
    ClassifyPresenter provided = module.provideClassifyFragPresenter(classifyFragUseCaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClassifyPresenter> create(ClassifyFragModule module, Provider<ClassifyFragUseCase> classifyFragUseCaseProvider, Provider<ClassifyFragDataMapper> mapperProvider) {
    return new ClassifyFragModule_ProvideClassifyFragPresenterFactory(module, classifyFragUseCaseProvider, mapperProvider);
  }
}
