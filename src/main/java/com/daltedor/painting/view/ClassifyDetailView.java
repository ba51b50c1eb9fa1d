/*
 * Besides the toast, transfer and progress callbacks, the implementer supplies cache access:
 * getDiskCacheData returns cached text, and saveNetWorkDataForCache stores a result string.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ClassifyTransfer;

public interface ClassifyDetailView {
    void showToast(String msg);
    void setTransfer(ClassifyTransfer classifyTransfer);

    void dissProgressBar();

    public String getDiskCacheData();

    void saveNetWorkDataForCache(String result);
}
