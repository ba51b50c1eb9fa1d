/*
 * Dagger Factory that makes a new HomeFragDataRepository for each get(), pulling the Application
 * from the provider every time.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragDataRepository_Factory implements Factory<HomeFragDataRepository> {
  private final Provider<Application> applicationProvider;

  public HomeFragDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Assertions are often off at runtime, in which case a null provider is only noticed when
    // get() dereferences it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeFragDataRepository get() {  
    return new HomeFragDataRepository(applicationProvider.get());
  }

  public static Factory<HomeFragDataRepository> create(Provider<Application> applicationProvider) {  
    return new HomeFragDataRepository_Factory(applicationProvider);
  }
}
