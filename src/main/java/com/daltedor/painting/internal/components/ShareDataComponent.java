/*
 * Dagger component, scoped per activity, that merges ApplicationComponent with eleven modules
 * covering sharing, splash, courses, following, works, production detail, moments, classification
 * and news. It injects ten activities and one fragment from that single graph. Every PerActivity
 * binding from these modules is created once per component instance and shared by all targets
 * injected through it.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ClassifyDetailModule;
import com.daltedor.painting.internal.modules.ClassifyFragModule;
import com.daltedor.painting.internal.modules.CourseDetailModule;
import com.daltedor.painting.internal.modules.FollowModule;
import com.daltedor.painting.internal.modules.MomentModule;
import com.daltedor.painting.internal.modules.NewsFragModule;
import com.daltedor.painting.internal.modules.ProductionDetailModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.SplashModule;
import com.daltedor.painting.internal.modules.WorkDetailModule;
import com.daltedor.painting.view.activity.CourseCatalogHomeWorkActivity;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.CourseGuideActivity;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity;
import com.daltedor.painting.view.activity.InformationDetailActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.NewsDetailActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.ProductionDetailActivity;
import com.daltedor.painting.view.activity.WorkDetailActivity;
import com.daltedor.painting.view.fragment.PaintingFragment;

import dagger.Component;

/**
 * ClassifyDetailModule's presenter needs ClassifyFragUseCase and ClassifyFragDataMapper, which
 * ClassifyFragModule binds. Removing ClassifyFragModule from this list would leave those
 * dependencies unsatisfied unless ApplicationComponent exposes them.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class,
        ShareDataModule.class, SplashModule.class, CourseDetailModule.class,
        FollowModule.class, WorkDetailModule.class, ProductionDetailModule.class,
        MomentModule.class, ClassifyDetailModule.class, NewsFragModule.class,
        ClassifyFragModule.class})
public interface ShareDataComponent {
    void inject(CourseInformationDetailActivity courseInformationDetailActivity);
    void inject(CourseDetailActivity courseDetailActivity);
    void inject(WorkDetailActivity workDetailActivity);
    // ProductionDetailActivity, PaittingDetailActivity, NewsDetailActivity and WorkDetailActivity
    // are also injectable through other components with smaller module sets, so the component a
    // screen is built with decides which bindings it receives.
    void inject(ProductionDetailActivity productionDetailActivity);
    void inject(CourseCatalogHomeWorkActivity courseCatalogHomeWorkActivity);
    void inject(PaittingDetailActivity paittingDetailActivity);
    void inject(NewsDetailActivity newsDetailActivity);
    // MainActivity is injected here and also through SplashComponent, which installs only
    // ActivityModule, SplashModule and ShareDataModule.
    void inject(MainActivity mainActivity);
    void inject(InformationDetailActivity informationDetailActivity);
    void inject(CourseGuideActivity courseGuideActivity);
    // PaintingFragment can also be injected through UserDynamicListComponent, which installs
    // NewsFragModule instead of this module list.
    void inject(PaintingFragment paintingFragment);
}
