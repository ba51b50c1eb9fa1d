/*
 * Dagger member injector for MineCouptonNormalFragment. injectMembers rejects a null instance,
 * runs BaseFragment's injector and then fills courseDetailPresenter from its provider. The
 * constructor checks both arguments with assert, which runs only when Java assertions are enabled.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCouptonNormalFragment_MembersInjector
    implements MembersInjector<MineCouptonNormalFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public MineCouptonNormalFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(MineCouptonNormalFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so BaseFragment's own injected fields are set before this class's
    // field.
    supertypeInjector.injectMembers(instance);
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  /**
   * A static factory that is the same as calling the constructor with these two arguments.
   */
  public static MembersInjector<MineCouptonNormalFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    return new MineCouptonNormalFragment_MembersInjector(
        supertypeInjector, courseDetailPresenterProvider);
  }
}
