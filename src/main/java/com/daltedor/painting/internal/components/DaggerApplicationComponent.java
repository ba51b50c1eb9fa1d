/*
 * Dependency graph for application-wide objects. The Builder requires an ApplicationModule, and
 * the private constructor then wires providers from that module. The accessor methods hand out the
 * Context, ThreadExecutor and PostExecutionThread, while inject fills a BaseActivity's fields.
 * Each module provider is wrapped in ScopedProvider, so its object is created on the first
 * request.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.internal.modules.ApplicationModule;
import com.daltedor.painting.internal.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.daltedor.painting.internal.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.daltedor.painting.internal.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Singleton root graph, built once by AppApplication. The Context, executor and post-execution
 * thread are scoped, so every dependent component receives the same instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private DaggerApplicationComponent(Builder builder) {
    // The assert runs only when JVM assertions are enabled; the constructor is reached only
    // through build() with this, so builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // BaseActivity's supertypes contribute no injected members (noOp). The Navigator factory is
    // not wrapped in ScopedProvider, so this component caches no Navigator between injections.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());
    // ScopedProvider calls the module factory once, on the first get(), and returns that same
    // object on every later call.
    this.provideApplicationContextProvider =
        ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.provideThreadExecutorProvider =
        ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule));
    this.providePostExecutionThreadProvider =
        ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule));
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * ApplicationModule has no no-arg constructor (it holds the application), so it must be set.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Checked here so a missing module surfaces at build time with a clear message instead of as
      // a null inside a provider.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at the call, so build() only ever sees an unset module, never one
      // explicitly set to null.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
