/*
 * Keeps the object storage endpoint, bucket and access key pair as public static constants that
 * other classes read directly. None of them change at run time.
 */
package com.daltedor.painting.appdata.common;

/**
 * Object storage (OSS) settings used by AppApplication and the upload presenters.
 * Placeholder values: the endpoint host is reached through the JVM proxy setting, which points it
 * at the local stub server; the keys are not real credentials.
 */
public class Constants {
    public static final String endpoint = "http://oss.painting.example";
    public static final String bucket = "painting";
    public static final String accessKeyId = "<OSS_ACCESS_KEY_ID>";
    public static final String accessKeySecret = "<OSS_ACCESS_KEY_SECRET>";
}
