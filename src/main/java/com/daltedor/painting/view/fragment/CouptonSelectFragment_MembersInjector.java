/*
 * Injects a CouptonSelectFragment. It first runs the injector for the BaseFragment members, then
 * takes courseDetailPresenter from its provider. The provider's scope decides whether each
 * fragment gets its own presenter.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouptonSelectFragment_MembersInjector
    implements MembersInjector<CouptonSelectFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public CouptonSelectFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(CouptonSelectFragment instance) {
    // Rejects a null target with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  public static MembersInjector<CouptonSelectFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    return new CouptonSelectFragment_MembersInjector(
        supertypeInjector, courseDetailPresenterProvider);
  }
}
