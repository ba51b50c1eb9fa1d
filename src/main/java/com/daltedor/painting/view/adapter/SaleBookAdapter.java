/*
 * Shows a sale-book detail as exactly two rows built from the one SaleBookDetailBean passed to the
 * constructor: a SaleBookTopView at position 0 and a SaleBookBottomView at position 1. The data is
 * set on each view when onCreateViewHolder creates it, so onBindViewHolder has nothing to do. The
 * top view's paint callback and the bottom view's delete callback are forwarded to
 * OnItemLongClickListener, which has to be set before the user taps either one.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.bean.SaleBookDetailBean;

public class SaleBookAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    SaleBookDetailBean saleBookDetailBean;

    public enum ITEM_TYPE {
        ITEM_TYPE_One, ITEM_TYPE_Two,
    }

    private Context context;

    public SaleBookAdapter(Context context,SaleBookDetailBean saleBookDetailBean) {
        this.context = context;
        this.saleBookDetailBean=saleBookDetailBean;
    }

    private RelativeLayout rl;


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = null;

        // View types are enum ordinals: ITEM_TYPE_One is 0 and ITEM_TYPE_Two is 1.
        if (ITEM_TYPE.ITEM_TYPE_One.ordinal() == viewType) {
            // The top view is also kept in shoppingCartGoodslistCard, and that field is
            // overwritten if the top row is created again.
            shoppingCartGoodslistCard = new SaleBookTopView(context);

            shoppingCartGoodslistCard.setData(saleBookDetailBean);

            shoppingCartGoodslistCard.setPaint(new SaleBookTopView.PaintInterface() {
                @Override
                public void paint() {
                    // Called without a null check, so the listener must be set before a paint tap.
                    onItemLongClickListener.paint();
                }
            });

            holder = new ShoppingCartViewHolder(shoppingCartGoodslistCard);
        } else {
            SaleBookBottomView shoppingCartPageRenqituijianCard = new SaleBookBottomView(context);

            shoppingCartPageRenqituijianCard.setData(saleBookDetailBean);

            shoppingCartPageRenqituijianCard.setOnItemLongClickListener(new SaleBookBottomView.OnItemLongClickListener() {
                @Override
                public void delete(long position) {
                    // The bottom view passes a long, which is handed on unchanged.
                    onItemLongClickListener.delete(position);
                }
            });
            holder = new ShoppingCartRenqituijianViewholder(shoppingCartPageRenqituijianCard);
        }

        return holder;

    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 maps to 0 and any other position to 1, so with two rows position 1 gets the
        // bottom view.
        return position == 0 ? ITEM_TYPE.ITEM_TYPE_One.ordinal() : ITEM_TYPE.ITEM_TYPE_Two.ordinal();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {

    }

    private SaleBookTopView shoppingCartGoodslistCard;

    @Override
    public int getItemCount() {
        // Fixed at two rows whatever the bean holds.
        return 2;
    }

    class ShoppingCartViewHolder extends BaseViewHolder {

        public ShoppingCartViewHolder(View itemView) {
            super(itemView);

        }
    }

    class ShoppingCartRenqituijianViewholder extends BaseViewHolder {

        public ShoppingCartRenqituijianViewholder(View itemView) {
            super(itemView);

        }
    }

    OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    public interface OnItemLongClickListener {
        void paint();

        void delete(long saleBookCoverID);

    }

    class DetailFirstViewHolder extends BaseViewHolder {
        public DetailFirstViewHolder(View itemView) {
            super(itemView);
        }
    }

}
