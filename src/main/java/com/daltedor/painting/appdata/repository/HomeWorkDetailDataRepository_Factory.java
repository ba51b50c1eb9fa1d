/*
 * Dagger Factory that constructs a new HomeWorkDetailDataRepository on every get(), reading the
 * Application from the provider each time.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkDetailDataRepository_Factory implements Factory<HomeWorkDetailDataRepository> {
  private final Provider<Application> applicationProvider;

  public HomeWorkDetailDataRepository_Factory(Provider<Application> applicationProvider) {  
    // A null provider is caught here only with assertions enabled; otherwise get() throws when it
    // dereferences the provider.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeWorkDetailDataRepository get() {  
    return new HomeWorkDetailDataRepository(applicationProvider.get());
  }

  public static Factory<HomeWorkDetailDataRepository> create(Provider<Application> applicationProvider) {  
    return new HomeWorkDetailDataRepository_Factory(applicationProvider);
  }
}
