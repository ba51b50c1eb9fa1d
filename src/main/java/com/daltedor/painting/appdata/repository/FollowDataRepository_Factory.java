/*
 * Dagger Factory returning a new FollowDataRepository per get(), with the Application taken from
 * the provider on each call.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowDataRepository_Factory implements Factory<FollowDataRepository> {
  private final Provider<Application> applicationProvider;

  public FollowDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Checked only when assertions are enabled; without them a null provider throws at the first
    // get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowDataRepository get() {  
    return new FollowDataRepository(applicationProvider.get());
  }

  public static Factory<FollowDataRepository> create(Provider<Application> applicationProvider) {  
    return new FollowDataRepository_Factory(applicationProvider);
  }
}
