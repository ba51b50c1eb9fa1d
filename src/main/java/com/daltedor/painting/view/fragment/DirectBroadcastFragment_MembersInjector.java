package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.TurtorialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a DirectBroadcastFragment. The constructor keeps an injector for
 * the BaseFragment members and a provider of TurtorialPresenter; injectMembers runs the base
 * injector first and then assigns a presenter from the provider. create is a static factory with
 * the same arguments.
 */
public final class DirectBroadcastFragment_MembersInjector implements MembersInjector<DirectBroadcastFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TurtorialPresenter> turtorialPresenterProvider;

  public DirectBroadcastFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TurtorialPresenter> turtorialPresenterProvider) {
    // The asserts take effect only with Java assertions enabled; otherwise null arguments are
    // accepted here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert turtorialPresenterProvider != null;
    this.turtorialPresenterProvider = turtorialPresenterProvider;
  }

  @Override
  public void injectMembers(DirectBroadcastFragment instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A presenter is drawn from the provider on each call; sharing depends on the provider's
    // scope.
    instance.turtorialPresenter = turtorialPresenterProvider.get();
  }

  public static MembersInjector<DirectBroadcastFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TurtorialPresenter> turtorialPresenterProvider) {  
      return new DirectBroadcastFragment_MembersInjector(supertypeInjector, turtorialPresenterProvider);
  }
}
