/*
 * Declares the injection targets for the search screens and the live room detail; a component
 * instance depends on ApplicationComponent for app-wide bindings and takes the rest from
 * ActivityModule and SearchModule.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.SearchModule;
import com.daltedor.painting.view.activity.CourseSearchActivity;
import com.daltedor.painting.view.activity.LiveRoomDetailActivity;
import com.daltedor.painting.view.activity.SearchActivity;

import dagger.Component;

/**
 * A scope {@link PerActivity} component for the search screens and the live room detail.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SearchModule.class})
public interface SearchComponent {
    // PerActivity bindings are kept per component instance, so an activity that builds its own
    // component gets its own instances of them.
    void inject(SearchActivity searchActivity);
    void inject(CourseSearchActivity courseSearchActivity);
    void inject(LiveRoomDetailActivity liveRoomDetailActivity);
}
