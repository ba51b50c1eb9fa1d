/*
 * Gives a page count and an icon resource id per page index.
 */
package com.daltedor.painting.view.component;

public interface IconPagerAdapter {
	int getIconResId(int index);
	int getCount();
}
