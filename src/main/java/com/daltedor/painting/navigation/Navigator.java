package com.daltedor.painting.navigation;

import android.content.Context;
import android.content.Intent;

import com.daltedor.painting.bean.ApkUpdateBean;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.PublishActivity;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Class used to navigate through the application.
 */
public class Navigator {

  @Inject
  public Navigator() {
    //empty
  }

  /**
   * Goes to the main screen.
   *
   * @param context A Context needed to open the destiny activity.
   */
  public void navigateToMainActivity(Context context, Serializable serializable) {
    // A null context makes this a no-op rather than crashing.
    if (context != null) {
      Intent intentToLaunch = MainActivity.getCallingIntent(context, serializable);
      context.startActivity(intentToLaunch);
    }
  }

  /**
   * Does nothing: no activity is started here.
   */
  public void navigateToUpdateActivity(Context context, ApkUpdateBean serializable) {
  }

  /**
   * The title and workId are handed to PublishActivity's calling intent; null context means
   * nothing is launched.
   */
  public void navigateToPublishActivity(Context context, String title, long workId) {
    if (context != null) {
      Intent intentToLaunch = PublishActivity.getCallingIntent(context, title, workId);
      context.startActivity(intentToLaunch);
    }
  }
}
