/*
 * Dagger MembersInjector for MyCourseActivity. It stores the BaseActivity injector and a
 * MyCoursePresenter provider, and on injectMembers runs the BaseActivity injector and then fills
 * mPresenter from the provider.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.MyCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MyCourseActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class MyCourseActivity_MembersInjector implements MembersInjector<MyCourseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * This is the only dependency this injector adds beyond what BaseActivity's injector sets.
   */
  private final Provider<MyCoursePresenter> mPresenterProvider;

  public MyCourseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyCoursePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyCourseActivity instance) {
    if (instance == null) {
      // The null check comes before any delegation, so no partial injection can happen for a null
      // target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new provider call is made for every injected MyCourseActivity.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MyCourseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyCoursePresenter> mPresenterProvider) {
    return new MyCourseActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
