/*
 * Dagger injector that gives PraiseListActivity a DynamicDetailPresenter. It stores the
 * BaseActivity injector and a presenter provider; injectMembers throws on null, delegates the
 * inherited fields, then sets mPresenter from a single provider call.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.DynamicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PraiseListActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class PraiseListActivity_MembersInjector implements MembersInjector<PraiseListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DynamicDetailPresenter> mPresenterProvider;

  public PraiseListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DynamicDetailPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null would be kept and throw during
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PraiseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider each time this runs, so reinjection overwrites the
    // field.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static shortcut to the constructor.
   */
  public static MembersInjector<PraiseListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DynamicDetailPresenter> mPresenterProvider) {
    return new PraiseListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
