/*
 * Fills UserCenterFragmentsave's injected field through Dagger. injectMembers runs the
 * BaseFragment injector first for the inherited members, then sets userCenterPresenter from its
 * provider; create is a static factory over the same constructor.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragmentsave_MembersInjector
    implements MembersInjector<UserCenterFragmentsave> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserCenterPresenter> userCenterPresenterProvider;

  public UserCenterFragmentsave_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserCenterPresenter> userCenterPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userCenterPresenterProvider != null;
    this.userCenterPresenterProvider = userCenterPresenterProvider;
  }

  @Override
  public void injectMembers(UserCenterFragmentsave instance) {
    // A null instance fails fast with an explicit NullPointerException before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injection comes first, then this class's presenter from its provider, so both
    // are set when injectMembers returns.
    supertypeInjector.injectMembers(instance);
    instance.userCenterPresenter = userCenterPresenterProvider.get();
  }

  public static MembersInjector<UserCenterFragmentsave> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserCenterPresenter> userCenterPresenterProvider) {
    return new UserCenterFragmentsave_MembersInjector(
        supertypeInjector, userCenterPresenterProvider);
  }
}
