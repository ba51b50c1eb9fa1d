/*
 * Lets the dependency graph build a DynamicDetailPresenter by delegating to
 * ProductionDetailModule.provideDynamicDetailPresenter. Each get() obtains the dynamic-detail use
 * case and the ProductionDetailDataMapper2 mapper from their providers, in that order, and passes
 * both to the module. The factory stores no presenter, so any reuse depends on the module and the
 * providers it received.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.DynamicDetailUseCase;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;
import com.daltedor.painting.presenter.DynamicDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailModule_ProvideDynamicDetailPresenterFactory
    implements Factory<DynamicDetailPresenter> {
  private final ProductionDetailModule module;

  private final Provider<DynamicDetailUseCase> useCaseProvider;

  private final Provider<ProductionDetailDataMapper2> mapperProvider;

  public ProductionDetailModule_ProvideDynamicDetailPresenterFactory(
      ProductionDetailModule module,
      Provider<DynamicDetailUseCase> useCaseProvider,
      Provider<ProductionDetailDataMapper2> mapperProvider) {
    // These assertions are evaluated only when assertions are enabled. With them disabled, null
    // arguments are kept and fail once get() uses them.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    DynamicDetailPresenter result =
        module.provideDynamicDetailPresenter(useCaseProvider.get(), mapperProvider.get());
    // Throws NullPointerException instead of returning null, because the module method is not
    // marked @Nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static creator that forwards its three arguments to the constructor.
   */
  public static Factory<DynamicDetailPresenter> create(
      ProductionDetailModule module,
      Provider<DynamicDetailUseCase> useCaseProvider,
      Provider<ProductionDetailDataMapper2> mapperProvider) {
    return new ProductionDetailModule_ProvideDynamicDetailPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
