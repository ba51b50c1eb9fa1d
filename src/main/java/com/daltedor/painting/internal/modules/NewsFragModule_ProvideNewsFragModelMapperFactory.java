/*
 * Supplies NewsFragDataMapper values by calling NewsFragModule.provideNewsFragModelMapper() on
 * each get(), and throws when it returns null.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.NewsFragDataMapper;

import dagger.internal.Factory;

/**
 * Calls NewsFragModule.provideNewsFragModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class NewsFragModule_ProvideNewsFragModelMapperFactory implements Factory<NewsFragDataMapper> {
  private final NewsFragModule module;

  public NewsFragModule_ProvideNewsFragModelMapperFactory(NewsFragModule module) {
    // Enforced only with assertions enabled. Otherwise a null module is accepted here and get()
    // later fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public NewsFragDataMapper get() {
    NewsFragDataMapper provided = module.provideNewsFragModelMapper();
    // Guarantees that get() never returns null: a null from the module becomes an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NewsFragDataMapper> create(NewsFragModule module) {
    return new NewsFragModule_ProvideNewsFragModelMapperFactory(module);
  }
}
