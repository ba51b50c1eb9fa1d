/*
 * Builds the header of a sale book page from a SaleBookDetailBean. setData inflates
 * sale_book_top_item into this view and fills the cover, poster, title, subtitle and description
 * from the bean. It also wires three tap targets. Two rows open AllSaleContentActivity with the
 * book id, through different QuickOpenActUtil methods and with a trailing argument of 1 or 0. The
 * paint text calls the PaintInterface registered through setPaint. The bean is read again inside
 * the click handlers, so those handlers see its current fields.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BankCartShowAdapter;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookDetailBean;
import com.daltedor.painting.utils.FoldTextView;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.AllSaleContentActivity;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.SoftReference;

public class SaleBookTopView extends LinearLayout {
    private BankCartShowAdapter goodsListAdapter;
    private RelativeLayout relative_no_goods;

    public SaleBookDetailBean saleBookDetailBean;
    private AdvancedWebView webView;
    private SoftReference<Context> softReferenceContext;
    public SaleBookTopView(Context context) {
        this(context, null);
    }

    public SaleBookTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    Context mcont;
    /**
     * Must run before the header shows anything; a second call inflates the layout again and
     * rebinds fresh views.
     */
    public void setData(SaleBookDetailBean saleBookDetailBean){
        this.saleBookDetailBean = saleBookDetailBean;
        softReferenceContext = new SoftReference<>(mcont);
        // With this view as root, inflate attaches the layout and returns this view, so the params
        // set next apply to the header view itself.
        View view = View.inflate(softReferenceContext.get(), R.layout.sale_book_top_item, this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        initView(view);
    }

    public SaleBookTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mcont =context;
    }
    private void initView(View view) {
        ImageView img_back = (ImageView) view.findViewById(R.id.img_back);
        // Android ignores requestFocus on a view that is not focusable in touch mode while the
        // device is in touch mode. Enabling it first is what lets the back image take focus as
        // soon as the header is inflated.
        img_back.setFocusableInTouchMode(true);
        img_back.requestFocus();
        RelativeLayout relv_one = (RelativeLayout) view.findViewById(R.id.relv_one);
        SimpleDraweeView select_item_img = (SimpleDraweeView) view.findViewById(R.id.select_item_img);
        // The cover string is handed to the Fresco view as an image URI, while the poster below is
        // loaded by Glide into the back image.
        select_item_img.setImageURI(saleBookDetailBean.cover);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_paint = (TextView) view.findViewById(R.id.tv_paint);
        TextView tv_child_title = (TextView) view.findViewById(R.id.tv_child_title);
        FoldTextView tv_courseBrief = (FoldTextView) view.findViewById(R.id.tv_courseBrief);

        RelativeLayout relv_second = (RelativeLayout) view.findViewById(R.id.relv_second);

        // Glide is bound to the context captured in the constructor, and the image arrives
        // asynchronously after setData returns.
        Glide.with(mcont).load(saleBookDetailBean.poster).into(img_back);
        tv_title.setText(saleBookDetailBean.title);
        tv_child_title.setText(saleBookDetailBean.subTitle);
        tv_courseBrief.setText(saleBookDetailBean.description);

        RelativeLayout relv_tow = (RelativeLayout) view.findViewById(R.id.relv_tow);

        // The second row opens AllSaleContentActivity through openNexTypePage with the book id and
        // 1.
        relv_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNexTypePage(mcont,AllSaleContentActivity.class, saleBookDetailBean.id, 1);
            }
        });
        // The first row opens the same activity through openNexCardPage instead, with the book id
        // and 0.
        relv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNexCardPage(mcont, AllSaleContentActivity.class, saleBookDetailBean.id, 0);
            }
        });
        tv_paint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the interface with no null check, so setPaint must be called before the
                // user can tap the paint text.
                paintInterface.paint();
            }
        });
    }

    /**
     * Registers the single receiver of paint taps; a later call replaces the earlier one.
     */
    public void setPaint(PaintInterface paintInterface){
        this.paintInterface = paintInterface;
    }
    private PaintInterface paintInterface;
    public interface PaintInterface{
        void paint();
    }

}
