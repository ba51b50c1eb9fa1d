/*
 * Declares a Dagger component scoped @PerActivity that injects four activities. It combines
 * ActivityModule with five feature modules and the bindings exposed by ApplicationComponent. It
 * covers the same two activities as FansComponent, plus NewsDetailActivity and
 * PaittingDetailActivity, with FollowModule, ShareDataModule and ProductionDetailModule added.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.FansModule;
import com.daltedor.painting.internal.modules.FollowModule;
import com.daltedor.painting.internal.modules.MyProductModule;
import com.daltedor.painting.internal.modules.ProductionDetailModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.view.activity.FansActivity;
import com.daltedor.painting.view.activity.NewsDetailActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyProductModule.class, FansModule.class, FollowModule.class, ShareDataModule.class, ProductionDetailModule.class})
public interface  FollowComponent {

    // FansActivity and PersonalHomePageActivity can be injected here with more modules available
    // than in FansComponent.
    void inject(FansActivity fansActivity);

    void inject(PersonalHomePageActivity personalHomePageActivity);

    void inject(NewsDetailActivity newsDetailActivity);

    void inject(PaittingDetailActivity paittingDetailActivity);
}
