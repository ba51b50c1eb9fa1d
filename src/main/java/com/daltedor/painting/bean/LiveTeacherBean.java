/*
 * Serializable teacher profile: id, avatar, name, title and introduction text.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class LiveTeacherBean implements Serializable{

    public long id;
    public String avatar;
    public String name;
    public String title;
    public String introduction;
}
