/*
 * Fills the injected fields of a CourseDetailActivity in the same two steps: first the
 * BaseActivity injector, then courseDetailPresenter and mSharePresenter from their providers.
 * create is a static shortcut for the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector
    implements MembersInjector<CourseDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;

  public CourseDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    // These assertions only take effect when the runtime has assertions enabled. Without them,
    // null providers are accepted here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // Null targets fail fast with a NullPointerException instead of reaching the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so the inherited fields are populated before this class's
    // own two fields.
    supertypeInjector.injectMembers(instance);
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<CourseDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    return new CourseDetailActivity_MembersInjector(
        supertypeInjector, courseDetailPresenterProvider, mSharePresenterProvider);
  }
}
