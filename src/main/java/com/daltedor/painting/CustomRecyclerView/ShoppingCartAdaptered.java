/*
 * Adapter with twenty rows, each backed by a fresh ShoppingCartGoodslistCard wrapped in a
 * ShoppingCartViewHolder. It does not override getItemViewType, so every row shares one view type
 * and the RecyclerView may reuse any holder for any position.
 */
package com.daltedor.painting.CustomRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ShoppingCartAdaptered extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = "ShoppingCartAdapter";
    private Context context;
    private RelativeLayout rl;
    private boolean isEdit;
    private ShoppingCartGoodslistCard shoppingCartGoodslistCard;

    public ShoppingCartAdaptered(Context context) {
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // A new card is built per holder, and the field keeps only the last one created.
        shoppingCartGoodslistCard = new ShoppingCartGoodslistCard(context);
        holder = new ShoppingCartViewHolder(shoppingCartGoodslistCard);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed and not tied to any data source.
        return 20;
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

    public enum ITEM_TYPE {
        ITEM_TYPE_One,
        ITEM_TYPE_Two;

    }

}
