/*
 * Hands Dagger a ShareDataPresenter. Each get() takes a ShareDataCase from its provider and passes
 * it to ShareDataModule.provideSharePresenter, which wraps it in a new presenter, and a null
 * result ends in a NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 分享界面 Presenter 工厂
 */
public final class ShareDataModule_ProvideSharePresenterFactory implements Factory<ShareDataPresenter> {
    private final ShareDataModule module;
    private final Provider<ShareDataCase> shareDataCaseProvider;

    public ShareDataModule_ProvideSharePresenterFactory(ShareDataModule module, Provider<ShareDataCase> shareDataCaseProvider) {
        // Only enforced when assertions are enabled; otherwise a null here surfaces on the first
        // get().
        assert module != null;
        this.module = module;
        assert shareDataCaseProvider != null;
        this.shareDataCaseProvider = shareDataCaseProvider;
    }

    @Override
    public ShareDataPresenter get() {
        // The presenter's single dependency is resolved only at this point, so building the
        // factory does not yet create a ShareDataCase.
        ShareDataPresenter provided = module.provideSharePresenter(shareDataCaseProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ShareDataPresenter> create(ShareDataModule module, Provider<ShareDataCase> shareDataCaseProvider) {
        return new ShareDataModule_ProvideSharePresenterFactory(module, shareDataCaseProvider);
    }
}
