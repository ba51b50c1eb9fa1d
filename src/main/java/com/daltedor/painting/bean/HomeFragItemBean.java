/*
 * Serializable public-field item used in the lists of HomeFragBean and HomeLoadMoreBean, carrying
 * user, course, display text, counters, link fields and a works list.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeFragItemBean implements Serializable{

  public long id;

  public long userId;

  public long courseId;

  public String avatar;

  public String nickName;

  public String showTime;

  public String title;

  public String source;

  public String introduce;

  public String describe;

  public String poster;

  public int  praiseCount;

  public int  activeCount;

  public int  shareCount;

  public int typeId;

  public int linkType;

  public String url;

  public String externUrl;

  public int seriesNumber;

  public String studentNumber;

  public int studentWorkNumber;

  /**
   * Starts as an empty list, so it is non-null unless reassigned.
   */
  public List<StudentWorks> worksList = new ArrayList<>();
}
