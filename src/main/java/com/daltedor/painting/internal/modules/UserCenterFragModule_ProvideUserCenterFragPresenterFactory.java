/*
 * Delivers a UserCenterPresenter to Dagger. Each get() resolves a UserCenterFragUseCase and a
 * UserCenterFragDataMapper and passes them to UserCenterFragModule.provideUserCenterFragPresenter.
 * It keeps no instance between calls and turns a null from the module into a NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.UserCenterFragUseCase;
import com.daltedor.painting.mapper.UserCenterFragDataMapper;
import com.daltedor.painting.presenter.UserCenterPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 用户中心界面 Presenter 工厂
 */
public final class UserCenterFragModule_ProvideUserCenterFragPresenterFactory implements Factory<UserCenterPresenter> {
    private final UserCenterFragModule module;
    private final Provider<UserCenterFragUseCase> useCaseProvider;
    private final Provider<UserCenterFragDataMapper> mapperProvider;

    public UserCenterFragModule_ProvideUserCenterFragPresenterFactory(UserCenterFragModule module, Provider<UserCenterFragUseCase> useCaseProvider, Provider<UserCenterFragDataMapper> mapperProvider) {
        // Assertions have to be enabled for these checks to run. Without them a null is stored
        // silently and only fails inside get().
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public UserCenterPresenter get() {
        // The arguments are resolved left to right, use case before mapper. An exception from
        // either provider leaves the module uncalled.
        UserCenterPresenter provided = module.provideUserCenterFragPresenter(useCaseProvider.get(), mapperProvider.get());
        if (provided == null) {
            // The module method is not declared nullable, so a null result is rejected here
            // instead of reaching the injection site.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Does the same as the constructor but is typed as Factory, so callers rely only on that
     * interface.
     */
    public static Factory<UserCenterPresenter> create(UserCenterFragModule module, Provider<UserCenterFragUseCase> useCaseProvider, Provider<UserCenterFragDataMapper> mapperProvider) {
        return new UserCenterFragModule_ProvideUserCenterFragPresenterFactory(module, useCaseProvider, mapperProvider);
    }
}
