/*
 * Serializable holder for screen width, height and density values plus a shortcut flag.
 */
package com.daltedor.painting.appdata.entity;

import java.io.Serializable;

public class ScreenSizeBean implements Serializable {
    public boolean isShortcut;
    public int screenWidth;
    public int screenHeight;
    public int screenDensityDpi;
}
