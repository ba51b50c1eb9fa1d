/*
 * Declares the one injection target of the settings screen; its graph takes app-wide bindings from
 * ApplicationComponent and the rest from ActivityModule and SettingModule.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.SettingModule;
import com.daltedor.painting.view.activity.SettingActivity;

import dagger.Component;

/**
 * Activity-scoped graph for the settings screen (log out, bind WeChat).
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SettingModule.class})
public interface SettingComponent {

    void inject(SettingActivity settingActivity);

}
