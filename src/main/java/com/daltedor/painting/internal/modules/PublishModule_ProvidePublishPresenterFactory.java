/*
 * Creates a PublishPresenter by taking a PublishUseCase and a PublishDataMapper from providers and
 * calling PublishModule.providePublishPresenter, which returns new PublishPresenter(useCase,
 * mapper).
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.PublishUseCase;
import com.daltedor.painting.mapper.PublishDataMapper;
import com.daltedor.painting.presenter.PublishPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishModule_ProvidePublishPresenterFactory implements Factory<PublishPresenter> {
  private final PublishModule module;

  private final Provider<PublishUseCase> useCaseProvider;

  private final Provider<PublishDataMapper> mapperProvider;

  public PublishModule_ProvidePublishPresenterFactory(
      PublishModule module,
      Provider<PublishUseCase> useCaseProvider,
      Provider<PublishDataMapper> mapperProvider) {
    // Runs only with assertions enabled; otherwise a null argument is stored and causes a
    // NullPointerException once get() uses it.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PublishPresenter get() {
    // Both providers are queried on every call, use case first and mapper second, matching the
    // order of providePublishPresenter's parameters.
    PublishPresenter provided = module.providePublishPresenter(useCaseProvider.get(), mapperProvider.get());
    // providePublishPresenter always constructs a new presenter, so this guard only fires if that
    // method is changed to return null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PublishPresenter> create(
      PublishModule module,
      Provider<PublishUseCase> useCaseProvider,
      Provider<PublishDataMapper> mapperProvider) {
    return new PublishModule_ProvidePublishPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
