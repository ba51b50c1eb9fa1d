/*
 * Builds and holds the object graph that supplies course-detail and share presenters to a set of
 * activities and fragments. The Builder collects two modules and the application component,
 * creating default instances of the share and course-detail modules when none are given and
 * requiring the activity module and the application component. The constructor then wires every
 * provider and members injector once in initialize. Context, thread executor and post-execution
 * thread are fetched from the application component on each request. Repositories, use cases,
 * mapper and presenters are wrapped in ScopedProvider, so each is created once per component and
 * shared by every screen it injects.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.CourseDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.repository.CourseDetailRepository;
import com.daltedor.painting.appdomain.repository.ShareRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.CourseDetailModule;
import com.daltedor.painting.internal.modules.CourseDetailModule_ProvideCourseDetailModelMapperFactory;
import com.daltedor.painting.internal.modules.CourseDetailModule_ProvideCourseDetailPresenterFactory;
import com.daltedor.painting.internal.modules.CourseDetailModule_ProvideCourseDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.CourseDetailModule_ProvideCourseDetailUseCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareDataCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideSharePresenterFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareRepositoryFactory;
import com.daltedor.painting.mapper.CourseDetailDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.view.activity.ActiveRuleActivity;
import com.daltedor.painting.view.activity.ActiveRuleActivity_MembersInjector;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.CouponActivity;
import com.daltedor.painting.view.activity.CourseCatalogHomeWorkActivity;
import com.daltedor.painting.view.activity.CourseCatalogHomeWorkActivity_MembersInjector;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.CourseDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.MyCardActivity;
import com.daltedor.painting.view.activity.MyCardActivity_MembersInjector;
import com.daltedor.painting.view.activity.MyCouponActivity;
import com.daltedor.painting.view.activity.PkRankActivity;
import com.daltedor.painting.view.activity.SaveCompleteHomeWork;
import com.daltedor.painting.view.activity.SaveCompleteHomeWork_MembersInjector;
import com.daltedor.painting.view.activity.VipInfoActivity;
import com.daltedor.painting.view.activity.VipInfoActivity_MembersInjector;
import com.daltedor.painting.view.fragment.CouptonNormalFragment;
import com.daltedor.painting.view.fragment.CouptonNormalFragment_MembersInjector;
import com.daltedor.painting.view.fragment.CouptonSelectFragment;
import com.daltedor.painting.view.fragment.CouptonSelectFragment_MembersInjector;
import com.daltedor.painting.view.fragment.CourseAppraiseFragment;
import com.daltedor.painting.view.fragment.CourseAppraiseFragment_MembersInjector;
import com.daltedor.painting.view.fragment.CourseCatalogFragment;
import com.daltedor.painting.view.fragment.CourseCatalogFragment_MembersInjector;
import com.daltedor.painting.view.fragment.CourseIntroduceFragment;
import com.daltedor.painting.view.fragment.CourseWorkFragment;
import com.daltedor.painting.view.fragment.CourseWorkFragment_MembersInjector;
import com.daltedor.painting.view.fragment.MineCouptonNormalFragment;
import com.daltedor.painting.view.fragment.MineCouptonNormalFragment_MembersInjector;
import com.daltedor.painting.view.fragment.MineCouptonSelectFragment;
import com.daltedor.painting.view.fragment.MineCouptonSelectFragment_MembersInjector;
import com.daltedor.painting.view.fragment.PkRankFragment;
import com.daltedor.painting.view.fragment.PkRankFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Holds one field per binding and one per injectable type; all of them are assigned only inside
 * initialize and never reassigned, so a built component's wiring is fixed for its lifetime.
 */
public final class DaggerCourseDetailComponent implements CourseDetailComponent {
  /**
   * Parent injector reused by every activity injector below, so each activity also gets its
   * BaseActivity members filled from Navigator_Factory.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Unscoped: each get asks the application component again rather than caching the Context.
   */
  private Provider<Context> contextProvider;

  /**
   * Scoped, so the first get creates the repository and later gets return that same object.
   */
  private Provider<CourseDetailRepository> provideCourseDetailRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CourseDetailUseCase> provideCourseDetailUseCaseProvider;

