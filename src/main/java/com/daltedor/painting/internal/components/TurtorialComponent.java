/*
 * Dagger component, scoped per activity, whose only injection target is the tutorial fragment,
 * built from ApplicationComponent's bindings plus ActivityModule and TurtorialModule.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.TurtorialModule;
import com.daltedor.painting.view.fragment.TutorialFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class, TurtorialModule.class})
public interface TurtorialComponent {

    void inject(TutorialFragment tutorialFragment);
}
