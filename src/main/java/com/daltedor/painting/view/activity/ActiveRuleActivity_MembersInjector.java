/*
 * Fills ActiveRuleActivity's injected fields for Dagger. injectMembers first runs the BaseActivity
 * injector on the instance, then sets courseDetailPresenter from its provider. create is a static
 * factory that takes the same two dependencies as the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveRuleActivity_MembersInjector implements MembersInjector<ActiveRuleActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public ActiveRuleActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    // These null checks only run when JVM assertions are enabled. Otherwise a null argument is
    // stored and fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(ActiveRuleActivity instance) {
    // A null instance throws before either injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two activities share a presenter depends on
    // the provider's scope.
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  public static MembersInjector<ActiveRuleActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    return new ActiveRuleActivity_MembersInjector(
        supertypeInjector, courseDetailPresenterProvider);
  }
}
