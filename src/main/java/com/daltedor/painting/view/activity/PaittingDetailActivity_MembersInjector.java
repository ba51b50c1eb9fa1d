/*
 * Fills the three presenter fields of a PaittingDetailActivity from providers, after first running
 * the BaseActivity injector on the same instance so inherited fields are set before the subclass
 * ones. The constructor keeps one injector and three providers. injectMembers asks each provider
 * once per call. create is a static factory that passes its arguments straight to the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.DynamicDetailPresenter;
import com.daltedor.painting.presenter.FollowPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaittingDetailActivity_MembersInjector implements MembersInjector<PaittingDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DynamicDetailPresenter> mPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;
  private final Provider<FollowPresenter> mFollowPresenterProvider;

  public PaittingDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DynamicDetailPresenter> mPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
    assert mFollowPresenterProvider != null;
    this.mFollowPresenterProvider = mFollowPresenterProvider;
  }

  @Override
  public void injectMembers(PaittingDetailActivity instance) {
    // A null instance is rejected before any injector or provider is touched, so no presenter is
    // requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, then the three presenters in field order.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
    instance.mFollowPresenter = mFollowPresenterProvider.get();
  }

  public static MembersInjector<PaittingDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DynamicDetailPresenter> mPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    return new PaittingDetailActivity_MembersInjector(
        supertypeInjector,
        mPresenterProvider,
        mSharePresenterProvider,
        mFollowPresenterProvider);
  }
}
