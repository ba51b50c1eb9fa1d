/*
 * Extends NewsFragBean with a list of related posts and a float value.
 */
package com.daltedor.painting.bean;

import java.util.List;

public class PaittingDetailBean  extends NewsFragBean{

    public List<DynamicRelatedBean>  relatedList;
    public float relatedValue;
}
