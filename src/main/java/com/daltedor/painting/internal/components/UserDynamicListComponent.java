/*
 * Dagger component, scoped per activity, that injects three list fragments and the user dynamic
 * list screen from ApplicationComponent, ActivityModule and NewsFragModule. When the activity and
 * its fragments are injected through the same component instance, they share the objects bound as
 * PerActivity.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.NewsFragModule;
import com.daltedor.painting.view.activity.UserDynamicListActivity;
import com.daltedor.painting.view.fragment.NewsFragment;
import com.daltedor.painting.view.fragment.PaintingFragment;
import com.daltedor.painting.view.fragment.ProductionFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class, NewsFragModule.class})
public interface UserDynamicListComponent {

    void inject(NewsFragment newsFragment);
    void inject(ProductionFragment productionFragment);
    void inject(PaintingFragment paintingFragment);
    void inject(UserDynamicListActivity userDynamicListActivity);
}
