/*
 * Serializable reply carrying a string payload, a success flag and a message.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {

    public String data;
    public boolean success;
    public String message;
}
