/*
 * Serializable message record: sender, picture, content, card name, display time, message type,
 * and the id and type of the entity it refers to.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class MessageDetailBean implements Serializable{

 public long id;

 public long userId;

 public String nickName;

 public String avatar;

 public String picture;

 public String content;

 public String cardName;

 public String showTime;

 public int messageType;

 public long entityId;

 public int entityType;

 public boolean teacher;


}
