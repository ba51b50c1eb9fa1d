/*
 * Supplies a ProductionDetailPresenter by fetching a ProductionDetailUseCase and a
 * ProductionDetailDataMapper from their providers and passing both to
 * ProductionDetailModule.provideProductionDetailPresenter.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase;
import com.daltedor.painting.mapper.ProductionDetailDataMapper;
import com.daltedor.painting.presenter.ProductionDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailModule_ProvideProductionDetailPresenterFactory implements Factory<ProductionDetailPresenter> {
  private final ProductionDetailModule module;

  private final Provider<ProductionDetailUseCase> useCaseProvider;

  private final Provider<ProductionDetailDataMapper> mapperProvider;

  public ProductionDetailModule_ProvideProductionDetailPresenterFactory(
      ProductionDetailModule module,
      Provider<ProductionDetailUseCase> useCaseProvider,
      Provider<ProductionDetailDataMapper> mapperProvider) {
    // Assertions are checked only when they are enabled, so otherwise a null module or provider is
    // accepted here and fails later inside get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProductionDetailPresenter get() {
    // The use case is fetched before the mapper, which matches the module method's parameter
    // order, and both are fetched again on every call.
    ProductionDetailPresenter provided = module.provideProductionDetailPresenter(useCaseProvider.get(), mapperProvider.get());
    // A null presenter becomes a NullPointerException at once, so code that receives the presenter
    // never has to handle a missing one.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductionDetailPresenter> create(
      ProductionDetailModule module,
      Provider<ProductionDetailUseCase> useCaseProvider,
      Provider<ProductionDetailDataMapper> mapperProvider) {
    return new ProductionDetailModule_ProvideProductionDetailPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
