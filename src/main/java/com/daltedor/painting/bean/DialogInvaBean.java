/*
 * Serializable data holder grouping a title, a price, user identity fields and a code URL.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class DialogInvaBean implements Serializable{

  public String title;
  public double price;
  public String user;
  public int file;
  public String nickName;
  public String avatar;
  public String codeUrl;


}
