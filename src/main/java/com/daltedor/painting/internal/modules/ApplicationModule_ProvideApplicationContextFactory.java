/*
 * Wraps ApplicationModule so the application Context can be pulled through the Provider interface.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.provideApplicationContext() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    // The assert checks only when assertions are enabled; the field is never reassigned after
    // this.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideApplicationContext();
    // ApplicationModule returns the application it was built with, so this fails only when that
    // application was null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
