/*
 * Dagger MembersInjector for ElectricPptActivity. It keeps a BaseActivity injector plus a
 * UserCenterPresenter provider. Each injectMembers call first lets the BaseActivity injector fill
 * the activity, then assigns the provider's result to mPresenter.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ElectricPptActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class ElectricPptActivity_MembersInjector implements MembersInjector<ElectricPptActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserCenterPresenter> mPresenterProvider;

  public ElectricPptActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserCenterPresenter> mPresenterProvider) {
    // Checked only with assertions enabled; without them a null reaches the field and breaks
    // injectMembers later with a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ElectricPptActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is called once per injection, not once per injector, so repeated calls may
    // yield different presenters.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ElectricPptActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserCenterPresenter> mPresenterProvider) {
    return new ElectricPptActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
