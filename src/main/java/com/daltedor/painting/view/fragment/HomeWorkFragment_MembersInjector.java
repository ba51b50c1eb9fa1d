/*
 * Dagger member injector for HomeWorkFragment. injectMembers rejects a null instance. It then runs
 * BaseFragment's injector and sets homeWorkFragPresenter from its provider. The constructor's null
 * checks are asserts, which run only when Java assertions are enabled.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.HomeWorkFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWorkFragment_MembersInjector implements MembersInjector<HomeWorkFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomeWorkFragPresenter> homeWorkFragPresenterProvider;

  public HomeWorkFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomeWorkFragPresenter> homeWorkFragPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert homeWorkFragPresenterProvider != null;
    this.homeWorkFragPresenterProvider = homeWorkFragPresenterProvider;
  }

  @Override
  public void injectMembers(HomeWorkFragment instance) {
    if (instance == null) {
      // A null fragment is rejected outright rather than partly injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so BaseFragment's fields are set before this class's
    // field.
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether this yields a new presenter or a shared one depends
    // on the provider.
    instance.homeWorkFragPresenter = homeWorkFragPresenterProvider.get();
  }

  public static MembersInjector<HomeWorkFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomeWorkFragPresenter> homeWorkFragPresenterProvider) {
    return new HomeWorkFragment_MembersInjector(supertypeInjector, homeWorkFragPresenterProvider);
  }
}
