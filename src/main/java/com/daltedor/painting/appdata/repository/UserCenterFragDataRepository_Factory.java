/*
 * Provides a new UserCenterFragDataRepository on every get(), built from the Application the
 * stored provider returns at that call. create() is a static route to the same constructor, and
 * nothing is cached.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterFragDataRepository_Factory implements Factory<UserCenterFragDataRepository> {
  private final Provider<Application> applicationProvider;

  public UserCenterFragDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Effective only with assertions enabled. A null provider otherwise passes here and fails at
    // the first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCenterFragDataRepository get() {  
    return new UserCenterFragDataRepository(applicationProvider.get());
  }

  public static Factory<UserCenterFragDataRepository> create(Provider<Application> applicationProvider) {  
    return new UserCenterFragDataRepository_Factory(applicationProvider);
  }
}
