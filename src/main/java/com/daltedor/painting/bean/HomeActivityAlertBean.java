/*
 * Serializable flag saying whether to show an alert, and for which activity id.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class HomeActivityAlertBean implements Serializable{

    public boolean show;
    public long activityId;
}
