package com.daltedor.painting.utils;

/**
 * Holder for a saved search-history list; the search screens only declare a field of this type.
 */
public class ListDataSave {
}
