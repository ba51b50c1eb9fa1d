/*
 * Serializable patch descriptor: download URL, MD5 string, version code, app version and creation
 * text.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class PatchBean implements Serializable{

    public String patchUrl;
    public String md5Patch;
    public int versionCode;
    public String appVersion;
    public String createdDttm;
}
