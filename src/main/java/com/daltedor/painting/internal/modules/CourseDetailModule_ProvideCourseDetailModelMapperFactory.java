/*
 * Exposes the module's argument-free course detail mapper method through the Factory interface,
 * holding the module it was built with and calling into it on demand.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.CourseDetailDataMapper;

import dagger.internal.Factory;

/**
 * Calls CourseDetailModule.provideCourseDetailModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class CourseDetailModule_ProvideCourseDetailModelMapperFactory implements Factory<CourseDetailDataMapper> {
  private final CourseDetailModule module;

  public CourseDetailModule_ProvideCourseDetailModelMapperFactory(CourseDetailModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseDetailDataMapper get() {
    CourseDetailDataMapper provided = module.provideCourseDetailModelMapper();
    // Null is treated as a wiring error and reported immediately with the message below.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CourseDetailDataMapper> create(CourseDetailModule module) {
    return new CourseDetailModule_ProvideCourseDetailModelMapperFactory(module);
  }
}
