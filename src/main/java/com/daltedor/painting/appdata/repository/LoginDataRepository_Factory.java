/*
 * Dagger Factory producing a new LoginDataRepository on each get(), with the Application fetched
 * from the provider every call.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDataRepository_Factory implements Factory<LoginDataRepository> {
  private final Provider<Application> applicationProvider;

  public LoginDataRepository_Factory(Provider<Application> applicationProvider) {  
    // This check does nothing when assertions are disabled, so a null provider then shows up only
    // at get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginDataRepository get() {  
    return new LoginDataRepository(applicationProvider.get());
  }

  public static Factory<LoginDataRepository> create(Provider<Application> applicationProvider) {  
    return new LoginDataRepository_Factory(applicationProvider);
  }
}
