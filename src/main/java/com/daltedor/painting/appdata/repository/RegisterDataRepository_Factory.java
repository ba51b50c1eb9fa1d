/*
 * Creates RegisterDataRepository instances for the injection graph by passing the provider's
 * Application to the constructor on every get(). No instance is reused between calls, and create()
 * wraps the constructor.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDataRepository_Factory implements Factory<RegisterDataRepository> {
  private final Provider<Application> applicationProvider;

  public RegisterDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Effective only with assertions enabled. With them off, a null provider surfaces as a
    // NullPointerException in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterDataRepository get() {  
    return new RegisterDataRepository(applicationProvider.get());
  }

  public static Factory<RegisterDataRepository> create(Provider<Application> applicationProvider) {  
    return new RegisterDataRepository_Factory(applicationProvider);
  }
}
