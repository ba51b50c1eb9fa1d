/*
 * Serializable group of InfoTitleBean entries under one date; the list starts null.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.List;

public class InfoBean implements Serializable {

    public List<InfoTitleBean> list;

    public String date;
}
