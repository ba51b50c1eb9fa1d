/*
 * Builds and holds the object graph that injects presenters into ten activities and one fragment.
 * Builder collects module instances and an ApplicationComponent, creates a default for every unset
 * module except ActivityModule, and passes itself to the private constructor, which calls
 * initialize once to wire all providers. initialize builds each feature the same way: a repository
 * from a module and the Context, then a use case from that repository plus the thread executor and
 * post-execution thread, then usually a mapper, then a presenter from the use case and mapper.
 * Each inject method passes its target to the matching MembersInjector, which pulls presenters
 * from those providers.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.appdomain.interactor.CourseDetailUseCase;
import com.daltedor.painting.appdomain.interactor.DynamicDetailUseCase;
import com.daltedor.painting.appdomain.interactor.FollowUseCase;
import com.daltedor.painting.appdomain.interactor.NewsFragUseCase;
import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.interactor.SplashUseCase;
import com.daltedor.painting.appdomain.interactor.WorkDetailUseCase;
import com.daltedor.painting.appdomain.repository.ClassifyDetailRepository;
import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;
import com.daltedor.painting.appdomain.repository.CourseDetailRepository;
import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;
import com.daltedor.painting.appdomain.repository.FollowRepository;
import com.daltedor.painting.appdomain.repository.NewsFragRepository;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository;
import com.daltedor.painting.appdomain.repository.ShareRepository;
import com.daltedor.painting.appdomain.repository.SplashRepository;
import com.daltedor.painting.appdomain.repository.WorkDetailRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ClassifyDetailModule;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvideClassifyDetailModelMapperFactory;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvideClassifyDetailPresenterFactory;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvideClassifyDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvideClassifyDetailUseCaseFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragModelMapperFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragRepositoryFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragUseCaseFactory;
import com.daltedor.painting.internal.modules.CourseDetailModule;
import com.daltedor.painting.internal.modules.CourseDetailModule_ProvideCourseDetailModelMapperFactory;
import com.daltedor.painting.internal.modules.CourseDetailModule_ProvideCourseDetailPresenterFactory;
import com.daltedor.painting.internal.modules.CourseDetailModule_ProvideCourseDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.CourseDetailModule_ProvideCourseDetailUseCaseFactory;
import com.daltedor.painting.internal.modules.FollowModule;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowPresenterFactory;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowRepositoryFactory;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowUseCaseFactory;
import com.daltedor.painting.internal.modules.MomentModule;
import com.daltedor.painting.internal.modules.NewsFragModule;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragModelMapperFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragPresenterFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragRepositoryFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragUseCaseFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideDynamicDetailPresenterFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideDynamicDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideDynamicDetailUseCaseFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideProductionDetailMapper2Factory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideProductionDetailMapperFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideProductionDetailPresenterFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideProductionDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideProductionDetailUseCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareDataCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideSharePresenterFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareRepositoryFactory;
import com.daltedor.painting.internal.modules.SplashModule;
import com.daltedor.painting.internal.modules.SplashModule_ProvideSplashModelMapperFactory;
import com.daltedor.painting.internal.modules.SplashModule_ProvideSplashPresenterFactory;
import com.daltedor.painting.internal.modules.SplashModule_ProvideSplashRepositoryFactory;
import com.daltedor.painting.internal.modules.SplashModule_ProvideSplashUseCaseFactory;
import com.daltedor.painting.internal.modules.WorkDetailModule;
import com.daltedor.painting.internal.modules.WorkDetailModule_ProvideWorkDetailDataMapperFactory;
import com.daltedor.painting.internal.modules.WorkDetailModule_ProvideWorkDetailPresenterFactory;
import com.daltedor.painting.internal.modules.WorkDetailModule_ProvideWorkDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.WorkDetailModule_ProvideWorkDetailUseCaseFactory;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.mapper.CourseDetailDataMapper;
import com.daltedor.painting.mapper.NewsFragDataMapper;
import com.daltedor.painting.mapper.ProductionDetailDataMapper;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;
import com.daltedor.painting.mapper.SplashMapper;
import com.daltedor.painting.mapper.WorkDetailDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.ClassifyDetailPresenter;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.presenter.DynamicDetailPresenter;
import com.daltedor.painting.presenter.FollowPresenter;
import com.daltedor.painting.presenter.NewsFragPresenter;
import com.daltedor.painting.presenter.ProductionDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.presenter.SplashPresenter;
import com.daltedor.painting.presenter.WorkDetailPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.CourseCatalogHomeWorkActivity;
import com.daltedor.painting.view.activity.CourseCatalogHomeWorkActivity_MembersInjector;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.CourseDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.CourseGuideActivity;
import com.daltedor.painting.view.activity.CourseGuideActivity_MembersInjector;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.InformationDetailActivity;
import com.daltedor.painting.view.activity.InformationDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.MainActivity_MembersInjector;
import com.daltedor.painting.view.activity.NewsDetailActivity;
import com.daltedor.painting.view.activity.NewsDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.ProductionDetailActivity;
import com.daltedor.painting.view.activity.ProductionDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.WorkDetailActivity;
import com.daltedor.painting.view.activity.WorkDetailActivity_MembersInjector;
import com.daltedor.painting.view.fragment.PaintingFragment;
import com.daltedor.painting.view.fragment.PaintingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ShareDataComponent. Every field is assigned once in initialize and afterwards only
 * read by the inject methods, so an instance is fully wired as soon as build returns.
 */
