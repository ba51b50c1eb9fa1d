/*
 * Builds the object graph for WorkDetailActivity and WorkHotListFragment, taking Context and both
 * executors from a parent ApplicationComponent. Callers go builder(), then the setters, then
 * build(). build() supplies default WorkDetailModule and ShareDataModule instances, and the
 * constructor runs initialize() once to wire two parallel chains, repository to use case to
 * presenter, one for work detail and one for sharing. Both chains share the one contextProvider
 * and the two executor bridges. inject(WorkDetailActivity) sets the Navigator first and then both
 * presenters, while the hot-list fragment gets nothing.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.interactor.WorkDetailUseCase;
import com.daltedor.painting.appdomain.repository.ShareRepository;
import com.daltedor.painting.appdomain.repository.WorkDetailRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareDataCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideSharePresenterFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareRepositoryFactory;
import com.daltedor.painting.internal.modules.WorkDetailModule;
import com.daltedor.painting.internal.modules.WorkDetailModule_ProvideWorkDetailDataMapperFactory;
import com.daltedor.painting.internal.modules.WorkDetailModule_ProvideWorkDetailPresenterFactory;
import com.daltedor.painting.internal.modules.WorkDetailModule_ProvideWorkDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.WorkDetailModule_ProvideWorkDetailUseCaseFactory;
import com.daltedor.painting.mapper.WorkDetailDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.presenter.WorkDetailPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.WorkDetailActivity;
import com.daltedor.painting.view.activity.WorkDetailActivity_MembersInjector;
import com.daltedor.painting.view.fragment.WorkHotListFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Per-activity component for the work detail screen and its hot-list fragment.
 */
public final class DaggerWorkDetailComponent implements WorkDetailComponent {
  /**
   * Wrapped by workDetailActivityMembersInjector, which runs it before setting the activity's
   * presenters.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<WorkDetailRepository> provideWorkDetailRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<WorkDetailUseCase> provideWorkDetailUseCaseProvider;
  private Provider<WorkDetailDataMapper> provideWorkDetailDataMapperProvider;
  /**
   * Scoped to this component, so repeated injection through one instance hands out a single
   * WorkDetailPresenter.
   */
  private Provider<WorkDetailPresenter> provideWorkDetailPresenterProvider;
  private Provider<ShareRepository> provideShareRepositoryProvider;
  private Provider<ShareDataCase> provideShareDataCaseProvider;
  /**
   * Separate from the work detail chain: it depends only on the share use case, which in turn uses
   * ShareRepository and the same executors.
   */
  private Provider<ShareDataPresenter> provideSharePresenterProvider;
  private MembersInjector<WorkDetailActivity> workDetailActivityMembersInjector;
  private MembersInjector<WorkHotListFragment> workHotListFragmentMembersInjector;

  private DaggerWorkDetailComponent(Builder builder) {
    // Java assertions run only when enabled, so this check is usually skipped; build() is the only
    // caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    // Each call starts a new, empty Builder.
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is created, so
   * a provider is assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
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
    this.provideWorkDetailRepositoryProvider = ScopedProvider.create(WorkDetailModule_ProvideWorkDetailRepositoryFactory.create(builder.workDetailModule, contextProvider));
    // An unscoped bridge, yet it is requested only while each scoped use case is first built, once
    // for WorkDetailUseCase and once for ShareDataCase, so at most twice per component.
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
    // Needs the repository provider assigned above; the use case is built on its first get() and
    // kept afterwards.
    this.provideWorkDetailUseCaseProvider = ScopedProvider.create(WorkDetailModule_ProvideWorkDetailUseCaseFactory.create(builder.workDetailModule, provideWorkDetailRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideWorkDetailDataMapperProvider = ScopedProvider.create(WorkDetailModule_ProvideWorkDetailDataMapperFactory.create(builder.workDetailModule));
    // Example: the first inject(WorkDetailActivity) calls get() here and builds repository, use
    // case, mapper and presenter; a second inject through the same component returns the cached
    // presenter without asking the parent for anything.
    this.provideWorkDetailPresenterProvider = ScopedProvider.create(WorkDetailModule_ProvideWorkDetailPresenterFactory.create(builder.workDetailModule, provideWorkDetailUseCaseProvider, provideWorkDetailDataMapperProvider));
    // Reuses contextProvider, so both repositories are built from the Context the parent returns.
    this.provideShareRepositoryProvider = ScopedProvider.create(ShareDataModule_ProvideShareRepositoryFactory.create(builder.shareDataModule, contextProvider));
    this.provideShareDataCaseProvider = ScopedProvider.create(ShareDataModule_ProvideShareDataCaseFactory.create(builder.shareDataModule, provideShareRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Only the use case is passed in; unlike the work detail presenter, this presenter takes no
    // mapper.
    this.provideSharePresenterProvider = ScopedProvider.create(ShareDataModule_ProvideSharePresenterFactory.create(builder.shareDataModule, provideShareDataCaseProvider));
    // The base injector runs first, so the Navigator is set before the two presenters; each
    // injection calls get() on both scoped providers.
    this.workDetailActivityMembersInjector = WorkDetailActivity_MembersInjector.create(baseActivityMembersInjector, provideWorkDetailPresenterProvider, provideSharePresenterProvider);
    // Nothing is injected into WorkHotListFragment, so this injector leaves the fragment
    // unchanged.
    this.workHotListFragmentMembersInjector = MembersInjectors.<WorkHotListFragment>noOp();
  }

  @Override
  public void inject(WorkDetailActivity workDetailActivity) {
    // Calling this again on the same activity sets the same cached presenters once more.
    workDetailActivityMembersInjector.injectMembers(workDetailActivity);
  }

  @Override
  public void inject(WorkHotListFragment workHotListFragment) {
    workHotListFragmentMembersInjector.injectMembers(workHotListFragment);
  }

  /**
   * activityModule and applicationComponent must be set; the other modules are created with their
   * no-arg constructors when left unset. Setters reject null at once.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private WorkDetailModule workDetailModule;
    private ShareDataModule shareDataModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both optional modules are defaulted before the applicationComponent check, so a build that
     * fails on a missing component has still created them on this builder.
     */
    public WorkDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (workDetailModule == null) {
        this.workDetailModule = new WorkDetailModule();
      }
      if (shareDataModule == null) {
        // If left unset, a fresh ShareDataModule is made here and kept on the builder for any
        // later build().
        this.shareDataModule = new ShareDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerWorkDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional; replaces the default WorkDetailModule.
     */
    public Builder workDetailModule(WorkDetailModule workDetailModule) {
      if (workDetailModule == null) {
        throw new NullPointerException("workDetailModule");
      }
      this.workDetailModule = workDetailModule;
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
