/*
 * Dagger MembersInjector for FansActivity. It pairs the BaseActivity injector with a FansPresenter
 * provider, and injectMembers calls the BaseActivity injector and then the provider, in that
 * order.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.FansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FansActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class FansActivity_MembersInjector implements MembersInjector<FansActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * This provider is the only source of FansActivity's mPresenter; no other field is set here.
   */
  private final Provider<FansPresenter> mPresenterProvider;

  public FansActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FansPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FansActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step comes first; if it throws, the provider is never called for this
    // instance.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FansActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FansPresenter> mPresenterProvider) {
    return new FansActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
