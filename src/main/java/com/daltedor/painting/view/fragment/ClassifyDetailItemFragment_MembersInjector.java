/*
 * Fills the three injected fields of ClassifyDetailItemFragment. It first runs the BaseFragment
 * injector on the same instance, then assigns the presenter, use case and mapper from their
 * providers.
 */
package com.daltedor.painting.view.fragment;

import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.presenter.ClassifyDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyDetailItemFragment_MembersInjector implements MembersInjector<ClassifyDetailItemFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ClassifyDetailFragmentPresenter> classifyDetailFragmentPresenterProvider;
  private final Provider<ClassifyDetailUseCase> useCaseProvider;
  private final Provider<ClassifyDetailDataMapper> dataMapperProvider;

  public ClassifyDetailItemFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ClassifyDetailFragmentPresenter> classifyDetailFragmentPresenterProvider, Provider<ClassifyDetailUseCase> useCaseProvider, Provider<ClassifyDetailDataMapper> dataMapperProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert classifyDetailFragmentPresenterProvider != null;
    this.classifyDetailFragmentPresenterProvider = classifyDetailFragmentPresenterProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public void injectMembers(ClassifyDetailItemFragment instance) {
    // A null target is rejected explicitly before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so BaseFragment fields are set before this class's
    // own fields.
    supertypeInjector.injectMembers(instance);
    // Each call takes a value from the provider; whether it is a new object depends on the
    // provider's scope.
    instance.classifyDetailFragmentPresenter = classifyDetailFragmentPresenterProvider.get();
    instance.useCase = useCaseProvider.get();
    instance.dataMapper = dataMapperProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking the same four arguments.
   */
  public static MembersInjector<ClassifyDetailItemFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ClassifyDetailFragmentPresenter> classifyDetailFragmentPresenterProvider, Provider<ClassifyDetailUseCase> useCaseProvider, Provider<ClassifyDetailDataMapper> dataMapperProvider) {  
      return new ClassifyDetailItemFragment_MembersInjector(supertypeInjector, classifyDetailFragmentPresenterProvider, useCaseProvider, dataMapperProvider);
  }
}
