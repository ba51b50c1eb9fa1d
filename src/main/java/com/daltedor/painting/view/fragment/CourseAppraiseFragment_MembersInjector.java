/*
 * Fills in a CourseAppraiseFragment's injected members. Base-class members are injected first, and
 * then the presenter field is taken from its provider. The static create method just wraps the
 * constructor.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseAppraiseFragment_MembersInjector implements MembersInjector<CourseAppraiseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public CourseAppraiseFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    // These asserts only run when assertions are enabled; otherwise null injectors or providers
    // are accepted here and fail later on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(CourseAppraiseFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before anything is
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's members are injected before this class's field, so the base state is ready
    // when the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  /**
   * Factory that gives the same result as the constructor.
   */
  public static MembersInjector<CourseAppraiseFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    return new CourseAppraiseFragment_MembersInjector(supertypeInjector, courseDetailPresenterProvider);
  }
}
