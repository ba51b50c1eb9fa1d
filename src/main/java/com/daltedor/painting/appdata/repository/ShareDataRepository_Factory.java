/*
 * Builds ShareDataRepository instances for injection from the Application its provider yields,
 * creating a new one on every get(). create() offers a static path to the same constructor.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDataRepository_Factory implements Factory<ShareDataRepository> {
  private final Provider<Application> applicationProvider;

  public ShareDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Runs only with assertions enabled. With them off, a null provider goes unnoticed until get()
    // dereferences it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShareDataRepository get() {  
    return new ShareDataRepository(applicationProvider.get());
  }

  public static Factory<ShareDataRepository> create(Provider<Application> applicationProvider) {  
    return new ShareDataRepository_Factory(applicationProvider);
  }
}
