/*
 * Fills the injected fields of a CourseCatalogHomeWorkActivity. The BaseActivity injector runs
 * first, then courseDetailPresenter and mSharePresenter each take a value from their own provider.
 * create only wraps the constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogHomeWorkActivity_MembersInjector
    implements MembersInjector<CourseCatalogHomeWorkActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;

  public CourseCatalogHomeWorkActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null argument is stored
    // as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(CourseCatalogHomeWorkActivity instance) {
    // A null target is rejected before the supertype injector is called, so no partial injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass fields, so BaseActivity's members are
    // already set when the presenters are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() returns whatever the provider's binding supplies. The scope decides whether that
    // is a shared or a new instance.
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<CourseCatalogHomeWorkActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    return new CourseCatalogHomeWorkActivity_MembersInjector(
        supertypeInjector, courseDetailPresenterProvider, mSharePresenterProvider);
  }
}
