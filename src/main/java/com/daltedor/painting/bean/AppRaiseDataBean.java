/*
 * Serializable comment entry with author fields and a YiXiuUser that is created empty, so user is
 * non-null unless reassigned.
 */
package com.daltedor.painting.bean;

import com.daltedor.painting.appdata.entity.YiXiuUser;

import java.io.Serializable;

public class AppRaiseDataBean  implements Serializable{
    public int did;
    public long createTime;
    public String nickName;
    public String showTime;
    public String avatar;
    public String content;

    public YiXiuUser user=new YiXiuUser ();

    public String dtime;

}
