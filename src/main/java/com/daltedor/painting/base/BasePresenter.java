/*
 * Presenter that keeps a reference to its view and collects every request subscription in one
 * composite, created on first use. Each observable is subscribed on the io scheduler and observed
 * on the Android main thread, so subscriber callbacks can touch the view. detachView drops the
 * view and cancels the pending requests.
 */
package com.daltedor.painting.base;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter holding its view in mvpView; requests added with addSubscription run on the io
 * scheduler, deliver on the main thread and are cancelled by detachView.
 */
public class BasePresenter<V> implements Presenter<V> {
    protected V mvpView;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V mvpView) {
        attachView(mvpView);
    }

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
        // The null check covers a presenter that never added a request; an empty composite is left
        // as it is.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
