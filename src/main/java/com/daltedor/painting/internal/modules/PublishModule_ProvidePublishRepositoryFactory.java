/*
 * Provides PublishRepository values by reading a Context from applicationProvider and passing it
 * to PublishModule.providePublishRepository() each time get() is called. The module and provider
 * come from the constructor or from create(). A null repository is rejected with a
 * NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.PublishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls PublishModule.providePublishRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class PublishModule_ProvidePublishRepositoryFactory implements Factory<PublishRepository> {
  private final PublishModule module;
  /**
   * Asked on every get(); this factory keeps no Context of its own.
   */
  private final Provider<Context> applicationProvider;

  public PublishModule_ProvidePublishRepositoryFactory(PublishModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    // When assertions are enabled, a null provider is stopped here; otherwise the first get()
    // fails instead.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishRepository get() {
    PublishRepository provided = module.providePublishRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PublishRepository> create(PublishModule module, Provider<Context> applicationProvider) {
    return new PublishModule_ProvidePublishRepositoryFactory(module, applicationProvider);
  }
}
