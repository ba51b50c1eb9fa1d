/*
 * Injects members into NewsDetailActivity. It holds the BaseActivity injector and one provider per
 * presenter, and injectMembers fills the activity's three presenter fields. create is a static
 * factory that only forwards to the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.DynamicDetailPresenter;
import com.daltedor.painting.presenter.FollowPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DynamicDetailPresenter> mPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;
  private final Provider<FollowPresenter> mFollowPresenterProvider;

  public NewsDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DynamicDetailPresenter> mPresenterProvider, Provider<ShareDataPresenter> mSharePresenterProvider, Provider<FollowPresenter> mFollowPresenterProvider) {  
    // These asserts reject null arguments only when Java assertions are enabled; otherwise nulls
    // are stored as given.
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
  public void injectMembers(NewsDetailActivity instance) {
    // A null instance fails at once with a descriptive NullPointerException rather than later on a
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injects the BaseActivity members first. Each field then takes one get() from its provider,
    // so a provider that makes new objects gives a fresh presenter on every call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
    instance.mFollowPresenter = mFollowPresenterProvider.get();
  }

  public static MembersInjector<NewsDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DynamicDetailPresenter> mPresenterProvider, Provider<ShareDataPresenter> mSharePresenterProvider, Provider<FollowPresenter> mFollowPresenterProvider) {  
      return new NewsDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider, mSharePresenterProvider, mFollowPresenterProvider);
  }
}
