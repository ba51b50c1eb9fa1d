/*
 * Wraps a single Bitmap in a Serializable holder.
 */
package com.daltedor.painting.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BitmapBean implements Serializable {
    public Bitmap bitmap;
}
