/*
 * Performs Dagger member injection for PrePaintFragment. The BaseFragment injector runs first,
 * then turtorialPresenter is taken from its provider. injectMembers rejects a null fragment with a
 * NullPointerException, while the constructor asserts on the two dependencies fire only when
 * assertions are enabled.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.TurtorialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrePaintFragment_MembersInjector implements MembersInjector<PrePaintFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TurtorialPresenter> turtorialPresenterProvider;

  public PrePaintFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TurtorialPresenter> turtorialPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert turtorialPresenterProvider != null;
    this.turtorialPresenterProvider = turtorialPresenterProvider;
  }

  @Override
  public void injectMembers(PrePaintFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get runs once per injected fragment. Sharing a presenter between fragments depends on the
    // provider's scope.
    instance.turtorialPresenter = turtorialPresenterProvider.get();
  }

  public static MembersInjector<PrePaintFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TurtorialPresenter> turtorialPresenterProvider) {
    return new PrePaintFragment_MembersInjector(supertypeInjector, turtorialPresenterProvider);
  }
}
