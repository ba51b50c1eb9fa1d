/*
 * An activity-scoped component for the course area. It depends on ApplicationComponent and
 * combines ActivityModule, ShareDataModule and CourseDetailModule. It declares inject methods for
 * nine activities and nine fragments, covering course detail, PK ranking, active rules, cards, VIP
 * info, coupons and homework, so one instance can fill all of them. Bindings scoped @PerActivity
 * last as long as that instance, so screens injected through it get the same objects rather than
 * fresh ones.
 */
package com.daltedor.painting.internal.components;

import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.CourseDetailModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.view.activity.ActiveRuleActivity;
import com.daltedor.painting.view.activity.CouponActivity;
import com.daltedor.painting.view.activity.CourseCatalogHomeWorkActivity;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.MyCardActivity;
import com.daltedor.painting.view.activity.MyCouponActivity;
import com.daltedor.painting.view.activity.PkRankActivity;
import com.daltedor.painting.view.activity.SaveCompleteHomeWork;
import com.daltedor.painting.view.activity.VipInfoActivity;
import com.daltedor.painting.view.fragment.CouptonNormalFragment;
import com.daltedor.painting.view.fragment.CouptonSelectFragment;
import com.daltedor.painting.view.fragment.CourseAppraiseFragment;
import com.daltedor.painting.view.fragment.CourseCatalogFragment;
import com.daltedor.painting.view.fragment.CourseIntroduceFragment;
import com.daltedor.painting.view.fragment.CourseWorkFragment;
import com.daltedor.painting.view.fragment.MineCouptonNormalFragment;
import com.daltedor.painting.view.fragment.MineCouptonSelectFragment;
import com.daltedor.painting.view.fragment.PkRankFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,
                                                                 ShareDataModule.class, CourseDetailModule.class})
public interface CourseDetailComponent {

    // Activity targets. Dagger picks the inject method by the argument's static type, so each
    // class needs its own overload here to get its own fields filled.
    void inject(CourseDetailActivity courseDetailActivity);
    void inject(PkRankActivity pkRankActivity);
    void inject(ActiveRuleActivity activeRuleActivity);
    void inject(MyCardActivity myCardActivity);
    void inject(VipInfoActivity vipInfoActivity);
    void inject(MyCouponActivity myCouponActivity);
    void inject(CouponActivity couponActivity);
    void inject(CourseCatalogHomeWorkActivity courseCatalogHomeWorkActivity);
    void inject(SaveCompleteHomeWork saveCompleteHomeWork);

    // Fragment targets, including both pairs of coupon fragments, the normal and select variants
    // under the mine and plain names.
    void inject(PkRankFragment pkRankFragment);
    void inject(CourseAppraiseFragment courseAppraiseFragment);
    void inject(CourseIntroduceFragment courseIntroduceFragment);
    void inject(CourseWorkFragment courseWorkFragment);
    void inject(MineCouptonSelectFragment mineCouptonSelectFragment);
    void inject(MineCouptonNormalFragment mineCouptonNormalFragment);
    void inject(CouptonNormalFragment couptonNormalFragment);
    void inject(CouptonSelectFragment couptonSelectFragment);
    void inject(CourseCatalogFragment courseCatalogFragment);



}
