/*
 * Performs Dagger member injection for PkRankFragment. The BaseFragment injector runs first, then
 * courseDetailPresenter is filled from its provider. The constructor asserts act only when
 * assertions are enabled, so otherwise a null argument first shows up as a NullPointerException
 * inside injectMembers.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PkRankFragment_MembersInjector implements MembersInjector<PkRankFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  public PkRankFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseDetailPresenterProvider != null;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
  }

  @Override
  public void injectMembers(PkRankFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection. Whether each fragment receives a new presenter
    // depends on the provider's scope.
    instance.courseDetailPresenter = courseDetailPresenterProvider.get();
  }

  public static MembersInjector<PkRankFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider) {
    return new PkRankFragment_MembersInjector(supertypeInjector, courseDetailPresenterProvider);
  }
}
