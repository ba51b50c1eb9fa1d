/*
 * Injects SaveCompleteHomeWork's members. injectMembers rejects a null instance, lets the
 * BaseActivity injector fill the inherited fields, then sets courseDetailPresenter from its
 * Provider with one get per injection. The constructor's null asserts act only when Java
 * assertions are enabled.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveCompleteHomeWork_MembersInjector implements MembersInjector<SaveCompleteHomeWork> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public SaveCompleteHomeWork_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<CourseDetailPresenter> courseDetailPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(SaveCompleteHomeWork instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so inherited injections are in place before this class's own
    // field is set.
    supertypeInjector.injectMembers(instance);
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  public static MembersInjector<SaveCompleteHomeWork> create(MembersInjector<BaseActivity> supertypeInjector, Provider<CourseDetailPresenter> courseDetailPresenterProvider) {  
      return new SaveCompleteHomeWork_MembersInjector(supertypeInjector, courseDetailPresenterProvider);
  }
}
