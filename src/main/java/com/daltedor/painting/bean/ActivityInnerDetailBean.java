/*
 * Serializable id-and-text entry listed inside an ActivityDetailBean.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ActivityInnerDetailBean implements Serializable {
    public long id;
    public String text;

}