  private Provider<CourseDetailDataMapper> provideCourseDetailModelMapperProvider;

  /**
   * The single CourseDetailPresenter handed to every activity and fragment that asks for one
   * through this component.
   */
  private Provider<CourseDetailPresenter> provideCourseDetailPresenterProvider;

  private Provider<ShareRepository> provideShareRepositoryProvider;

  private Provider<ShareDataCase> provideShareDataCaseProvider;

  /**
   * Shared presenter, injected only into CourseDetailActivity and CourseCatalogHomeWorkActivity.
   */
  private Provider<ShareDataPresenter> provideSharePresenterProvider;

  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  /**
   * CouponActivity, MyCouponActivity and PkRankActivity receive nothing beyond the BaseActivity
   * members.
   */
  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private MembersInjector<CourseCatalogHomeWorkActivity> courseCatalogHomeWorkActivityMembersInjector;

  private MembersInjector<CouptonNormalFragment> couptonNormalFragmentMembersInjector;

  private MembersInjector<CouptonSelectFragment> couptonSelectFragmentMembersInjector;

  private MembersInjector<MineCouptonNormalFragment> mineCouptonNormalFragmentMembersInjector;

  private MembersInjector<MineCouptonSelectFragment> mineCouptonSelectFragmentMembersInjector;

  private MembersInjector<CourseCatalogFragment> courseCatalogFragmentMembersInjector;

  private MembersInjector<CourseAppraiseFragment> courseAppraiseFragmentMembersInjector;

  private MembersInjector<CourseWorkFragment> courseWorkFragmentMembersInjector;

  private MembersInjector<SaveCompleteHomeWork> saveCompleteHomeWorkMembersInjector;

  private MembersInjector<MyCardActivity> myCardActivityMembersInjector;

  private MembersInjector<ActiveRuleActivity> activeRuleActivityMembersInjector;

  private MembersInjector<VipInfoActivity> vipInfoActivityMembersInjector;

  private MembersInjector<PkRankActivity> pkRankActivityMembersInjector;

  private MembersInjector<PkRankFragment> pkRankFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked the required inputs; the assert
   * runs only when JVM assertions are enabled.
   */
  private DaggerCourseDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point; set the activity module and application component before calling build or it
   * throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw MembersInjector casts on MembersInjectors.noOp() produce unchecked warnings, which
   * this suppresses.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the activity injectors further down take it as their parent;
    // assigning it later would hand them null.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), Navigator_Factory.create());

