/*
 * Injects a RegisterActivity by first running the BaseActivity injector on it and then setting its
 * registerPresenter field from the provider, so inherited members are filled before the subclass's
 * own. The static create method returns a new injector built from the same two collaborators.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterPresenter> registerPresenterProvider) {
    // These asserts reject null collaborators only when assertions are enabled; otherwise a null
    // shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert registerPresenterProvider != null;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection; whether each activity receives a shared or a new
    // presenter depends on the provider's scope.
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterPresenter> registerPresenterProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, registerPresenterProvider);
  }
}
