/*
 * Used for BirthDayActivity, whose onCreate needs mPresenter set before setListeners runs. The
 * inherited navigator comes from the BaseActivity injector.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects BirthDayActivity: BaseActivity's members first, then mPresenter from its provider.
 */
public final class BirthDayActivity_MembersInjector implements MembersInjector<BirthDayActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public BirthDayActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BirthDayActivity instance) {
    // A null activity fails here, before the supertype injector or the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider call per injection. A recreated activity gets whatever the provider returns at
    // that time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BirthDayActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new BirthDayActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
