/*
 * Wires the object graph that four activity screens need, using Dagger providers that are built
 * once when the component is created. The builder gathers modules plus an ApplicationComponent,
 * and the constructor hands it to initialize(). initialize() links the providers into chains: a
 * repository built from the application Context, then a use case built from that repository with
 * the shared thread executor and post-execution thread, then an optional mapper, and finally a
 * presenter. Each inject method then fills an activity's fields from the matching members
 * injector. Scoped providers give each component its own single instance of every repository, use
 * case, mapper and presenter.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.DynamicDetailUseCase;
import com.daltedor.painting.appdomain.interactor.FansUseCase;
import com.daltedor.painting.appdomain.interactor.FollowUseCase;
import com.daltedor.painting.appdomain.interactor.MyProductUseCase;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;
import com.daltedor.painting.appdomain.repository.FansRepository;
import com.daltedor.painting.appdomain.repository.FollowRepository;
import com.daltedor.painting.appdomain.repository.MyProductRepository;
import com.daltedor.painting.appdomain.repository.ShareRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.FansModule;
import com.daltedor.painting.internal.modules.FansModule_ProvideFansMapperFactory;
import com.daltedor.painting.internal.modules.FansModule_ProvideFansPresenterFactory;
import com.daltedor.painting.internal.modules.FansModule_ProvideFansRepositoryFactory;
import com.daltedor.painting.internal.modules.FansModule_ProvideFansUseCaseFactory;
import com.daltedor.painting.internal.modules.FollowModule;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowPresenterFactory;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowRepositoryFactory;
import com.daltedor.painting.internal.modules.FollowModule_ProvideFollowUseCaseFactory;
import com.daltedor.painting.internal.modules.MyProductModule;
import com.daltedor.painting.internal.modules.MyProductModule_ProvideMyProductMapperFactory;
import com.daltedor.painting.internal.modules.MyProductModule_ProvideMyProductPresenterFactory;
import com.daltedor.painting.internal.modules.MyProductModule_ProvideMyProductRepositoryFactory;
import com.daltedor.painting.internal.modules.MyProductModule_ProvideMyProductUseCaseFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideDynamicDetailPresenterFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideDynamicDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideDynamicDetailUseCaseFactory;
import com.daltedor.painting.internal.modules.ProductionDetailModule_ProvideProductionDetailMapper2Factory;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareDataCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideSharePresenterFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareRepositoryFactory;
import com.daltedor.painting.mapper.FansDataMapper;
import com.daltedor.painting.mapper.MyProductDataMapper;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.DynamicDetailPresenter;
import com.daltedor.painting.presenter.FansPresenter;
import com.daltedor.painting.presenter.FollowPresenter;
import com.daltedor.painting.presenter.MyProductPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.FansActivity;
import com.daltedor.painting.view.activity.FansActivity_MembersInjector;
import com.daltedor.painting.view.activity.NewsDetailActivity;
import com.daltedor.painting.view.activity.NewsDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements the FollowComponent injection interface, and every field below is assigned exactly
 * once, in initialize(). Calling inject on two activities through the same component instance
 * hands them the same scoped presenter objects.
 */
public final class DaggerFollowComponent implements FollowComponent {
  private Provider<DynamicDetailUseCase> provideDynamicDetailUseCaseProvider;

  /**
   * This injector and newsDetailActivityMembersInjector receive the same three presenter
   * providers, so both detail screens share presenter instances within one component.
   */
  private MembersInjector<PaittingDetailActivity> paittingDetailActivityMembersInjector;

  private Provider<FollowPresenter> provideFollowPresenterProvider;

  private Provider<FansRepository> provideFansRepositoryProvider;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private Provider<FansUseCase> provideFansUseCaseProvider;

  private Provider<FollowUseCase> provideFollowUseCaseProvider;

  private Provider<FollowRepository> provideFollowRepositoryProvider;

  private Provider<FansPresenter> provideFansPresenterProvider;

  private Provider<ProductionDetailDataMapper2> provideProductionDetailMapper2Provider;

  private Provider<DynamicDetailPresenter> provideDynamicDetailPresenterProvider;

  private Provider<ShareRepository> provideShareRepositoryProvider;

  private Provider<ShareDataPresenter> provideSharePresenterProvider;

  private MembersInjector<FansActivity> fansActivityMembersInjector;

  private Provider<FansDataMapper> provideFansMapperProvider;

  /**
   * Not scoped: every get() asks the ApplicationComponent again rather than caching its Context.
   */
  private Provider<Context> contextProvider;

  private Provider<MyProductUseCase> provideMyProductUseCaseProvider;

  private MembersInjector<PersonalHomePageActivity> personalHomePageActivityMembersInjector;

  private Provider<MyProductPresenter> provideMyProductPresenterProvider;

