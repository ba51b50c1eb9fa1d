/*
 * Defines a single callback for lock clicks, which receives the clicked view and a lock flag.
 */
package com.daltedor.painting.view.video.gsyvideoplayer.listener;

import android.view.View;

/**
 * 锁屏点击回调
 *
 */
public interface LockClickListener {

    void onClick(View view, boolean lock);
}
