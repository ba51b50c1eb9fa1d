/*
 * Provides a TurtorialPresenter to Dagger by calling TurtorialModule.provideHomeFragPresenter with
 * a TurtorialUseCase and a TurtorialDataMapper from their providers. Each get() builds through the
 * module again, since nothing is stored here. A null result is refused with a
 * NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.TurtorialUseCase;
import com.daltedor.painting.mapper.TurtorialDataMapper;
import com.daltedor.painting.presenter.TurtorialPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 教程界面 Presenter 工厂
 */
public final class TurtorialModule_ProvideHomeFragPresenterFactory implements Factory<TurtorialPresenter> {
    private final TurtorialModule module;
    private final Provider<TurtorialUseCase> useCaseProvider;
    private final Provider<TurtorialDataMapper> mapperProvider;

    public TurtorialModule_ProvideHomeFragPresenterFactory(TurtorialModule module,
                                                        Provider<TurtorialUseCase> useCaseProvider, Provider<TurtorialDataMapper> mapperProvider) {
        // These checks run only with assertions enabled. Otherwise a null module or provider is
        // accepted and fails during get().
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TurtorialPresenter get() {
        // This calls the module method by its HomeFrag name, so renaming that method in
        // TurtorialModule breaks this line. The use case is resolved before the mapper because
        // arguments are evaluated left to right.
        TurtorialPresenter provided = module.provideHomeFragPresenter(useCaseProvider.get(), mapperProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static factory method equivalent to the constructor, returning only the Factory view.
     */
    public static Factory<TurtorialPresenter> create(TurtorialModule module, Provider<TurtorialUseCase> useCaseProvider, Provider<TurtorialDataMapper> mapperProvider) {
        return new TurtorialModule_ProvideHomeFragPresenterFactory(module, useCaseProvider, mapperProvider);
    }
}
