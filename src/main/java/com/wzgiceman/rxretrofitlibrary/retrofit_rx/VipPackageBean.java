/*
 * Serializable data holder for one purchasable VIP package in the package list returned by the VIP
 * package endpoint.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import java.io.Serializable;

/**
 * Class: VipPackageBean
 * Package: com.wzgiceman.rxretrofitlibrary.retrofit_rx
 */

public class VipPackageBean implements Serializable{


    public int id;
    public String name;
    public boolean recommend;
    public String description;
    public double price;
    public int validMonths;

}
