/*
 * Dagger Factory that creates a new DynamicDetailDataRepository on every get(), reading the
 * Application from the provider each time instead of caching either one.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailDataRepository_Factory implements Factory<DynamicDetailDataRepository> {
  private final Provider<Application> applicationProvider;

  public DynamicDetailDataRepository_Factory(Provider<Application> applicationProvider) {  
    // This null check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicDetailDataRepository get() {  
    return new DynamicDetailDataRepository(applicationProvider.get());
  }

  public static Factory<DynamicDetailDataRepository> create(Provider<Application> applicationProvider) {  
    return new DynamicDetailDataRepository_Factory(applicationProvider);
  }
}
