/*
 * Builds the object graph for MyCourseActivity. Builder gathers the modules and the parent
 * ApplicationComponent, and the private constructor runs initialize() once to chain Context and
 * the two thread objects from the parent through a repository, use case, mapper and presenter.
 * inject() then fills the activity's fields from those chains. Each object is made on its first
 * request and kept for the life of one component instance.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.MyCourseUseCase;
import com.daltedor.painting.appdomain.repository.MyCourseRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.MyCourseModule;
import com.daltedor.painting.internal.modules.MyCourseModule_ProvideMyCourseMapperFactory;
import com.daltedor.painting.internal.modules.MyCourseModule_ProvideMyCoursePresenterFactory;
import com.daltedor.painting.internal.modules.MyCourseModule_ProvideMyCourseRepositoryFactory;
import com.daltedor.painting.internal.modules.MyCourseModule_ProvideMyCourseUseCaseFactory;
import com.daltedor.painting.mapper.MyCourseDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.MyCoursePresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.MyCourseActivity;
import com.daltedor.painting.view.activity.MyCourseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Per-activity component for the "my courses" screen.
 */
public final class DaggerMyCourseComponent implements MyCourseComponent {
  /**
   * All provider and injector fields are assigned only in initialize() and never changed after.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<MyCourseRepository> provideMyCourseRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<MyCourseUseCase> provideMyCourseUseCaseProvider;
  private Provider<MyCourseDataMapper> provideMyCourseMapperProvider;
  private Provider<MyCoursePresenter> provideMyCoursePresenterProvider;
  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  /**
   * Only build() calls this, passing itself, so builder is never null; the assert runs only with
   * assertions enabled.
   */
  private DaggerMyCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, and separate components built from it never share
   * cached instances.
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
      // Captured when initialize() creates this factory; setting a different applicationComponent
      // on the builder later has no effect here.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        // Asked on every get() because this bridge keeps nothing; the scoped repository above it
        // limits that to one call per component.
        Context provided = applicationComponent.context();
        // The check happens on first use, while MyCourseActivity is being injected, so a parent
        // returning null fails inject() rather than build().
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider keeps the first instance for the life of this component, so everything
    // injected through one component instance shares it.
    this.provideMyCourseRepositoryProvider = ScopedProvider.create(MyCourseModule_ProvideMyCourseRepositoryFactory.create(builder.myCourseModule, contextProvider));
    // Unscoped; the scoped use case is its only consumer here, so the parent is asked once per
    // component.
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
    // The first request builds the repository and the use case together; later requests reuse
    // both.
    this.provideMyCourseUseCaseProvider = ScopedProvider.create(MyCourseModule_ProvideMyCourseUseCaseFactory.create(builder.myCourseModule, provideMyCourseRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Built from the module alone, with no other dependency in this graph.
    this.provideMyCourseMapperProvider = ScopedProvider.create(MyCourseModule_ProvideMyCourseMapperFactory.create(builder.myCourseModule));
    // A second MyCourseActivity injected through the same component gets this same presenter, use
    // case and repository.
    this.provideMyCoursePresenterProvider = ScopedProvider.create(MyCourseModule_ProvideMyCoursePresenterFactory.create(builder.myCourseModule, provideMyCourseUseCaseProvider, provideMyCourseMapperProvider));
    this.myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(baseActivityMembersInjector, provideMyCoursePresenterProvider);
  }

  @Override
  public void inject(MyCourseActivity myCourseActivity) {
    // Repeated calls reuse the cached presenter, so re-injecting an activity does not build a new
    // chain.
    myCourseActivityMembersInjector.injectMembers(myCourseActivity);
  }

  /**
   * activityModule and applicationComponent must be set; the other modules are created with their
   * no-arg constructors when left unset. Setters reject null at once.
   */
  public static final class Builder {
    /**
     * build() checks this first, so when both required values are missing the error names
     * activityModule.
     */
    private ActivityModule activityModule;
    private MyCourseModule myCourseModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The default module is stored on the builder before the applicationComponent check, so it
     * survives a failed build(). Every successful call creates a separate component with its own
     * cached objects.
     */
    public MyCourseComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (myCourseModule == null) {
        this.myCourseModule = new MyCourseModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // All builder fields are read during this constructor call, so later builder changes affect
      // only later builds.
      return new DaggerMyCourseComponent(this);
    }

    /**
     * A second call overwrites the first; returning this allows chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder myCourseModule(MyCourseModule myCourseModule) {
      if (myCourseModule == null) {
        throw new NullPointerException("myCourseModule");
      }
      this.myCourseModule = myCourseModule;
      return this;
    }

    /**
     * Required before build(); each bridge factory keeps the instance passed here.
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
