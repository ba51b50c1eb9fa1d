/*
 * Upload result: message, url, and an error code that stays -1 unless set.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class UploadResponseBean implements Serializable{
    public String message;
    public String url;
    public int error = -1;
}
