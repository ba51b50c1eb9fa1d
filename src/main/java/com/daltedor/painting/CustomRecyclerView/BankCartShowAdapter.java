/*
 * Adapter that gives a RecyclerView exactly three rows, each inflated from
 * dynamic_detail_common_item_layout and wrapped in a BankCartShowViewHolder.
 * ShoppingCartGoodslistCard uses it for its inner list and hands it the PaittingDetailBean, which
 * is kept in a field.
 */
package com.daltedor.painting.CustomRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.PaittingDetailBean;

public class BankCartShowAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    PaittingDetailBean paittingDetailBean;

    public BankCartShowAdapter(Context context, PaittingDetailBean paittingDetailBean) {
        this.paittingDetailBean = paittingDetailBean;
        this.context = context;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving the adding of the view to the RecyclerView, which does not
        // accept a view that already has a parent.
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.dynamic_detail_common_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on the bean, so the list shows three rows whatever data was
        // passed.
        return 3;
    }

    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);

        }

    }

    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);
    }

    /**
     * Stores the callback in the public field; a later call replaces the earlier one and null
     * clears it.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    class DetailFirstViewHolder extends BaseViewHolder {

        public DetailFirstViewHolder(View itemView) {
            super(itemView);

        }
    }

}
