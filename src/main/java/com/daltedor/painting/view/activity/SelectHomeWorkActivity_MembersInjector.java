/*
 * Fills a SelectHomeWorkActivity's injected members. injectMembers runs the BaseActivity injector
 * on the instance first and then sets mDataMapper from its provider, so base-class members are in
 * place before this subclass's field. create builds the injector through the constructor, which
 * asserts that both arguments are non-null when assertions are enabled.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.mapper.HomeWorkFragDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHomeWorkActivity_MembersInjector implements MembersInjector<SelectHomeWorkActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<HomeWorkFragDataMapper> mDataMapperProvider;

  public SelectHomeWorkActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HomeWorkFragDataMapper> mDataMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SelectHomeWorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether activities share one mapper depends on
    // the provider.
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SelectHomeWorkActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HomeWorkFragDataMapper> mDataMapperProvider) {
    return new SelectHomeWorkActivity_MembersInjector(supertypeInjector, mDataMapperProvider);
  }
}
