/*
 * Serializable entry with an id, a title and a poster, used in MessageTypeBean's list.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class NewHomeList implements Serializable{

    public long id;

    public String title;

    public String poster;

}
