/*
 * Holds the shared, static list of chosen picture paths. It is a plain ArrayList, so it is meant
 * to be touched from one thread.
 */
package com.daltedor.painting.multiselect.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures chosen so far (their paths), shared by the picker and the preview screen; the
 * preview removes entries at the same index as its own pages.
 */
public class ImageListContent {

    public static final List<String> SELECTED_IMAGES = new ArrayList<>();
}
