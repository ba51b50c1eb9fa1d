/*
 * Wires SettingActivity to a Navigator and a SettingPresenter, which depends on a SettingUseCase
 * and a SettingDataMapper from SettingModule, with Context and both executors read from the parent
 * ApplicationComponent. initialize builds providers only; the presenter chain is instantiated on
 * the first inject and then cached for the component's life. Because each factory keeps the
 * provider objects it is given at creation, the assignments must run in dependency order.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.SettingUseCase;
import com.daltedor.painting.appdomain.repository.SettingRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.SettingModule;
import com.daltedor.painting.internal.modules.SettingModule_ProvideSettingModelMapperFactory;
import com.daltedor.painting.internal.modules.SettingModule_ProvideSettingPresenterFactory;
import com.daltedor.painting.internal.modules.SettingModule_ProvideSettingRepositoryFactory;
import com.daltedor.painting.internal.modules.SettingModule_ProvideSettingUseCaseFactory;
import com.daltedor.painting.mapper.SettingDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.SettingPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.SettingActivity;
import com.daltedor.painting.view.activity.SettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Providers for SettingModule's bindings, built once in initialize; context and executors come
 * from the parent ApplicationComponent.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Wraps a no-op injector, so nothing runs for BaseActivity beyond setting the Navigator;
   * SettingActivity's injector runs it before its own fields.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Unscoped bridge to the parent; each get() asks again.
   */
  private Provider<Context> contextProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Scoped like every SettingModule binding below: built on the first get(), then reused.
   */
  private Provider<SettingRepository> provideSettingRepositoryProvider;

  private Provider<SettingUseCase> provideSettingUseCaseProvider;

  private Provider<SettingDataMapper> provideSettingModelMapperProvider;

  private Provider<SettingPresenter> provideSettingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Reachable only through Builder.build(); the assert is evaluated only when assertions are
   * enabled.
   */
  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());

    this.contextProvider = new Factory<Context>() {
      // Read from the builder once, when this provider is made, so later Builder changes do not
      // redirect it.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        // A null from the parent throws here, before a repository or use case could hold it.
        Context provided = applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Assigned before the use-case line, which captures this field's value at that point; moved
    // below it, the factory would be given null.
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

    // Needs only contextProvider, so it can follow the three parent bridges directly.
    this.provideSettingRepositoryProvider = ScopedProvider.create(
        SettingModule_ProvideSettingRepositoryFactory.create(builder.settingModule, contextProvider));

    // Example: the first inject(SettingActivity) makes the presenter provider ask this one, which
    // asks the repository provider (and so the parent for a Context), then the two executor
    // bridges; later calls get the cached use case.
    this.provideSettingUseCaseProvider = ScopedProvider.create(SettingModule_ProvideSettingUseCaseFactory.create(
        builder.settingModule, provideSettingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideSettingModelMapperProvider =
        ScopedProvider.create(SettingModule_ProvideSettingModelMapperFactory.create(builder.settingModule));

    // The mapper provider takes only SettingModule, so the presenter's mapper never reaches the
    // parent.
    this.provideSettingPresenterProvider = ScopedProvider.create(SettingModule_ProvideSettingPresenterFactory.create(
        builder.settingModule, provideSettingUseCaseProvider, provideSettingModelMapperProvider));

    // Must come last: it captures both baseActivityMembersInjector and the presenter provider.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(baseActivityMembersInjector, provideSettingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    // Each call injects again; a second SettingActivity injected through the same component gets
    // the same presenter.
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * Collects the parts for build(): setters throw on null and return this, build() requires
   * activityModule and applicationComponent and falls back to new SettingModule().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SettingModule settingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing activityModule fails before the SettingModule default is stored; a missing
     * applicationComponent fails after it. Each success yields a new component with its own cached
     * objects.
     */
    public SettingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder settingModule(SettingModule settingModule) {
      if (settingModule == null) {
        throw new NullPointerException("settingModule");
      }
      this.settingModule = settingModule;
      return this;
    }

    /**
     * The last value set wins; each bridge copies it when initialize runs.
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
