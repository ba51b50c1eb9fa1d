/*
 * Supplies SettingDataRepository objects by reading the Application from the provider and
 * constructing a new repository on every get(). Nothing is cached here, and create() is a static
 * constructor shortcut.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingDataRepository_Factory implements Factory<SettingDataRepository> {
  private final Provider<Application> applicationProvider;

  public SettingDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Checked only with assertions enabled. Otherwise a null provider is kept and fails later
    // inside get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingDataRepository get() {  
    return new SettingDataRepository(applicationProvider.get());
  }

  public static Factory<SettingDataRepository> create(Provider<Application> applicationProvider) {  
    return new SettingDataRepository_Factory(applicationProvider);
  }
}
