/*
 * Declares a Dagger component scoped @PerActivity that injects LoginActivity, drawing on
 * ActivityModule, LoginModule, RegisterModule and the bindings exposed by ApplicationComponent.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.LoginModule;
import com.daltedor.painting.internal.modules.RegisterModule;
import com.daltedor.painting.view.activity.LoginActivity;

import dagger.Component;

/**
 * Both the login and registration modules are listed, so LoginActivity can receive bindings from
 * either.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LoginModule.class, RegisterModule.class})
public interface LoginComponent {

    void inject(LoginActivity loginActivity);

}
