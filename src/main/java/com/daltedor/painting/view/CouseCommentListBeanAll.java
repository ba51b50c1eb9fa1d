/*
 * A serializable holder pairing a CourseCommentListBean list, which starts as an empty ArrayList,
 * with an int borId.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.CourseCommentListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouseCommentListBeanAll implements Serializable{
    public List<CourseCommentListBean> couseCommentListBeanList = new ArrayList<>();
    public int borId;
}
