/*
 * Injects a ClassifyDetailActivity in two steps: first the members that BaseActivity declares,
 * through the supertype injector, then the classifyDetailPresenter field from its provider. A null
 * instance throws NullPointerException before anything is injected. The asserts in the constructor
 * only check their arguments when assertions are enabled.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.ClassifyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyDetailActivity_MembersInjector implements MembersInjector<ClassifyDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider;

  public ClassifyDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert classifyDetailPresenterProvider != null;
    this.classifyDetailPresenterProvider = classifyDetailPresenterProvider;
  }

  @Override
  public void injectMembers(ClassifyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A value is taken from the provider on each injection, after the supertype members are set.
    instance.classifyDetailPresenter = classifyDetailPresenterProvider.get();
  }

  /**
   * Static factory that passes both arguments to the constructor.
   */
  public static MembersInjector<ClassifyDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider) {
    return new ClassifyDetailActivity_MembersInjector(
        supertypeInjector, classifyDetailPresenterProvider);
  }
}
