/*
 * A callback that receives the clicked Item object rather than its position.
 */
package com.daltedor.painting.view.component.bottomDialog;

public interface OnItemClickListener {
    void click(Item item);
}
