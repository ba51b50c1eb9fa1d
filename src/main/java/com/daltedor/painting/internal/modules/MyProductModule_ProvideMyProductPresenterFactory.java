/*
 * Supplies MyProductPresenter to the dependency graph by forwarding to
 * MyProductModule.provideMyProductPresenter. On every get(), the use case provider is called first
 * and the mapper provider second, and their results go to the module. This class caches nothing,
 * so reuse of a presenter comes only from the module or the providers passed in.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.MyProductUseCase;
import com.daltedor.painting.mapper.MyProductDataMapper;
import com.daltedor.painting.presenter.MyProductPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProductModule_ProvideMyProductPresenterFactory
    implements Factory<MyProductPresenter> {
  private final MyProductModule module;

  private final Provider<MyProductUseCase> useCaseProvider;

  private final Provider<MyProductDataMapper> mapperProvider;

  public MyProductModule_ProvideMyProductPresenterFactory(
      MyProductModule module,
      Provider<MyProductUseCase> useCaseProvider,
      Provider<MyProductDataMapper> mapperProvider) {
    // These checks run only with assertions enabled. Without them, a null module or provider fails
    // later, at the first get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MyProductPresenter get() {
    MyProductPresenter result =
        module.provideMyProductPresenter(useCaseProvider.get(), mapperProvider.get());
    // Throws NullPointerException instead of returning null, since the provides method is not
    // declared @Nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<MyProductPresenter> create(
      MyProductModule module,
      Provider<MyProductUseCase> useCaseProvider,
      Provider<MyProductDataMapper> mapperProvider) {
    return new MyProductModule_ProvideMyProductPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
