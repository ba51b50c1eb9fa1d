/*
 * Assembles, once per instance, what the registration and login activities are injected with.
 * initialize turns the Builder's modules and the parent ApplicationComponent into a chain of
 * providers, and the two inject methods push a Navigator and a presenter into an activity's
 * fields. Nothing but provider objects is built up front: a repository, use case, mapper or
 * presenter is made on the first get() that reaches it, normally during the first inject call.
 * Context and both executors come from the parent on request, while everything made by
 * RegisterModule or LoginModule is cached per component, so activities injected through one
 * instance share those objects. Instances are obtained only through builder() and build().
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.LoginUseCase;
import com.daltedor.painting.appdomain.interactor.RegisterUseCase;
import com.daltedor.painting.appdomain.repository.LoginRepository;
import com.daltedor.painting.appdomain.repository.RegisterRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.LoginModule;
import com.daltedor.painting.internal.modules.LoginModule_ProvideRegisterModelMapperFactory;
import com.daltedor.painting.internal.modules.LoginModule_ProvideRegisterPresenterFactory;
import com.daltedor.painting.internal.modules.LoginModule_ProvideRegisterRepositoryFactory;
import com.daltedor.painting.internal.modules.LoginModule_ProvideRegisterUseCaseFactory;
import com.daltedor.painting.internal.modules.RegisterModule;
import com.daltedor.painting.internal.modules.RegisterModule_ProvideLoginModelMapperFactory;
import com.daltedor.painting.internal.modules.RegisterModule_ProvideLoginPresenterFactory;
import com.daltedor.painting.internal.modules.RegisterModule_ProvideLoginRepositoryFactory;
import com.daltedor.painting.internal.modules.RegisterModule_ProvideLoginUseCaseFactory;
import com.daltedor.painting.mapper.LoginDataMapper;
import com.daltedor.painting.mapper.RegisterDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.LoginPresenter;
import com.daltedor.painting.presenter.RegisterPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.LoginActivity;
import com.daltedor.painting.view.activity.LoginActivity_MembersInjector;
import com.daltedor.painting.view.activity.RegisterActivity;
import com.daltedor.painting.view.activity.RegisterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Per-activity component for registration and login.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<RegisterRepository> provideLoginRepositoryProvider;
  /**
   * Unscoped, and passed to both use cases; each get() asks the parent afresh, so whether the two
   * use cases see one executor is decided by the parent.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<RegisterUseCase> provideLoginUseCaseProvider;
  private Provider<RegisterDataMapper> provideLoginModelMapperProvider;
  /**
   * Holds a RegisterPresenter made through RegisterModule; registerActivityMembersInjector passes
   * it to RegisterActivity.
   */
  private Provider<RegisterPresenter> provideLoginPresenterProvider;
  private Provider<LoginRepository> provideRegisterRepositoryProvider;
  private Provider<LoginUseCase> provideRegisterUseCaseProvider;
  private Provider<LoginDataMapper> provideRegisterModelMapperProvider;
  /**
   * Holds a LoginPresenter made through LoginModule; loginActivityMembersInjector passes it to
   * LoginActivity.
   */
  private Provider<LoginPresenter> provideRegisterPresenterProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which has already filled in defaults and checked the
   * required parts; the assert is evaluated only when assertions are enabled.
   */
  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, and each build gives a separate component with its own
   * cached presenters and repositories.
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
      // Copied from the builder when this provider is created, so later setter calls on the same
      // Builder do not change which parent this component reads.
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
    this.provideLoginRepositoryProvider = ScopedProvider.create(RegisterModule_ProvideLoginRepositoryFactory.create(builder.registerModule, contextProvider));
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
    // The use case gets the cached repository but the unscoped executor bridges; because the use
    // case itself is cached, the parent is asked for executors when it is first created.
    this.provideLoginUseCaseProvider = ScopedProvider.create(RegisterModule_ProvideLoginUseCaseFactory.create(builder.registerModule, provideLoginRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLoginModelMapperProvider = ScopedProvider.create(RegisterModule_ProvideLoginModelMapperFactory.create(builder.registerModule));
    // Worked chain for the first inject(RegisterActivity): presenter get() finds nothing cached,
    // builds the use case, which builds the repository, which asks contextProvider and so the
    // parent for a Context; a second inject through this component gets the same presenter without
    // reaching the parent.
    this.provideLoginPresenterProvider = ScopedProvider.create(RegisterModule_ProvideLoginPresenterFactory.create(builder.registerModule, provideLoginUseCaseProvider, provideLoginModelMapperProvider));
    // The LoginModule chain mirrors the RegisterModule one and shares only contextProvider and the
    // two executor bridges with it, so the two presenters never share a repository or use case.
    this.provideRegisterRepositoryProvider = ScopedProvider.create(LoginModule_ProvideRegisterRepositoryFactory.create(builder.loginModule, contextProvider));
    this.provideRegisterUseCaseProvider = ScopedProvider.create(LoginModule_ProvideRegisterUseCaseFactory.create(builder.loginModule, provideRegisterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideRegisterModelMapperProvider = ScopedProvider.create(LoginModule_ProvideRegisterModelMapperFactory.create(builder.loginModule));
    this.provideRegisterPresenterProvider = ScopedProvider.create(LoginModule_ProvideRegisterPresenterFactory.create(builder.loginModule, provideRegisterUseCaseProvider, provideRegisterModelMapperProvider));
    // Both activity injectors capture baseActivityMembersInjector and a presenter provider, so
    // they must be created after all of those.
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(baseActivityMembersInjector, provideLoginPresenterProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(baseActivityMembersInjector, provideRegisterPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    // Each call injects again: the Navigator is requested anew and the presenter is the cached
    // one, so two RegisterActivity instances injected through one component share a presenter.
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Same pattern as above, with the LoginPresenter chain.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * activityModule and applicationComponent must be set; the other modules are created with their
   * no-arg constructors when left unset. Setters reject null at once.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    /**
     * Optional; build() falls back to new RegisterModule(), so a caller sets it only to supply a
     * particular instance.
     */
    private RegisterModule registerModule;
    private LoginModule loginModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in order: a missing activityModule fails before any default is stored, while a
     * missing applicationComponent fails after the module defaults are already on this Builder, so
     * a retry reuses them. Each successful call makes a new component.
     */
    public RegisterComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    /**
     * Returns this for chaining; setting a part twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder registerModule(RegisterModule registerModule) {
      if (registerModule == null) {
        throw new NullPointerException("registerModule");
      }
      this.registerModule = registerModule;
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
