/*
 * Dagger Factory that builds a fresh MyCourseDataRepository on each get(), pulling the Application
 * from the provider every time.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseDataRepository_Factory implements Factory<MyCourseDataRepository> {
  private final Provider<Application> applicationProvider;

  public MyCourseDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Only checked with assertions enabled; without them a null provider is first dereferenced in
    // get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCourseDataRepository get() {  
    return new MyCourseDataRepository(applicationProvider.get());
  }

  public static Factory<MyCourseDataRepository> create(Provider<Application> applicationProvider) {  
    return new MyCourseDataRepository_Factory(applicationProvider);
  }
}
