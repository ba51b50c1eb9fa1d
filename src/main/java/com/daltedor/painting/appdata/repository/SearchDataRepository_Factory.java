/*
 * Hands out a new SearchDataRepository on each get(), built from whatever Application the stored
 * provider returns then. create() is just a static route to the constructor.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataRepository_Factory implements Factory<SearchDataRepository> {
  private final Provider<Application> applicationProvider;

  public SearchDataRepository_Factory(Provider<Application> applicationProvider) {  
    // This takes effect only with assertions enabled. Otherwise a null provider is stored and
    // breaks the first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchDataRepository get() {  
    return new SearchDataRepository(applicationProvider.get());
  }

  public static Factory<SearchDataRepository> create(Provider<Application> applicationProvider) {  
    return new SearchDataRepository_Factory(applicationProvider);
  }
}
