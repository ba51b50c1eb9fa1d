/*
 * Holds four strings fixed at construction; getHeaderName is its only accessor, and it is the
 * value used to group entries under headers.
 */
package com.daltedor.painting.utils;

/**
 * One entry of the sample list in CarsList: a section header with its picture and a title with
 * its picture.
 */
public class Car {
    private String headerName;
    private String headerImg;
    private String name;
    private String img;

    public Car(String headerName, String headerImg, String name, String img) {
        this.headerName = headerName;
        this.headerImg = headerImg;
        this.name = name;
        this.img = img;
    }

    public String getHeaderName() {
        return headerName;
    }
}
