/*
 * Sets BaseActivity's navigator from a provider after passing the instance to its supertype's
 * injector. Subclass injectors call this one first through their own supertypeInjector.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's injected fields: any supertype members first, then its own.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Typed ? super BaseActivity, so an injector for any ancestor type can be supplied.
   */
  private final MembersInjector<? super BaseActivity> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<? super BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    // Both arguments are stored as given; nothing is resolved until injectMembers runs.
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Every activity injector runs this step first, so navigator is set before the subclass's own
    // fields.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<? super BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, navigatorProvider);
  }
}
