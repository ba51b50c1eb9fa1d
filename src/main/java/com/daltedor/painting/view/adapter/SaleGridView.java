/*
 * Shows one catalog group as a titled six-column grid of entries. setData stores the group, marks
 * it with its position, inflates item_sale_view into this view, and attaches a SaleGridAdapter
 * with this view as listener. When an entry is tapped, this view opens either the video page or
 * the slide page for that entry's id. It then tells the adapter to highlight the tapped cell.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltedor.painting.CustomRecyclerView.BankCartShowAdapter;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookCatalogBean;
import com.daltedor.painting.bean.SaleBookCatalogListBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.ElectricPptActivity;
import com.daltedor.painting.view.activity.SaleVideoDetailActivity;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.SoftReference;
import java.util.List;

public class SaleGridView extends LinearLayout implements SaleGridAdapter.OnItemLongClickListener{
    private BankCartShowAdapter goodsListAdapter;
    private RelativeLayout relative_no_goods;
    private SaleGridAdapter shoppingCartAdapter ;
    public SaleBookCatalogBean paittingDetailBean;
    private SoftReference<Context> softReferenceContext;
    private AdvancedWebView webView;
    Context mcont;
    public SaleGridView(Context context) {
        this(context, null);
    }

    public SaleGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * postion is this group's index among its siblings. Calling again inflates the layout a second
     * time.
     */
    public void setData(SaleBookCatalogBean paittingDetailBean,int postion){
        this.paittingDetailBean = paittingDetailBean;
        outPosition = postion;

        // Writes into the caller's bean. postion 0 sets flag to true, and postion 3 sets it to
        // false, so only the first group ends up flagged.
        if(postion == 0){
            paittingDetailBean.flag = true;
        }else{
            paittingDetailBean.flag = false;
        }
        softReferenceContext = new SoftReference<>(mcont);
        // The soft reference is read while mcont still holds the context, so get() returns it.
        // Inflating with this view as root returns this view, so the params below apply to it.
        View view = View.inflate(softReferenceContext.get(), R.layout.item_sale_view, this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        initView(view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        // Each entry takes one of the six spans by default. For example, 14 entries fill three
        // rows of 6, 6 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mcont,6);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // Kept in a field because onLongItemClick needs it later to move the highlight.
        shoppingCartAdapter = new SaleGridAdapter(mcont,paittingDetailBean);
        shoppingCartAdapter.setOnItemLongClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(shoppingCartAdapter);

    }

    public SaleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcont =context;

    }
    /**
     * Recorded by setData and passed to the adapter with every selection.
     */
    private int outPosition;
    private void initView(View view) {
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        // initView runs after the bean is stored, so the title is read from the current group.
        tv_title.setText(paittingDetailBean.title);
    }





    /**
     * Called by SaleGridAdapter on a plain tap with the tapped cell's index into the group's list.
     */
    @Override
    public void onLongItemClick(int position) {
        List<SaleBookCatalogListBean> listBeen = paittingDetailBean.list;
        // type 0 is a video, anything else is a slide deck
        if(listBeen.get(position).type == 0){
            QuickOpenActUtil.openNexCardPage(mcont, SaleVideoDetailActivity.class, listBeen.get(position).id);
        }else {
            QuickOpenActUtil.openNexCardPage(mcont, ElectricPptActivity.class, listBeen.get(position).id);

        }
        // Runs after the activity is started and rebinds the whole grid so that only the tapped
        // cell is highlighted.
        shoppingCartAdapter.setSelection(position,outPosition);
    }

    @Override
    public void goUserHome(int position) {

    }
}
