/*
 * Injects a UserCenterFragment in two steps: the BaseFragment injector fills the inherited fields,
 * then mPresenter gets a UserCenterPresenter from its provider. Unlike the other fragment
 * injectors here, the presenter type is UserCenterPresenter, not NewsFragPresenter.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserCenterFragment's injected fields: the BaseFragment members first, then its own.
 */
public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserCenterPresenter> mPresenterProvider;

  public UserCenterFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserCenterPresenter> mPresenterProvider) {
    // The null checks here are Java asserts, active only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the fragment's own presenter field.
    supertypeInjector.injectMembers(instance);
    // get runs on every injection; whether the same presenter comes back depends on the provider's
    // binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<UserCenterFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserCenterPresenter> mPresenterProvider) {
    return new UserCenterFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
