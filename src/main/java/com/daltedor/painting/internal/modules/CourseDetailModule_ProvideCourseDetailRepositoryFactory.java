/*
 * Turns the Context from its provider into a course detail repository by way of the module method.
 * Because that method casts the Context to Application, the provider bound here must supply an
 * Application instance.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.CourseDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CourseDetailModule.provideCourseDetailRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class CourseDetailModule_ProvideCourseDetailRepositoryFactory implements Factory<CourseDetailRepository> {
  private final CourseDetailModule module;
  private final Provider<Context> applicationProvider;

  public CourseDetailModule_ProvideCourseDetailRepositoryFactory(CourseDetailModule module, Provider<Context> applicationProvider) {
    // Assertions guard construction only when enabled at runtime.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseDetailRepository get() {
    // The Context is requested anew on every call; nothing is stored between calls besides the two
    // references set in the constructor.
    CourseDetailRepository provided = module.provideCourseDetailRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CourseDetailRepository> create(CourseDetailModule module, Provider<Context> applicationProvider) {
    return new CourseDetailModule_ProvideCourseDetailRepositoryFactory(module, applicationProvider);
  }
}
