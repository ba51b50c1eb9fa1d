/*
 * Declares one Dagger component scoped @PerActivity that injects a mixed set of fragments and
 * activities for the home screen. It includes the course, tutorial, news, painting and user-centre
 * fragments and publishing, sale and ranking activities. Every target draws from the same eight
 * modules and from what ApplicationComponent exposes. As a result, one built instance shares its
 * scoped objects across every fragment and activity injected through it.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ClassifyFragModule;
import com.daltedor.painting.internal.modules.HomeFragModule;
import com.daltedor.painting.internal.modules.HomeWorkFragModule;
import com.daltedor.painting.internal.modules.NewsFragModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.TurtorialModule;
import com.daltedor.painting.internal.modules.UserCenterFragModule;
import com.daltedor.painting.view.activity.AllSaleContentActivity;
import com.daltedor.painting.view.activity.CourseShareActivity;
import com.daltedor.painting.view.activity.ElectricPptActivity;
import com.daltedor.painting.view.activity.OrderDetailActivity;
import com.daltedor.painting.view.activity.PerPaintActivity;
import com.daltedor.painting.view.activity.PkRankActivity;
import com.daltedor.painting.view.activity.PublishPreDayCourseActivity;
import com.daltedor.painting.view.activity.PublishPreViewActivity;
import com.daltedor.painting.view.activity.PublishSingleActivity;
import com.daltedor.painting.view.activity.PublishUpCourseActivity;
import com.daltedor.painting.view.activity.SaleBookActivity;
import com.daltedor.painting.view.activity.SaleVideoDetailActivity;
import com.daltedor.painting.view.activity.SelectHomeWorkActivity;
import com.daltedor.painting.view.activity.TeacherOnlinActivity;
import com.daltedor.painting.view.fragment.CircleFragment;
import com.daltedor.painting.view.fragment.ClassifyFragment;
import com.daltedor.painting.view.fragment.CourseAllFragment;
import com.daltedor.painting.view.fragment.CoursePicTextFragment;
import com.daltedor.painting.view.fragment.DirectBroadcastFragment;
import com.daltedor.painting.view.fragment.HomeFragment;
import com.daltedor.painting.view.fragment.HomeWorkFragment;
import com.daltedor.painting.view.fragment.NewsFragment;
import com.daltedor.painting.view.fragment.PaintingFragment;
import com.daltedor.painting.view.fragment.PrePaintFragment;
import com.daltedor.painting.view.fragment.TutorialFragment;
import com.daltedor.painting.view.fragment.UserCenterFragment;

import dagger.Component;

/**
 * An ApplicationComponent must be supplied when this component is built. Each module listed here
 * contributes bindings to every inject method, not only to the screen whose name it shares.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeFragModule.class, ClassifyFragModule.class, HomeWorkFragModule.class, TurtorialModule.class, UserCenterFragModule.class, ShareDataModule.class, NewsFragModule.class})
public interface  HomeFragComponent {
    // The overload is chosen by the argument's compile-time type, so each fragment or activity
    // must be passed as its own declared class for its fields to be filled.
    void inject(CoursePicTextFragment coursePicTextFragment);
    void inject(CourseAllFragment courseAllFragment);
    void inject(TutorialFragment tutorialFragment);
    void  inject(CircleFragment circleFragment);
    // Activities and fragments are declared side by side here. An activity injected through this
    // component shares scoped objects with any fragment injected through the same instance.
    void  inject(OrderDetailActivity orderDetailActivity);
    void inject(HomeWorkFragment homeWorkFragment);
    void inject(ClassifyFragment classifyFragment);
    // The parameter names on these methods do not affect which overload is chosen. Only the
    // parameter type matters.
    void  inject(PublishSingleActivity releaseActivity);
    void inject(PrePaintFragment prePaintFragment);
    void inject(PublishUpCourseActivity upCourseActivity);
    void inject(PublishPreDayCourseActivity preDayCourseActivity);
    void  inject(PublishPreViewActivity previewActivity);
    void  inject(HomeFragment homeFragment);
    void  inject(PaintingFragment paintingFragment);
    void inject(NewsFragment newsFragment);
    void inject(UserCenterFragment userCenterFragment);

    // These four methods continue the same component. The blank line groups them but does not
    // change how they are injected.
    void inject(PkRankActivity pkRankActivity);
    void inject(PerPaintActivity perPaintActivity);
    void inject(AllSaleContentActivity allSaleContentActivity);
    void  inject(DirectBroadcastFragment directBroadcastFragment);

    // Several of these parameters share one name while their types all differ, and each type still
    // gets its own overload.
    void inject(TeacherOnlinActivity directBroadcastFragment);
    void inject(SaleBookActivity directBroadcastFragment);
    void inject(SaleVideoDetailActivity directBroadcastFragment);
    void inject(SelectHomeWorkActivity directBroadcastFragment);
    // CourseShareActivity and ElectricPptActivity draw on the same eight modules as the fragments
    // above.
    void inject(CourseShareActivity courseShareActivity);
    void inject(ElectricPptActivity electricPptActivity);
}
