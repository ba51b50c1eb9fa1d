/*
 * Dagger component, scoped per activity, that extends ActivityComponent and so inherits that
 * interface's methods. It adds injection for the splash and main screens, using SplashModule and
 * ShareDataModule on top of ActivityModule.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.SplashModule;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.SplashActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules =
        {ActivityModule.class, SplashModule.class, ShareDataModule.class})
public interface SplashComponent extends ActivityComponent{
   void inject(SplashActivity splashActivity);
    void inject(MainActivity mainActivity);
}
