/*
 * Fills WorkDetailActivity's two injected presenter fields from providers, after first running the
 * BaseActivity injector so that inherited fields are set too. create and the constructor take the
 * same three arguments. injectMembers rejects a null instance and asks each provider for a value
 * on every call.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.presenter.WorkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailActivity_MembersInjector implements MembersInjector<WorkDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<WorkDetailPresenter> mDetailPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;

  public WorkDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<WorkDetailPresenter> mDetailPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider goes
    // unnoticed until injection uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDetailPresenterProvider != null;
    this.mDetailPresenterProvider = mDetailPresenterProvider;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(WorkDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first so BaseActivity's fields are in place before the subclass fields
    // are set.
    supertypeInjector.injectMembers(instance);
    instance.mDetailPresenter = mDetailPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<WorkDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<WorkDetailPresenter> mDetailPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    return new WorkDetailActivity_MembersInjector(supertypeInjector, mDetailPresenterProvider, mSharePresenterProvider);
  }
}
