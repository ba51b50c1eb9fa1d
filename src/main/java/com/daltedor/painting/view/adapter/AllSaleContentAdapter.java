/*
 * Feeds a list of SaleBookCatalogBean to a RecyclerView in which every row is a SaleGridView built
 * in code, with the bean and its index passed to the view's setData. Each bind also writes the row
 * index into the bean's outPosition, so the bean carries where it was last shown.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.bean.SaleBookCatalogBean;

import java.util.List;

public class AllSaleContentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private  SaleGridView shoppingCartGoodslistCard;
    private Context context;
    private RelativeLayout rl;
    List<SaleBookCatalogBean> list;

    public AllSaleContentAdapter(Context context, List<SaleBookCatalogBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new SaleGridView is made for every holder; the field only keeps the most recently
        // created one.
        shoppingCartGoodslistCard = new SaleGridView(context);
         return new ShoppingCartViewHolder(shoppingCartGoodslistCard);

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports ordinal 0 and every other position ordinal 1, so the RecyclerView
        // pools them apart, though onCreateViewHolder builds the same view for both.
        return position == 0 ? ITEM_TYPE.ITEM_TYPE_One.ordinal() : ITEM_TYPE.ITEM_TYPE_Two.ordinal();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Bind to this holder's own grid view, not the one created last
        ((SaleGridView) holder.itemView).setData(list.get(position),position);
        SaleBookCatalogBean saleBookCatalogBean =list.get(position);
        // The bean records its row index, e.g. the third bean gets 2, and the value changes if the
        // bean is later bound at another position.
        saleBookCatalogBean.outPosition = position;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ShoppingCartViewHolder extends BaseViewHolder {
        public ShoppingCartViewHolder(View itemView) {
            super(itemView);
        }
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_One,
        ITEM_TYPE_Two
    }
}
