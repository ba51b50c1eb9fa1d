/*
 * Fills MainActivity's two injected presenter fields from providers, after first letting the
 * BaseActivity injector fill the inherited fields. The constructor, reached through create, keeps
 * the three collaborators. Each injectMembers call applies them to one activity instance.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SplashPresenter> mPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SplashPresenter> mPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects null before any work, so no field is left half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields, so BaseActivity's members are ready
    // when the presenters are set.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again; whether that yields a new or a shared presenter depends
    // on the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SplashPresenter> mPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {
    return new MainActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mSharePresenterProvider);
  }
}