  private Provider<MyProductRepository> provideMyProductRepositoryProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<DynamicDetailRepository> provideDynamicDetailRepositoryProvider;

  private Provider<ShareDataCase> provideShareDataCaseProvider;

  /**
   * This provider and postExecutionThreadProvider are passed to all four use-case factories, so
   * every use case gets its threads from the ApplicationComponent.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<MyProductDataMapper> provideMyProductMapperProvider;

  /**
   * Only reachable through Builder.build(), which has already checked that the two required
   * dependencies are present.
   */
  private DaggerFollowComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled, so a null builder would otherwise
    // fail inside initialize().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the providers in order of dependency. Each factory receives the provider objects built
   * on earlier lines, so moving a line above the lines that create its arguments would pass null
   * into that factory.
   */
  private void initialize(final Builder builder) {

    // The base injector chains to a no-op supertype injector and supplies the Navigator from
    // Navigator_Factory. It is not wrapped in ScopedProvider, and every activity injector below
    // takes it as its first argument so BaseActivity's fields are filled as well.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());

    // Adapts ApplicationComponent.context() into a Provider so the module factories can depend on
    // it. The component reference is copied into a field when this object is created, so the
    // builder is not read again on later get() calls.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        Context provided = applicationComponent.context();
        // A null from the parent component becomes a NullPointerException here, at the first
        // get(), and not later inside a repository.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The first link of the fans chain is FansRepository, built from the Context. ScopedProvider
    // keeps the first instance it creates and returns it on every later get().
    this.provideFansRepositoryProvider = ScopedProvider
        .create(FansModule_ProvideFansRepositoryFactory.create(builder.fansModule, contextProvider));

    // Works the same way as contextProvider, but for the ThreadExecutor of the parent component,
    // again with an eager null check.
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

    // This provider supplies the PostExecutionThread, the last argument of every use-case factory
    // in this method.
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

    // FansUseCase is built from the repository and both thread providers, so the scoped repository
    // above is created no later than the first request for this use case.
    this.provideFansUseCaseProvider = ScopedProvider.create(FansModule_ProvideFansUseCaseFactory.create(
        builder.fansModule, provideFansRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideFansMapperProvider =
        ScopedProvider.create(FansModule_ProvideFansMapperFactory.create(builder.fansModule));

    // The presenter combines the use case with the mapper. Because the provider is scoped,
    // FansActivity and PersonalHomePageActivity both receive this one FansPresenter.
    this.provideFansPresenterProvider = ScopedProvider.create(FansModule_ProvideFansPresenterFactory.create(
        builder.fansModule, provideFansUseCaseProvider, provideFansMapperProvider));

    // Calling injectMembers first runs the base injector and then sets the FansPresenter.
    this.fansActivityMembersInjector =
        FansActivity_MembersInjector.create(baseActivityMembersInjector, provideFansPresenterProvider);

    // The product chain repeats the fans pattern: a Context-based repository, then a use case with
    // the thread providers, then a mapper and a presenter.
    this.provideMyProductRepositoryProvider = ScopedProvider.create(
        MyProductModule_ProvideMyProductRepositoryFactory.create(builder.myProductModule, contextProvider));

    this.provideMyProductUseCaseProvider = ScopedProvider.create(
        MyProductModule_ProvideMyProductUseCaseFactory.create(builder.myProductModule, provideMyProductRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideMyProductMapperProvider =
        ScopedProvider.create(MyProductModule_ProvideMyProductMapperFactory.create(builder.myProductModule));

    this.provideMyProductPresenterProvider = ScopedProvider.create(
        MyProductModule_ProvideMyProductPresenterFactory.create(builder.myProductModule, provideMyProductUseCaseProvider, provideMyProductMapperProvider));

    // The personal home page receives two presenters, from the product chain and from the fans
    // chain, along with the base members.
    this.personalHomePageActivityMembersInjector =
        PersonalHomePageActivity_MembersInjector.create(baseActivityMembersInjector, provideMyProductPresenterProvider, provideFansPresenterProvider);

    // This chain uses ProductionDetailModule, yet the objects it produces are typed as
    // DynamicDetail repository, use case and presenter, and the mapper comes from
    // ProductionDetailDataMapper2.
    this.provideDynamicDetailRepositoryProvider =
        ScopedProvider.create(ProductionDetailModule_ProvideDynamicDetailRepositoryFactory.create(builder.productionDetailModule, contextProvider));

    this.provideDynamicDetailUseCaseProvider = ScopedProvider.create(ProductionDetailModule_ProvideDynamicDetailUseCaseFactory
        .create(builder.productionDetailModule, provideDynamicDetailRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideProductionDetailMapper2Provider =
        ScopedProvider.create(ProductionDetailModule_ProvideProductionDetailMapper2Factory.create(builder.productionDetailModule));

    this.provideDynamicDetailPresenterProvider = ScopedProvider.create(ProductionDetailModule_ProvideDynamicDetailPresenterFactory.create(
        builder.productionDetailModule, provideDynamicDetailUseCaseProvider, provideProductionDetailMapper2Provider));

    // The share chain has no mapper, so its presenter is built from the use case alone.
    this.provideShareRepositoryProvider =
        ScopedProvider.create(ShareDataModule_ProvideShareRepositoryFactory.create(builder.shareDataModule, contextProvider));

    this.provideShareDataCaseProvider = ScopedProvider.create(ShareDataModule_ProvideShareDataCaseFactory
        .create(builder.shareDataModule, provideShareRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideSharePresenterProvider = ScopedProvider.create(
        ShareDataModule_ProvideSharePresenterFactory.create(builder.shareDataModule, provideShareDataCaseProvider));

    // The follow chain also skips the mapper. Its repository, use case and presenter follow the
    // same scoped pattern.
    this.provideFollowRepositoryProvider =
        ScopedProvider.create(FollowModule_ProvideFollowRepositoryFactory.create(builder.followModule, contextProvider));

    this.provideFollowUseCaseProvider = ScopedProvider.create(FollowModule_ProvideFollowUseCaseFactory.create(
        builder.followModule, provideFollowRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideFollowPresenterProvider =
        ScopedProvider.create(FollowModule_ProvideFollowPresenterFactory.create(builder.followModule, provideFollowUseCaseProvider));

    // NewsDetailActivity receives the detail, share and follow presenters in that argument order,
    // and PaittingDetailActivity below gets the identical set.
    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(baseActivityMembersInjector, provideDynamicDetailPresenterProvider, provideSharePresenterProvider, provideFollowPresenterProvider);

    this.paittingDetailActivityMembersInjector =
        PaittingDetailActivity_MembersInjector.create(baseActivityMembersInjector, provideDynamicDetailPresenterProvider, provideSharePresenterProvider, provideFollowPresenterProvider);
  }

  /**
   * Each inject method passes straight to a members injector built in initialize(), so none of
   * them constructs anything at injection time.
   */
  @Override
  public void inject(FansActivity activity) {
    fansActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonalHomePageActivity activity) {
    personalHomePageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {
    newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
  }

  @Override
  public void inject(PaittingDetailActivity paittingDetailActivity) {
    paittingDetailActivityMembersInjector.injectMembers(paittingDetailActivity);
  }

  /**
   * Holds the modules and the parent component until build(). The setters reject null, so an unset
   * dependency can only come from never calling its setter.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ShareDataModule shareDataModule;

    private FansModule fansModule;

    private FollowModule followModule;

    private MyProductModule myProductModule;

    private ProductionDetailModule productionDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Of the dependencies, two are required (activityModule and applicationComponent), and five
     * modules fall back to new default instances. For example, a builder with only the two
     * required ones set yields a component whose feature modules all come from their no-argument
     * constructors.
     */
    public FollowComponent build() {
      // This check runs before any defaults are filled in, so a missing activityModule fails
      // without changing the builder.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // The defaults are written back into the builder's own fields, which lets initialize() read
      // builder.myProductModule and the other module fields directly.
      if (myProductModule == null) {
        this.myProductModule = new MyProductModule();
      }
      if (fansModule == null) {
        this.fansModule = new FansModule();
      }
      if (followModule == null) {
        this.followModule = new FollowModule();
      }
      if (shareDataModule == null) {
        this.shareDataModule = new ShareDataModule();
      }
      if (productionDetailModule == null) {
        this.productionDetailModule = new ProductionDetailModule();
      }
      // This check comes after the defaults, so when it fails, those defaults have already been
      // stored in this builder.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each call creates a new component with its own scoped instances, so two builds give two
      // separate sets of presenters.
      return new DaggerFollowComponent(this);
    }

    /**
     * Every setter in this builder rejects null right away and returns the same builder so calls
     * can be chained. Calling a setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder myProductModule(MyProductModule myProductModule) {
      if (myProductModule == null) {
        throw new NullPointerException("myProductModule");
      }
      this.myProductModule = myProductModule;
      return this;
    }

    public Builder fansModule(FansModule fansModule) {
      if (fansModule == null) {
        throw new NullPointerException("fansModule");
      }
      this.fansModule = fansModule;
      return this;
    }

    public Builder followModule(FollowModule followModule) {
      if (followModule == null) {
        throw new NullPointerException("followModule");
      }
      this.followModule = followModule;
      return this;
    }

    public Builder shareDataModule(ShareDataModule shareDataModule) {
      if (shareDataModule == null) {
        throw new NullPointerException("shareDataModule");
      }
      this.shareDataModule = shareDataModule;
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
     * The parent component is required, and the three Factory adapters in initialize() read the
     * Context, the thread executor and the post-execution thread from it.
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
