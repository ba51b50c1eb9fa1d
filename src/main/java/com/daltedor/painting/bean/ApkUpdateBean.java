/*
 * Serializable app update description: download location, size, version, changelog, checksum, and
 * a force flag that defaults to false.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ApkUpdateBean implements Serializable {
    public String downloadPath;
    public String fileSize;
    public String createTime;
    public String serverUrl;
    public String fileName;
    public String updateContent;
    public boolean isForceUpdate=false;
    public String versionName;
    public String md5;
    public int versionCode;

}