public final class DaggerShareDataComponent implements ShareDataComponent {
  /**
   * Asks the ApplicationComponent for the Context on each get. Every repository provider in
   * initialize takes it as its only dependency besides its module.
   */
  private Provider<Context> contextProvider;

  private Provider<SplashRepository> provideSplashRepositoryProvider;

  /**
   * Used by each use case provider together with postExecutionThreadProvider. Both forward to the
   * ApplicationComponent rather than keeping an instance of their own.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<SplashUseCase> provideSplashUseCaseProvider;

  private Provider<SplashMapper> provideSplashModelMapperProvider;

  private Provider<SplashPresenter> provideSplashPresenterProvider;

  private Provider<ShareRepository> provideShareRepositoryProvider;

  private Provider<ShareDataCase> provideShareDataCaseProvider;

  /**
   * Cached by ScopedProvider and passed to every activity injector below, so all activities
   * injected through one component share a single ShareDataPresenter. The fragment injector does
   * not take it.
   */
  private Provider<ShareDataPresenter> provideSharePresenterProvider;

  /**
   * Handles the BaseActivity part of each activity. Every activity injector below takes it as its
   * first argument, so the fields declared in BaseActivity are filled as part of each activity's
   * injection.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<CourseDetailRepository> provideCourseDetailRepositoryProvider;

  private Provider<CourseDetailUseCase> provideCourseDetailUseCaseProvider;

  private Provider<CourseDetailDataMapper> provideCourseDetailModelMapperProvider;

  private Provider<CourseDetailPresenter> provideCourseDetailPresenterProvider;

  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  private Provider<ProductionDetailRepository> provideProductionDetailRepositoryProvider;

  private Provider<ProductionDetailUseCase> provideProductionDetailUseCaseProvider;

  private Provider<ProductionDetailDataMapper> provideProductionDetailMapperProvider;

  private Provider<ProductionDetailPresenter> provideProductionDetailPresenterProvider;

  private MembersInjector<ProductionDetailActivity> productionDetailActivityMembersInjector;

  private Provider<WorkDetailRepository> provideWorkDetailRepositoryProvider;

  private Provider<WorkDetailUseCase> provideWorkDetailUseCaseProvider;

  private Provider<WorkDetailDataMapper> provideWorkDetailDataMapperProvider;

  private Provider<WorkDetailPresenter> provideWorkDetailPresenterProvider;

  private MembersInjector<WorkDetailActivity> workDetailActivityMembersInjector;

  private Provider<DynamicDetailRepository> provideDynamicDetailRepositoryProvider;

  private Provider<DynamicDetailUseCase> provideDynamicDetailUseCaseProvider;

  /**
   * Second production-detail mapper, used only by the dynamic-detail presenter.
   * provideProductionDetailMapperProvider feeds the production-detail presenter instead.
   */
  private Provider<ProductionDetailDataMapper2> provideProductionDetailMapper2Provider;

  private Provider<DynamicDetailPresenter> provideDynamicDetailPresenterProvider;

