/*
 * Builds and hands out the dependency graph for a set of fragments and activities. A Builder
 * collects module instances and an ApplicationComponent, build() checks and defaults them, and the
 * private constructor runs initialize() once to wire every provider and members injector. Five
 * features follow the same chain: a repository from its module plus the application Context, a use
 * case from that repository plus the thread executor and post-execution thread, a data mapper,
 * then a presenter from use case and mapper, each wrapped in ScopedProvider so one component keeps
 * one instance of each. Every inject() overload forwards its target to the injector prepared in
 * initialize(), so screens injected by the same component instance share presenters.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.appdomain.interactor.HomeWorkFragUseCase;
import com.daltedor.painting.appdomain.interactor.NewsFragUseCase;
import com.daltedor.painting.appdomain.interactor.TurtorialUseCase;
import com.daltedor.painting.appdomain.interactor.UserCenterFragUseCase;
import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;
import com.daltedor.painting.appdomain.repository.HomeWorkFragRepository;
import com.daltedor.painting.appdomain.repository.NewsFragRepository;
import com.daltedor.painting.appdomain.repository.TurtorialRepository;
import com.daltedor.painting.appdomain.repository.UserCenterFragRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ClassifyFragModule;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragModelMapperFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragPresenterFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragRepositoryFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragUseCaseFactory;
import com.daltedor.painting.internal.modules.HomeFragModule;
import com.daltedor.painting.internal.modules.HomeWorkFragModule;
import com.daltedor.painting.internal.modules.HomeWorkFragModule_ProvideHomeWorkFragMapperFactory;
import com.daltedor.painting.internal.modules.HomeWorkFragModule_ProvideHomeWorkFragPresenterFactory;
import com.daltedor.painting.internal.modules.HomeWorkFragModule_ProvideHomeWorkFragRepositoryFactory;
import com.daltedor.painting.internal.modules.HomeWorkFragModule_ProvideHomeWorkFragUseCaseFactory;
import com.daltedor.painting.internal.modules.NewsFragModule;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragModelMapperFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragPresenterFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragRepositoryFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragUseCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.TurtorialModule;
import com.daltedor.painting.internal.modules.TurtorialModule_ProvideHomeFragPresenterFactory;
import com.daltedor.painting.internal.modules.TurtorialModule_ProvideHomeFragRepositoryFactory;
import com.daltedor.painting.internal.modules.TurtorialModule_ProvideHomeFragUseCaseFactory;
import com.daltedor.painting.internal.modules.TurtorialModule_ProvideTurtorialDataMapperFactory;
import com.daltedor.painting.internal.modules.UserCenterFragModule;
import com.daltedor.painting.internal.modules.UserCenterFragModule_ProvideUserCenterFragModelMapperFactory;
import com.daltedor.painting.internal.modules.UserCenterFragModule_ProvideUserCenterFragPresenterFactory;
import com.daltedor.painting.internal.modules.UserCenterFragModule_ProvideUserCenterFragRepositoryFactory;
import com.daltedor.painting.internal.modules.UserCenterFragModule_ProvideUserCenterFragUseCaseFactory;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.mapper.HomeWorkFragDataMapper;
import com.daltedor.painting.mapper.NewsFragDataMapper;
import com.daltedor.painting.mapper.TurtorialDataMapper;
import com.daltedor.painting.mapper.UserCenterFragDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.ClassifyPresenter;
import com.daltedor.painting.presenter.HomeWorkFragPresenter;
import com.daltedor.painting.presenter.NewsFragPresenter;
import com.daltedor.painting.presenter.TurtorialPresenter;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.view.activity.AllSaleContentActivity;
import com.daltedor.painting.view.activity.AllSaleContentActivity_MembersInjector;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.CourseShareActivity;
import com.daltedor.painting.view.activity.CourseShareActivity_MembersInjector;
import com.daltedor.painting.view.activity.ElectricPptActivity;
import com.daltedor.painting.view.activity.ElectricPptActivity_MembersInjector;
import com.daltedor.painting.view.activity.OrderDetailActivity;
import com.daltedor.painting.view.activity.OrderDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.PerPaintActivity;
import com.daltedor.painting.view.activity.PerPaintActivity_MembersInjector;
import com.daltedor.painting.view.activity.PkRankActivity;
import com.daltedor.painting.view.activity.PublishPreDayCourseActivity;
import com.daltedor.painting.view.activity.PublishPreDayCourseActivity_MembersInjector;
import com.daltedor.painting.view.activity.PublishPreViewActivity;
import com.daltedor.painting.view.activity.PublishPreViewActivity_MembersInjector;
import com.daltedor.painting.view.activity.PublishSingleActivity;
import com.daltedor.painting.view.activity.PublishSingleActivity_MembersInjector;
import com.daltedor.painting.view.activity.PublishUpCourseActivity;
import com.daltedor.painting.view.activity.PublishUpCourseActivity_MembersInjector;
import com.daltedor.painting.view.activity.SaleBookActivity;
import com.daltedor.painting.view.activity.SaleBookActivity_MembersInjector;
import com.daltedor.painting.view.activity.SaleVideoDetailActivity;
import com.daltedor.painting.view.activity.SaleVideoDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.SelectHomeWorkActivity;
import com.daltedor.painting.view.activity.SelectHomeWorkActivity_MembersInjector;
import com.daltedor.painting.view.activity.TeacherOnlinActivity;
import com.daltedor.painting.view.activity.TeacherOnlinActivity_MembersInjector;
import com.daltedor.painting.view.fragment.CircleFragment;
import com.daltedor.painting.view.fragment.ClassifyFragment;
import com.daltedor.painting.view.fragment.ClassifyFragment_MembersInjector;
import com.daltedor.painting.view.fragment.CourseAllFragment;
import com.daltedor.painting.view.fragment.CoursePicTextFragment;
import com.daltedor.painting.view.fragment.CoursePicTextFragment_MembersInjector;
import com.daltedor.painting.view.fragment.DirectBroadcastFragment;
import com.daltedor.painting.view.fragment.DirectBroadcastFragment_MembersInjector;
import com.daltedor.painting.view.fragment.HomeFragment;
import com.daltedor.painting.view.fragment.HomeFragment_MembersInjector;
import com.daltedor.painting.view.fragment.HomeWorkFragment;
import com.daltedor.painting.view.fragment.HomeWorkFragment_MembersInjector;
import com.daltedor.painting.view.fragment.NewsFragment;
import com.daltedor.painting.view.fragment.NewsFragment_MembersInjector;
import com.daltedor.painting.view.fragment.PaintingFragment;
import com.daltedor.painting.view.fragment.PaintingFragment_MembersInjector;
import com.daltedor.painting.view.fragment.PrePaintFragment;
import com.daltedor.painting.view.fragment.PrePaintFragment_MembersInjector;
import com.daltedor.painting.view.fragment.TutorialFragment;
import com.daltedor.painting.view.fragment.TutorialFragment_MembersInjector;
import com.daltedor.painting.view.fragment.UserCenterFragment;
import com.daltedor.painting.view.fragment.UserCenterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements HomeFragComponent. Every field below is assigned once, inside initialize(), and
 * nothing else in the class writes to them, so a component is fully wired as soon as
 * Builder.build() returns it.
 */
