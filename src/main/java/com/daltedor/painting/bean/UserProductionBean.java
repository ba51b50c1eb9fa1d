/*
 * Serializable holder for one shown work: its id, poster, text, praise count and whether it was
 * praised.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class UserProductionBean implements Serializable {
    public long id;
    public int praiseNumber;
    public String poster;
    public String content;
    public boolean hasPraised;
}
