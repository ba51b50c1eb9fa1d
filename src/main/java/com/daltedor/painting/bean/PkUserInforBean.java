/*
 * Serializable user summary: id, username and avatar.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class PkUserInforBean implements Serializable{

    public long id;
    public String username;
    public String avatar;
}
