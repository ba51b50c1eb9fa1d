/*
 * Serializable message category with ids, name, logo, unread count, title, poster and a list of
 * NewHomeList entries that starts empty.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageTypeBean implements Serializable{

  public long id;

  public long messageType;

  public long course;

  public int borderId;

  public String name;

  public String logo;

  public int unread;
  public int thId;
  public String title;

  public String poster;

  public List<NewHomeList> list = new ArrayList<>();
}
