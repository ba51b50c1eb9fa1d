/*
 * Serializable version check result: download URL, version text, force flag and info.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ApkVersionInfoBean implements Serializable {
    public String downloadUrl;
    public String version;
    public boolean force;
    public String info;

}
