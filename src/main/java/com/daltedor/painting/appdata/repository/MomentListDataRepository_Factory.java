/*
 * Dagger Factory that creates a new MomentListDataRepository for every get(), reading the
 * Application from the provider each time.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentListDataRepository_Factory implements Factory<MomentListDataRepository> {
  private final Provider<Application> applicationProvider;

  public MomentListDataRepository_Factory(Provider<Application> applicationProvider) {  
    // The assert is skipped when assertions are disabled, leaving a null provider to throw at
    // get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MomentListDataRepository get() {  
    return new MomentListDataRepository(applicationProvider.get());
  }

  public static Factory<MomentListDataRepository> create(Provider<Application> applicationProvider) {  
    return new MomentListDataRepository_Factory(applicationProvider);
  }
}
