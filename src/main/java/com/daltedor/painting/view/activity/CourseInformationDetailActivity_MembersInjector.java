/*
 * Dagger members injector for the activity: injectMembers first runs the BaseActivity injector on
 * the instance, then sets the two presenter fields from their providers, calling get() on each per
 * injection. The constructor keeps the three collaborators after asserting they are non-null,
 * which only takes effect with assertions enabled. create is a static factory for the same
 * constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.ClassifyDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseInformationDetailActivity_MembersInjector implements MembersInjector<CourseInformationDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;


  public CourseInformationDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert classifyDetailPresenterProvider != null;
    this.classifyDetailPresenterProvider = classifyDetailPresenterProvider;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(CourseInformationDetailActivity instance) {
    // A null instance fails here with a NullPointerException before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.classifyDetailPresenter = classifyDetailPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<CourseInformationDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    return new CourseInformationDetailActivity_MembersInjector(supertypeInjector, classifyDetailPresenterProvider, mSharePresenterProvider);
  }
}
