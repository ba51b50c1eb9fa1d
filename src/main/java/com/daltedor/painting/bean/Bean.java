/*
 * Serializable flag v together with a list of CourseGuideBean that starts empty.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Bean implements Serializable {

    public boolean v;
    public List<CourseGuideBean> courseGuideBeanList = new ArrayList<> ();

}
