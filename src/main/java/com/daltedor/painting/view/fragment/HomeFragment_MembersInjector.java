/*
 * Injects a HomeFragment in two steps. The BaseFragment injector fills the inherited fields first,
 * then mPresenter is taken from the NewsFragPresenter provider. Instances come from create or the
 * constructor, which both take the same two collaborators.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.NewsFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HomeFragment's injected fields: the BaseFragment members first, then its own.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NewsFragPresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsFragPresenter> mPresenterProvider) {
    // Java assert statements only run when assertions are enabled, so otherwise a null
    // collaborator fails only when injectMembers is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected first, so the fragment's own field is set after the
    // inherited ones.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection; whether it returns a shared presenter depends on how the
    // provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsFragPresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
