/*
 * Serializable card record with a title, activity id, picture, a number and a message.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class MyCardBean implements Serializable{
  public long id;
  public String title;
  public long activityId;
  public String picture;

  public int number;

  public String message;
}
