/*
 * Injects a CourseGuideActivity by running the BaseActivity injector first and then assigning
 * mSharePresenter from its provider. create is a static factory over the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseGuideActivity_MembersInjector
    implements MembersInjector<CourseGuideActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;

  public CourseGuideActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    // These checks apply only with assertions enabled. Otherwise null arguments are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(CourseGuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before mSharePresenter, keeping injection order base-first.
    supertypeInjector.injectMembers(instance);
    // The activity's setupViews calls setiShareView on this field right after injection, so the
    // provider must not yield null.
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<CourseGuideActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    return new CourseGuideActivity_MembersInjector(supertypeInjector, mSharePresenterProvider);
  }
}
