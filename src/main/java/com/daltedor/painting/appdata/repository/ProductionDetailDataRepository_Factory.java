/*
 * Builds a new ProductionDetailDataRepository on every get() from the Application the provider
 * returns at that moment. The provider is stored once and never replaced, and create() simply
 * wraps the constructor.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailDataRepository_Factory implements Factory<ProductionDetailDataRepository> {
  private final Provider<Application> applicationProvider;

  public ProductionDetailDataRepository_Factory(Provider<Application> applicationProvider) {  
    // This check is active only with assertions enabled. Otherwise a null provider is kept and
    // fails on the first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductionDetailDataRepository get() {  
    return new ProductionDetailDataRepository(applicationProvider.get());
  }

  public static Factory<ProductionDetailDataRepository> create(Provider<Application> applicationProvider) {  
    return new ProductionDetailDataRepository_Factory(applicationProvider);
  }
}
