/*
 * A LinearLayout that inflates a layout holding a WebView into itself, then turns on JavaScript
 * for that WebView and loads one fixed page during construction. The one- and two-argument
 * constructors chain down to the three-argument one, which does all the setup in order: inflate,
 * find the WebView, then load.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltedor.painting.CustomRecyclerView.BankCartShowAdapter;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.InforDetailBean;

import java.lang.ref.SoftReference;

public class ClassifyWebCardAdapter extends LinearLayout {
    private RelativeLayout relative_no_goods;
    private BankCartShowAdapter goodsListAdapter;
    private WebView webView;
    private SoftReference<Context> softReferenceContext;

    public ClassifyWebCardAdapter(Context context) {
        this(context, null);
    }

    public ClassifyWebCardAdapter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifyWebCardAdapter(
        Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        softReferenceContext = new SoftReference<>(context);
        // With this as the root, inflate attaches the layout's views to this widget and returns
        // the root, so v is this widget and the layout params below apply to it.
        View v = View.inflate(context,
            R.layout.layout_shoppingcart_goodslisted,
            this);
        v.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        // initView must run before initData, because initData uses the webView field that initView
        // assigns.
        initView(v);
        initData();
    }

    private void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(
            "http://mp.weixin.qq.com/s?__biz=MzIyNzUxMzUwNA==&mid=100003009&idx=1&sn=1af3885333920993dbd86aa7020030dd&chksm=6861490e5f16c01873e68e54e94d8c6aef32eb0ad7aeaa2bda3549aaf943f40a2b0da90c1a41#rd");
    }

    public void setInfoBean(InforDetailBean inforDetailBean) {
    }

    private void initView(View v) {
        webView = (WebView) v.findViewById(R.id.webview);
    }
}