public final class DaggerHomeFragComponent implements HomeFragComponent {
  /**
   * Asks the ApplicationComponent for the Context on every get(). It is the second argument to all
   * five repository factories.
   */
  private Provider<Context> contextProvider;

  private Provider<NewsFragRepository> provideNewsFragRepositoryProvider;

  /**
   * This provider and postExecutionThreadProvider feed every use case factory. Neither is wrapped
   * in ScopedProvider, so each get() goes back to the ApplicationComponent instead of caching
   * here.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NewsFragUseCase> provideNewsFragUseCaseProvider;

  private Provider<NewsFragDataMapper> provideNewsFragModelMapperProvider;

  /**
   * One NewsFragPresenter per component, injected into HomeFragment, NewsFragment and
   * PaintingFragment, so those screens hold the same presenter when one component injects them.
   */
  private Provider<NewsFragPresenter> provideNewsFragPresenterProvider;

  /**
   * Each MembersInjector field pairs a target type with the providers whose values it writes into
   * that target's fields.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<ClassifyFragRepository> provideClassifyFragRepositoryProvider;

  private Provider<ClassifyFragUseCase> provideClassifyFragUseCaseProvider;

  private Provider<ClassifyFragDataMapper> provideClassifyFragModelMapperProvider;

  /**
   * Shared by ClassifyFragment and CoursePicTextFragment.
   */
  private Provider<ClassifyPresenter> provideClassifyFragPresenterProvider;

