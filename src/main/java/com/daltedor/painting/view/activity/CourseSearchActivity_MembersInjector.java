/*
 * Dagger MembersInjector for CourseSearchActivity. It holds the BaseActivity injector and a
 * SearchPresenter provider. On each injectMembers call it runs the BaseActivity injector on the
 * activity, then stores the provider's result in mPresenter.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CourseSearchActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class CourseSearchActivity_MembersInjector implements MembersInjector<CourseSearchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SearchPresenter> mPresenterProvider;

  public CourseSearchActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is
    // stored, and the first injectMembers call then fails with a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call, so each activity gets whatever the
    // provider returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CourseSearchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchPresenter> mPresenterProvider) {
    return new CourseSearchActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
