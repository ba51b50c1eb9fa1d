/*
 * Builds and holds the object graph that fills in dependencies for five activity types: news
 * detail, production detail, praise list, painting detail and moment list. The Builder collects
 * modules and an ApplicationComponent, and build() checks or defaults them before the private
 * constructor calls initialize exactly once. Each feature chain runs repository to use case to
 * presenter, drawing context, thread executor and post-execution thread from the
 * ApplicationComponent. Every repository, use case, mapper and presenter sits behind a
 * ScopedProvider, so each is created once per component instance and shared by every activity
 * injected through it. The inject methods then hand an activity to its members injector, which
 * sets the fields from those providers.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.DynamicDetailUseCase;
import com.daltedor.painting.appdomain.interactor.FollowUseCase;
import com.daltedor.painting.appdomain.interactor.MomentListUseCase;
import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;
import com.daltedor.painting.appdomain.repository.FollowRepository;
import com.daltedor.painting.appdomain.repository.MomentListRepository;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository;
import com.daltedor.painting.appdomain.repository.ShareRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.FollowModule;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowPresenterFactory;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowRepositoryFactory;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowUseCaseFactory;
import com.daltedor.painting.internal.modules.MomentModule;
import com.daltedor.painting.internal.modules.MomentModule_ProvideMomentListMapperFactory;
import com.daltedor.painting.internal.modules.MomentModule_ProvideMomentListPresenterFactory;
import com.daltedor.painting.internal.modules.MomentModule_ProvideMomentListRepositoryFactory;
import com.daltedor.painting.internal.modules.MomentModule_ProvideMomentListUseCaseFactory;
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
import com.daltedor.painting.mapper.MomentListDataMapper;
import com.daltedor.painting.mapper.ProductionDetailDataMapper;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.DynamicDetailPresenter;
import com.daltedor.painting.presenter.FollowPresenter;
import com.daltedor.painting.presenter.MomentListPresenter;
import com.daltedor.painting.presenter.ProductionDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.MomentListActivity;
import com.daltedor.painting.view.activity.MomentListActivity_MembersInjector;
import com.daltedor.painting.view.activity.NewsDetailActivity;
import com.daltedor.painting.view.activity.NewsDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.PraiseListActivity;
import com.daltedor.painting.view.activity.PraiseListActivity_MembersInjector;
import com.daltedor.painting.view.activity.ProductionDetailActivity;
import com.daltedor.painting.view.activity.ProductionDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerProductionDetailComponent implements ProductionDetailComponent {
  /**
   * Every provider and injector field below is assigned once, inside initialize, and is only read
   * after that, by other providers or by the inject methods.
   */
  private Provider<Context> contextProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<DynamicDetailRepository> provideDynamicDetailRepositoryProvider;
  private Provider<DynamicDetailUseCase> provideDynamicDetailUseCaseProvider;
  private Provider<ProductionDetailDataMapper2> provideProductionDetailMapper2Provider;
  private Provider<DynamicDetailPresenter> provideDynamicDetailPresenterProvider;
  /**
   * Each MembersInjector field pairs with one inject overload and holds the base-activity injector
   * plus the presenter providers that activity type receives.
   */
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private Provider<ProductionDetailRepository> provideProductionDetailRepositoryProvider;
  private Provider<ProductionDetailUseCase> provideProductionDetailUseCaseProvider;
  private Provider<ProductionDetailDataMapper> provideProductionDetailMapperProvider;
  private Provider<ProductionDetailPresenter> provideProductionDetailPresenterProvider;
  private MembersInjector<ProductionDetailActivity> productionDetailActivityMembersInjector;
  private MembersInjector<PraiseListActivity> praiseListActivityMembersInjector;
  private MembersInjector<PaittingDetailActivity> paittingDetailActivityMembersInjector;
  private Provider<MomentListRepository> provideMomentListRepositoryProvider;
  private Provider<MomentListUseCase> provideMomentListUseCaseProvider;
  private Provider<MomentListDataMapper> provideMomentListMapperProvider;
  private Provider<MomentListPresenter> provideMomentListPresenterProvider;
  private MembersInjector<MomentListActivity> momentListActivityMembersInjector;
  private Provider<ShareRepository> provideShareRepositoryProvider;
  private Provider<ShareDataCase> provideShareDataCaseProvider;
  private Provider<ShareDataPresenter> provideSharePresenterProvider;
  private Provider<FollowRepository> provideFollowRepositoryProvider;
  private Provider<FollowUseCase> provideFollowUseCaseProvider;
  private Provider<FollowPresenter> provideFollowPresenterProvider;
  /**
   * One instance serves as the parent injector for all five activity injectors, so the navigator
   * field from BaseActivity is filled in before any subclass fields.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after its checks have passed; the assert is evaluated only
   * when assertions are enabled, so it adds no runtime check otherwise.
   */
  private DaggerProductionDetailComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Entry point for callers; the Builder constructor is private, so this is the only way to get
   * one.
   */
  public static Builder builder() {  
    return new Builder();
  }


  /**
   * The order of statements matters: each provider is passed by value into later factories, so a
   * field read before its assignment would still be null and would be captured as null. For
   * example, the dynamic detail use case factory needs the repository, executor and post-execution
   * providers, and all three are assigned above it.
   */
  private void initialize(final Builder builder) {  
    // The supertype step is a no-op injector, and the Navigator factory is passed without a
    // ScopedProvider wrapper, unlike the feature providers below.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), Navigator_Factory.create());

    // Bridges the ApplicationComponent into this graph; the component reference is copied from the
    // builder when initialize runs, and context() is called again on every get() instead of being
    // cached here.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {    
        Context provided = applicationComponent.context();
        // The ApplicationComponent method is not marked nullable, so a null result fails fast with
        // this message instead of reaching a repository.
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Needs only the context provider assigned just above; wrapping in ScopedProvider means the
    // repository is built on the first get() and reused afterwards.
    this.provideDynamicDetailRepositoryProvider = ScopedProvider.create(ProductionDetailModule_ProvideDynamicDetailRepositoryFactory.create(builder.productionDetailModule, contextProvider));
    // Same bridging pattern as the context provider; this executor is shared by all five use-case
    // chains below.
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
    // Same pattern again; with the thread executor, it is the third argument passed to every
    // use-case factory in initialize.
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
    // Combines the repository with both threading providers; all three must already be assigned,
    // which is why this line follows the two anonymous factories.
    this.provideDynamicDetailUseCaseProvider = ScopedProvider.create(ProductionDetailModule_ProvideDynamicDetailUseCaseFactory.create(builder.productionDetailModule, provideDynamicDetailRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // This mapper factory takes only the module, so it can be created at any point before the
    // presenter that uses it.
    this.provideProductionDetailMapper2Provider = ScopedProvider.create(ProductionDetailModule_ProvideProductionDetailMapper2Factory.create(builder.productionDetailModule));
    // The same scoped presenter instance reaches the news detail, praise list and painting detail
    // injectors, so these activities share one DynamicDetailPresenter within a component instance.
    this.provideDynamicDetailPresenterProvider = ScopedProvider.create(ProductionDetailModule_ProvideDynamicDetailPresenterFactory.create(builder.productionDetailModule, provideDynamicDetailUseCaseProvider, provideProductionDetailMapper2Provider));
    // The share chain is created before the news detail injector because that injector, the
    // production detail injector and the painting detail injector all take the share presenter.
    this.provideShareRepositoryProvider = ScopedProvider.create(ShareDataModule_ProvideShareRepositoryFactory.create(builder.shareDataModule, contextProvider));
    this.provideShareDataCaseProvider = ScopedProvider.create(ShareDataModule_ProvideShareDataCaseFactory.create(builder.shareDataModule, provideShareRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSharePresenterProvider = ScopedProvider.create(ShareDataModule_ProvideSharePresenterFactory.create(builder.shareDataModule, provideShareDataCaseProvider));
    // The follow chain follows the same repository, use case and presenter shape but has no
    // mapper; its presenter goes to the news detail and painting detail injectors.
    this.provideFollowRepositoryProvider = ScopedProvider.create(FollowModule_ProvideFollowRepositoryFactory.create(builder.followModule, contextProvider));
    this.provideFollowUseCaseProvider = ScopedProvider.create(FollowModule_ProvideFollowUseCaseFactory.create(builder.followModule, provideFollowRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideFollowPresenterProvider = ScopedProvider.create(FollowModule_ProvideFollowPresenterFactory.create(builder.followModule, provideFollowUseCaseProvider));
    // This injector can only be built here, after all three presenter providers it receives have
    // been assigned.
    this.newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(baseActivityMembersInjector, provideDynamicDetailPresenterProvider, provideSharePresenterProvider, provideFollowPresenterProvider);
    // The production detail chain is used only by ProductionDetailActivity; it reuses the shared
    // context and threading providers but has its own repository and mapper.
    this.provideProductionDetailRepositoryProvider = ScopedProvider.create(ProductionDetailModule_ProvideProductionDetailRepositoryFactory.create(builder.productionDetailModule, contextProvider));
    this.provideProductionDetailUseCaseProvider = ScopedProvider.create(ProductionDetailModule_ProvideProductionDetailUseCaseFactory.create(builder.productionDetailModule, provideProductionDetailRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideProductionDetailMapperProvider = ScopedProvider.create(ProductionDetailModule_ProvideProductionDetailMapperFactory.create(builder.productionDetailModule));
    this.provideProductionDetailPresenterProvider = ScopedProvider.create(ProductionDetailModule_ProvideProductionDetailPresenterFactory.create(builder.productionDetailModule, provideProductionDetailUseCaseProvider, provideProductionDetailMapperProvider));
    // Receives its own production detail presenter plus the shared share presenter, but not the
    // follow or dynamic detail presenters.
    this.productionDetailActivityMembersInjector = ProductionDetailActivity_MembersInjector.create(baseActivityMembersInjector, provideProductionDetailPresenterProvider, provideSharePresenterProvider);
    // Receives only the dynamic detail presenter, the same instance given to the news and painting
    // detail activities.
    this.praiseListActivityMembersInjector = PraiseListActivity_MembersInjector.create(baseActivityMembersInjector, provideDynamicDetailPresenterProvider);
    // Takes the same three presenter providers as the news detail injector, so both activity types
    // would receive the same presenter instances from this component.
    this.paittingDetailActivityMembersInjector = PaittingDetailActivity_MembersInjector.create(baseActivityMembersInjector, provideDynamicDetailPresenterProvider, provideSharePresenterProvider, provideFollowPresenterProvider);
    // The moment chain is independent of the chains above and is used only by the moment list
    // injector at the end of initialize.
    this.provideMomentListRepositoryProvider = ScopedProvider.create(MomentModule_ProvideMomentListRepositoryFactory.create(builder.momentModule, contextProvider));
    this.provideMomentListUseCaseProvider = ScopedProvider.create(MomentModule_ProvideMomentListUseCaseFactory.create(builder.momentModule, provideMomentListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideMomentListMapperProvider = ScopedProvider.create(MomentModule_ProvideMomentListMapperFactory.create(builder.momentModule));
    this.provideMomentListPresenterProvider = ScopedProvider.create(MomentModule_ProvideMomentListPresenterFactory.create(builder.momentModule, provideMomentListUseCaseProvider, provideMomentListMapperProvider));
    this.momentListActivityMembersInjector = MomentListActivity_MembersInjector.create(baseActivityMembersInjector, provideMomentListPresenterProvider);
  }

  /**
   * Scoped objects are created lazily, so the first inject call that needs a presenter triggers
   * construction of its whole chain, and later calls reuse those instances.
   */
  @Override
  public void inject(NewsDetailActivity activity) {  
    newsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProductionDetailActivity activity) {  
    productionDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PraiseListActivity activity) {  
    praiseListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates like the other overloads; the activity passed here receives the dynamic detail,
   * share and follow presenters.
   */
  @Override
  public void inject(PaittingDetailActivity paittingDetailActivity) {  
    paittingDetailActivityMembersInjector.injectMembers(paittingDetailActivity);
  }

  /**
   * Runs the base-activity step and then sets only the moment list presenter.
   */
  @Override
  public void inject(MomentListActivity activity) {  
    momentListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the inputs for one component; calling a setter again replaces the earlier value, and
   * every setter returns the same builder so calls can be chained.
   */
  public static final class Builder {
    private FollowModule followModule;
    private ShareDataModule shareDataModule;
    private ProductionDetailModule productionDetailModule;
    private MomentModule momentModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks run in a fixed order: activityModule first, then the four optional modules are
     * defaulted, then applicationComponent is checked. For example, a builder with only
     * activityModule set gets four new default modules and then throws for the missing
     * applicationComponent; those defaults stay on the builder, so a later build() after setting
     * applicationComponent reuses them.
     */
    public ProductionDetailComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // A module is created with its no-argument constructor only when the caller supplied none,
      // so a module passed in by the caller is never replaced.
      if (productionDetailModule == null) {
        this.productionDetailModule = new ProductionDetailModule();
      }
      if (momentModule == null) {
        this.momentModule = new MomentModule();
      }
      if (shareDataModule == null) {
        this.shareDataModule = new ShareDataModule();
      }
      if (followModule == null) {
        this.followModule = new FollowModule();
      }
      // No default exists for this dependency, because the context, executor and post-execution
      // thread all come from it.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each build() call produces a separate component, so scoped presenters and repositories are
      // not shared between components made from the same builder.
      return new DaggerProductionDetailComponent(this);
    }
    
    /**
     * The null check runs here, at the setter, so the error names the parameter instead of
     * surfacing later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
    
    public Builder productionDetailModule(ProductionDetailModule productionDetailModule) {
      if (productionDetailModule == null) {
        throw new NullPointerException("productionDetailModule");
      }
      this.productionDetailModule = productionDetailModule;
      return this;
    }
    
    public Builder momentModule(MomentModule momentModule) {
      if (momentModule == null) {
        throw new NullPointerException("momentModule");
      }
      this.momentModule = momentModule;
      return this;
    }
    
    public Builder shareDataModule(ShareDataModule shareDataModule) {
      if (shareDataModule == null) {
        throw new NullPointerException("shareDataModule");
      }
      this.shareDataModule = shareDataModule;
      return this;
    }
    
    public Builder followModule(FollowModule followModule) {
      if (followModule == null) {
        throw new NullPointerException("followModule");
      }
      this.followModule = followModule;
      return this;
    }
    
    /**
     * Required by build(); the reference is copied into each bridging factory in initialize, so
     * changing it on the builder afterwards does not affect a component that was already built.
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
