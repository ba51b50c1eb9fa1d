// Stand-in for jeasonlzy's ImagePicker com.lzy.imagepicker.view.CropImageView (not served by any
// registry): only its crop-frame shapes are used, as an ImagePicker setting.
package com.lzy.imagepicker.view;

/**
 * The library's CropImageView is a view with a draggable crop frame; this stub is no view and only
 * holds Style.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
