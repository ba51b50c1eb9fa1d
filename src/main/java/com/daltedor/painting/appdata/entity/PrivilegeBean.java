/*
 * Serializable holder of a privilege's id, name and description strings, with no logic.
 */
package com.daltedor.painting.appdata.entity;

import java.io.Serializable;

public class PrivilegeBean implements Serializable {
    public String privilegeId;
    public String privilegeName;
    public String privilegeDesc;
}
