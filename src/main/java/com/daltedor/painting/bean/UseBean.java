/*
 * Serializable wrapper around a single long id.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class UseBean implements Serializable{
    public long id;
}
