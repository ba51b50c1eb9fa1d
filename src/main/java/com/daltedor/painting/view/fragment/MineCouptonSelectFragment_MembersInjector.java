/*
 * Fills the injected members of a MineCouptonSelectFragment. The BaseFragment members come first
 * through the supertype injector, then courseDetailPresenter from its provider. The assertions
 * reject null collaborators only when assertions are enabled.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCouptonSelectFragment_MembersInjector implements MembersInjector<MineCouptonSelectFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public MineCouptonSelectFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(MineCouptonSelectFragment instance) {  
    // A null fragment is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each call, so its configuration decides whether fragments
    // share one presenter.
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  public static MembersInjector<MineCouptonSelectFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {  
    return new MineCouptonSelectFragment_MembersInjector(supertypeInjector, courseDetailPresenterProvider);
  }
}
