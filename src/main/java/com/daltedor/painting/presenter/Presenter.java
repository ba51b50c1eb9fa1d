/*
 * Lifecycle hooks resume, pause and destroy; both presenters implementing it leave them empty.
 */
package com.daltedor.painting.presenter;

public interface Presenter {
    void resume();

    void pause();

    void destroy();
}
