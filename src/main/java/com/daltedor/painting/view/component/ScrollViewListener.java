package com.daltedor.painting.view.component;

/**
 * Told about each scroll change of an ObservableScrollView, with the new and the old offsets.
 */
public interface ScrollViewListener {

	void onScrollChanged(ObservableScrollView scrollView, int x, int y,
			int oldx, int oldy);

}
