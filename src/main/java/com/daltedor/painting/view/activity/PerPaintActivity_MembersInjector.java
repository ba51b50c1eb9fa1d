/*
 * Fills the TurtorialPresenter field of a PerPaintActivity, after running the BaseActivity
 * injector on the same instance so inherited fields come first. The constructor keeps the base
 * injector and the provider. injectMembers asks the provider once per call. create is a static
 * factory that just calls the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.TurtorialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerPaintActivity_MembersInjector implements MembersInjector<PerPaintActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TurtorialPresenter> turtorialPresenterProvider;

  public PerPaintActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TurtorialPresenter> turtorialPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert turtorialPresenterProvider != null;
    this.turtorialPresenterProvider = turtorialPresenterProvider;
  }

  @Override
  public void injectMembers(PerPaintActivity instance) {
    // A null instance throws before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Only this field is set here; the activity builds its homeFragComponent itself in
    // setupTopBar.
    instance.turtorialPresenter = turtorialPresenterProvider.get();
  }

  public static MembersInjector<PerPaintActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TurtorialPresenter> turtorialPresenterProvider) {
    return new PerPaintActivity_MembersInjector(supertypeInjector, turtorialPresenterProvider);
  }
}
