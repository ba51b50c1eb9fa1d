/*
 * Serializable subject entry: id, name, sort order, status, creation time and parent subject id.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ClassifyFragItemBean implements Serializable {

    public long createTime;
    public int subjectId;
    public String subjectName;
    public int sort;
    public int status;
    public int parentId;
}
