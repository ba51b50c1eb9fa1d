/*
 * Builds the object graph for UserDynamicListActivity and the fragments it hosts, taking Context
 * and both executors from a parent ApplicationComponent. Callers go builder(), then the setters,
 * then build(). build() fills in a default NewsFragModule, and the private constructor runs
 * initialize() once to wire providers so that repository, use case, mapper and presenter each feed
 * the next. The inject methods then hand an activity or fragment to a prebuilt members injector.
 * Because the presenter chain is scoped to the component instance, every fragment injected through
 * the same instance receives the same NewsFragPresenter, repository and use case.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.NewsFragUseCase;
import com.daltedor.painting.appdomain.repository.NewsFragRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.NewsFragModule;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragModelMapperFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragPresenterFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragRepositoryFactory;
import com.daltedor.painting.internal.modules.NewsFragModule_ProvideNewsFragUseCaseFactory;
import com.daltedor.painting.mapper.NewsFragDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.NewsFragPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.UserDynamicListActivity;
import com.daltedor.painting.view.fragment.NewsFragment;
import com.daltedor.painting.view.fragment.NewsFragment_MembersInjector;
import com.daltedor.painting.view.fragment.PaintingFragment;
import com.daltedor.painting.view.fragment.PaintingFragment_MembersInjector;
import com.daltedor.painting.view.fragment.ProductionFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Per-activity component for a user's dynamic list; its fragments use the host's instance and so
 * share one NewsFragPresenter.
 */
public final class DaggerUserDynamicListComponent implements UserDynamicListComponent {
  /**
   * Built once in initialize() and reused by every inject call; it is also the delegate of
   * userDynamicListActivityMembersInjector.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<NewsFragRepository> provideNewsFragRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<NewsFragUseCase> provideNewsFragUseCaseProvider;
  private Provider<NewsFragDataMapper> provideNewsFragModelMapperProvider;
  /**
   * Feeds both the NewsFragment and PaintingFragment injectors, which is how the two fragment
   * types end up holding one presenter.
   */
  private Provider<NewsFragPresenter> provideNewsFragPresenterProvider;
  private MembersInjector<NewsFragment> newsFragmentMembersInjector;
  private MembersInjector<PaintingFragment> paintingFragmentMembersInjector;
  private MembersInjector<UserDynamicListActivity> userDynamicListActivityMembersInjector;

  private DaggerUserDynamicListComponent(Builder builder) {
    // Java assertions run only when enabled, so this check is usually skipped; build() is the only
    // caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so separate components never share builder state.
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
      // Read from the builder when the factory is created, so a later change to the builder does
      // not reach this provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        Context provided = applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider keeps the first instance for the life of this component, so everything
    // injected through one component instance shares it.
    this.provideNewsFragRepositoryProvider = ScopedProvider.create(NewsFragModule_ProvideNewsFragRepositoryFactory.create(builder.newsFragModule, contextProvider));
    // Left unscoped, so each get() asks the parent again, but it is called only while the use case
    // is first built, and the use case provider below keeps that first result.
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
    // Creating the use case pulls one repository, one ThreadExecutor and one PostExecutionThread;
    // after the first get(), none of them is requested again through this provider.
    this.provideNewsFragUseCaseProvider = ScopedProvider.create(NewsFragModule_ProvideNewsFragUseCaseFactory.create(builder.newsFragModule, provideNewsFragRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideNewsFragModelMapperProvider = ScopedProvider.create(NewsFragModule_ProvideNewsFragModelMapperFactory.create(builder.newsFragModule));
    // Example: injecting a NewsFragment and then a PaintingFragment calls get() twice; the first
    // call builds the use case, mapper and presenter, and the second returns that same presenter.
    this.provideNewsFragPresenterProvider = ScopedProvider.create(NewsFragModule_ProvideNewsFragPresenterFactory.create(builder.newsFragModule, provideNewsFragUseCaseProvider, provideNewsFragModelMapperProvider));
    // The no-op parent injector means no supertype members are set from here; only the presenter
    // is.
    this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(MembersInjectors.noOp(), provideNewsFragPresenterProvider);
    this.paintingFragmentMembersInjector = PaintingFragment_MembersInjector.create(MembersInjectors.noOp(), provideNewsFragPresenterProvider);
    // UserDynamicListActivity has no injected fields of its own, so only the BaseActivity members are set.
    this.userDynamicListActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    // Injecting the same fragment twice writes the same scoped presenter into it again.
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(ProductionFragment productionFragment) {
    // Nothing is injected into ProductionFragment, so the call leaves the fragment unchanged and
    // needs no providers.
    MembersInjectors.<ProductionFragment>noOp().injectMembers(productionFragment);
  }

  @Override
  public void inject(PaintingFragment paintingFragment) {
    paintingFragmentMembersInjector.injectMembers(paintingFragment);
  }

  @Override
  public void inject(UserDynamicListActivity userDynamicListActivity) {
    userDynamicListActivityMembersInjector.injectMembers(userDynamicListActivity);
  }

  /**
   * activityModule and applicationComponent must be set; the other modules are created with their
   * no-arg constructors when left unset. Setters reject null at once.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private NewsFragModule newsFragModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in field order, so a builder missing both required values reports activityModule
     * first; newsFragModule is defaulted in between.
     */
    public UserDynamicListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (newsFragModule == null) {
        // The default is stored on the builder itself, so a second build() on the same builder
        // reuses this module instance.
        this.newsFragModule = new NewsFragModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerUserDynamicListComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional: passing a module replaces the default NewsFragModule that build() would otherwise
     * create.
     */
    public Builder newsFragModule(NewsFragModule newsFragModule) {
      if (newsFragModule == null) {
        throw new NullPointerException("newsFragModule");
      }
      this.newsFragModule = newsFragModule;
      return this;
    }

    /**
     * Replaces any component set earlier; initialize() captures whichever one is set when build()
     * runs.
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
