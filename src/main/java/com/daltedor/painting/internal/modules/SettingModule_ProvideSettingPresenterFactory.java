/*
 * Supplies a SettingPresenter to Dagger: get() pulls a SettingUseCase and a SettingDataMapper from
 * their providers and passes both to SettingModule.provideSettingPresenter. The factory stores no
 * result, so each get() goes back through the module.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.SettingUseCase;
import com.daltedor.painting.mapper.SettingDataMapper;
import com.daltedor.painting.presenter.SettingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 设置模块 Presenter 工厂
 */
public final class SettingModule_ProvideSettingPresenterFactory implements Factory<SettingPresenter> {
    private final SettingModule module;
    private final Provider<SettingUseCase> useCaseProvider;
    private final Provider<SettingDataMapper> mapperProvider;

    public SettingModule_ProvideSettingPresenterFactory(SettingModule module, Provider<SettingUseCase> useCaseProvider, Provider<SettingDataMapper> mapperProvider) {
        // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a
        // null argument is stored as is and only fails later, when get() dereferences it.
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SettingPresenter get() {
        // Java evaluates the arguments left to right, so the use case provider is asked before the
        // mapper provider. An exception from either stops get() before the module is called.
        SettingPresenter provided = module.provideSettingPresenter(useCaseProvider.get(), mapperProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SettingPresenter> create(SettingModule module, Provider<SettingUseCase> useCaseProvider, Provider<SettingDataMapper> mapperProvider) {
        return new SettingModule_ProvideSettingPresenterFactory(module, useCaseProvider, mapperProvider);
    }
}
