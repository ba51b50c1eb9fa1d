/*
 * Two callbacks: one receives a URL after upload, the other signals success.
 */
package com.daltedor.painting.view;

public interface PublishSingleView {
     void upLoadSuccess(String url);
     void Success();
}
