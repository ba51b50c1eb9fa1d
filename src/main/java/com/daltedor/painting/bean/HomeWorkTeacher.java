/*
 * Serializable user account record with login credentials, contact details, profile fields,
 * timestamps and message counters.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class HomeWorkTeacher implements Serializable{
   public long userId;

   public String name;

   public String password;

   public String mobile;

   public String email;

   public String career;

   public int age;

   /**
    * 0：女；1：男
    */
   public int sex;

   public long createTime;

   public long loginTimeStamp;

   public long lastSystemTime;

   public String picPath;

   public String picImg;

   /**
    * msgNum and sysMsgNum are separate counters, both plain ints that start at zero.
    */
   public int msgNum;

   public int  sysMsgNum;

   public int  isavalible;

}
