package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

/**
 * Binds the video player; it is required in activity_play_full_screen.
 */
public class PlayFullScreenActivity$$ViewBinder<T extends PlayFullScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoView, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.videoView, "field 'mVideoView'");
  }

  @Override
  public void unbind(T target) {
    target.mVideoView = null;
  }
}
