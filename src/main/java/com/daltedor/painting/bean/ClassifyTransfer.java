/*
 * Serializable state for classification screens: two selected positions, both starting at 0, plus
 * the group list.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyTransfer implements Serializable {
    public int listPosition = 0;
    public int gridPosition = 0;
    public List<ClassMycustomBean> mListData = new ArrayList<> ();
}
