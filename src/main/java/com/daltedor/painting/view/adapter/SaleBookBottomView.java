/*
 * Shows the comments of one sale book as a vertical list inside this LinearLayout. The host calls
 * setData once after construction. That call inflates the comment-list layout into this view and
 * attaches a SaleBottomViewAdapter over the bean's comments, with this view as the adapter's
 * listener. Long clicks and user-home callbacks from the adapter end here with no effect. Delete
 * requests are passed on unchanged to the outer listener given through setOnItemLongClickListener,
 * which must be set before a logged-in user taps delete.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltedor.painting.CustomRecyclerView.BankCartShowAdapter;
import com.daltedor.painting.CustomRecyclerView.FullyLinearLayoutManager;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookDetailBean;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.SoftReference;

public class SaleBookBottomView extends LinearLayout implements SaleBottomViewAdapter.OnItemLongClickListener {
    private BankCartShowAdapter goodsListAdapter;
    private RelativeLayout relative_no_goods;

    public SaleBookDetailBean saleBookDetailBean;
    private AdvancedWebView webView;
    private SoftReference<Context> softReferenceContext;

    public SaleBookBottomView(Context context) {
        this(context, null);
    }

    public SaleBookBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    Context mcont;
    /**
     * Does all of the setup, so nothing shows until it runs, and each call inflates the layout
     * again. The bean and its comments list must be non-null, because the adapter reads
     * comments.size() for its item count.
     */
    public void  setData(SaleBookDetailBean saleBookDetailBean){
        this.saleBookDetailBean = saleBookDetailBean;
        softReferenceContext = new SoftReference<>(mcont);
        // The soft reference is read right after it is built from mcont, which still holds the
        // context strongly, so get() returns that context. With a non-null root, inflate attaches
        // the layout to this view and returns this view itself.
        View view = View.inflate(softReferenceContext.get(), R.layout.layout_shoppingcart_goodslist, this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the returned view is this view, these match-parent-by-wrap-content params apply
        // to the view itself, not to the inflated child.
        view.setLayoutParams(params);
        initView(view);
        // Searches the children just inflated into this view, so it only finds the list after the
        // inflate above.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mcont);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        SaleBottomViewAdapter shoppingCartAdapter = new SaleBottomViewAdapter(mcont,saleBookDetailBean.comments);
        // Routes the adapter's row callbacks back to this view, where only delete does anything.
        shoppingCartAdapter.setOnItemLongClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(shoppingCartAdapter);

    }
    public SaleBookBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept so setData, which has no context parameter, can inflate and build the layout
        // manager and adapter later.
        mcont =context;

    }

    private void initView(View view) {

    }





    @Override
    public void onLongItemClick(int position) {

    }

    @Override
    public void goUserHome(int position) {

    }

    /**
     * Passes the comment id straight through; the adapter has already checked that a user is
     * logged in.
     */
    @Override
    public void delete(long commentId){
        onItemLongClickListener.delete(commentId);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    private OnItemLongClickListener onItemLongClickListener;

    /**
     * Implemented by whoever hosts this view to actually remove a comment given its id.
     */
    public interface OnItemLongClickListener {
        void delete(long commentId);

    }
}
