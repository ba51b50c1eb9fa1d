/*
 * A LinearLayout card for the top of a sale video's detail. setData inflates
 * item_sale_videodetail_top into the card, loads the poster into img_back with Glide and lists the
 * bean's videoList through a SaleTopCatalogaryAdapter. The card listens to that adapter: a
 * reported position is marked as selected and, only when the bean's join flag is true,
 * PlayFullScreenActivity opens with that entry's url. setData must run after construction and
 * before any item tap, because it sets both the bean and the adapter.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.daltedor.painting.CustomRecyclerView.BankCartShowAdapter;
import com.daltedor.painting.CustomRecyclerView.FullyLinearLayoutManager;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookVideoDetailBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.PlayFullScreenActivity;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.SoftReference;

public class SaleVideoDetailTopView  extends LinearLayout implements  SaleTopCatalogaryAdapter.OnItemLongClickListener{
    private SoftReference<Context> softReferenceContext;

    private RelativeLayout relative_no_goods;

    private BankCartShowAdapter goodsListAdapter;
    private AdvancedWebView webView;
    Context mcont;
    SaleBookVideoDetailBean saleBookVideoDetailBean;
    /**
     * Kept as a field so onLongItemClick can move the selection.
     */
    private SaleTopCatalogaryAdapter shoppingCartAdapter;
    public SaleVideoDetailTopView(Context context) {
        this(context, null);

    }

    public SaleVideoDetailTopView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public void setData(SaleBookVideoDetailBean saleBookVideoDetailBean) {
        this.saleBookVideoDetailBean=saleBookVideoDetailBean;
        softReferenceContext = new SoftReference<Context>(mcont);
        // Inflating with a parent attaches the layout to this card and returns the card, so the
        // params below apply to it.
        View view = View.inflate(softReferenceContext.get(), R.layout.item_sale_videodetail_top, this);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The bean is assigned above first because initView reads its poster.
        initView(view);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(mcont);
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        // Positions reported back by this adapter index the same videoList.
        shoppingCartAdapter = new SaleTopCatalogaryAdapter(mcont , saleBookVideoDetailBean.videoList);
        shoppingCartAdapter.setOnItemLongClickListener(this);
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        recyclerView.setAdapter(shoppingCartAdapter);
    }
    public SaleVideoDetailTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcont = context;
    }

    /**
     * img_back is looked up inside the inflated layout, and the poster URL is loaded into it.
     */
    private void initView(View view) {
        ImageView imageView =(ImageView)view.findViewById(R.id.img_back);
        Glide.with(mcont)
                .load(saleBookVideoDetailBean.poster)
                .into(imageView);
    }

    @Override
    public void onLongItemClick(int position) {
        // The selection changes even when join is false, so an entry can be highlighted without
        // opening the player.
        shoppingCartAdapter.setSelectPosition(position);
        if (saleBookVideoDetailBean.join){
            QuickOpenActUtil.openNexStringdPage(mcont, PlayFullScreenActivity.class,saleBookVideoDetailBean.videoList.get(position).url);
        }

    }

    /**
     * Not acted on by this card.
     */
    @Override
    public void goUserHome(int position) {

    }
}
