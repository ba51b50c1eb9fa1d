/*
 * Fills VipInfoActivity's injected fields: injectMembers first runs the BaseActivity injector on
 * the instance and then sets courseDetailPresenter from its provider. create builds the injector
 * from these two dependencies.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipInfoActivity_MembersInjector implements MembersInjector<VipInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public VipInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise null dependencies are
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(VipInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Takes a value from the provider on every call; whether that is a new instance depends on how
    // the provider is scoped.
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  public static MembersInjector<VipInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    return new VipInfoActivity_MembersInjector(supertypeInjector, courseDetailPresenterProvider);
  }
}
