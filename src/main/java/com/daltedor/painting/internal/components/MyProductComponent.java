/*
 * Declares a Dagger component scoped @PerActivity that injects FansActivity and
 * PersonalHomePageActivity. It uses the same modules as FansComponent, listed in a different
 * order, and the bindings exposed by ApplicationComponent.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.FansModule;
import com.daltedor.painting.internal.modules.MyProductModule;
import com.daltedor.painting.view.activity.FansActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;

import dagger.Component;

/**
 * Module order in this list does not change which bindings are available.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FansModule.class, MyProductModule.class})
public interface  MyProductComponent {
    // These are the same two targets as in FansComponent, so either component can inject them.
    void inject(FansActivity fansActivity);
    void inject(PersonalHomePageActivity personalHomePageActivity);
}
