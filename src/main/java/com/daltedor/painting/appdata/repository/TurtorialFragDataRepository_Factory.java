/*
 * Constructs TurtorialFragDataRepository objects for the injection graph, reading the Application
 * from the provider each time get() runs, so no two calls share an instance. create() is a static
 * wrapper around the constructor.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurtorialFragDataRepository_Factory implements Factory<TurtorialFragDataRepository> {
  private final Provider<Application> applicationProvider;

  public TurtorialFragDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Fires only with assertions enabled. Without them, a null provider leads to a
    // NullPointerException in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TurtorialFragDataRepository get() {  
    return new TurtorialFragDataRepository(applicationProvider.get());
  }

  public static Factory<TurtorialFragDataRepository> create(Provider<Application> applicationProvider) {  
    return new TurtorialFragDataRepository_Factory(applicationProvider);
  }
}
