package com.daltedor.painting.view.component.pagerbottomtabstrip;

/**
 * Drives a bottom tab strip from code.
 */
public interface Controller {
    /** Selects the tab at index. */
    void setSelect(int index);
}
