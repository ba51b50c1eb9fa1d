/*
 * Carries one BaseActivity into a component and offers it to the graph only as its Activity
 * supertype.
 */
package com.daltedor.painting.internal.modules;

import android.app.Activity;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.view.activity.BaseActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity a per-activity component is built for and exposes it to the graph.
 */
@Module
public class ActivityModule {
    private final BaseActivity activity;

    /**
     * Null is not rejected here; it surfaces as a NullPointerException only when the binding is
     * requested through ActivityModule_ProvideActivityFactory.
     */
    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity provideActivity() {
        return this.activity;
    }
}
