/*
 * An activity-scoped component for the classify-detail screens. It takes Context and executors
 * from ApplicationComponent and combines ActivityModule, ClassifyDetailModule, ClassifyFragModule
 * and ShareDataModule. Its inject methods serve three activities and two fragments. Bindings
 * scoped @PerActivity live as long as one component instance, so targets injected through the same
 * instance share those objects.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ClassifyDetailModule;
import com.daltedor.painting.internal.modules.ClassifyFragModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.view.activity.ClassifyDetailActivity;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity;
import com.daltedor.painting.view.activity.InformationDetailActivity;
import com.daltedor.painting.view.fragment.ClassifyDetailFragment;
import com.daltedor.painting.view.fragment.ClassifyDetailItemFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ClassifyDetailModule.class, ClassifyFragModule.class, ShareDataModule.class})
public interface ClassifyDetailComponent {

  void inject(ClassifyDetailActivity classifyDetailActivity);

  void inject(ClassifyDetailFragment classifyDetailFragment);

  void inject(ClassifyDetailItemFragment classifyDetailItemFragment);

  void inject(InformationDetailActivity informationDetailActivity);

  void inject(CourseInformationDetailActivity informationDetailActivity);

}
