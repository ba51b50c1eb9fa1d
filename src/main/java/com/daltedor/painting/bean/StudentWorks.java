/*
 * Holds a student work's poster and an int id; unlike the other beans here it does not implement
 * Serializable.
 */
package com.daltedor.painting.bean;

public class StudentWorks {
    public String poster;
    public int id;
}
