/*
 * Serializable work entry with text, a praise flag and count, a poster and an optional size
 * string.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class HomeWorkUserCenter implements Serializable{

   /**
    * 作品ID
    */
   public long id;
   public String content;
   public boolean hasPraised;
   public int  praiseNumber;

   public String poster;

   //（可空）
   public String size;

}
