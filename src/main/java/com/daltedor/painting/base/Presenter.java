/*
 * Presenter contract: attach a view of type V, and later detach it.
 */
package com.daltedor.painting.base;

public interface Presenter<V> {

    void attachView(V mRootView);

    void detachView();

}
