/*
 * Sets SettingActivity's injected field for Dagger: injectMembers first runs the BaseActivity
 * injector on the instance and then assigns mPresenter from its provider. The provider is asked
 * again on every call, and create is only a factory for the same constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SettingActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingPresenter> mPresenterProvider) {
    // These asserts check the arguments only when assertions are enabled; otherwise a null is
    // stored and fails at its first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks get() again; whether that gives a new presenter or a shared one depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory, equal to calling the constructor.
   */
  public static MembersInjector<SettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
