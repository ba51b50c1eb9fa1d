/*
 * A LinearLayout card that lists a sale video's homework entries. setData inflates
 * layout_shoppingcart_goodslist into the card and puts a SaleVideoBottomAdapter over the bean's
 * homeworkList in its RecyclerView. The card registers itself as that adapter's listener and
 * passes delete, share and praise ids to the interface set through
 * setSaleVideoDetailBottomViewInterface. setData must follow construction, and the interface must
 * be set before the user taps those controls.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltedor.painting.CustomRecyclerView.BankCartShowAdapter;
import com.daltedor.painting.CustomRecyclerView.FullyLinearLayoutManager;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookVideoDetailBean;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.SoftReference;

public class SaleVideoDetailBottomView extends LinearLayout implements SaleVideoBottomAdapter.OnItemLongClickListener {
    private SoftReference<Context> softReferenceContext;

    private RelativeLayout relative_no_goods;

    private BankCartShowAdapter goodsListAdapter;
    private AdvancedWebView webView;
    /**
     * The context from the constructor, used for inflating, the layout manager and the adapter.
     */
    Context mcont;
    public SaleBookVideoDetailBean saleBookVideoDetailBean;

    public SaleVideoDetailBottomView(Context context) {
        this(context, null);

    }

    public SaleVideoDetailBottomView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);

    }

    /**
     * Each call attaches another copy of the layout to this view; SaleVideoDetailAdapter calls it
     * once, right after construction.
     */
    public void setData(SaleBookVideoDetailBean saleBookVideoDetailBean) {
        this.saleBookVideoDetailBean = saleBookVideoDetailBean;
        softReferenceContext = new SoftReference<Context>(mcont);
        View view = View.inflate(softReferenceContext.get(), R.layout.layout_shoppingcart_goodslist, this);
        // Inflating with a parent returns the parent itself, so these params are set on this card.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(view);

        // Searches the freshly inflated children, so the layout must contain R.id.recyclerView.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(mcont);
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        // The adapter gets the bean's own homeworkList, so praise updates land in this bean.
        SaleVideoBottomAdapter shoppingCartAdapter = new SaleVideoBottomAdapter(mcont , saleBookVideoDetailBean.homeworkList);

        // Registering this view routes the adapter's callbacks to the overrides below.
        shoppingCartAdapter.setOnItemLongClickListener(this);
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        recyclerView.setAdapter(shoppingCartAdapter);
    }
    /**
     * Only stores the context; nothing is inflated until setData runs.
     */
    public SaleVideoDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcont = context;
    }

    private void initView(View view) {

    }


    /**
     * The adapter never calls this method or goUserHome, so both are left empty.
     */
    @Override
    public void onLongItemClick(int position) {

    }

    @Override
    public void onDelete(long id) {
        // Each forward needs the interface to be set first; the id is passed on unchanged.
        saleVideDetailBottomViewInterface.onDelete(id);
    }

    @Override
    public void goUserHome(int position) {

    }

    @Override
    public void onShare(long id) {
        saleVideDetailBottomViewInterface.onShare(id);
    }

    @Override
    public void onPrise(long id) {
        saleVideDetailBottomViewInterface.onPrise(id);
    }

    public interface SaleVideDetailBottomViewInterface {

        void onDelete(long id);
        void onShare(long id);
        void onPrise(long id);

    }
    private SaleVideDetailBottomViewInterface saleVideDetailBottomViewInterface;
    public void setSaleVideoDetailBottomViewInterface(SaleVideDetailBottomViewInterface saleVideoDetailBottomViewInterface) {

        this.saleVideDetailBottomViewInterface = saleVideoDetailBottomViewInterface;

    }
}
