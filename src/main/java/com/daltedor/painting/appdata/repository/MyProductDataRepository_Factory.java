/*
 * Dagger Factory that returns a new MyProductDataRepository on every get(), asking the Application
 * provider each time.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProductDataRepository_Factory implements Factory<MyProductDataRepository> {
  private final Provider<Application> applicationProvider;

  public MyProductDataRepository_Factory(Provider<Application> applicationProvider) {  
    // Works only with assertions enabled; otherwise a null provider leads to a
    // NullPointerException inside get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyProductDataRepository get() {  
    return new MyProductDataRepository(applicationProvider.get());
  }

  public static Factory<MyProductDataRepository> create(Provider<Application> applicationProvider) {  
    return new MyProductDataRepository_Factory(applicationProvider);
  }
}
