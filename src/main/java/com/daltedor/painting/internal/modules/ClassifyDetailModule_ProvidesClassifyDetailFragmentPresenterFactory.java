/*
 * Dagger Factory that builds a ClassifyDetailFragmentPresenter by taking the use case and mapper
 * from their providers and calling ClassifyDetailModule.providesClassifyDetailFragmentPresenter.
 * When those providers are scoped, the fragment presenter receives the same use case and mapper
 * objects as ClassifyDetailPresenter in the same component instance.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.presenter.ClassifyDetailFragmentPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyDetailModule_ProvidesClassifyDetailFragmentPresenterFactory implements Factory<ClassifyDetailFragmentPresenter> {
  private final ClassifyDetailModule module;
  private final Provider<ClassifyDetailUseCase> useCaseProvider;
  private final Provider<ClassifyDetailDataMapper> mapperProvider;

  public ClassifyDetailModule_ProvidesClassifyDetailFragmentPresenterFactory(ClassifyDetailModule module, Provider<ClassifyDetailUseCase> useCaseProvider, Provider<ClassifyDetailDataMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClassifyDetailFragmentPresenter get() {
    // The use case provider is called before the mapper provider, and a failure in either stops
    // creation before the module method runs.
    ClassifyDetailFragmentPresenter provided = module.providesClassifyDetailFragmentPresenter(useCaseProvider.get(), mapperProvider.get());
    // Null is refused because the module method carries no Nullable annotation.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClassifyDetailFragmentPresenter> create(ClassifyDetailModule module, Provider<ClassifyDetailUseCase> useCaseProvider, Provider<ClassifyDetailDataMapper> mapperProvider) {
    return new ClassifyDetailModule_ProvidesClassifyDetailFragmentPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
