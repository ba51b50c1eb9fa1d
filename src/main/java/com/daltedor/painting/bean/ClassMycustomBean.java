/*
 * Serializable classification group with a nullable borderId and six ClassFixBean lists
 * (sub-category, age, purpose, difficulty, price and a general list), each starting empty.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassMycustomBean implements Serializable {

    public Integer borderId;
    public List<ClassFixBean> subCategory = new ArrayList<> ();
    public List<ClassFixBean> age = new ArrayList<> ();
    public List<ClassFixBean> purpose = new ArrayList<> ();
    public List<ClassFixBean> difficulty = new ArrayList<> ();
    public List<ClassFixBean> price = new ArrayList<> ();
    public List<ClassFixBean> list = new ArrayList<> ();
}
