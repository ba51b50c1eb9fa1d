/*
 * Serializable list of AppRaiseDataBean entries, starting empty, tagged with a nullable boxed
 * borderId.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BotrhAllbean implements Serializable {
    public Integer borderId;
    public List<AppRaiseDataBean> list = new ArrayList<> ();
}
