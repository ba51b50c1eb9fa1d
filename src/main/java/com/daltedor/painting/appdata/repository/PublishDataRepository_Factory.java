/*
 * Produces PublishDataRepository objects for injection by calling its constructor with the
 * Application from the held provider. Each get() returns a new repository, and create() is a
 * static alternative to the constructor.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishDataRepository_Factory implements Factory<PublishDataRepository> {
  private final Provider<Application> applicationProvider;

  public PublishDataRepository_Factory(Provider<Application> applicationProvider) {  
    // This runs only with assertions enabled. With them off, a null provider is accepted and fails
    // at get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishDataRepository get() {  
    return new PublishDataRepository(applicationProvider.get());
  }

  public static Factory<PublishDataRepository> create(Provider<Application> applicationProvider) {  
    return new PublishDataRepository_Factory(applicationProvider);
  }
}
