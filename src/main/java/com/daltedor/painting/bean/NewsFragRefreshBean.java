/*
 * Serializable flag telling whether a refresh is needed; it is false by default.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class NewsFragRefreshBean implements Serializable {


    public boolean isNeedRefresh = false;


    public NewsFragRefreshBean() {
    }
}
