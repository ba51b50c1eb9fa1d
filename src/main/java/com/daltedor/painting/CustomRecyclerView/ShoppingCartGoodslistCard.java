/*
 * LinearLayout card that lists a painting's goods: the constructors only store the context, and
 * setData does the work by inflating layout_shoppingcart_goodslist into the card and giving its
 * RecyclerView a vertical FullyLinearLayoutManager with a BankCartShowAdapter over the bean.
 * Callers must call setData after construction for anything to show. The card also registers as an
 * AdvancedWebView.Listener through the interface callbacks at the end.
 */
package com.daltedor.painting.CustomRecyclerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.PaittingDetailBean;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.SoftReference;

/**
 * 购物车的商品列表
 */

public class ShoppingCartGoodslistCard extends LinearLayout implements AdvancedWebView.Listener {
    private SoftReference<Context> softReferenceContext;

    private BankCartShowAdapter goodsListAdapter;
    private RelativeLayout relative_no_goods;

    public ShoppingCartGoodslistCard(Context context) {
        // The shorter constructors chain down with null attributes and default style 0, so all of
        // them end in the three-argument one.
        this(context, null);
    }

    public ShoppingCartGoodslistCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaittingDetailBean paittingDetailBean;
    Context mcont;

    /**
     * Builds the card's contents. The constructor inflates nothing, so until this is called the
     * card stays empty; each call replaces what the last one inflated into this view.
     */
    public void setData(PaittingDetailBean paittingDetailBean) {
        this.paittingDetailBean = paittingDetailBean;
        removeAllViews();
        // mcont is held strongly by the card, so get() still returns that context when the layout
        // is inflated on the next line.
        softReferenceContext = new SoftReference<>(mcont);
        // With the card given as root, the layout is attached to the card and View.inflate returns
        // the card itself, so the layout params below set the card's own size: full width, height
        // wrapping its content.
        View view = View.inflate(softReferenceContext.get(), R.layout.layout_shoppingcart_goodslist, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        initView(view);
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mcont);
        // Orientation is set before the manager is attached to the RecyclerView.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // This local shadows the goodsListAdapter field, so the field is not assigned here.
        BankCartShowAdapter goodsListAdapter = new BankCartShowAdapter(
                mcont, paittingDetailBean);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(goodsListAdapter);
    }

    public ShoppingCartGoodslistCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the context is kept; nothing is inflated until setData runs.
        mcont = context;
    }

    private AdvancedWebView webView;

    private void initView(View view) {


    }


    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                    String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
