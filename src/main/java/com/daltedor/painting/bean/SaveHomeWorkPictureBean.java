/*
 * Serializable holder for one homework-picture record: movie name, today's picture, study days,
 * codes picture, plus one student's work content, avatar and nickname.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class SaveHomeWorkPictureBean implements Serializable {
    public String movieName;
    public String nowDayPicture;
    public int studyDays;
    public String codesPicture;
    public long id;

    public int studentWorkNumber;//今天的作业学生作业（0,1,2,3），有可能出现下面返回的是空的
    public String content;
    public String avatar;
    public String nickName;
}
