/*
 * Card that shows a painting's related entries: the constructor inflates
 * layout_shoppingcart_renqituijian and finds its RecyclerView, and setData stores the bean and
 * fills that RecyclerView with a RandCartShowAdapter in a two-column vertical
 * ExStaggeredGridLayoutManager. The order matters: initData reads the stored bean, so it only
 * works once setData has supplied one.
 */
package com.daltedor.painting.CustomRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.PaittingDetailBean;
import com.daltedor.painting.view.component.ExStaggeredGridLayoutManager;

import java.lang.ref.SoftReference;

/**
 * 人气推荐
 */

public class ShoppingCartPageRenqituijianCard extends LinearLayout {
    private static final String TAG = "HomePageRenqituijianCard";
    private SoftReference<Context> softReferenceContext;
    private RecyclerView card_recycleview;
    PaittingDetailBean paittingDetailBean;
    public ShoppingCartPageRenqituijianCard(Context context) {
        this(context, null);
    }

    public ShoppingCartPageRenqituijianCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setData(PaittingDetailBean paittingDetailBean) {
        // The bean must be stored before initData runs, since initData reads relatedList from it;
        // a null bean makes it throw.
        this.paittingDetailBean = paittingDetailBean;
        initData();
    }

    public ShoppingCartPageRenqituijianCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        softReferenceContext = new SoftReference<>(context);
        // With the card as root, the layout is attached and the card itself is returned, so the
        // params set the card's own width to match its parent and its height to wrap.
        View view = View.inflate(softReferenceContext.get(), R.layout.layout_shoppingcart_renqituijian, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        initView(view);

    }

    private RelativeLayout rl;

    public void initData() {
        ExStaggeredGridLayoutManager layoutManager = new ExStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Each call builds a new adapter and layout manager, replacing any earlier ones, and the
        // adapter uses relatedList directly, so that list must not be null.
        RandCartShowAdapter goodsListAdapter = new RandCartShowAdapter(softReferenceContext.get(), paittingDetailBean.relatedList);
        card_recycleview.setLayoutManager(layoutManager);

        card_recycleview.setAdapter(goodsListAdapter);

    }


    private void initView(View view) {
        // Looked up once in the constructor; initData relies on this id being present in the
        // inflated layout.
        card_recycleview = (RecyclerView) view.findViewById(R.id.recyclerview_seconde);

    }


}
