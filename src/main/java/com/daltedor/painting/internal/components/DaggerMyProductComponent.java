/*
 * Builds the object graph for PersonalHomePageActivity and FansActivity; the wiring matches
 * DaggerFansComponent, reached here through MyProductComponent. Builder gathers the modules and
 * the parent ApplicationComponent, and the private constructor runs initialize() once. That chains
 * Context and the thread objects from the parent through separate fans and product repositories,
 * use cases, mappers and presenters. inject() fills each activity from those chains, and
 * everything made is kept per component instance, so both activities share a FansPresenter when
 * injected through one instance.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.FansUseCase;
import com.daltedor.painting.appdomain.interactor.MyProductUseCase;
import com.daltedor.painting.appdomain.repository.FansRepository;
import com.daltedor.painting.appdomain.repository.MyProductRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.FansModule;
import com.daltedor.painting.internal.modules.FansModule_ProvideFansMapperFactory;
import com.daltedor.painting.internal.modules.FansModule_ProvideFansPresenterFactory;
import com.daltedor.painting.internal.modules.FansModule_ProvideFansRepositoryFactory;
import com.daltedor.painting.internal.modules.FansModule_ProvideFansUseCaseFactory;
import com.daltedor.painting.internal.modules.MyProductModule;
import com.daltedor.painting.internal.modules.MyProductModule_ProvideMyProductMapperFactory;
import com.daltedor.painting.internal.modules.MyProductModule_ProvideMyProductPresenterFactory;
import com.daltedor.painting.internal.modules.MyProductModule_ProvideMyProductRepositoryFactory;
import com.daltedor.painting.internal.modules.MyProductModule_ProvideMyProductUseCaseFactory;
import com.daltedor.painting.mapper.FansDataMapper;
import com.daltedor.painting.mapper.MyProductDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.FansPresenter;
import com.daltedor.painting.presenter.MyProductPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.FansActivity;
import com.daltedor.painting.view.activity.FansActivity_MembersInjector;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Per-activity component for the personal home page (product list) and the fans list.
 */
