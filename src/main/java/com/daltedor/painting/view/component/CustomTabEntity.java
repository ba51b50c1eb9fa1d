/*
 * Supplies one tab's title and drawable ids for its selected and unselected icons.
 */
package com.daltedor.painting.view.component;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
	 String getTabTitle();

	 @DrawableRes int getTabSelectedIcon();

	 @DrawableRes int getTabUnselectedIcon();
}
