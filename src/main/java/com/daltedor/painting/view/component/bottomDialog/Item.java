package com.daltedor.painting.view.component.bottomDialog;

import android.graphics.drawable.Drawable;

/**
 * One entry of a BottomDialog menu, taken from a menu resource item.
 */
public class Item {

    private final int id;
    private final CharSequence title;
    private final Drawable icon;

    public Item(int id, CharSequence title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    CharSequence getTitle() {
        return title;
    }

    Drawable getIcon() {
        return icon;
    }
}
