/*
 * Serializable holder for a single user name, embedded in ProductionDetailBean.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ProductionUserInfo implements Serializable{

    public String userName;
}
