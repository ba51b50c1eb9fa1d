/*
 * Holds the url, content, title and poster returned for a share request.
 */
package com.daltedor.painting.share.model;

public class ShareModel {

    public String url;
    public String content;
    public String title;
    public String poster;
}