    // Reads the application component into its own field when created, so the provider keeps using
    // that component even if the builder is reused.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context context = applicationComponent.context();
            // A null from the application component is reported here as a NullPointerException at
            // lookup time instead of surfacing later inside a repository.
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return context;
          }
        };

    // Each factory receives the current value of the provider fields passed to it, so every
    // provider must be assigned before the line that uses it; moving this below the use case line
    // would pass null.
    this.provideCourseDetailRepositoryProvider =
        ScopedProvider.create(
            CourseDetailModule_ProvideCourseDetailRepositoryFactory.create(builder.courseDetailModule, contextProvider));

    // Same delegate-and-null-check pattern as contextProvider, used by both use cases below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor threadExecutor = applicationComponent.threadExecutor();
            if (threadExecutor == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return threadExecutor;
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = applicationComponent.postExecutionThread();
            if (postExecutionThread == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return postExecutionThread;
          }
        };

    // Combines the scoped repository with the two thread providers; as it is scoped, one use case
    // instance is shared by the presenter for the component's lifetime.
    this.provideCourseDetailUseCaseProvider =
        ScopedProvider.create(
            CourseDetailModule_ProvideCourseDetailUseCaseFactory.create(
                builder.courseDetailModule,
                provideCourseDetailRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Needs nothing but the module, so it can be built in any order relative to the repository and
    // use case.
    this.provideCourseDetailModelMapperProvider =
        ScopedProvider.create(
            CourseDetailModule_ProvideCourseDetailModelMapperFactory.create(builder.courseDetailModule));

    // Depends on the use case and mapper fields above; scoping it is what makes every injected
    // screen share one presenter and thus one use case.
    this.provideCourseDetailPresenterProvider =
        ScopedProvider.create(
            CourseDetailModule_ProvideCourseDetailPresenterFactory.create(
                builder.courseDetailModule,
                provideCourseDetailUseCaseProvider,
                provideCourseDetailModelMapperProvider));

    // Also built from contextProvider, so it shares the Context source with the course-detail
    // repository.
    this.provideShareRepositoryProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideShareRepositoryFactory.create(builder.shareDataModule, contextProvider));

    // Mirrors the course-detail use case wiring, but over the share repository.
    this.provideShareDataCaseProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideShareDataCaseFactory.create(
                builder.shareDataModule,
                provideShareRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Built last among the providers because it needs the share data case.
    this.provideSharePresenterProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideSharePresenterFactory.create(
                builder.shareDataModule, provideShareDataCaseProvider));

    // Fills base activity members first, then both the course-detail and share presenters.
    this.courseDetailActivityMembersInjector =
        CourseDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideCourseDetailPresenterProvider,
            provideSharePresenterProvider);

    // delegatingTo reuses the base injector as is, so only BaseActivity fields are set on a
    // CouponActivity.
    this.couponActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);

    this.myCouponActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);

    // Wired the same way as CourseDetailActivity, receiving both presenters.
    this.courseCatalogHomeWorkActivityMembersInjector =
        CourseCatalogHomeWorkActivity_MembersInjector.create(
                baseActivityMembersInjector,
                provideCourseDetailPresenterProvider,
                provideSharePresenterProvider);

    // Fragments have no injected parent members, hence the noOp parent; each fragment injector
    // adds only the course-detail presenter.
    this.couptonNormalFragmentMembersInjector =
        CouptonNormalFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCourseDetailPresenterProvider);

    this.couptonSelectFragmentMembersInjector =
        CouptonSelectFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCourseDetailPresenterProvider);

    this.mineCouptonNormalFragmentMembersInjector =
        MineCouptonNormalFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCourseDetailPresenterProvider);

    this.mineCouptonSelectFragmentMembersInjector =
        MineCouptonSelectFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCourseDetailPresenterProvider);

    this.courseCatalogFragmentMembersInjector =
        CourseCatalogFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCourseDetailPresenterProvider);

    this.courseAppraiseFragmentMembersInjector =
        CourseAppraiseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCourseDetailPresenterProvider);

    this.courseWorkFragmentMembersInjector =
        CourseWorkFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCourseDetailPresenterProvider);

    // These activity injectors combine the base members with the course-detail presenter but not
    // the share presenter.
    this.saveCompleteHomeWorkMembersInjector =
        SaveCompleteHomeWork_MembersInjector.create(baseActivityMembersInjector, provideCourseDetailPresenterProvider);

    this.myCardActivityMembersInjector =
        MyCardActivity_MembersInjector.create(baseActivityMembersInjector, provideCourseDetailPresenterProvider);

    this.activeRuleActivityMembersInjector =
        ActiveRuleActivity_MembersInjector.create(baseActivityMembersInjector, provideCourseDetailPresenterProvider);

    this.vipInfoActivityMembersInjector =
        VipInfoActivity_MembersInjector.create(baseActivityMembersInjector, provideCourseDetailPresenterProvider);

    // Like the coupon activities, only BaseActivity members are filled.
    this.pkRankActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);

    // Same wiring as the other fragment injectors: noOp parent plus the shared course-detail
    // presenter.
    this.pkRankFragmentMembersInjector = PkRankFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCourseDetailPresenterProvider);
  }

  /**
   * Each inject method passes its target to the matching injector built in initialize; calling one
   * twice simply sets the same fields again with the same scoped objects.
   */
  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    courseDetailActivityMembersInjector.injectMembers(courseDetailActivity);
  }

  @Override
  public void inject(CouponActivity couponActivity) {
    couponActivityMembersInjector.injectMembers(couponActivity);
  }

  @Override
  public void inject(MyCouponActivity mycouponActivity) {
    myCouponActivityMembersInjector.injectMembers(mycouponActivity);
  }

  @Override
  public void inject(CourseCatalogHomeWorkActivity mycouponActivity) {
    courseCatalogHomeWorkActivityMembersInjector.injectMembers(mycouponActivity);
  }

  @Override
  public void inject(CouptonNormalFragment couptonNormalFragment) {
    couptonNormalFragmentMembersInjector.injectMembers(couptonNormalFragment);
  }

  @Override
  public void inject(CouptonSelectFragment couptonSelectFragment) {
    couptonSelectFragmentMembersInjector.injectMembers(couptonSelectFragment);
  }

  @Override
  public void inject(MineCouptonNormalFragment minecouptonNormalFragment) {
    mineCouptonNormalFragmentMembersInjector.injectMembers(minecouptonNormalFragment);
  }

  @Override
  public void inject(MineCouptonSelectFragment minecouptonSelectFragment) {
    mineCouptonSelectFragmentMembersInjector.injectMembers(minecouptonSelectFragment);
  }

  /**
   * No injector field exists for this type; a noOp injector is obtained on each call, so the
   * fragment receives no fields from this component.
   */
  @Override
  public void inject(CourseIntroduceFragment courseIntroduceFragment) {
    MembersInjectors.<CourseIntroduceFragment>noOp().injectMembers(courseIntroduceFragment);
  }

  @Override
  public void inject(CourseCatalogFragment courseCatalogFragment) {
    courseCatalogFragmentMembersInjector.injectMembers(courseCatalogFragment);
  }

  @Override
  public void inject(CourseAppraiseFragment courseAppraiseFragment) {
    courseAppraiseFragmentMembersInjector.injectMembers(courseAppraiseFragment);
  }

  @Override
  public void inject(CourseWorkFragment courseWorkFragment) {
    courseWorkFragmentMembersInjector.injectMembers(courseWorkFragment);
  }

  @Override
  public void inject(SaveCompleteHomeWork saveCompleteHomeWork) {
    saveCompleteHomeWorkMembersInjector.injectMembers(saveCompleteHomeWork);
  }

  @Override
  public void inject(MyCardActivity myCardActivity) {
    myCardActivityMembersInjector.injectMembers(myCardActivity);
  }

  @Override
  public void inject(ActiveRuleActivity activeRuleActivity) {
    activeRuleActivityMembersInjector.injectMembers(activeRuleActivity);
  }

  @Override
  public void inject(VipInfoActivity vipInfoActivity) {
    vipInfoActivityMembersInjector.injectMembers(vipInfoActivity);
  }

  @Override
  public void inject(PkRankActivity pkRankActivity) {
    pkRankActivityMembersInjector.injectMembers(pkRankActivity);
  }

  @Override
  public void inject(PkRankFragment pkRankFragment) {
    pkRankFragmentMembersInjector.injectMembers(pkRankFragment);
  }

  /**
   * Collects the inputs for one component; each build call creates a new component with its own
   * set of scoped instances.
   */
  public static final class Builder {
    /**
     * Required by build even though initialize never reads it.
     */
    private ActivityModule activityModule;

    private ShareDataModule shareDataModule;

    private CourseDetailModule courseDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in field order, so with nothing set the error names activityModule before
     * applicationComponent.
     */
    public CourseDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Missing data modules are replaced with default instances rather than treated as errors;
      // the defaults stay in the builder for later builds.
      if (shareDataModule == null) {
        this.shareDataModule = new ShareDataModule();
      }
      if (courseDetailModule == null) {
        this.courseDetailModule = new CourseDetailModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Passes the builder itself; initialize reads the module and component fields from it
      // directly.
      return new DaggerCourseDetailComponent(this);
    }

    /**
     * Setters reject null at once with the field name in the message; calling one again replaces
     * the earlier value, and each returns the builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder shareDataModule(ShareDataModule shareDataModule) {
      if (shareDataModule == null) {
        throw new NullPointerException("shareDataModule");
      }
      this.shareDataModule = shareDataModule;
      return this;
    }

    public Builder courseDetailModule(CourseDetailModule courseDetailModule) {
      if (courseDetailModule == null) {
        throw new NullPointerException("courseDetailModule");
      }
      this.courseDetailModule = courseDetailModule;
      return this;
    }

    /**
     * Source of the Context, thread executor and post-execution thread; build throws if this was
     * never set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
