/*
 * Three-row adapter for a shopping cart screen: position 0 is inflated from
 * paitting_detail_first_item_layout, position 1 is a ShoppingCartGoodslistCard and position 2 is a
 * ShoppingCartPageRenqituijianCard. getItemViewType turns each position into an ITEM_TYPE ordinal
 * and onCreateViewHolder turns that ordinal back into the matching holder, so the two methods must
 * change together. The cards are created from the context only.
 */
package com.daltedor.painting.CustomRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.PaittingDetailBean;

public class ShoppingCartAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = "ShoppingCartAdapter";
    private Context context;
    private RelativeLayout rl;
    private boolean isEdit;
    private ShoppingCartGoodslistCard shoppingCartGoodslistCard;
    PaittingDetailBean paittingDetailBean;

    public ShoppingCartAdapter(Context context, PaittingDetailBean paittingDetailBean) {
        this.context = context;
        this.paittingDetailBean = paittingDetailBean;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // View types are compared as enum ordinals, so both methods stay consistent as long as
        // they use the same constants.
        if (ITEM_TYPE.ITEM_TYPE_One.ordinal() == viewType) {
            holder = new DetailFirstViewHolder(LayoutInflater.from(context).inflate(R.layout.paitting_detail_first_item_layout, parent, false));
        } else if (ITEM_TYPE.ITEM_TYPE_Two.ordinal() == viewType) {
            // The field is overwritten each time this type is created, so it refers only to the
            // most recent card.
            shoppingCartGoodslistCard = new ShoppingCartGoodslistCard(context);
            holder = new ShoppingCartViewHolder(shoppingCartGoodslistCard);
        } else {
            // Any view type other than the first two ends up here, which covers ITEM_TYPE_Three.
            ShoppingCartPageRenqituijianCard renqituijianCard = new ShoppingCartPageRenqituijianCard(context);
            holder = new ShoppingCartRenqituijianViewholder(renqituijianCard);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With three rows, positions 0, 1 and 2 give ordinals 0, 1 and 2; any position above 1
        // would also give ITEM_TYPE_Three.
        if (position == 0) {
            return ITEM_TYPE.ITEM_TYPE_One.ordinal();
        } else if (position == 1) {
            return ITEM_TYPE.ITEM_TYPE_Two.ordinal();
        }
        return ITEM_TYPE.ITEM_TYPE_Three.ordinal();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return 3;
    }

    class ShoppingCartViewHolder extends BaseViewHolder {

        public ShoppingCartViewHolder(View itemView) {
            super(itemView);

        }

    }

    class DetailFirstViewHolder extends BaseViewHolder {

        public DetailFirstViewHolder(View itemView) {
            super(itemView);

        }

    }
    class ShoppingCartRenqituijianViewholder extends BaseViewHolder {

        public ShoppingCartRenqituijianViewholder(View itemView) {
            super(itemView);

        }
    }
    /**
     * Declaration order sets the ordinals 0, 1 and 2 that serve as view type values.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_One,
        ITEM_TYPE_Two,
        ITEM_TYPE_Three;

    }

}
