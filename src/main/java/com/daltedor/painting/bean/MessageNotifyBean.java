/*
 * Serializable notice with an id, a type code, a poster and an ended flag.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class MessageNotifyBean implements Serializable{

  public long id;
  public int type;
  public String poster;
  public boolean hasEnded;

}
