/*
 * Callback an image list uses to report interaction with an image item.
 */
package com.daltedor.painting.multiselect;

import com.daltedor.painting.multiselect.models.ImageItem;

public interface OnImageRecyclerViewInteractionListener {
    void onImageItemInteraction(ImageItem item);
}
