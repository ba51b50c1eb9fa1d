/*
 * Serializable card record, linked to an activity by activityId.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ActiveGetCardBean implements Serializable {
    public long id;
    public String picture;
    public String name;
    public int number;
    public long activityId;
}
