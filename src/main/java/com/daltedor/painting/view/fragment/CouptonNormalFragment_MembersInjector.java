/*
 * Injects a CouptonNormalFragment. It first runs the injector for the BaseFragment members, then
 * sets courseDetailPresenter from its provider. Whether that presenter is new or shared is up to
 * the provider.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouptonNormalFragment_MembersInjector
    implements MembersInjector<CouptonNormalFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public CouptonNormalFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    // These asserts are only checked when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(CouptonNormalFragment instance) {
    // A null target fails at once with a message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so they are in place before the subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  public static MembersInjector<CouptonNormalFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    return new CouptonNormalFragment_MembersInjector(
        supertypeInjector, courseDetailPresenterProvider);
  }
}
