/*
 * Dagger component, scoped per activity, that combines the bindings ApplicationComponent exposes
 * with ActivityModule and PublishModule to inject the two publishing screens from one graph.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.PublishModule;
import com.daltedor.painting.view.activity.PubDynamicActivity;
import com.daltedor.painting.view.activity.PublishActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class, PublishModule.class})
public interface PublishComponent {
    void inject(PublishActivity publishActivity);
    void inject(PubDynamicActivity pubDynamicActivity);
}
