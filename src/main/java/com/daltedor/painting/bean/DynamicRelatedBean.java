/*
 * Serializable public-field holder for one related post: its id, text, pictures, author, praise
 * count and praise flag.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class DynamicRelatedBean implements Serializable{

    public long id;
    public String content;
    public String[] pictures;
    public String avatar;
    public String nickName;
    public long userId;
    public int praiseNumber;
    public boolean hasPraised;
    public String[] size;
}
