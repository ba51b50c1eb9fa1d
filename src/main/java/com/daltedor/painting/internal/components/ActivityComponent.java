/*
 * An activity-scoped Dagger component built on ApplicationComponent with ActivityModule, which
 * exposes the Activity to components that depend on it.
 */
package com.daltedor.painting.internal.components;

import android.app.Activity;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
  Activity activity();
}
