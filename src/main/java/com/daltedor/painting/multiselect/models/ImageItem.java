package com.daltedor.painting.multiselect.models;

/**
 * A picture in the multi-select picker; passed to OnImageRecyclerViewInteractionListener.
 */
public class ImageItem {
}