  private MembersInjector<ClassifyFragment> classifyFragmentMembersInjector;

  private Provider<HomeWorkFragRepository> provideHomeWorkFragRepositoryProvider;

  private Provider<HomeWorkFragUseCase> provideHomeWorkFragUseCaseProvider;

  /**
   * Used both to build the HomeWorkFragPresenter and, on its own, by SelectHomeWorkActivity's
   * injector.
   */
  private Provider<HomeWorkFragDataMapper> provideHomeWorkFragMapperProvider;

  private Provider<HomeWorkFragPresenter> provideHomeWorkFragPresenterProvider;

  private MembersInjector<HomeWorkFragment> homeWorkFragmentMembersInjector;

  private Provider<UserCenterFragRepository> provideUserCenterFragRepositoryProvider;

  private Provider<UserCenterFragUseCase> provideUserCenterFragUseCaseProvider;

  private Provider<UserCenterFragDataMapper> provideUserCenterFragModelMapperProvider;

  /**
   * Shared by UserCenterFragment and by most of the activity injectors, from TeacherOnlinActivity
   * down to OrderDetailActivity, so all of them get the same instance within one component.
   */
  private Provider<UserCenterPresenter> provideUserCenterFragPresenterProvider;

  private MembersInjector<UserCenterFragment> userCenterFragmentMembersInjector;

  /**
   * Supertype step reused by every activity injector below, so BaseActivity's fields are filled
   * before the subclass's own fields.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<SelectHomeWorkActivity> selectHomeWorkActivityMembersInjector;

  private MembersInjector<CoursePicTextFragment> coursePicTextFragmentMembersInjector;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  /**
   * Despite HomeFrag in their names, these provider fields hold the Turtorial chain:
   * TurtorialRepository, TurtorialUseCase and TurtorialPresenter, all built from turtorialModule.
   */
  private Provider<TurtorialRepository> provideHomeFragRepositoryProvider;

  private Provider<TurtorialUseCase> provideHomeFragUseCaseProvider;

  private Provider<TurtorialDataMapper> provideTurtorialDataMapperProvider;

  /**
   * Shared by TutorialFragment, PrePaintFragment, PerPaintActivity and DirectBroadcastFragment.
   */
  private Provider<TurtorialPresenter> provideHomeFragPresenterProvider;

  private MembersInjector<TutorialFragment> tutorialFragmentMembersInjector;

  private MembersInjector<PaintingFragment> paintingFragmentMembersInjector;

  private MembersInjector<PrePaintFragment> prePaintFragmentMembersInjector;

  private MembersInjector<PerPaintActivity> perPaintActivityMembersInjector;

  private MembersInjector<DirectBroadcastFragment> directBroadcastFragmentMembersInjector;

  private MembersInjector<TeacherOnlinActivity> teacherOnlinActivityMembersInjector;

  private MembersInjector<PublishPreDayCourseActivity> publishPreDayCourseActivityMembersInjector;

  private MembersInjector<PublishPreViewActivity> publishPreViewActivityMembersInjector;

  private MembersInjector<PublishUpCourseActivity> publishUpCourseActivityMembersInjector;

  private MembersInjector<CourseShareActivity> courseShareActivityMembersInjector;

  /**
   * Receives only what BaseActivity needs; PkRankActivity gets no presenter from this component.
   */
  private MembersInjector<PkRankActivity> pkRankActivityMembersInjector;

  private MembersInjector<SaleBookActivity> saleBookActivityMembersInjector;

  private MembersInjector<AllSaleContentActivity> allSaleContentActivityMembersInjector;

  private MembersInjector<SaleVideoDetailActivity> saleVideoDetailActivityMembersInjector;

  private MembersInjector<PublishSingleActivity> publishSingleActivityMembersInjector;

