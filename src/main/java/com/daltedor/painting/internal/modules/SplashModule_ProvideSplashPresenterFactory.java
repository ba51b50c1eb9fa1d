/*
 * Supplies a SplashPresenter to Dagger. get() fetches a SplashUseCase and a SplashMapper from
 * their providers and lets SplashModule.provideSplashPresenter build the presenter. Nothing is
 * kept between calls, and a null from the module is rejected.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.SplashUseCase;
import com.daltedor.painting.mapper.SplashMapper;
import com.daltedor.painting.presenter.SplashPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 启动界面 Presenter 工厂
 */

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
    private final SplashModule module;
    private final Provider<SplashUseCase> useCaseProvider;
    private final Provider<SplashMapper> mapperProvider;

    public SplashModule_ProvideSplashPresenterFactory(SplashModule module, Provider<SplashUseCase> useCaseProvider, Provider<SplashMapper> mapperProvider) {
        // The asserts guard construction only when assertions are on. Otherwise nulls are stored
        // and fail later in get().
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SplashPresenter get() {
        // The arguments follow the module method's order (use case, then mapper), not the
        // presenter constructor's order. The module does the reordering, so this line must match
        // the module signature.
        SplashPresenter provided = module.provideSplashPresenter(useCaseProvider.get(), mapperProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SplashPresenter> create(SplashModule module, Provider<SplashUseCase> useCaseProvider, Provider<SplashMapper> mapperProvider) {
        return new SplashModule_ProvideSplashPresenterFactory(module, useCaseProvider, mapperProvider);
    }
}
