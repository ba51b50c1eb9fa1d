/*
 * Fills a CoursePicTextFragment's injected members in a fixed order. The BaseFragment members come
 * first, through the supertype injector, then classifyPresenter from its provider. create is a
 * static factory for the same injector.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePicTextFragment_MembersInjector implements MembersInjector<CoursePicTextFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ClassifyPresenter> classifyPresenterProvider;

  public CoursePicTextFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ClassifyPresenter> classifyPresenterProvider) {
    // These asserts check only when assertions are enabled; otherwise null arguments are stored as
    // they are.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert classifyPresenterProvider != null;
    this.classifyPresenterProvider = classifyPresenterProvider;
  }

  @Override
  public void injectMembers(CoursePicTextFragment instance) {
    // A null fragment fails at once with a NullPointerException, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    instance.classifyPresenter = classifyPresenterProvider.get();
  }

  public static MembersInjector<CoursePicTextFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ClassifyPresenter> classifyPresenterProvider) {
    return new CoursePicTextFragment_MembersInjector(
        supertypeInjector, classifyPresenterProvider);
  }
}
