/*
 * Adapts ActivityModule to the Provider interface so a component can request the activity on
 * demand.
 */
package com.daltedor.painting.internal.modules;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Calls ActivityModule.provideActivity() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity provided = module.provideActivity();
    // Turns a null activity into an immediate failure where it is requested, rather than a later
    // one inside the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
