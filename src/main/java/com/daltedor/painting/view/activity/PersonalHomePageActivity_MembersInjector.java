/*
 * Fills a PersonalHomePageActivity's injected fields. injectMembers first lets the BaseActivity
 * injector fill the inherited members. It then asks each provider for a presenter and stores the
 * results in mPresenter and mFansPresenter. create is a static factory for the same constructor.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.FansPresenter;
import com.daltedor.painting.presenter.MyProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomePageActivity_MembersInjector implements MembersInjector<PersonalHomePageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MyProductPresenter> mPresenterProvider;
  private final Provider<FansPresenter> mFansPresenterProvider;

  public PersonalHomePageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyProductPresenter> mPresenterProvider,
      Provider<FansPresenter> mFansPresenterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mFansPresenterProvider != null;
    this.mFansPresenterProvider = mFansPresenterProvider;
  }

  @Override
  public void injectMembers(PersonalHomePageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mFansPresenter = mFansPresenterProvider.get();
  }

  public static MembersInjector<PersonalHomePageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyProductPresenter> mPresenterProvider,
      Provider<FansPresenter> mFansPresenterProvider) {  
      return new PersonalHomePageActivity_MembersInjector(supertypeInjector, mPresenterProvider, mFansPresenterProvider);
  }
}
