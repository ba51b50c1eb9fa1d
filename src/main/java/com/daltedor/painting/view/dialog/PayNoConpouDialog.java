/*
 * A lazily created shared helper that builds a bottom-aligned payment dialog showing one price and
 * two payment choices. Each showCommtDialog call inflates a new view and Dialog and stores the
 * callback and vipId on the shared instance. Choosing a payment layout calls PayInterface.pay with
 * type 1 or 2 and the stored vipId, then dismisses. disMissDialog and onClick use mDialog, so
 * showCommtDialog must run first.
 */
package com.daltedor.painting.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltedor.painting.R;

public class PayNoConpouDialog implements View.OnClickListener {


    private static PayNoConpouDialog mPayDialog;
    private Dialog mDialog;
    private int vipId;

    /**
     * Creates the instance on the first call. The second null check inside the lock keeps
     * concurrent first callers from each making one.
     */
    public static PayNoConpouDialog getInstance() {
        if (mPayDialog == null) {
            synchronized (PayNoConpouDialog.class) {
                if (mPayDialog == null) {
                    mPayDialog = new PayNoConpouDialog();
                }
            }
        }
        return mPayDialog;
    }


    public interface PayInterface {
        void pay(int type,int vipId);
    }

    PayInterface mPayInterface;

    /**
     * Each call replaces mDialog, mPayInterface and vipId on the shared instance, and any earlier
     * dialog is not dismissed here.
     */
    public void showCommtDialog(Context context, double price, int id, PayInterface payInterface) {
        mPayInterface = payInterface;
        this.vipId = id;
        View view = LayoutInflater.from(context).inflate(R.layout.pay_dialog_item, null);
        TextView tv_vip_price = (TextView) view.findViewById(R.id.tv_vip_price);
        TextView tv_youhui = (TextView) view.findViewById(R.id.youhui);
        RelativeLayout relv_youhui = (RelativeLayout) view.findViewById(R.id.relv_youhui);
        RelativeLayout relv_allid = (RelativeLayout) view.findViewById(R.id.relv_allid);
        // relv_allid is hidden, though it still gets a click listener below.
        relv_allid.setVisibility(View.GONE);
        ImageView img_cancel = (ImageView) view.findViewById(R.id.img_cancel);
        TextView tv_all = (TextView) view.findViewById(R.id.tv_all);
        LinearLayout weixin_pay_layout = (LinearLayout) view.findViewById(R.id.weixin_pay_layout);
        LinearLayout zhifyb_pay_layout = (LinearLayout) view.findViewById(R.id.zhifyb_pay_layout);

        // The price is rendered with Java's double formatting, so 30 shows as "￥30.0".
        tv_all.setText("￥"+price);
        tv_vip_price.setText("￥" + price);


        relv_youhui.setOnClickListener(this);
        weixin_pay_layout.setOnClickListener(this);
        zhifyb_pay_layout.setOnClickListener(this);
        relv_allid.setOnClickListener(this);
        img_cancel.setOnClickListener(this);
        mDialog = new Dialog(context, R.style.mydialognew);
        // Not cancelable, so the back key does not close it. Only the cancel image or a payment
        // choice does.
        mDialog.setCancelable(false);
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);
        mDialog.setCancelable(false);
        mDialog.show();
        // Full screen width and content height, applied after show.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void disMissDialog(){
        mDialog.dismiss();
    }



    @Override
    public void onClick(View v) {
        // relv_youhui and relv_allid have no case here, so their clicks do nothing.
        switch (v.getId()) {
            case R.id.img_cancel:
                mDialog.dismiss();
                break;
            case R.id.weixin_pay_layout:
                // Type 1 is sent for weixin_pay_layout and type 2 for zhifyb_pay_layout.
                mPayInterface.pay(1,vipId);
                mDialog.dismiss();
                break;
            case R.id.zhifyb_pay_layout:
                mPayInterface.pay(2,vipId);
                mDialog.dismiss();
                break;
        }
    }


    /**
     * Replaces the callback used by later payment clicks without reshowing the dialog.
     */
    public void setPay(PayInterface mPayInterface) {
        this.mPayInterface = mPayInterface;
    }
}
