/*
 * Declares a Dagger component scoped @PerActivity that injects MyCourseActivity from
 * ActivityModule, MyCourseModule and what ApplicationComponent exposes.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.MyCourseModule;
import com.daltedor.painting.view.activity.MyCourseActivity;

import dagger.Component;

/**
 * An ApplicationComponent must be supplied before this component can be built.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyCourseModule.class})
public interface MyCourseComponent {


    void inject(MyCourseActivity myCourseActivity);

}
