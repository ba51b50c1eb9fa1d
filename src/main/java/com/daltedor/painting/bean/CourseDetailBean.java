/*
 * Serializable course summary: purpose, difficulty, int price, id, student count, poster and
 * title.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class CourseDetailBean implements Serializable {

    public String purpose;
    public String difficulty;
    public int price;
    public long id;
    public int studentNumber;
    public String poster;
    public String title;

}
