/*
 * A single callback that renders a list of CourseCatalogBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.CourseCatalogBean;

import java.util.List;

public interface CourseCatalogView {
    void renderCatalogViewByData(List<CourseCatalogBean> newsBeanList);

}
