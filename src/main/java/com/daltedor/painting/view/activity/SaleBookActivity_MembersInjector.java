/*
 * Member injector giving SaleBookActivity a UserCenterPresenter. It combines the BaseActivity
 * injector with a presenter provider: injectMembers throws for null, delegates inherited
 * injection, then stores one presenter from the provider.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SaleBookActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class SaleBookActivity_MembersInjector implements MembersInjector<SaleBookActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserCenterPresenter> mPresenterProvider;

  public SaleBookActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserCenterPresenter> mPresenterProvider) {
    // Effective only with assertions enabled; otherwise nulls pass here and fail when injecting.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SaleBookActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A single get() per call, so a repeated injection overwrites mPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static equivalent of new SaleBookActivity_MembersInjector.
   */
  public static MembersInjector<SaleBookActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserCenterPresenter> mPresenterProvider) {
    return new SaleBookActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
