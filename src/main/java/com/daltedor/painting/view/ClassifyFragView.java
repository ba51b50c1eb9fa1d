/*
 * Renders a list of ClassifyFragBean and shows or dismisses progress. It also exposes the same
 * pair of cache methods: read cached text, and save a network result string.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ClassifyFragBean;

import java.util.List;

public interface ClassifyFragView {
    void renderClassifyFragView(List<ClassifyFragBean> classifyFragBeanList);

    void disMissProgressBar();

    void showProgressBar();

    public String getDiskCacheData();

    void saveNetWorkDataForCache(String result);
}
