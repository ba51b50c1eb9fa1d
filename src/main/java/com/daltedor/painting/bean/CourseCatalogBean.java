/*
 * Serializable catalog entry for a course or lesson, read by BriefAdpater, where title, poster,
 * studentNumber, degree, price and vipPrice fill a row. There, degree 0 picks the plain layout and
 * any other value picks the alternate one, while price 0 shows the free label.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class CourseCatalogBean implements Serializable {

    public long id;
    public String title;
    public String poster;
    public int kpointId;//文档课的id
    public int kpointType;//1 视频 2文档
    public String kpointList;//文档课可能有的参考资料
    public int parentId;
    public long addTime;
    public String videoType;//1 腾讯视频 2 优酷 3自己的视频
    public double vipPrice;
    public float price;
    public String playTime;
    public int studentNumber;
    public int teacherId;
    public String videoUrl;//视频地址
    public int degree;//是否付费
    public int playCount;
    public String name;
    public int sort;
    public String fileType;
    public int free;//是否为免费课程 1是免费
    public int courseId;
}
