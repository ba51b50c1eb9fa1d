/*
 * Serializable guide step: title, description, picture, and a voice reference with its duration,
 * plus flag v.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class CourseGuideBean implements Serializable {

    public String description;
    public String voice;
    public long id;
    public String picture;
    public String title;
    public boolean v;
    public int duration;
}
