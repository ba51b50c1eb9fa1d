// Stands in for listener.HttpDownOnNextListener of the wzgiceman RxRetrofit library (not served by any registry).
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

/**
 * Download callbacks, all called on the main thread: onStart, updateProgress(read, total),
 * onNext(result) then onComplete on success, onError on failure.
 */
public abstract class HttpDownOnNextListener<T> {

    public abstract void onNext(T t);

    public abstract void onStart();

    public abstract void onComplete();

    public abstract void updateProgress(long readLength, long countLength);

    public void onError(Throwable e) {
        e.printStackTrace();
    }

    public void onPuase() {
    }

    public void onStop() {
    }
}
