/*
 * Serializable holder for a user's home page. It carries VIP status with its start and end values,
 * the unread count, the YiXiuUser profile, follow relations with fan, follow and post counts, the
 * user type, the border id, and the works shown as UserProductionBean items.
 */
package com.daltedor.painting.bean;

import com.daltedor.painting.appdata.entity.YiXiuUser;

import java.io.Serializable;
import java.util.List;

public class UserHomePageBean implements Serializable {
    //是否是VIP
    public int vip;
    //vip开始
    public long vipStart;
    //vip结束
    public long vipEnd;
    //未读消息
    public int newMessage;
    //用户信息
    public YiXiuUser userInfo;
    //是否关注
    public boolean concerned;
    //是否是TA的粉丝
    public boolean myfans;
    //粉丝个数
    public int fansNumber;
    //关注的个数
    public int corcernNumber;
    //动态数量
    public int dynamicNumber;
    //展示的作业信息
    public List<UserProductionBean> studentWorks;
    //0普通用户，1老师
    public int type;
    //边框ID
    public int borderId;
}
