/*
 * Callback a folder list uses to report a tapped folder item.
 */
package com.daltedor.painting.multiselect;

import com.daltedor.painting.multiselect.models.FolderItem;

public interface OnFolderRecyclerViewInteractionListener {
    void onFolderItemInteraction(FolderItem item);
}
