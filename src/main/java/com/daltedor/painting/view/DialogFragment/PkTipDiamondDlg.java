/*
 * Shows the same two-button confirmation dialog as the card tip, but inflates the
 * dialog_comment_pk layout. The host registers a SendCardInterface through setSendCardInterface.
 * Each button's handler calls the matching callback and then dismisses the dialog.
 */
package com.daltedor.painting.view.DialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltedor.painting.R;
import com.daltedor.painting.view.fragment.BaseDialogFragmentNew;

public class PkTipDiamondDlg extends BaseDialogFragmentNew {

    /**
     * Receives the button results. This is its own nested interface type, distinct from
     * CardTipDiamondDlg's, so a host implements each one separately. It must be set before either
     * button can be tapped.
     */
    public SendCardInterface sendCardInterface;

    /**
     * Animation style, center gravity and cancelability are fixed here, before onCreateView
     * inflates the content.
     */
    public PkTipDiamondDlg() {
        settWindowAnimations(R.style.mydialognew80);
        setGravity(Gravity.CENTER);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        setContentView(R.layout.dialog_comment_pk);
        View view = getContentView();
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setSendCardInterface(SendCardInterface sendCardInterface) {
        this.sendCardInterface = sendCardInterface;
    }

    public interface SendCardInterface {
        void sendCardClickNo();
        void sendCardClickYes();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView(View view) {
        RelativeLayout relv_cancel = (RelativeLayout) view.findViewById(R.id.relv_cancel);
        RelativeLayout relv_yes = (RelativeLayout) view.findViewById(R.id.relv_yes);

        // Tapping relv_cancel reports sendCardClickNo and tapping relv_yes reports
        // sendCardClickYes. Closing the dialog by any other means reports nothing.
        relv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCardInterface.sendCardClickNo();
                dismiss();
            }
        });

        relv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCardInterface.sendCardClickYes();
                dismiss();
            }
        });
    }

}
