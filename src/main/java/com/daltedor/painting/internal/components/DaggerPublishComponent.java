/*
 * Builds the object graph for PublishActivity and PubDynamicActivity. Builder gathers the modules
 * and the parent ApplicationComponent, and the private constructor runs initialize() once to chain
 * Context and the two thread objects from the parent through a publish repository, use case,
 * mapper and presenter. Both activity injectors draw on that single presenter provider. Everything
 * is built on first request and cached per component instance, so both activities injected through
 * one instance hold the same PublishPresenter.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.PublishUseCase;
import com.daltedor.painting.appdomain.repository.PublishRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.PublishModule;
import com.daltedor.painting.internal.modules.PublishModule_ProvidePublishMapperFactory;
import com.daltedor.painting.internal.modules.PublishModule_ProvidePublishPresenterFactory;
import com.daltedor.painting.internal.modules.PublishModule_ProvidePublishRepositoryFactory;
import com.daltedor.painting.internal.modules.PublishModule_ProvidePublishUseCaseFactory;
import com.daltedor.painting.mapper.PublishDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.PublishPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.PubDynamicActivity;
import com.daltedor.painting.view.activity.PubDynamicActivity_MembersInjector;
import com.daltedor.painting.view.activity.PublishActivity;
import com.daltedor.painting.view.activity.PublishActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Per-activity component for the publish screens.
 */
public final class DaggerPublishComponent implements PublishComponent {
  /**
   * These fields are assigned only in initialize() and stay fixed afterwards.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<PublishRepository> providePublishRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<PublishUseCase> providePublishUseCaseProvider;
  private Provider<PublishDataMapper> providePublishMapperProvider;
  private Provider<PublishPresenter> providePublishPresenterProvider;
  private MembersInjector<PublishActivity> publishActivityMembersInjector;
  private MembersInjector<PubDynamicActivity> pubDynamicActivityMembersInjector;

  /**
   * build() is the only caller and passes itself, so builder is never null; the assert needs
   * assertions enabled to run.
   */
  private DaggerPublishComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Fresh, empty Builder on every call; components built from it never share cached instances.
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
      // Captured when initialize() creates this factory, so the parent cannot be swapped
      // afterwards through the builder.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        // Asked on each get(); the scoped repository limits that to once per component.
        Context provided = applicationComponent.context();
        // Fires on first use, while an activity is injected, so a null from the parent fails
        // inject() rather than build().
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider keeps the first instance for the life of this component, so everything
    // injected through one component instance shares it.
    this.providePublishRepositoryProvider = ScopedProvider.create(PublishModule_ProvidePublishRepositoryFactory.create(builder.publishModule, contextProvider));
    // Unscoped; its only consumer is the scoped use case, so the parent is asked once per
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
    // The repository and use case are created together on the first request and reused after.
    this.providePublishUseCaseProvider = ScopedProvider.create(PublishModule_ProvidePublishUseCaseFactory.create(builder.publishModule, providePublishRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Depends only on the module.
    this.providePublishMapperProvider = ScopedProvider.create(PublishModule_ProvidePublishMapperFactory.create(builder.publishModule));
    // This one cached presenter is what both activity injectors below receive.
    this.providePublishPresenterProvider = ScopedProvider.create(PublishModule_ProvidePublishPresenterFactory.create(builder.publishModule, providePublishUseCaseProvider, providePublishMapperProvider));
    // Same presenter provider as PubDynamicActivity, so both screens share state held by the
    // presenter when injected from one component.
    this.publishActivityMembersInjector = PublishActivity_MembersInjector.create(baseActivityMembersInjector, providePublishPresenterProvider);
    this.pubDynamicActivityMembersInjector = PubDynamicActivity_MembersInjector.create(baseActivityMembersInjector, providePublishPresenterProvider);
  }

  @Override
  public void inject(PublishActivity publishActivity) {
    publishActivityMembersInjector.injectMembers(publishActivity);
  }

  @Override
  public void inject(PubDynamicActivity pubDynamicActivity) {
    // Repeat injection sets the same cached presenter.
    pubDynamicActivityMembersInjector.injectMembers(pubDynamicActivity);
  }

  /**
   * activityModule and applicationComponent must be set; the other modules are created with their
   * no-arg constructors when left unset. Setters reject null at once.
   */
  public static final class Builder {
    /**
     * build() checks this first, so it is named when both required values are missing.
     */
    private ActivityModule activityModule;
    private PublishModule publishModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The default PublishModule is stored on the builder before applicationComponent is checked,
     * so it persists after a failed build(). Each successful call gives a new component with its
     * own cached objects.
     */
    public PublishComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (publishModule == null) {
        this.publishModule = new PublishModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // All builder fields are read during this call; later builder changes affect only later
      // builds.
      return new DaggerPublishComponent(this);
    }

    /**
     * Overwrites any earlier value and returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder publishModule(PublishModule publishModule) {
      if (publishModule == null) {
        throw new NullPointerException("publishModule");
      }
      this.publishModule = publishModule;
      return this;
    }

    /**
     * Required before build(); the bridge factories each keep the instance set here.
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
