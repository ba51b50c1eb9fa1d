/*
 * Injects a CourseCatalogFragment's dependencies. The BaseFragment injector runs first, and then
 * the presenter field is filled from its provider. The constructor keeps both for reuse, and
 * create is a static shortcut to it.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogFragment_MembersInjector implements MembersInjector<CourseCatalogFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public CourseCatalogFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter>
          courseDetailPresenterProvider) {
    // These null checks are plain asserts, so they only act when assertions are enabled at
    // runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(CourseCatalogFragment instance) {
    // A null target fails at once with an explicit message rather than later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first so BaseFragment's members are set before this class's
    // presenter.
    supertypeInjector.injectMembers(instance);
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  /**
   * Returns a new injector built from the same two arguments as the constructor.
   */
  public static MembersInjector<CourseCatalogFragment> create( //注入依赖
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    return new CourseCatalogFragment_MembersInjector(
        supertypeInjector, courseDetailPresenterProvider);
  }
}
