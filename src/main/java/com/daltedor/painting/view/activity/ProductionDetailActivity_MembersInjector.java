/*
 * Fills the activity's injected fields for Dagger. The base class's members are set first through
 * their own injector, and then the two presenters come from their providers. create only bundles
 * the three collaborators, and injectMembers runs once for each activity instance that is
 * injected.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.ProductionDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionDetailActivity_MembersInjector implements MembersInjector<ProductionDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ProductionDetailPresenter> mPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;

  public ProductionDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductionDetailPresenter> mPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null collaborator shows
    // up later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(ProductionDetailActivity instance) {  
    // A null instance is rejected up front with a clear message rather than failing partway
    // through field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, so the subclass fields are set after them.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so the component's scoping decides whether presenter
    // instances are shared.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<ProductionDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductionDetailPresenter> mPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {  
    return new ProductionDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider, mSharePresenterProvider);
  }
}
