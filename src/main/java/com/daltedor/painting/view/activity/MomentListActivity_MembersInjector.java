/*
 * Dagger MembersInjector for MomentListActivity. It combines the BaseActivity injector with a
 * MomentListPresenter provider. injectMembers first lets the BaseActivity injector fill the
 * activity, then stores one presenter from the provider in mPresenter.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.MomentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MomentListActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class MomentListActivity_MembersInjector implements MembersInjector<MomentListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MomentListPresenter> mPresenterProvider;

  public MomentListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MomentListPresenter> mPresenterProvider) {
    // These checks apply only with assertions enabled; otherwise a null argument fails later
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MomentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the BaseActivity injection throws, mPresenter is left untouched for this instance.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory that builds a new injector on each call, exactly as the constructor does.
   */
  public static MembersInjector<MomentListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MomentListPresenter> mPresenterProvider) {
    return new MomentListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
