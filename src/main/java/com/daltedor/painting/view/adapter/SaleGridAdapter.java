/*
 * Shows each entry of a catalog group's list as a text cell from item_sale_item. At most one cell,
 * the one at index selection, is drawn with the highlight background and text colour; all others
 * use the default style. A tap on a cell only reports its position to the registered listener. Any
 * highlight change comes from the caller through setSelection, which rebinds every cell.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookCatalogBean;
import com.daltedor.painting.bean.SaleBookCatalogListBean;

import java.util.List;

public class SaleGridAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private int imageViewWidth;

    private int newHightnew;

    public SaleGridAdapter.OnItemLongClickListener onItemLongClickListener;

    SaleBookCatalogBean paittingDetailBean;
    private Context context;

    public SaleGridAdapter(Context context, SaleBookCatalogBean paittingDetailBean) {
        this.paittingDetailBean = paittingDetailBean;
        this.context = context;
    }
    /**
     * -1 matches no position, so no cell is highlighted until setSelection is called.
     */
    private int selection=-1;
    private int outPosition;
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleGridAdapter.BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_item, parent, false));
    }
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Read from the bean on each bind, so the cells follow the bean's current list.
        List<SaleBookCatalogListBean> listBeen = paittingDetailBean.list;
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        tv_content.setText(listBeen.get(position).value);
        tv_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.class_select_classfy));
        tv_content.setTextColor(context.getResources().getColor(R.color.common_text_black));

        // Both branches are needed because holders are recycled. With selection 2, position 2 gets
        // btn_pay_biankuang and w5, and positions 0, 1 and 3 go back to the default style even if
        // they once showed the highlight.
        if(selection==position){
            tv_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_pay_biankuang));
            tv_content.setTextColor(context.getResources().getColor(R.color.w5));
        }else{
            tv_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.class_select_classfy));
            tv_content.setTextColor(context.getResources().getColor(R.color.common_text_black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The method name says long click, but it fires on an ordinary click; the listener
                // must be set before the first tap.
                onItemLongClickListener.onLongItemClick(position);
            }
        });
    }
    /**
     * notifyDataSetChanged rebinds every cell, which is what clears the highlight from the
     * previously selected one. Only the first argument affects drawing.
     */
    public void setSelection(int selection,int outsudepostion){
        this.selection = selection;
        this.outPosition =outsudepostion;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Counts the bean's list on each call, so the list must be non-null once the adapter is
        // attached.
        return paittingDetailBean.list.size();
    }
    public void setOnItemLongClickListener(SaleGridAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    };

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);

        void goUserHome(int position);
    }
}
