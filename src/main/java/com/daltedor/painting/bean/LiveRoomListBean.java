/*
 * Serializable list entry for a room: id, borderId, title, poster, student count and price.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class LiveRoomListBean implements Serializable {

    public long id;
    public int borderId;
    public String title;
   // 正在直播的图片
    public String poster;

    public int studentNumber;

    public double price;
}