  private Provider<FollowRepository> provideFollowRepositoryProvider;

  private Provider<FollowUseCase> provideFollowUseCaseProvider;

  private Provider<FollowPresenter> provideFollowPresenterProvider;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<PaittingDetailActivity> paittingDetailActivityMembersInjector;

  private Provider<NewsFragRepository> provideNewsFragRepositoryProvider;

  private Provider<NewsFragUseCase> provideNewsFragUseCaseProvider;

  private Provider<NewsFragDataMapper> provideNewsFragModelMapperProvider;

  private Provider<NewsFragPresenter> provideNewsFragPresenterProvider;

  private MembersInjector<PaintingFragment> paintingFragmentMembersInjector;

  private Provider<ClassifyDetailRepository> provideClassifyDetailRepositoryProvider;

  private Provider<ClassifyDetailUseCase> provideClassifyDetailUseCaseProvider;

  private Provider<ClassifyDetailDataMapper> provideClassifyDetailModelMapperProvider;

  private Provider<ClassifyFragRepository> provideClassifyFragRepositoryProvider;

  /**
   * Built from ClassifyFragModule but consumed only by provideClassifyDetailPresenterProvider. No
   * injector in this component takes it directly.
   */
  private Provider<ClassifyFragUseCase> provideClassifyFragUseCaseProvider;

  private Provider<ClassifyFragDataMapper> provideClassifyFragModelMapperProvider;

  private Provider<ClassifyDetailPresenter> provideClassifyDetailPresenterProvider;

  private MembersInjector<CourseInformationDetailActivity> courseInformationDetailActivityMembersInjector;

  private MembersInjector<InformationDetailActivity> informationDetailActivityMembersInjector;

  private MembersInjector<CourseCatalogHomeWorkActivity> courseCatalogHomeWorkActivityMembersInjector;

