/*
 * Produces NewsFragRepository values by taking a Context from applicationProvider and passing it
 * to NewsFragModule.provideNewsFragRepository(). Each get() runs both steps again, in that order.
 * A null repository is turned into a NullPointerException rather than returned.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.NewsFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls NewsFragModule.provideNewsFragRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class NewsFragModule_ProvideNewsFragRepositoryFactory implements Factory<NewsFragRepository> {
  private final NewsFragModule module;
  /**
   * Held as a Provider rather than a Context, so the Context is resolved at each get() instead of
   * once at construction.
   */
  private final Provider<Context> applicationProvider;

  public NewsFragModule_ProvideNewsFragRepositoryFactory(NewsFragModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsFragRepository get() {
    NewsFragRepository provided = module.provideNewsFragRepository(applicationProvider.get());
    // A null repository stops here with an exception, so callers can rely on a non-null return.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NewsFragRepository> create(NewsFragModule module, Provider<Context> applicationProvider) {
    return new NewsFragModule_ProvideNewsFragRepositoryFactory(module, applicationProvider);
  }
}
