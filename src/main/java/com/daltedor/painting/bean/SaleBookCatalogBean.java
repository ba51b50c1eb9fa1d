/*
 * Serializable catalog group: a list of SaleBookCatalogListBean that starts empty, a title, a flag
 * and an outPosition number.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleBookCatalogBean implements Serializable{

    public List<SaleBookCatalogListBean> list = new ArrayList<>();
    public String title;
    public boolean flag;
    public int outPosition;
}
