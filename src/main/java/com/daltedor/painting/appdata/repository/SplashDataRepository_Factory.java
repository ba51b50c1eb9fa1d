/*
 * Supplies a new SplashDataRepository on each get() by passing the provider's current Application
 * to its constructor. No instance is cached, and create() is a static shortcut to the constructor.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashDataRepository_Factory implements Factory<SplashDataRepository> {
  private final Provider<Application> applicationProvider;

  public SplashDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Only active with assertions enabled. Otherwise a null provider is stored and fails on first
    // use in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashDataRepository get() {  
    return new SplashDataRepository(applicationProvider.get());
  }

  public static Factory<SplashDataRepository> create(Provider<Application> applicationProvider) {  
    return new SplashDataRepository_Factory(applicationProvider);
  }
}
