/*
 * Dagger members injector for the activity: it holds one supertype injector and one provider per
 * injected presenter. injectMembers first lets the BaseActivity injector fill inherited fields,
 * then sets mSharePresenter and classifyDetailPresenter, each from its own provider's get call.
 */
package com.daltedor.painting.view.activity;

import com.daltedor.painting.presenter.ClassifyDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class InformationDetailActivity_MembersInjector implements MembersInjector<InformationDetailActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ShareDataPresenter> mSharePresenterProvider;
    private final Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider;

    /**
     * Null arguments are rejected only through assert, which runs only when assertions are
     * enabled.
     */
    public InformationDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector ,Provider<ShareDataPresenter> mSharePresenterProvider, Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mSharePresenterProvider != null;
        this.mSharePresenterProvider =mSharePresenterProvider;
        assert classifyDetailPresenterProvider !=null;
        this.classifyDetailPresenterProvider = classifyDetailPresenterProvider;
    }

    @Override
    public void injectMembers(InformationDetailActivity instance) {
        // A null activity is refused with an explicit NullPointerException before any provider is
        // called.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");

        }
        supertypeInjector.injectMembers(instance);
        instance.mSharePresenter = mSharePresenterProvider.get();
        instance.classifyDetailPresenter = classifyDetailPresenterProvider.get();
    }

    /**
     * Static factory that passes its three arguments straight to the constructor.
     */
    public static MembersInjector<InformationDetailActivity>create(MembersInjector<BaseActivity> supertypeInjector,
           Provider<ShareDataPresenter> mSharePresenterProvider , Provider<ClassifyDetailPresenter> classifyDetailPresenterProvider){
        return new InformationDetailActivity_MembersInjector(supertypeInjector,mSharePresenterProvider,classifyDetailPresenterProvider);
    }
}
