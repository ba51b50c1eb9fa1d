/*
 * Dagger Factory that constructs a new NewsFragDataRepository per get(), with the Application read
 * from the provider on every call.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFragDataRepository_Factory implements Factory<NewsFragDataRepository> {
  private final Provider<Application> applicationProvider;

  public NewsFragDataRepository_Factory(Provider<Application> applicationProvider) {  
    // The assert runs only when assertions are on; otherwise a null provider is first noticed when
    // get() calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsFragDataRepository get() {  
    return new NewsFragDataRepository(applicationProvider.get());
  }

  public static Factory<NewsFragDataRepository> create(Provider<Application> applicationProvider) {  
    return new NewsFragDataRepository_Factory(applicationProvider);
  }
}
