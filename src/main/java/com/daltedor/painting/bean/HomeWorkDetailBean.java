/*
 * Serializable record whose fields match HomeWorkBean one for one, kept as a separate type.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class HomeWorkDetailBean implements Serializable{

   public long id;

   public long createTime;

   public String title;

   public String poster;

   public String description;

   public String teacherName;

   public int worksNumber;

   public String showTime;
}
