/*
 * Fills TutorialFragment's injected field through Dagger. injectMembers first lets the
 * BaseFragment injector fill the inherited members, then sets turtorialPresenter from its
 * provider; create is a static factory over the same constructor.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.TurtorialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFragment_MembersInjector
    implements MembersInjector<TutorialFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TurtorialPresenter> turtorialPresenterProvider;

  public TutorialFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TurtorialPresenter> turtorialPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise the arguments are
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert turtorialPresenterProvider != null;
    this.turtorialPresenterProvider = turtorialPresenterProvider;
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before either injector is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled first, then this class's presenter, so a presenter is in place
    // when injection returns.
    supertypeInjector.injectMembers(instance);
    instance.turtorialPresenter = turtorialPresenterProvider.get();
  }

  public static MembersInjector<TutorialFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TurtorialPresenter> turtorialPresenterProvider) {
    return new TutorialFragment_MembersInjector(
        supertypeInjector, turtorialPresenterProvider);
  }
}
