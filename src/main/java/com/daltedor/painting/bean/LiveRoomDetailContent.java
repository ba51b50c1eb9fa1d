/*
 * Serializable room content with a title, host, status code, praise count, content and member
 * lists, and a teacher flag.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomDetailContent implements Serializable{

    public String title;

    public int studentNumber;

    public String avatar;

    public String nickName;

    /**
     * 状态;1直播中 2 未开始 3 已结束
     */
    public int status;

    public int praiseNumber;

    /**
     * Initialized empty, like joinListBeanList.
     */
    public List<ContentListBean> contentListBeanList = new ArrayList<>();

    public List<JoinListBean> joinListBeanList  = new ArrayList<>();

    public boolean teacher;

}
