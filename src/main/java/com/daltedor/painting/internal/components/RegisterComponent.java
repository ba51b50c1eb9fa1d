/*
 * Dagger component, scoped per activity, that pairs ApplicationComponent with ActivityModule,
 * RegisterModule and LoginModule, so the register and login screens draw from one graph and share
 * PerActivity objects only within a single component instance.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.LoginModule;
import com.daltedor.painting.internal.modules.RegisterModule;
import com.daltedor.painting.view.activity.LoginActivity;
import com.daltedor.painting.view.activity.RegisterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class,
RegisterModule.class, LoginModule.class})
public interface RegisterComponent {
    // Both screens see the same module set, so one component instance can serve either of them.
    void inject(RegisterActivity registerActivity);
    void inject(LoginActivity loginActivity);
}
