/*
 * Data holder for one county row of the area table, carrying its id, name, parent id and sort
 * order, each filled through its own setter.
 */
package com.daltedor.painting.bean;

/**
 * A county row of area.db (f_parent = its city's f_id).
 */
public class County {
    private int f_id;
    private String f_name;
    private int f_parent;
    private int f_order;

    public void setF_id(int f_id) {
        this.f_id = f_id;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public void setF_parent(int f_parent) {
        this.f_parent = f_parent;
    }

    public void setF_order(int f_order) {
        this.f_order = f_order;
    }
}
