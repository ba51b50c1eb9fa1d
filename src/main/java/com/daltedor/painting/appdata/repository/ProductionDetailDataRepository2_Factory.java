/*
 * Supplies ProductionDetailDataRepository2 instances by reading the Application from a Provider on
 * each get() and passing it to the repository constructor. Nothing is cached, so every get()
 * builds a new repository, and create() is a static shortcut to the constructor.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailDataRepository2_Factory implements Factory<ProductionDetailDataRepository2> {
  private final Provider<Application> applicationProvider;

  public ProductionDetailDataRepository2_Factory(Provider<Application> applicationProvider) {  
    // A Java assert runs only when assertions are enabled. With them off, a null provider fails
    // later as a NullPointerException in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductionDetailDataRepository2 get() {  
    return new ProductionDetailDataRepository2(applicationProvider.get());
  }

  public static Factory<ProductionDetailDataRepository2> create(Provider<Application> applicationProvider) {  
    return new ProductionDetailDataRepository2_Factory(applicationProvider);
  }
}
