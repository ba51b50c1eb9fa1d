/*
 * Produces a UserInfoPresenter for Dagger. On each get(), it takes a use case and a data mapper
 * from the stored providers and passes them to the module's provideUserInfoPresenter. No instance
 * is kept between calls.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.UserInfoUseCase;
import com.daltedor.painting.mapper.UserInfoDataMapper;
import com.daltedor.painting.presenter.UserInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final UserInfoModule module;
    private final Provider<UserInfoUseCase> useCaseProvider;
    private final Provider<UserInfoDataMapper> mapperProvider;

    public UserInfoModule_ProvideUserInfoPresenterFactory(UserInfoModule module, Provider<UserInfoUseCase> useCaseProvider, Provider<UserInfoDataMapper> mapperProvider) {
        // These asserts run only when assertions are enabled. In runs without them, a null module
        // or provider is accepted here and fails later with a NullPointerException at get().
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public UserInfoPresenter get() {
        UserInfoPresenter provided = module.provideUserInfoPresenter(this.useCaseProvider.get(), this.mapperProvider.get());
        // A null from the module is never passed on. It is turned into a NullPointerException that
        // names the @Provides contract.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<UserInfoPresenter> create(UserInfoModule module, Provider<UserInfoUseCase> useCaseProvider, Provider<UserInfoDataMapper> mapperProvider) {
        return new UserInfoModule_ProvideUserInfoPresenterFactory(module, useCaseProvider, mapperProvider);
    }
}
