/*
 * Serializable pair of ids, listId and addId.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class CommitBean implements Serializable {
    public long listId;
    public long addId;
}
