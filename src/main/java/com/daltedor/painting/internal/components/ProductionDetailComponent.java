/*
 * Declares a Dagger component scoped with PerActivity that builds its graph from
 * ApplicationComponent plus five modules and fills the injected fields of five screens through
 * overloaded inject methods. Objects bound as PerActivity in these modules are created once per
 * component instance, so every screen injected through the same instance shares them.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.FollowModule;
import com.daltedor.painting.internal.modules.MomentModule;
import com.daltedor.painting.internal.modules.ProductionDetailModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.view.activity.MomentListActivity;
import com.daltedor.painting.view.activity.NewsDetailActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PraiseListActivity;
import com.daltedor.painting.view.activity.ProductionDetailActivity;

import dagger.Component;

/**
 * The PerActivity annotation must match the scope of the modules' scoped provider methods, because
 * Dagger rejects a component that uses a scoped binding with a different scope.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class, ProductionDetailModule.class,
        MomentModule.class, ShareDataModule.class, FollowModule.class
})
public interface ProductionDetailComponent {
    // Dagger chooses the overload by the static type of the argument, and a screen that is not
    // listed here cannot be injected by this component.
    void inject(ProductionDetailActivity productionDetailActivity);
    void inject(PraiseListActivity praiseListActivity);
    void inject(MomentListActivity momentListActivity);
    void inject(NewsDetailActivity newsDetailActivity);
    void inject(PaittingDetailActivity paittingDetailActivity);
}
