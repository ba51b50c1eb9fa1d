/*
 * The singleton root Dagger component, configured by ApplicationModule. It injects BaseActivity
 * and exposes Context, ThreadExecutor and PostExecutionThread, so that dependent components, which
 * list it under dependencies, can build on those bindings.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.internal.modules.ApplicationModule;
import com.daltedor.painting.view.activity.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton @Component(modules = { ApplicationModule.class })
public interface ApplicationComponent {
  void inject(BaseActivity baseActivity);

  //Exposed to sub-graphs.
  Context context();

  ThreadExecutor threadExecutor();

  PostExecutionThread postExecutionThread();
}
