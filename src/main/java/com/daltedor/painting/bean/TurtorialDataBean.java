/*
 * Serializable holder for a tutorial's picture, name, id and student count.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class TurtorialDataBean implements Serializable {
    public String picUrl;
    public String name;
    public long id;
    public int studentNumber;
}
