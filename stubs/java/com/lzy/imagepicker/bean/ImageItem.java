// Stand-in for jeasonlzy's ImagePicker com.lzy.imagepicker.bean.ImageItem (not served by any
// registry): one picture picked from the device, returned to the caller in an ArrayList extra.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * The library's ImageItem has more fields and compares items by path and time added; this stub
 * keeps Object's identity equals.
 */
public class ImageItem implements Serializable {
    /** Absolute path of the picture file. */
    public String path;
    /** File name as the media store lists it. */
    public String name;
}
