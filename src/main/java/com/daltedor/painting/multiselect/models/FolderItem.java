package com.daltedor.painting.multiselect.models;

/**
 * A picture folder in the multi-select picker; passed to OnFolderRecyclerViewInteractionListener.
 */
public class FolderItem {
}