  private MembersInjector<CourseGuideActivity> courseGuideActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked the required inputs. The
   * assert runs only when assertions are enabled, so in a normal run a null builder would instead
   * fail inside initialize when the first provider reads builder.applicationComponent.
   */
  private DaggerShareDataComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set applicationComponent and activityModule on the returned Builder before
   * calling build, or build throws IllegalStateException.
   */
  public static Builder builder() {  
     return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields it
   * depends on, so a provider must be assigned before any line that passes it on. For example,
   * moving provideClassifyFragUseCaseProvider below provideClassifyDetailPresenterProvider would
   * hand that presenter a null dependency. The method runs once, from the constructor.
   */
  private void initialize(final Builder builder) {  
    // Not wrapped in ScopedProvider, so this component does not cache what Navigator_Factory
    // supplies. The noOp injector means nothing is injected for any type above BaseActivity.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), Navigator_Factory.create());
    // A plain Factory rather than a ScopedProvider, so every get asks the ApplicationComponent
    // again. The ApplicationComponent is copied into a field when this object is made, which is
    // why build must reject a missing one.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {  
        Context provided = applicationComponent.context();
        // A null from the ApplicationComponent becomes an immediate NullPointerException at the
        // point of request, instead of a null being handed to a repository.
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider keeps the first repository it obtains. The splash use case and any later
    // request therefore share one SplashRepository for the life of this component.
    this.provideSplashRepositoryProvider =
        ScopedProvider.create(
            SplashModule_ProvideSplashRepositoryFactory.create(
                builder.splashModule, contextProvider));
    // Same pattern as contextProvider: nothing is cached, each get returns whatever the
    // ApplicationComponent returns, and a null throws.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {  
        ThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {  
        PostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // This use case depends on three providers that must already be assigned above. Moving this
    // block above the repository or the two thread providers would pass nulls into the factory.
    this.provideSplashUseCaseProvider =
        ScopedProvider.create(
            SplashModule_ProvideSplashUseCaseFactory.create(
                builder.splashModule,
                provideSplashRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The mapper needs only the module, so its one ordering constraint is that it is set before
    // the presenter below.
    this.provideSplashModelMapperProvider =
        ScopedProvider.create(SplashModule_ProvideSplashModelMapperFactory.create(builder.splashModule));
    // The presenter is cached as well, so MainActivity receives the same SplashPresenter each time
    // it is injected through this component.
    this.provideSplashPresenterProvider =
        ScopedProvider.create(
            SplashModule_ProvideSplashPresenterFactory.create(
                builder.splashModule,
                provideSplashUseCaseProvider,
                provideSplashModelMapperProvider));
    // The share chain starts here. Its presenter is needed by every activity injector, so these
    // three blocks must stay ahead of all of them, including mainActivityMembersInjector.
    this.provideShareRepositoryProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideShareRepositoryFactory.create(
                builder.shareDataModule, contextProvider));
    this.provideShareDataCaseProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideShareDataCaseFactory.create(
                builder.shareDataModule,
                provideShareRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Unlike most presenters here, this one takes only a use case and no mapper.
    this.provideSharePresenterProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideSharePresenterFactory.create(
                builder.shareDataModule, provideShareDataCaseProvider));
    // MainActivity gets the splash and share presenters. The argument order follows the parameter
    // order of MainActivity_MembersInjector.create.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideSplashPresenterProvider,
            provideSharePresenterProvider);
    // Course-detail chain. Its cached presenter is shared by two screens, CourseDetailActivity and
    // CourseCatalogHomeWorkActivity.
    this.provideCourseDetailRepositoryProvider =
        ScopedProvider.create(
            CourseDetailModule_ProvideCourseDetailRepositoryFactory.create(
                builder.courseDetailModule, contextProvider));
    this.provideCourseDetailUseCaseProvider =
        ScopedProvider.create(
            CourseDetailModule_ProvideCourseDetailUseCaseFactory.create(
                builder.courseDetailModule,
                provideCourseDetailRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideCourseDetailModelMapperProvider =
        ScopedProvider.create(
            CourseDetailModule_ProvideCourseDetailModelMapperFactory.create(
                builder.courseDetailModule));
    this.provideCourseDetailPresenterProvider =
        ScopedProvider.create(
            CourseDetailModule_ProvideCourseDetailPresenterFactory.create(
                builder.courseDetailModule,
                provideCourseDetailUseCaseProvider,
                provideCourseDetailModelMapperProvider));
    this.courseDetailActivityMembersInjector =
        CourseDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideCourseDetailPresenterProvider,
            provideSharePresenterProvider);
    // ProductionDetailModule supplies two separate chains. This one serves
    // ProductionDetailActivity; the dynamic-detail chain further down has its own repository, use
    // case and second mapper.
    this.provideProductionDetailRepositoryProvider =
        ScopedProvider.create(
            ProductionDetailModule_ProvideProductionDetailRepositoryFactory.create(
                builder.productionDetailModule, contextProvider));
    this.provideProductionDetailUseCaseProvider =
        ScopedProvider.create(
            ProductionDetailModule_ProvideProductionDetailUseCaseFactory.create(
                builder.productionDetailModule,
                provideProductionDetailRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideProductionDetailMapperProvider =
        ScopedProvider.create(
            ProductionDetailModule_ProvideProductionDetailMapperFactory.create(
                builder.productionDetailModule));
    this.provideProductionDetailPresenterProvider =
        ScopedProvider.create(
            ProductionDetailModule_ProvideProductionDetailPresenterFactory.create(
                builder.productionDetailModule,
                provideProductionDetailUseCaseProvider,
                provideProductionDetailMapperProvider));
    this.productionDetailActivityMembersInjector =
        ProductionDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideProductionDetailPresenterProvider,
            provideSharePresenterProvider);
    // Work-detail chain, in the usual order of repository, use case, mapper and presenter, ending
    // in the injector for WorkDetailActivity.
    this.provideWorkDetailRepositoryProvider =
        ScopedProvider.create(
            WorkDetailModule_ProvideWorkDetailRepositoryFactory.create(
                builder.workDetailModule, contextProvider));
    this.provideWorkDetailUseCaseProvider =
        ScopedProvider.create(
            WorkDetailModule_ProvideWorkDetailUseCaseFactory.create(
                builder.workDetailModule,
                provideWorkDetailRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideWorkDetailDataMapperProvider =
        ScopedProvider.create(
            WorkDetailModule_ProvideWorkDetailDataMapperFactory.create(
                builder.workDetailModule));
    this.provideWorkDetailPresenterProvider =
        ScopedProvider.create(
            WorkDetailModule_ProvideWorkDetailPresenterFactory.create(
                builder.workDetailModule,
                provideWorkDetailUseCaseProvider,
                provideWorkDetailDataMapperProvider));
    this.workDetailActivityMembersInjector =
        WorkDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideWorkDetailPresenterProvider,
            provideSharePresenterProvider);
    // Dynamic-detail chain, still drawn from productionDetailModule. Its presenter goes to
    // NewsDetailActivity and PaittingDetailActivity.
    this.provideDynamicDetailRepositoryProvider =
        ScopedProvider.create(
            ProductionDetailModule_ProvideDynamicDetailRepositoryFactory.create(
                builder.productionDetailModule, contextProvider));
    this.provideDynamicDetailUseCaseProvider =
        ScopedProvider.create(
            ProductionDetailModule_ProvideDynamicDetailUseCaseFactory.create(
                builder.productionDetailModule,
                provideDynamicDetailRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideProductionDetailMapper2Provider =
        ScopedProvider.create(
            ProductionDetailModule_ProvideProductionDetailMapper2Factory.create(
                builder.productionDetailModule));
    this.provideDynamicDetailPresenterProvider =
        ScopedProvider.create(
            ProductionDetailModule_ProvideDynamicDetailPresenterFactory.create(
                builder.productionDetailModule,
                provideDynamicDetailUseCaseProvider,
                provideProductionDetailMapper2Provider));
    // The follow chain has no mapper; the presenter is built from the use case alone. It must be
    // set before the two injectors that follow, since both take it.
    this.provideFollowRepositoryProvider =
        ScopedProvider.create(
            FollowModule_ProvideFollowRepositoryFactory.create(
                builder.followModule, contextProvider));
    this.provideFollowUseCaseProvider =
        ScopedProvider.create(
            FollowModule_ProvideFollowUseCaseFactory.create(
                builder.followModule,
                provideFollowRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideFollowPresenterProvider =
        ScopedProvider.create(
            FollowModule_ProvideFollowPresenterFactory.create(
                builder.followModule, provideFollowUseCaseProvider));
    // NewsDetailActivity and PaittingDetailActivity are wired with the same four providers in the
    // same order. Because each provider is scoped, both screens get the same dynamic-detail, share
    // and follow presenter instances.
    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideDynamicDetailPresenterProvider,
            provideSharePresenterProvider,
            provideFollowPresenterProvider);
    this.paittingDetailActivityMembersInjector =
        PaittingDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideDynamicDetailPresenterProvider,
            provideSharePresenterProvider,
            provideFollowPresenterProvider);
    // News-fragment chain. Its presenter is the only dependency the fragment injector takes.
    this.provideNewsFragRepositoryProvider =
        ScopedProvider.create(
            NewsFragModule_ProvideNewsFragRepositoryFactory.create(
                builder.newsFragModule, contextProvider));
    this.provideNewsFragUseCaseProvider =
        ScopedProvider.create(
            NewsFragModule_ProvideNewsFragUseCaseFactory.create(
                builder.newsFragModule,
                provideNewsFragRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideNewsFragModelMapperProvider =
        ScopedProvider.create(
            NewsFragModule_ProvideNewsFragModelMapperFactory.create(builder.newsFragModule));
    this.provideNewsFragPresenterProvider =
        ScopedProvider.create(
            NewsFragModule_ProvideNewsFragPresenterFactory.create(
                builder.newsFragModule,
                provideNewsFragUseCaseProvider,
                provideNewsFragModelMapperProvider));
    // The fragment has no base injector: noOp means nothing above PaintingFragment is injected,
    // and no share presenter is passed.
    this.paintingFragmentMembersInjector =
        PaintingFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNewsFragPresenterProvider);
    // The classify-detail presenter needs the use cases and mappers of both the classify-detail
    // and classify-fragment chains. All four providers built in the next blocks must therefore
    // exist before it.
    this.provideClassifyDetailRepositoryProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvideClassifyDetailRepositoryFactory.create(
                builder.classifyDetailModule, contextProvider));
    this.provideClassifyDetailUseCaseProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvideClassifyDetailUseCaseFactory.create(
                builder.classifyDetailModule,
                provideClassifyDetailRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideClassifyDetailModelMapperProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvideClassifyDetailModelMapperFactory.create(
                builder.classifyDetailModule));
    this.provideClassifyFragRepositoryProvider =
        ScopedProvider.create(
            ClassifyFragModule_ProvideClassifyFragRepositoryFactory.create(
                builder.classifyFragModule, contextProvider));
    // This use case comes from ClassifyFragModule but is built on the same thread executor and
    // post-execution thread as every other use case here.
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
    // Takes four dependencies in this order: classify-detail use case, classify-detail mapper,
    // classify-fragment use case, classify-fragment mapper. The order matches this factory's
    // create parameters.
    this.provideClassifyDetailPresenterProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvideClassifyDetailPresenterFactory.create(
                builder.classifyDetailModule,
                provideClassifyDetailUseCaseProvider,
                provideClassifyDetailModelMapperProvider,
                provideClassifyFragUseCaseProvider,
                provideClassifyFragModelMapperProvider));
    // CourseInformationDetailActivity and InformationDetailActivity share this cached
    // ClassifyDetailPresenter.
    this.courseInformationDetailActivityMembersInjector =
        CourseInformationDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideClassifyDetailPresenterProvider,
            provideSharePresenterProvider);
    // The arguments come in a different order from the neighbouring injectors, share presenter
    // first and classify-detail presenter second. They follow this injector's own create
    // parameters, so keep them as they are when editing.
    this.informationDetailActivityMembersInjector =
        InformationDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideSharePresenterProvider,
            provideClassifyDetailPresenterProvider);
    this.courseCatalogHomeWorkActivityMembersInjector =
        CourseCatalogHomeWorkActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideCourseDetailPresenterProvider,
            provideSharePresenterProvider);
    // The course guide needs only the base injector and the share presenter.
    this.courseGuideActivityMembersInjector =
        CourseGuideActivity_MembersInjector.create(
            baseActivityMembersInjector, provideSharePresenterProvider);
  }

  /**
   * Each inject method hands its target to the injector built for that exact class, so an activity
   * must go through the overload for its own type. Repeated injection of new activity instances
   * receives the same scoped presenters.
   */
  @Override
  public void inject(MainActivity activity) {  
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseDetailActivity activity) {  
    courseDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProductionDetailActivity activity) {  
    productionDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WorkDetailActivity activity) {  
    workDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsDetailActivity activity) {  
    newsDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same delegation as the activity overloads above, here filling PaittingDetailActivity's
   * dynamic-detail, share and follow presenters.
   */
  @Override
  public void inject(PaittingDetailActivity paittingDetailActivity) {  
    paittingDetailActivityMembersInjector.injectMembers(paittingDetailActivity);
  }

  /**
   * Fills the fragment's news-fragment presenter through the fragment injector, which has no
   * base-type step.
   */
  @Override
  public void inject(PaintingFragment paintingFragment) {  
    paintingFragmentMembersInjector.injectMembers(paintingFragment);
  }

  @Override
  public void inject(CourseInformationDetailActivity activity) {  
    courseInformationDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InformationDetailActivity activity) {  
    informationDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseCatalogHomeWorkActivity activity) {  
    courseCatalogHomeWorkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseGuideActivity activity) {  
    courseGuideActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects module instances and the ApplicationComponent. Every setter rejects null and returns
   * this so calls can be chained, and build creates any unset module except ActivityModule.
   */
  public static final class Builder {
    private ShareDataModule shareDataModule;

    private SplashModule splashModule;

    private CourseDetailModule courseDetailModule;

    private FollowModule followModule;

    private WorkDetailModule workDetailModule;

    private ProductionDetailModule productionDetailModule;

    private MomentModule momentModule;

    private ClassifyDetailModule classifyDetailModule;

    private NewsFragModule newsFragModule;

    private ClassifyFragModule classifyFragModule;

    /**
     * Source of the Context, ThreadExecutor and PostExecutionThread for the whole graph. It is
     * required, since build throws if it is missing.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Required: build throws IllegalStateException if no ActivityModule was given.
     */
    private ActivityModule activityModule;

    /**
     * Private, so instances come only from DaggerShareDataComponent.builder.
     */
    private Builder() {  
    }

    /**
     * The checks run in a fixed order. A missing activityModule is reported first, then defaults
     * are created for every unset feature module, and only then is applicationComponent checked.
     * If both required inputs are missing, the message names activityModule. A build that fails on
     * applicationComponent has already stored default modules in this builder, and a retry reuses
     * them. Calling build twice gives two components with separate caches that share the same
     * module objects.
     */
    public ShareDataComponent build() {  
      if (activityModule == null) {  
        throw new IllegalStateException("activityModule must be set");
      }
      // Each default module is made with its no-argument constructor. A module set through its
      // setter is kept instead.
      if (shareDataModule == null) {  
        this.shareDataModule = new ShareDataModule();
      }
      if (splashModule == null) {  
        this.splashModule = new SplashModule();
      }
      if (courseDetailModule == null) {  
        this.courseDetailModule = new CourseDetailModule();
      }
      if (followModule == null) {  
        this.followModule = new FollowModule();
      }
      if (workDetailModule == null) {  
        this.workDetailModule = new WorkDetailModule();
      }
      if (productionDetailModule == null) {  
        this.productionDetailModule = new ProductionDetailModule();
      }
      if (momentModule == null) {  
        this.momentModule = new MomentModule();
      }
      if (classifyDetailModule == null) {  
        this.classifyDetailModule = new ClassifyDetailModule();
      }
      if (newsFragModule == null) {  
        this.newsFragModule = new NewsFragModule();
      }
      if (classifyFragModule == null) {  
        this.classifyFragModule = new ClassifyFragModule();
      }
      if (applicationComponent == null) {  
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerShareDataComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException naming the argument, rather than
     * waiting for build. Calling the setter again replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {  
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same contract as activityModule: null throws and a later call overrides an earlier one.
     * Leaving it unset makes build use a new ShareDataModule.
     */
    public Builder shareDataModule(ShareDataModule shareDataModule) {  
      if (shareDataModule == null) {  
        throw new NullPointerException("shareDataModule");
      }
      this.shareDataModule = shareDataModule;
      return this;
    }

    /**
     * Optional like the other feature modules; if unset, build creates a default SplashModule.
     */
    public Builder splashModule(SplashModule splashModule) {  
      if (splashModule == null) {  
        throw new NullPointerException("splashModule");
      }
      this.splashModule = splashModule;
      return this;
    }

    public Builder courseDetailModule(CourseDetailModule courseDetailModule) {  
      if (courseDetailModule == null) {  
        throw new NullPointerException("courseDetailModule");
      }
      this.courseDetailModule = courseDetailModule;
      return this;
    }

    public Builder followModule(FollowModule followModule) {  
      if (followModule == null) {  
        throw new NullPointerException("followModule");
      }
      this.followModule = followModule;
      return this;
    }

    public Builder workDetailModule(WorkDetailModule workDetailModule) {  
      if (workDetailModule == null) {  
        throw new NullPointerException("workDetailModule");
      }
      this.workDetailModule = workDetailModule;
      return this;
    }

    public Builder productionDetailModule(ProductionDetailModule productionDetailModule) {  
      if (productionDetailModule == null) {  
        throw new NullPointerException("productionDetailModule");
      }
      this.productionDetailModule = productionDetailModule;
      return this;
    }

    /**
     * Optional; if unset, build creates a default MomentModule.
     */
    public Builder momentModule(MomentModule momentModule) {  
      if (momentModule == null) {  
        throw new NullPointerException("momentModule");
      }
      this.momentModule = momentModule;
      return this;
    }

    public Builder classifyDetailModule(ClassifyDetailModule classifyDetailModule) {  
      if (classifyDetailModule == null) {  
        throw new NullPointerException("classifyDetailModule");
      }
      this.classifyDetailModule = classifyDetailModule;
      return this;
    }

    public Builder newsFragModule(NewsFragModule newsFragModule) {  
      if (newsFragModule == null) {  
        throw new NullPointerException("newsFragModule");
      }
      this.newsFragModule = newsFragModule;
      return this;
    }

    public Builder classifyFragModule(ClassifyFragModule classifyFragModule) {  
      if (classifyFragModule == null) {  
        throw new NullPointerException("classifyFragModule");
      }
      this.classifyFragModule = classifyFragModule;
      return this;
    }

    /**
     * Null throws here. Leaving it unset is caught only when build runs, after the default modules
     * have been filled in.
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
