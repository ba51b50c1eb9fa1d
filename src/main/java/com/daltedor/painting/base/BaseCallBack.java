/*
 * Subscriber that turns RxJava's error signal into a no-argument onError hook after printing the
 * stack trace. It leaves onCompleted empty and makes subclasses handle each item in onNext.
 */
package com.daltedor.painting.base;

import rx.Subscriber;

/**
 * Subscriber base for the ApiService calls: a failed request ends in onError(), a response the
 * subclass rejects in onFailure(ResultResponse).
 */
public abstract class BaseCallBack<T> extends Subscriber<T> {

    @Override
    public abstract void onNext(T t);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onError();
    }

    /** Request failed (network or parse error). */
    protected void onError() {
    }

    /** Server answered with a status other than 200; the message was already shown. */
    protected void onFailure(ResultResponse response) {
    }
}
