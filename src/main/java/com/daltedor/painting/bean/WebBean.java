/*
 * Serializable wrapper around a single url string.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class WebBean implements Serializable {
    public String vewUrl;
}
