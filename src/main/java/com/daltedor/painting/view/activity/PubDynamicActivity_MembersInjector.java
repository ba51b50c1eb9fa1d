/*
 * Member injector that hands PubDynamicActivity a PublishPresenter. It pairs the BaseActivity
 * injector with a presenter provider, and every injectMembers call refuses null, runs the parent
 * injection, then assigns one provider result.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.PublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PubDynamicActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class PubDynamicActivity_MembersInjector implements MembersInjector<PubDynamicActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PublishPresenter> mPresenterProvider;

  public PubDynamicActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PublishPresenter> mPresenterProvider) {
    // The asserts guard against nulls only when assertions are enabled; without them a bad
    // argument fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PubDynamicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is set last from a single get(); reinjecting the same activity overwrites it.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Equivalent to the constructor, kept as a static entry point.
   */
  public static MembersInjector<PubDynamicActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PublishPresenter> mPresenterProvider) {
    return new PubDynamicActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
