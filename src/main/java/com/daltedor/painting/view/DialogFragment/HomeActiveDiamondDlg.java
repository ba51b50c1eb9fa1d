/*
 * A centred dialog that can be cancelled with back. It inflates its layout through the base
 * class's setContentView and wires three click targets in it.
 */
package com.daltedor.painting.view.DialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltedor.painting.R;
import com.daltedor.painting.view.fragment.BaseDialogFragmentNew;

/**
 * Home-page promotion: "go" hands over to the hosting activity (ToActivityInterface.goActivity),
 * the close and back icons only dismiss.
 */
public class HomeActiveDiamondDlg extends BaseDialogFragmentNew {

    public HomeActiveDiamondDlg() {
        setGravity(Gravity.CENTER);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setContentView must come before getContentView. The three ids below must exist in this
        // layout, or findViewById returns null and setting the listener throws.
        setContentView(R.layout.home_active_dialog);
        View view = getContentView();
        // One listener is shared by both icons.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        view.findViewById(R.id.img_close_icon).setOnClickListener(close);
        view.findViewById(R.id.img_back).setOnClickListener(close);
        view.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A host that does not implement the interface gets no navigation, but the dialog
                // still closes.
                if (getActivity() instanceof ToActivityInterface) {
                    ((ToActivityInterface) getActivity()).goActivity();
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * Implemented by the hosting activity to take over from the go button. It is called before
     * dismiss, from the click handler on the main thread.
     */
    public interface ToActivityInterface {
        void goActivity();
    }
}
