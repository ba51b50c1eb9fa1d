/*
 * Sets UserInfoActivity's injected field for Dagger: the BaseActivity injector runs on the
 * instance first, then mPresenter takes a UserInfoPresenter from its provider, which is asked anew
 * on every injection. create just forwards to the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserInfoActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider) {
    // The asserts check only when assertions are enabled; with them off, a null is stored and
    // fails at its first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A null activity is refused before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether get() gives a new presenter or a shared one depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static MembersInjector<UserInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
