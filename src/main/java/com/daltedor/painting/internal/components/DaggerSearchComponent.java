/*
 * Supplies SearchActivity, CourseSearchActivity and LiveRoomDetailActivity with a Navigator and
 * one SearchPresenter, built lazily from SearchModule and the parent ApplicationComponent.
 * initialize links the providers in dependency order (context, repository, executors, use case,
 * mapper, presenter), and all three injectors read the same scoped presenter provider. Every
 * activity injected through one component instance therefore gets the same SearchPresenter, while
 * a separately built component gets its own. Context and executors are requested from the parent
 * each time an object not yet cached needs them.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.SearchUseCase;
import com.daltedor.painting.appdomain.repository.SearchRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.SearchModule;
import com.daltedor.painting.internal.modules.SearchModule_ProvideSearchMapperFactory;
import com.daltedor.painting.internal.modules.SearchModule_ProvideSearchPresenterFactory;
import com.daltedor.painting.internal.modules.SearchModule_ProvideSearchRepositoryFactory;
import com.daltedor.painting.internal.modules.SearchModule_ProvideSearchUseCaseFactory;
import com.daltedor.painting.mapper.SearchDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.SearchPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.CourseSearchActivity;
import com.daltedor.painting.view.activity.CourseSearchActivity_MembersInjector;
import com.daltedor.painting.view.activity.LiveRoomDetailActivity;
import com.daltedor.painting.view.activity.LiveRoomDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.SearchActivity;
import com.daltedor.painting.view.activity.SearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Per-activity component for the search screens and the live room detail.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  /**
   * Unscoped bridge whose get() calls the parent's context() on every use; here only the
   * repository factory reads it, and that repository is cached.
   */
  private Provider<Context> contextProvider;
  private Provider<SearchRepository> provideSearchRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Cached per component; holds the one SearchUseCase behind the shared presenter.
   */
  private Provider<SearchUseCase> provideSearchUseCaseProvider;
  private Provider<SearchDataMapper> provideSearchMapperProvider;
  /**
   * Read by all three activity injectors, which is why the three screens share one presenter per
   * component.
   */
  private Provider<SearchPresenter> provideSearchPresenterProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
  private MembersInjector<LiveRoomDetailActivity> liveRoomDetailActivityMembersInjector;

  /**
   * Only Builder.build() calls this; the assert is evaluated only when assertions are enabled.
   */
  private DaggerSearchComponent(Builder builder) {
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
      // Captured once, when this provider is created; later Builder setter calls do not affect
      // this component.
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
    this.provideSearchRepositoryProvider = ScopedProvider.create(SearchModule_ProvideSearchRepositoryFactory.create(builder.searchModule, contextProvider));
    // Created after the repository provider but before the use case, the only line here that
    // passes it on.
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
    // Worked order for the first inject(SearchActivity): presenter, then use case, then
    // repository, then a context from the parent, then the two executors; the mapper is built
    // separately from SearchModule alone.
    this.provideSearchUseCaseProvider = ScopedProvider.create(SearchModule_ProvideSearchUseCaseFactory.create(builder.searchModule, provideSearchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSearchMapperProvider = ScopedProvider.create(SearchModule_ProvideSearchMapperFactory.create(builder.searchModule));
    this.provideSearchPresenterProvider = ScopedProvider.create(SearchModule_ProvideSearchPresenterFactory.create(builder.searchModule, provideSearchUseCaseProvider, provideSearchMapperProvider));
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(baseActivityMembersInjector, provideSearchPresenterProvider);
    // CourseSearchActivity gets the same provider the line above used, so it receives the
    // presenter SearchActivity got when both are injected through this component.
    this.courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(baseActivityMembersInjector, provideSearchPresenterProvider);
    // LiveRoomDetailActivity is wired the same way, with no bindings of its own.
    this.liveRoomDetailActivityMembersInjector = LiveRoomDetailActivity_MembersInjector.create(baseActivityMembersInjector, provideSearchPresenterProvider);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    // Repeated calls inject again: the Navigator is fetched anew and the presenter comes back from
    // the cache.
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(CourseSearchActivity courseSearchActivity) {
    courseSearchActivityMembersInjector.injectMembers(courseSearchActivity);
  }

  @Override
  public void inject(LiveRoomDetailActivity liveRoomDetailActivity) {
    liveRoomDetailActivityMembersInjector.injectMembers(liveRoomDetailActivity);
  }

  /**
   * activityModule and applicationComponent must be set; the other modules are created with their
   * no-arg constructors when left unset. Setters reject null at once.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    /**
     * Optional; build() substitutes new SearchModule() when it is unset.
     */
    private SearchModule searchModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing activityModule fails before the SearchModule default is stored; a missing
     * applicationComponent fails after it, leaving that default on this Builder. Each successful
     * call returns a new component with its own cache.
     */
    public SearchComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException("searchModule");
      }
      this.searchModule = searchModule;
      return this;
    }

    /**
     * The last value set wins; it is copied into each bridge when initialize runs.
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
