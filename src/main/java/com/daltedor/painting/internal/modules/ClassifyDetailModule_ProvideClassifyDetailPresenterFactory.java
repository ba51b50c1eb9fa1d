/*
 * Dagger Factory that produces a ClassifyDetailPresenter by pulling one instance from each of four
 * providers and passing them to ClassifyDetailModule.provideClassifyDetailPresenter. The providers
 * are captured at construction and not queried until get, so dependencies are resolved on each get
 * call. Any caching of the presenter comes from how the providers or this factory are wrapped, not
 * from this class.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.presenter.ClassifyDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyDetailModule_ProvideClassifyDetailPresenterFactory implements Factory<ClassifyDetailPresenter> {
  private final ClassifyDetailModule module;
  private final Provider<ClassifyDetailUseCase> useCaseProvider;
  private final Provider<ClassifyDetailDataMapper> mapperProvider;
  private final Provider<ClassifyFragUseCase> classifyFragUseCaseProvider;
  private final Provider<ClassifyFragDataMapper> classifyFragMapperProvider;

  public ClassifyDetailModule_ProvideClassifyDetailPresenterFactory(ClassifyDetailModule module, Provider<ClassifyDetailUseCase> useCaseProvider, Provider<ClassifyDetailDataMapper> mapperProvider, Provider<ClassifyFragUseCase> classifyFragUseCaseProvider, Provider<ClassifyFragDataMapper> classifyFragMapperProvider) {
    // These asserts check anything only when JVM assertions are enabled. Otherwise a null provider
    // surfaces later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert classifyFragUseCaseProvider != null;
    this.classifyFragUseCaseProvider = classifyFragUseCaseProvider;
    assert classifyFragMapperProvider != null;
    this.classifyFragMapperProvider = classifyFragMapperProvider;
  }

  @Override
  public ClassifyDetailPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in this order: use case,
    // mapper, frag use case, frag mapper. All four are called before the module method runs, and
    // an exception from any of them stops creation.
    ClassifyDetailPresenter provided = module.provideClassifyDetailPresenter(useCaseProvider.get(), mapperProvider.get(), classifyFragUseCaseProvider.get(), classifyFragMapperProvider.get());
    // The module method is not marked Nullable, so a null result is rejected here instead of being
    // handed to the injected screen.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that only forwards to the constructor and adds no logic of its own.
   */
  public static Factory<ClassifyDetailPresenter> create(ClassifyDetailModule module, Provider<ClassifyDetailUseCase> useCaseProvider, Provider<ClassifyDetailDataMapper> mapperProvider, Provider<ClassifyFragUseCase> classifyFragUseCaseProvider, Provider<ClassifyFragDataMapper> classifyFragMapperProvider) {
    return new ClassifyDetailModule_ProvideClassifyDetailPresenterFactory(module, useCaseProvider, mapperProvider, classifyFragUseCaseProvider, classifyFragMapperProvider);
  }
}
