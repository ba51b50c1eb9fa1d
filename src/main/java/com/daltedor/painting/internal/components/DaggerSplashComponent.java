/*
 * Builds what SplashActivity and MainActivity are injected with, plus the Activity returned by
 * activity(), from SplashModule, ShareDataModule, ActivityModule and the parent
 * ApplicationComponent. initialize lays down two independent lazy chains, repository then use case
 * then presenter, one per module, both drawing Context and executors from the parent bridges.
 * SplashActivity receives only the SplashPresenter; MainActivity receives it and a
 * ShareDataPresenter. Because both are cached, the two activities share one SplashPresenter when
 * injected through the same component. activityModule is required here because activity() depends
 * on it.
 */
package com.daltedor.painting.internal.components;

import android.app.Activity;
import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.interactor.SplashUseCase;
import com.daltedor.painting.appdomain.repository.ShareRepository;
import com.daltedor.painting.appdomain.repository.SplashRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ActivityModule_ProvideActivityFactory;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareDataCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideSharePresenterFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareRepositoryFactory;
import com.daltedor.painting.internal.modules.SplashModule;
import com.daltedor.painting.internal.modules.SplashModule_ProvideSplashModelMapperFactory;
import com.daltedor.painting.internal.modules.SplashModule_ProvideSplashPresenterFactory;
import com.daltedor.painting.internal.modules.SplashModule_ProvideSplashRepositoryFactory;
import com.daltedor.painting.internal.modules.SplashModule_ProvideSplashUseCaseFactory;
import com.daltedor.painting.mapper.SplashMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.presenter.SplashPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.MainActivity_MembersInjector;
import com.daltedor.painting.view.activity.SplashActivity;
import com.daltedor.painting.view.activity.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Per-activity component for the splash and main screens; also exposes the Activity
 * (ActivityComponent).
 */
public final class DaggerSplashComponent implements SplashComponent {
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<SplashRepository> provideSplashRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<SplashUseCase> provideSplashUseCaseProvider;
  private Provider<SplashMapper> provideSplashModelMapperProvider;
  private Provider<SplashPresenter> provideSplashPresenterProvider;
  /**
   * ShareDataModule chain of repository, use case and presenter; unlike the splash chain, no
   * mapper is involved.
   */
  private Provider<ShareRepository> provideShareRepositoryProvider;
  private Provider<ShareDataCase> provideShareDataCaseProvider;
  private Provider<ShareDataPresenter> provideSharePresenterProvider;
  /**
   * Read only by activity(); cached, so every call returns the first Activity the module supplied.
   */
  private Provider<Activity> provideActivityProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Called only by Builder.build() after its checks; the assert is evaluated only with assertions
   * enabled.
   */
  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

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
      // Fixed when this provider is created; later Builder setter calls do not change it.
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
    this.provideSplashRepositoryProvider = ScopedProvider.create(SplashModule_ProvideSplashRepositoryFactory.create(builder.splashModule, contextProvider));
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
    this.provideSplashUseCaseProvider = ScopedProvider.create(SplashModule_ProvideSplashUseCaseFactory.create(builder.splashModule, provideSplashRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSplashModelMapperProvider = ScopedProvider.create(SplashModule_ProvideSplashModelMapperFactory.create(builder.splashModule));
    this.provideSplashPresenterProvider = ScopedProvider.create(SplashModule_ProvideSplashPresenterFactory.create(builder.splashModule, provideSplashUseCaseProvider, provideSplashModelMapperProvider));
    this.provideShareRepositoryProvider = ScopedProvider.create(ShareDataModule_ProvideShareRepositoryFactory.create(builder.shareDataModule, contextProvider));
    // Shares threadExecutorProvider and postExecutionThreadProvider with the splash use case; each
    // asks the parent afresh, so any sharing of executors is the parent's doing.
    this.provideShareDataCaseProvider = ScopedProvider.create(ShareDataModule_ProvideShareDataCaseFactory.create(builder.shareDataModule, provideShareRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Unlike the splash presenter, built from the use case alone; this factory gets no mapper
    // provider.
    this.provideSharePresenterProvider = ScopedProvider.create(ShareDataModule_ProvideSharePresenterFactory.create(builder.shareDataModule, provideShareDataCaseProvider));
    // No line below passes this on, so its place in the order is free; the Activity is still
    // obtained lazily, on the first activity() call.
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(baseActivityMembersInjector, provideSplashPresenterProvider);
    // MainActivity gets the same provideSplashPresenterProvider as SplashActivity above, so one
    // SplashPresenter serves both within a component; the share presenter comes as a second
    // provider.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(baseActivityMembersInjector, provideSplashPresenterProvider, provideSharePresenterProvider);
  }

  @Override
  public Activity activity() {
    // The first call asks ActivityModule's factory, later calls return the cached value.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // The first call builds both presenter chains, each reaching the parent for Context and
    // executors; later calls reuse them.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * activityModule and applicationComponent must be set; the other modules are created with their
   * no-arg constructors when left unset. Setters reject null at once.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    /**
     * Optional, like shareDataModule; build() substitutes a no-arg instance.
     */
    private SplashModule splashModule;
    private ShareDataModule shareDataModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * activityModule is checked first, before either default is stored; a missing
     * applicationComponent fails after the SplashModule and ShareDataModule defaults are already
     * on this Builder. Every successful call returns a new component with its own cached
     * presenters and Activity.
     */
    public SplashComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (shareDataModule == null) {
        this.shareDataModule = new ShareDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * Required: the Activity returned by activity() comes from this module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      if (splashModule == null) {
        throw new NullPointerException("splashModule");
      }
      this.splashModule = splashModule;
      return this;
    }

    public Builder shareDataModule(ShareDataModule shareDataModule) {
      if (shareDataModule == null) {
        throw new NullPointerException("shareDataModule");
      }
      this.shareDataModule = shareDataModule;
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
