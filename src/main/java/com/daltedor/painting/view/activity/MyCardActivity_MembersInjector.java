/*
 * Dagger members injector for MyCardActivity. injectMembers first runs the BaseActivity injector
 * on the instance, then sets courseDetailPresenter from the provider. Each call asks the provider
 * again, so whether instances are shared depends on the provider's scope. A null instance is
 * rejected with NullPointerException.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardActivity_MembersInjector
    implements MembersInjector<MyCardActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public MyCardActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    // Java asserts are checked only when assertions are enabled at run time; otherwise a null is
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(MyCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  /**
   * Static factory the generated component uses in place of the constructor.
   */
  public static MembersInjector<MyCardActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {  
      return new MyCardActivity_MembersInjector(supertypeInjector, courseDetailPresenterProvider);
  }
}
