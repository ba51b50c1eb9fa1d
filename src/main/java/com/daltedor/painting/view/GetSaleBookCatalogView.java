/*
 * Callbacks to show and hide progress and to receive a list of SaleBookCatalogBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.SaleBookCatalogBean;

import java.util.List;

public interface GetSaleBookCatalogView {
    public void showProgress();
    public void hideProgress();
    public void getSaleBookCatalogData(List<SaleBookCatalogBean> saleBookCatalogBeanList);
}