public final class DaggerMyProductComponent implements MyProductComponent {
  /**
   * Every field below is set once in initialize() and never reassigned.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<FansRepository> provideFansRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<FansUseCase> provideFansUseCaseProvider;
  private Provider<FansDataMapper> provideFansMapperProvider;
  private Provider<FansPresenter> provideFansPresenterProvider;
  private Provider<MyProductRepository> provideMyProductRepositoryProvider;
  private Provider<MyProductUseCase> provideMyProductUseCaseProvider;
  private Provider<MyProductDataMapper> provideMyProductMapperProvider;
  private Provider<MyProductPresenter> provideMyProductPresenterProvider;
  private MembersInjector<FansActivity> fansActivityMembersInjector;
  private MembersInjector<PersonalHomePageActivity> personalHomePageActivityMembersInjector;

  /**
   * build() is the sole caller and passes itself, so builder cannot be null; the assert only runs
   * when assertions are enabled.
   */
  private DaggerMyProductComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder; the private constructors make this the only entry point.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is created, so
   * a provider is assigned before any line that passes it on.
   */
  private void initialize(final Builder builder) {
    // Every activity injector below wraps this one, so the BaseActivity members (the Navigator)
    // are injected before the activity's own fields.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());

    // Bridges to the parent ApplicationComponent: each get() asks the parent again, and a null
    // answer fails here instead of reaching a repository or use case.
    this.contextProvider = new Factory<Context>() {
      // Taken from the builder when initialize() creates this factory, so the parent stays fixed
      // for this component even if the builder changes afterwards.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        // Nothing is cached in this bridge; the parent is asked each time a scoped repository is
        // first built.
        Context provided = applicationComponent.context();
        // Runs at first request, during injection, so a null from the parent surfaces as a
        // NullPointerException from inject(), not from build().
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider keeps the first instance for the life of this component, so everything
    // injected through one component instance shares it.
    this.provideFansRepositoryProvider = ScopedProvider.create(FansModule_ProvideFansRepositoryFactory.create(builder.fansModule, contextProvider));
    // Unscoped; both consumers are scoped use cases, so the parent is asked once for each of them.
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
    // Each use case receives whatever the parent returns at the moment that use case is first
    // built.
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
    // The fans repository and use case are built together on the first request and reused after
    // that.
    this.provideFansUseCaseProvider = ScopedProvider.create(FansModule_ProvideFansUseCaseFactory.create(builder.fansModule, provideFansRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Needs only the module, so the mapper is independent of the rest of the graph.
    this.provideFansMapperProvider = ScopedProvider.create(FansModule_ProvideFansMapperFactory.create(builder.fansModule));
    // Cached per component, so one FansPresenter serves both activity injectors below.
    this.provideFansPresenterProvider = ScopedProvider.create(FansModule_ProvideFansPresenterFactory.create(builder.fansModule, provideFansUseCaseProvider, provideFansMapperProvider));
    // The product chain shares contextProvider and the thread bridges with the fans chain, but no
    // cached object, so its repository and use case are distinct.
    this.provideMyProductRepositoryProvider = ScopedProvider.create(MyProductModule_ProvideMyProductRepositoryFactory.create(builder.myProductModule, contextProvider));
    this.provideMyProductUseCaseProvider = ScopedProvider.create(MyProductModule_ProvideMyProductUseCaseFactory.create(builder.myProductModule, provideMyProductRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideMyProductMapperProvider = ScopedProvider.create(MyProductModule_ProvideMyProductMapperFactory.create(builder.myProductModule));
    this.provideMyProductPresenterProvider = ScopedProvider.create(MyProductModule_ProvideMyProductPresenterFactory.create(builder.myProductModule, provideMyProductUseCaseProvider, provideMyProductMapperProvider));
    // FansActivity is given only the FansPresenter.
    this.fansActivityMembersInjector = FansActivity_MembersInjector.create(baseActivityMembersInjector, provideFansPresenterProvider);
    // PersonalHomePageActivity gets the product presenter plus the same FansPresenter provider as
    // the FansActivity injector above.
    this.personalHomePageActivityMembersInjector = PersonalHomePageActivity_MembersInjector.create(baseActivityMembersInjector, provideMyProductPresenterProvider, provideFansPresenterProvider);
  }

  @Override
  public void inject(FansActivity fansActivity) {
    // Injecting again sets the cached presenter, not a freshly built one.
    fansActivityMembersInjector.injectMembers(fansActivity);
  }

  @Override
  public void inject(PersonalHomePageActivity personalHomePageActivity) {
    personalHomePageActivityMembersInjector.injectMembers(personalHomePageActivity);
  }

  /**
   * activityModule and applicationComponent must be set; the other modules are created with their
   * no-arg constructors when left unset. Setters reject null at once.
   */
  public static final class Builder {
    /**
     * Checked before any other field in build(), so it is the first failure reported.
     */
    private ActivityModule activityModule;
    private FansModule fansModule;
    private MyProductModule myProductModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Defaults for both optional modules are stored on the builder before applicationComponent is
     * checked, so they survive a failed build(). Each success yields a separate component with its
     * own cached objects.
     */
    public MyProductComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (fansModule == null) {
        this.fansModule = new FansModule();
      }
      if (myProductModule == null) {
        this.myProductModule = new MyProductModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // The constructor reads every builder field now, so later changes to the builder matter only
      // for later builds.
      return new DaggerMyProductComponent(this);
    }

    /**
     * A repeated call replaces the earlier value; returning this allows chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder fansModule(FansModule fansModule) {
      if (fansModule == null) {
        throw new NullPointerException("fansModule");
      }
      this.fansModule = fansModule;
      return this;
    }

    public Builder myProductModule(MyProductModule myProductModule) {
      if (myProductModule == null) {
        throw new NullPointerException("myProductModule");
      }
      this.myProductModule = myProductModule;
      return this;
    }

    /**
     * Must be set before build(); each bridge factory in initialize() keeps this instance.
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
