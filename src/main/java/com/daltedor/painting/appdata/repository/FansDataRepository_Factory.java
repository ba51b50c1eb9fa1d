/*
 * Dagger Factory that builds a fresh FansDataRepository on each get(), asking the Application
 * provider every time.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansDataRepository_Factory implements Factory<FansDataRepository> {
  private final Provider<Application> applicationProvider;

  public FansDataRepository_Factory(Provider<Application> applicationProvider) {  
    // The assert only fires with assertions enabled, so a null provider otherwise surfaces as an
    // exception in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FansDataRepository get() {  
    return new FansDataRepository(applicationProvider.get());
  }

  public static Factory<FansDataRepository> create(Provider<Application> applicationProvider) {  
    return new FansDataRepository_Factory(applicationProvider);
  }
}
