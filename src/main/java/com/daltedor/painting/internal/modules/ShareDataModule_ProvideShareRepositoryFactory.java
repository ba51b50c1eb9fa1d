/*
 * Provides a ShareRepository to Dagger. On every get() it passes the Context from its provider to
 * ShareDataModule.provideShareRepository and returns the repository built there, refusing a null.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 分享界面 Repository 工厂
 */
public final class ShareDataModule_ProvideShareRepositoryFactory implements Factory<ShareRepository> {
    private final ShareDataModule module;
    private final Provider<Context> applationProvider;

    public ShareDataModule_ProvideShareRepositoryFactory(ShareDataModule module, Provider<Context> applationProvider) {
        assert module != null;
        this.module = module;
        assert applationProvider != null;
        this.applationProvider = applationProvider;
    }

    @Override
    public ShareRepository get() {
        // The module casts this Context to Application, so the provider has to return the
        // application object. Any other Context throws ClassCastException from this call.
        ShareRepository provided = module.provideShareRepository(applationProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ShareRepository> create(ShareDataModule module, Provider<Context> applationProvider) {
        return new ShareDataModule_ProvideShareRepositoryFactory(module, applationProvider);
    }
}
