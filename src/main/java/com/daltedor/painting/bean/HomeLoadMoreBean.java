/*
 * Serializable page of extra HomeFragItemBean items with a nullable Integer borderId.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeLoadMoreBean implements Serializable{
    public Integer borderId;
    public List<HomeFragItemBean> loadmorelist =new ArrayList<>();
}
