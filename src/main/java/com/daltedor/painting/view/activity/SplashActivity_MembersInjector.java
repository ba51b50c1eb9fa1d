/*
 * Sets SplashActivity's injected field for Dagger: the BaseActivity injector runs on the instance
 * first, then mPresenter is assigned from its provider, which is asked anew on each injection.
 * create simply calls the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SplashPresenter> mPresenterProvider) {
    // The asserts run only when assertions are enabled; with them off, a null argument is stored
    // and fails at its first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks get() again; whether that gives one shared presenter or a new one is up
    // to the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory, equal to calling the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
