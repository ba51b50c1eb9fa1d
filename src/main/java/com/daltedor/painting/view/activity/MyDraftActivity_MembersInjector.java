/*
 * Dagger MembersInjector for MyDraftActivity. It holds the BaseActivity injector and a
 * UserInfoPresenter provider, and injectMembers sets the BaseActivity members before assigning
 * mPresenter from the provider.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MyDraftActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class MyDraftActivity_MembersInjector implements MembersInjector<MyDraftActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public MyDraftActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider) {
    // With assertions disabled, this allows a null through; the first injectMembers call then
    // throws a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyDraftActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this call throws, the mPresenter assignment below never runs.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This only wraps the constructor; every call returns a separate injector.
   */
  public static MembersInjector<MyDraftActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new MyDraftActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
