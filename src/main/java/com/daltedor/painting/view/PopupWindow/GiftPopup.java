/*
 * Configures a popup that fills the screen width, is 400dp tall and shows the pay_dialog_item
 * layout, with focus and outside touch enabled through the base class.
 */
package com.daltedor.painting.view.PopupWindow;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.daltedor.painting.R;
import com.daltedor.painting.utils.SizeUtils;

public class GiftPopup extends BaseCustomPopup {

    public GiftPopup(Context context) {
        super(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.pay_dialog_item);
        setHeight(SizeUtils.dp2px(400f));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusAndOutsideEnable(true);
    }

    /**
     * Binds no child views, so the popup only displays the inflated layout.
     */
    @Override
    protected void initViews(View contentView) {

    }

}
