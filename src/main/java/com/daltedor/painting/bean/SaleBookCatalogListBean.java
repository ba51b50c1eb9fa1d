/*
 * Serializable holder for one catalog entry: an id, a type code and the entry's address value.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class SaleBookCatalogListBean implements Serializable {

    public long id;
    //目录类型，1文本，2视频，3图片
    public int type;
    //目录地址
    public String value;

}
