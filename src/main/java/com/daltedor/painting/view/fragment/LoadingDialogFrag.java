/*
 * A cancelable loading dialog whose tip text can be set before or after its view exists.
 */
package com.daltedor.painting.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class LoadingDialogFrag extends BaseDialogFragment{
    @Bind(R.id.tv_loading_tips)TextView mLoadingText;
    private String mTips=null;
    public static LoadingDialogFrag newInstance(){
        LoadingDialogFrag fragment=new LoadingDialogFrag();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v=inflater.inflate(R.layout.common_loading_dialog,container,false);
        ButterKnife.bind(this, v);
        // Applies text stored by an earlier setLoadingText call; if none was set, this is null and
        // the tip shows empty.
        mLoadingText.setText(mTips);
        return v;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this set, the user can cancel the dialog, for example with the back key.
        this.setCancelable(true);
    }

    /**
     * Before the view is bound, str is kept in mTips for onCreateView to apply. Afterwards it goes
     * straight to the view, except that null or empty text leaves the current text in place. For
     * example, setLoadingText("") before creation stores "" and shows an empty tip, but after
     * creation it changes nothing.
     */
    public void setLoadingText(String str){
        if(mLoadingText==null){
            mTips=str;
        }
        if(!TextUtils.isEmpty(str)&& mLoadingText!=null){
            mLoadingText.setText(str);
        }
    }
}
