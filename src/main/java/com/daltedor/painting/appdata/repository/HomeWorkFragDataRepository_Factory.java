/*
 * Dagger Factory that returns a new HomeWorkFragDataRepository per get(), asking the Application
 * provider each time.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkFragDataRepository_Factory implements Factory<HomeWorkFragDataRepository> {
  private final Provider<Application> applicationProvider;

  public HomeWorkFragDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Enforced only when assertions are enabled; otherwise a null provider fails in get() with a
    // NullPointerException.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeWorkFragDataRepository get() {  
    return new HomeWorkFragDataRepository(applicationProvider.get());
  }

  public static Factory<HomeWorkFragDataRepository> create(Provider<Application> applicationProvider) {  
    return new HomeWorkFragDataRepository_Factory(applicationProvider);
  }
}