  private MembersInjector<ElectricPptActivity> electricPptActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  /**
   * Private so a component can only come from Builder.build(), which has already checked the
   * required parts before this runs.
   */
  private DaggerHomeFragComponent(Builder builder) {
    // Java asserts run only when assertions are enabled, so in a normal run this check does
    // nothing; build() always passes its own non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point. Callers chain the module setters, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create() receives the provider fields as they are at that
   * moment, so any provider must be assigned before a later statement passes it on, or that
   * factory would be handed null. The raw casts in the injector calls are why unchecked warnings
   * are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts the ApplicationComponent's context() into a Provider. The component reference is
    // copied into a final field when initialize() runs, so changing the Builder afterwards does
    // not affect this component.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            // A null from the parent component is turned into an immediate NullPointerException,
            // so a dependent repository is never built with a null Context.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // ScopedProvider caches the first value it gets, so the NewsFragRepository is created on first
    // use and then reused for this component's lifetime. builder.newsFragModule is read now, after
    // build() has made sure it is non-null.
    this.provideNewsFragRepositoryProvider =
        ScopedProvider.create(
            NewsFragModule_ProvideNewsFragRepositoryFactory.create(
                builder.newsFragModule, contextProvider));

    // Same pattern as contextProvider: fetched from the ApplicationComponent on each get(), with a
    // null result rejected.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Needs the repository, thread executor and post-execution thread providers assigned above.
    // The first get() on this provider pulls the cached repository through its own ScopedProvider.
    this.provideNewsFragUseCaseProvider =
        ScopedProvider.create(
            NewsFragModule_ProvideNewsFragUseCaseFactory.create(
                builder.newsFragModule,
                provideNewsFragRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

        // Built from the module alone, with no other dependencies.
        this.provideNewsFragModelMapperProvider =
        ScopedProvider.create(
            NewsFragModule_ProvideNewsFragModelMapperFactory.create(
                builder.newsFragModule));

        // Last link of the News chain. Example: the first time HomeFragment is injected, get()
        // here creates the use case, which creates the repository, then the mapper, and caches the
        // presenter; a later PaintingFragment injection returns that same presenter.
        this.provideNewsFragPresenterProvider =
        ScopedProvider.create(
            NewsFragModule_ProvideNewsFragPresenterFactory.create(
                builder.newsFragModule, provideNewsFragUseCaseProvider,provideNewsFragModelMapperProvider));


    // Fragments need nothing from a supertype injector, so noOp() is passed. The raw casts let the
    // typed provider fit the injector's declared parameter.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) provideNewsFragPresenterProvider);

        // The Classify chain repeats the News pattern: repository, use case, mapper and presenter,
        // each scoped to this component.
        this.provideClassifyFragRepositoryProvider =
        ScopedProvider.create(
            ClassifyFragModule_ProvideClassifyFragRepositoryFactory.create(
                builder.classifyFragModule, contextProvider));

        this.provideClassifyFragUseCaseProvider =
        ScopedProvider.create(
            ClassifyFragModule_ProvideClassifyFragUseCaseFactory.create(
                builder.classifyFragModule,
                provideClassifyFragRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

        this.provideClassifyFragModelMapperProvider =
        ScopedProvider.create(
            ClassifyFragModule_ProvideClassifyFragModelMapperFactory.create(
                builder.classifyFragModule));

        // Must come after the use case and mapper providers, which it captures.
        this.provideClassifyFragPresenterProvider =
        ScopedProvider.create(
            ClassifyFragModule_ProvideClassifyFragPresenterFactory.create(
                builder.classifyFragModule, provideClassifyFragUseCaseProvider, provideClassifyFragModelMapperProvider));


    // ClassifyFragment's presenter field is filled from the scoped ClassifyPresenter.
    this.classifyFragmentMembersInjector =
        ClassifyFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) provideClassifyFragPresenterProvider);

            // The HomeWork chain repeats the same four steps with homeWorkFragModule.
            this.provideHomeWorkFragRepositoryProvider =
            ScopedProvider.create(
                HomeWorkFragModule_ProvideHomeWorkFragRepositoryFactory.create(
                    builder.homeWorkFragModule, contextProvider));

                this.provideHomeWorkFragUseCaseProvider =
                    ScopedProvider.create(
                        HomeWorkFragModule_ProvideHomeWorkFragUseCaseFactory.create(
                            builder.homeWorkFragModule,
                            provideHomeWorkFragRepositoryProvider,
                            threadExecutorProvider,
                            postExecutionThreadProvider));

                // This mapper provider is also handed to SelectHomeWorkActivity's injector below,
                // so that activity and the presenter share one mapper instance.
                this.provideHomeWorkFragMapperProvider =
                    ScopedProvider.create(HomeWorkFragModule_ProvideHomeWorkFragMapperFactory.create(builder.homeWorkFragModule));

                this.provideHomeWorkFragPresenterProvider =
                    ScopedProvider.create(
                        HomeWorkFragModule_ProvideHomeWorkFragPresenterFactory.create(
                            builder.homeWorkFragModule,
                            provideHomeWorkFragUseCaseProvider,
                            provideHomeWorkFragMapperProvider));


    // HomeWorkFragment receives the scoped HomeWorkFragPresenter.
    this.homeWorkFragmentMembersInjector =
        HomeWorkFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) provideHomeWorkFragPresenterProvider);

            // The UserCenter chain follows the same pattern. Its presenter is the one most widely
            // shared in this component.
            this.provideUserCenterFragRepositoryProvider =
            ScopedProvider.create(
                UserCenterFragModule_ProvideUserCenterFragRepositoryFactory.create(
                    builder.userCenterFragModule, contextProvider));

                this.provideUserCenterFragUseCaseProvider =
                    ScopedProvider.create(
                        UserCenterFragModule_ProvideUserCenterFragUseCaseFactory.create(
                            builder.userCenterFragModule,
                            provideUserCenterFragRepositoryProvider,
                            threadExecutorProvider,
                            postExecutionThreadProvider));

                this.provideUserCenterFragModelMapperProvider =
                    ScopedProvider.create(UserCenterFragModule_ProvideUserCenterFragModelMapperFactory.create(builder.userCenterFragModule));

                // Created lazily like the others: nothing in this chain is built until an injected
                // screen first asks for the presenter.
                this.provideUserCenterFragPresenterProvider =
                    ScopedProvider.create(
                        UserCenterFragModule_ProvideUserCenterFragPresenterFactory.create(
                            builder.userCenterFragModule,
                            provideUserCenterFragUseCaseProvider,
                            provideUserCenterFragModelMapperProvider));


    // UserCenterFragment receives the shared UserCenterPresenter.
    this.userCenterFragmentMembersInjector =
        UserCenterFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) provideUserCenterFragPresenterProvider);

    // BaseActivity's field comes from Navigator_Factory. It is not wrapped in ScopedProvider, so
    // this component does not cache it between injections.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), Navigator_Factory.create());



    // Runs the BaseActivity injector first, then supplies the HomeWorkFragDataMapper rather than a
    // presenter.
    this.selectHomeWorkActivityMembersInjector =
        SelectHomeWorkActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, (Provider) provideHomeWorkFragMapperProvider);

    // CoursePicTextFragment is given the Classify presenter, the same instance ClassifyFragment
    // gets.
    this.coursePicTextFragmentMembersInjector =
        CoursePicTextFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), (Provider) provideClassifyFragPresenterProvider);

            // NewsFragment is given the same News presenter as HomeFragment.
            this.newsFragmentMembersInjector =
            NewsFragment_MembersInjector.create(
                (MembersInjector) MembersInjectors.noOp(), (Provider) provideNewsFragPresenterProvider);

        // The Turtorial chain is wired after the injectors above because none of them use it. It
        // must still come before the four injectors below that capture
        // provideHomeFragPresenterProvider.
        this.provideHomeFragRepositoryProvider =
                ScopedProvider.create(
                    TurtorialModule_ProvideHomeFragRepositoryFactory.create(
                        builder.turtorialModule, contextProvider));

                this.provideHomeFragUseCaseProvider =
                    ScopedProvider.create(
                        TurtorialModule_ProvideHomeFragUseCaseFactory.create(
                            builder.turtorialModule,
                            provideHomeFragRepositoryProvider,
                            threadExecutorProvider,
                            postExecutionThreadProvider));

                this.provideTurtorialDataMapperProvider =
                    ScopedProvider.create(TurtorialModule_ProvideTurtorialDataMapperFactory.create(builder.turtorialModule));

                // The presenter captures the use case and TurtorialDataMapper providers assigned
                // just above.
                this.provideHomeFragPresenterProvider =
                    ScopedProvider.create(
                        TurtorialModule_ProvideHomeFragPresenterFactory.create(
                            builder.turtorialModule,
                            provideHomeFragUseCaseProvider,
                            provideTurtorialDataMapperProvider));


            // TutorialFragment receives the TurtorialPresenter.
            this.tutorialFragmentMembersInjector =
                TutorialFragment_MembersInjector.create(
                    (MembersInjector) MembersInjectors.noOp(), (Provider) provideHomeFragPresenterProvider);


        // PaintingFragment reuses the News presenter, not the Turtorial one.
        this.paintingFragmentMembersInjector =
            PaintingFragment_MembersInjector.create(
                (MembersInjector) MembersInjectors.noOp(), (Provider) provideNewsFragPresenterProvider);

        // PrePaintFragment shares the TurtorialPresenter with TutorialFragment.
        this.prePaintFragmentMembersInjector =
            PrePaintFragment_MembersInjector.create(
                (MembersInjector) MembersInjectors.noOp(), (Provider) provideHomeFragPresenterProvider);

                // This is an activity, so the base injector runs before the TurtorialPresenter is
                // set.
                this.perPaintActivityMembersInjector =
                PerPaintActivity_MembersInjector.create(
                    (MembersInjector) baseActivityMembersInjector, (Provider) provideHomeFragPresenterProvider);

                // A fragment, hence noOp() as the supertype step, again given the
                // TurtorialPresenter.
                this.directBroadcastFragmentMembersInjector =
                DirectBroadcastFragment_MembersInjector.create(
                    (MembersInjector) MembersInjectors.noOp(), (Provider) provideHomeFragPresenterProvider);

            // This and the activity injectors that follow through OrderDetailActivity (except
            // PkRankActivity) all chain the base injector and take the same scoped
            // UserCenterPresenter.
            this.teacherOnlinActivityMembersInjector =
                    TeacherOnlinActivity_MembersInjector.create(
                        (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);  

                     this.publishPreDayCourseActivityMembersInjector =
                        PublishPreDayCourseActivity_MembersInjector.create(
                            (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);   

                  this.publishPreViewActivityMembersInjector =
                        PublishPreViewActivity_MembersInjector.create(
                            (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);    

                    this.publishUpCourseActivityMembersInjector =
                        PublishUpCourseActivity_MembersInjector.create(
                            (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);  
                            
                    this.courseShareActivityMembersInjector =
                        CourseShareActivity_MembersInjector.create(
                            (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);     
                     
                    // delegatingTo reuses the BaseActivity injector as is, so only the inherited
                    // fields are filled.
                    this.pkRankActivityMembersInjector =
                        MembersInjectors.<PkRankActivity>delegatingTo(baseActivityMembersInjector);
                        
                    // SaleBookActivity uses the shared UserCenterPresenter after the base fields
                    // are set.
                    this.saleBookActivityMembersInjector =
                            SaleBookActivity_MembersInjector.create(
                                (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);    
                                
                    this.allSaleContentActivityMembersInjector =
                                        AllSaleContentActivity_MembersInjector.create(
                                            (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);      
                  
                    this.saleVideoDetailActivityMembersInjector =
                    SaleVideoDetailActivity_MembersInjector.create(
                        (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);       
                    
                    this.publishSingleActivityMembersInjector =
                    PublishSingleActivity_MembersInjector.create(
                        (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);          
                        
                    this.electricPptActivityMembersInjector =
                    ElectricPptActivity_MembersInjector.create(
                        (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);   
                    // Last injector wired. After this line every field of the component is set.
                    this.orderDetailActivityMembersInjector =
                    OrderDetailActivity_MembersInjector.create(
                        (MembersInjector) baseActivityMembersInjector, (Provider) provideUserCenterFragPresenterProvider);                        
  }

  /**
   * Each inject() overload looks up the injector prepared in initialize(). Calling it twice on the
   * same component gives the target the same scoped presenter both times.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(ClassifyFragment classifyFragment) {
    classifyFragmentMembersInjector.injectMembers(classifyFragment);
  }

  @Override
  public void inject(HomeWorkFragment homeWorkFragment) {
    homeWorkFragmentMembersInjector.injectMembers(homeWorkFragment);
  }

  @Override
  public void inject(UserCenterFragment userCenterFragment) {
    userCenterFragmentMembersInjector.injectMembers(userCenterFragment);
  }

  @Override
  public void inject(SelectHomeWorkActivity activity) {
    selectHomeWorkActivityMembersInjector.injectMembers(activity);
  }

  /**
   * CircleFragment has nothing to receive from this component, so an empty injector is obtained
   * per call rather than stored.
   */
  @Override
  public void inject(CircleFragment circleFragment) {
    MembersInjectors.<CircleFragment>noOp().injectMembers(circleFragment);
  }

  /**
   * Same as CircleFragment: CourseAllFragment is accepted but nothing is written into it.
   */
  @Override
  public void inject(CourseAllFragment courseAllFragment) {
    MembersInjectors.<CourseAllFragment>noOp().injectMembers(courseAllFragment);
  }

  @Override
  public void inject(CoursePicTextFragment coursePicTextFragment) {
    coursePicTextFragmentMembersInjector.injectMembers(coursePicTextFragment);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  /**
   * Despite the parameter name, the target is a TutorialFragment, and it receives the
   * TurtorialPresenter.
   */
  @Override
  public void inject(TutorialFragment newsFragment) {
    tutorialFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(PaintingFragment paintingFragment) {
    paintingFragmentMembersInjector.injectMembers(paintingFragment);
  }

  @Override
  public void inject(PrePaintFragment paintingFragment) {
    prePaintFragmentMembersInjector.injectMembers(paintingFragment);
  }

  /**
   * Despite the parameter name, this is an activity. Its injector fills BaseActivity fields first,
   * then the TurtorialPresenter.
   */
  @Override
  public void inject(PerPaintActivity paintingFragment) {
    perPaintActivityMembersInjector.injectMembers(paintingFragment);
  }

  @Override
  public void inject(DirectBroadcastFragment paintingFragment) {
    directBroadcastFragmentMembersInjector.injectMembers(paintingFragment);
  }

  @Override
  public void inject(TeacherOnlinActivity teacherOnlinActivity) {
    teacherOnlinActivityMembersInjector.injectMembers(teacherOnlinActivity);
  }

  @Override
  public void inject(PublishPreDayCourseActivity publishPreDayCourseActivity) {
    publishPreDayCourseActivityMembersInjector.injectMembers(publishPreDayCourseActivity);
  }

  @Override
  public void inject(PublishPreViewActivity publishPreViewActivity) {
    publishPreViewActivityMembersInjector.injectMembers(publishPreViewActivity);
  }

  @Override
  public void inject(PublishUpCourseActivity publishUpCourseActivity) {
    publishUpCourseActivityMembersInjector.injectMembers(publishUpCourseActivity);
  }

  @Override
  public void inject(CourseShareActivity courseShareActivity) {
    courseShareActivityMembersInjector.injectMembers(courseShareActivity);
  }

  @Override
  public void inject(PkRankActivity pkRankActivity) {
    // Only BaseActivity's fields are injected.
    pkRankActivityMembersInjector.injectMembers(pkRankActivity);
  }

  @Override
  public void inject(SaleBookActivity saleBookActivity) {
    saleBookActivityMembersInjector.injectMembers(saleBookActivity);
  }

  @Override
  public void inject(AllSaleContentActivity allSaleContentActivity) {
    allSaleContentActivityMembersInjector.injectMembers(allSaleContentActivity);
  }

  @Override
  public void inject(SaleVideoDetailActivity saleVideoDetailActivity) {
    saleVideoDetailActivityMembersInjector.injectMembers(saleVideoDetailActivity);
  }

  @Override
  public void inject(PublishSingleActivity publishSingleActivity) {
    publishSingleActivityMembersInjector.injectMembers(publishSingleActivity);
  }

  /**
   * Despite the parameter name, the target is an ElectricPptActivity. It gets base fields and the
   * UserCenterPresenter.
   */
  @Override
  public void inject(ElectricPptActivity publishSingleActivity) {
    electricPptActivityMembersInjector.injectMembers(publishSingleActivity);
  }

   @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }


  /**
   * Collects the inputs for one component. Each setter rejects null with a NullPointerException
   * naming the argument and returns this, so calls can be chained in any order.
   */
  public static final class Builder {
    private ClassifyFragModule classifyFragModule;

    private HomeWorkFragModule homeWorkFragModule;

    private UserCenterFragModule userCenterFragModule;

    private NewsFragModule newsFragModule;

    private ShareDataModule shareDataModule;

    private HomeFragModule homeFragModule;

    private TurtorialModule turtorialModule;

    private ActivityModule activityModule;

    /**
     * Required, along with activityModule. The other modules fall back to defaults in build().
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so instances come only from DaggerHomeFragComponent.builder().
     */
    private Builder() {}

    /**
     * Missing activityModule fails first, before any defaults are filled. Missing
     * applicationComponent is only detected after the defaults, so a failed build() can still
     * leave default modules stored on this builder.
     */
    public HomeFragComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Defaults are written back into the builder, so calling build() twice yields two components
      // sharing the same module instances. Each component still keeps its own scoped repositories
      // and presenters.
      if (homeFragModule == null) {
        this.homeFragModule = new HomeFragModule();
      }
      if (classifyFragModule == null) {
        this.classifyFragModule = new ClassifyFragModule();
      }
      if (homeWorkFragModule == null) {
        this.homeWorkFragModule = new HomeWorkFragModule();
      }
      if (turtorialModule == null) {
        this.turtorialModule = new TurtorialModule();
      }
      if (userCenterFragModule == null) {
        this.userCenterFragModule = new UserCenterFragModule();
      }
      if (shareDataModule == null) {
        this.shareDataModule = new ShareDataModule();
      }
      if (newsFragModule == null) {
        this.newsFragModule = new NewsFragModule();
      }
      // Without the parent component, none of the Context, ThreadExecutor or PostExecutionThread
      // providers could answer, so building stops here.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // All required fields are now non-null. The constructor reads them once during initialize().
      return new DaggerHomeFragComponent(this);
    }

    /**
     * Stored to pass the null check in build(); initialize() does not pass it to any provider.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder homeFragModule(HomeFragModule homeFragModule) {
        if (homeFragModule == null) {
          throw new NullPointerException("homeFragModule");
        }
        this.homeFragModule = homeFragModule;
        return this;
      }

    public Builder classifyFragModule(ClassifyFragModule classifyFragModule) {
      if (classifyFragModule == null) {
        throw new NullPointerException("classifyFragModule");
      }
      this.classifyFragModule = classifyFragModule;
      return this;
    }

    public Builder homeWorkFragModule(HomeWorkFragModule homeWorkFragModule) {
      if (homeWorkFragModule == null) {
        throw new NullPointerException("homeWorkFragModule");
      }
      this.homeWorkFragModule = homeWorkFragModule;
      return this;
    }

    public Builder turtorialModule(TurtorialModule turtorialModule) {
        if (turtorialModule == null) {
          throw new NullPointerException("turtorialModule");
        }
        this.turtorialModule = turtorialModule;
        return this;
      }

    public Builder userCenterFragModule(UserCenterFragModule userCenterFragModule) {
      if (userCenterFragModule == null) {
        throw new NullPointerException("userCenterFragModule");
      }
      this.userCenterFragModule = userCenterFragModule;
      return this;
    }

    public Builder shareDataModule(ShareDataModule shareDataModule) {
      if (shareDataModule == null) {
        throw new NullPointerException("shareDataModule");
      }
      this.shareDataModule = shareDataModule;
      return this;
    }

    public Builder newsFragModule(NewsFragModule newsFragModule) {
        if (newsFragModule == null) {
          throw new NullPointerException("newsFragModule");
        }
        this.newsFragModule = newsFragModule;
        return this;
      }

    /**
     * Supplies the Context, ThreadExecutor and PostExecutionThread that every repository and use
     * case chain depends on.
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
