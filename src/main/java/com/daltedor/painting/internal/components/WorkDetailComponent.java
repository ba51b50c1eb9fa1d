/*
 * Dagger component, scoped per activity, that injects the work detail screen and its hot list
 * fragment from ApplicationComponent plus ActivityModule, WorkDetailModule and ShareDataModule.
 * When both are injected through one instance, they share the PerActivity objects these modules
 * bind.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.WorkDetailModule;
import com.daltedor.painting.view.activity.WorkDetailActivity;
import com.daltedor.painting.view.fragment.WorkHotListFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class, WorkDetailModule.class
,ShareDataModule.class})
public interface WorkDetailComponent {
    void inject(WorkDetailActivity workDetailActivity);
    void inject(WorkHotListFragment workHotListFragment);
}
