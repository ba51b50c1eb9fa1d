/*
 * Single callback that asks the implementing view to show its web view.
 */
package com.daltedor.painting.view;

public interface WebViewView {
   void showWebView();
}
