/*
 * Shows a confirmation dialog with an optional message, an optional icon and one or two buttons
 * whose labels are string resource ids. The static factories pack every setting into the arguments
 * bundle, and onCreate unpacks it into fields before onCreateView builds the views from them, so
 * settings survive the fragment being recreated. Button clicks are forwarded to listeners held in
 * plain fields, which are not in the bundle and must be set again on a recreated instance. Nothing
 * here dismisses the dialog on a click; that is up to the listener. When the back flag is false,
 * the key listener swallows key events, so the back key cannot close the dialog.
 */
package com.daltedor.painting.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;

/**
 * 确认框
 */
public class ConfirmDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener{

    /**
     * Defaults to the empty string, but getString can overwrite it with null when the key is
     * absent; initMessage treats both as "no message".
     */
    private String msg = "";
    /**
     * String resource id; 0 or below means the button stays as the layout defines it.
     */
    private int button1Text;
    private int button1Color;
    /**
     * Zero, as passed by the single-button factory, leaves the second button and the divider
     * hidden.
     */
    private int button2Text;
    private int button2Color;
    /**
     * Drawable resource id; the icon view is shown only when this is above 0.
     */
    private int icon;

    private OnButtonClickListener onButtonOneClickListener = null;
    private OnButtonClickListener onButtonTwoClickListener = null;
    /**
     * Read from the "backEnable" argument; stays true when no arguments were set.
     */
    private boolean backWork=true;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the event so the dialog does not act on it. With backWork false,
        // every key is swallowed, not only back, so the back key cannot dismiss the dialog.
        if(backWork){
            return false;
        }else{
            return true;
        }
    }

    public interface OnButtonClickListener {
        void onClick();
    }

    /**
     * Single-button form: the second button's text and colour are stored as 0, which makes
     * initBottonTwo skip it, and the caller chooses whether back may close the dialog.
     */
    public static ConfirmDialogFragment newInstance(String msg, int button1Text, int button1Color, int icon, boolean cancelEnable) {
        ConfirmDialogFragment nwecdf = new ConfirmDialogFragment();
        initBundle(msg, button1Text, button1Color, 0, 0, icon, nwecdf,cancelEnable);
        return nwecdf;
    }

    /**
     * Two-button form; back always stays enabled here.
     */
    public static ConfirmDialogFragment newInstance(String msg, int button1Text, int botton1Color, int button2Text,
                                                    int button2Color, int icon) {
        ConfirmDialogFragment nwecdf = new ConfirmDialogFragment();
        initBundle(msg, button1Text, botton1Color, button2Text, button2Color, icon, nwecdf,true);
        return nwecdf;
    }

    /**
     * Bundle keys must match those read in getFromBundle; cancelEnable is stored under
     * "backEnable".
     */
    private static void initBundle(String msg, int button1Text, int button1Color,
                                   int button2Text, int button2Color, int icon, ConfirmDialogFragment nwecdf,boolean cancelEnable) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putInt("button1Text", button1Text);
        bundle.putInt("button1Color", button1Color);
        bundle.putInt("button2Text", button2Text);
        bundle.putInt("button2Color", button2Color);
        bundle.putInt("icon", icon);
        bundle.putBoolean("backEnable", cancelEnable);
        nwecdf.setArguments(bundle);
    }

    private void getFromBundle() {
        Bundle bundle = getArguments();
        // Without arguments, every field keeps its default: empty message, zero ids, back enabled.
        if (bundle != null) {
            msg = bundle.getString("msg");
            button1Text = bundle.getInt("button1Text");
            button1Color = bundle.getInt("button1Color");
            button2Text = bundle.getInt("button2Text");
            button2Color = bundle.getInt("button2Color");
            icon = bundle.getInt("icon");
            backWork=bundle.getBoolean("backEnable");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.base_networkerror_conformdialogfragment);
        // Must run before onCreateView, which reads the fields it fills.
        getFromBundle();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to be requested before the dialog's content is set, which happens after this method
        // returns the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_confirm, null);

        TextView message = (TextView) view.findViewById(R.id.message);
        initMessage(message);

        Button button1 = (Button) view.findViewById(R.id.button1);
        // Button one is set up first because initBottonTwo may change its background to the
        // left-half shape.
        initBottonOne(button1);

        Button button2 = (Button) view.findViewById(R.id.button2);
        initBottonTwo(view, button1, button2);

        ImageView iv_icon = (ImageView) view.findViewById(R.id.msg_icon);
        intitIcon(iv_icon);

        // Registered here rather than in onCreate because getDialog() only returns the dialog once
        // it has been created.
        getDialog().setOnKeyListener(this);

        return view;
    }

    public void setOnButtonOneClickListener(OnButtonClickListener onButtonOneClickListener) {
        this.onButtonOneClickListener = onButtonOneClickListener;
    }

    public void setOnButtonTwoClickListener(OnButtonClickListener onButtonTwoClickListener) {
        this.onButtonTwoClickListener = onButtonTwoClickListener;
    }


    private void intitIcon(ImageView iv_icon) {
        if (icon > 0) {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(icon);
        } else {
            iv_icon.setVisibility(View.GONE);
        }
    }

    /**
     * With text id 0, button one gets no label and no click handler.
     */
    private void initBottonOne(Button button1) {
        if (button1Text > 0 && button1 != null) {
            button1.setVisibility(View.VISIBLE);
            button1.setText(AppApplication.getInstance().getApplicationContext().getString(button1Text));
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonOneClickListener != null) {
                        onButtonOneClickListener.onClick();
                    }
                }
            });
        }
    }

    private void initBottonTwo(View view, Button button1, Button button2) {
        if (button2Text > 0 && button2 != null) {
            // With two buttons, button one switches to the left-side background and the divider
            // becomes visible between them.
            button1.setBackgroundResource(R.drawable.dialog_confirm_bg_left);
            ImageView iv_line = (ImageView) view.findViewById(R.id.dialog_line);
            iv_line.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button2.setText(AppApplication.getInstance().getApplicationContext().getString(button2Text));
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonTwoClickListener != null) {
                        onButtonTwoClickListener.onClick();
                    }
                }
            });
        }
    }

    private void initMessage(TextView message) {
        // Empty or null text leaves the message view as the layout defines it.
        if (message != null && !TextUtils.isEmpty(msg)) {
            message.setVisibility(View.VISIBLE);
            message.setText(msg);
        }
    }

    public void setBackButtonUnEnable(){
    }
}
