/*
 * A serializable pair of image URL and text for one banner entry.
 */
package com.daltedor.painting.view.component.bannerview.bean;

import java.io.Serializable;

public class BannerItemBean implements Serializable {
    public String imageUrl;
    public String textContent;
}
