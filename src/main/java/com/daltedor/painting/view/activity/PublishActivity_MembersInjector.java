/*
 * Dagger member injector for PublishActivity. Built from a BaseActivity injector and a
 * PublishPresenter provider, it throws on a null activity, runs the parent injection, then fills
 * mPresenter, the presenter that PublishActivity.setListeners registers its view with.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.PublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PublishActivity: BaseActivity's members first, then mPresenter from its provider.
 */
public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PublishPresenter> mPresenterProvider;

  public PublishActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PublishPresenter> mPresenterProvider) {
    // These asserts only check with assertions enabled; otherwise a null would fail on the first
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PublishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must run before PublishActivity.setListeners; initializeInjector is called ahead of it
    // in onCreate. A second injection replaces the presenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same construction through a static method.
   */
  public static MembersInjector<PublishActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PublishPresenter> mPresenterProvider) {
    return new PublishActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
