/*
 * Declares a Dagger component scoped @PerActivity that injects FansActivity and
 * PersonalHomePageActivity. Its bindings come from three modules and from what
 * ApplicationComponent exposes.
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
 * The dependency means the ApplicationComponent must be supplied when this component is built.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyProductModule.class, FansModule.class})
public interface  FansComponent {

    // These two activities are also listed in FollowComponent and MyProductComponent, so the
    // component the caller builds decides which bindings they receive.
    void inject(FansActivity fansActivity);
    void inject(PersonalHomePageActivity personalHomePageActivity);
}
