/*
 * Serializable result holding ClassifyDetailBean entries in a list that starts empty, plus a
 * nullable Integer borderId.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 详情实体类
 *
 */
public class HomeSearchAllBean implements Serializable{

    public List<ClassifyDetailBean> list =new ArrayList<>();

    public Integer borderId;
}
