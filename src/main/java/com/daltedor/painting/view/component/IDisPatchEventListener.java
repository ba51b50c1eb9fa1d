/*
 * Callbacks for touch down and up on a play view, and for hiding full input.
 */
package com.daltedor.painting.view.component;

public interface IDisPatchEventListener {
    void onPlayViewTouchDown();
    void onPlayViewTouchUp();
    void hideFullInput();
}
