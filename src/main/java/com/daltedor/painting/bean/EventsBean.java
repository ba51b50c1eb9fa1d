/*
 * Serializable event record: a type code plus a boolean result and a string result.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class EventsBean implements Serializable{

   public int  eventsType;
   public boolean resultFlag;
   public String resultStr;
}
