/*
 * Creates the course detail presenter on request by fetching the use case and the mapper from
 * their providers and forwarding them to the module method. No instance is cached here, and the
 * module method builds a new presenter each time. Repeated get() calls therefore produce separate
 * presenters unless the component wraps this factory in a scoped provider.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.CourseDetailUseCase;
import com.daltedor.painting.mapper.CourseDetailDataMapper;
import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CourseDetailModule.provideCourseDetailPresenter() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class CourseDetailModule_ProvideCourseDetailPresenterFactory implements Factory<CourseDetailPresenter> {
  private final CourseDetailModule module;
  private final Provider<CourseDetailUseCase> useCaseProvider;
  private final Provider<CourseDetailDataMapper> mapperProvider;

  public CourseDetailModule_ProvideCourseDetailPresenterFactory(CourseDetailModule module, Provider<CourseDetailUseCase> useCaseProvider, Provider<CourseDetailDataMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    // The use case is resolved before the mapper because Java evaluates arguments from left to
    // right.
    CourseDetailPresenter provided = module.provideCourseDetailPresenter(useCaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that returns the same object the constructor would, typed as the Factory
   * interface.
   */
  public static Factory<CourseDetailPresenter> create(CourseDetailModule module, Provider<CourseDetailUseCase> useCaseProvider, Provider<CourseDetailDataMapper> mapperProvider) {
    return new CourseDetailModule_ProvideCourseDetailPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
