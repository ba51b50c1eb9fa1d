/*
 * Serializable data holder for one VIP detail entry, made of a description string and a poster
 * string.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import java.io.Serializable;

/**
 * Class: BannerBean
 * Package: com.wzgiceman.rxretrofitlibrary.retrofit_rx
 */

public class BannerBean implements Serializable {

    public String description;
    public String poster;

}
