/*
 * Injects ClassifyFragment by running the BaseFragment injector on the instance, then setting
 * classifyPresenter from its provider.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.presenter.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ClassifyPresenter> classifyPresenterProvider;

  public ClassifyFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ClassifyPresenter> classifyPresenterProvider) {  
    // Asserts check for null providers only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert classifyPresenterProvider != null;
    this.classifyPresenterProvider = classifyPresenterProvider;
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    // A null instance throws before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected before the presenter field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.classifyPresenter = classifyPresenterProvider.get();
  }

  public static MembersInjector<ClassifyFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ClassifyPresenter> classifyPresenterProvider) {  
      return new ClassifyFragment_MembersInjector(supertypeInjector, classifyPresenterProvider);
  }
}
