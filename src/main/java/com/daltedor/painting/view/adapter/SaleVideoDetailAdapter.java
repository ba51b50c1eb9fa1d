/*
 * Shows one sale video detail as a fixed two-row list: row 0 is a SaleVideoDetailTopView and row 1
 * is a SaleVideoDetailBottomView, both filled from the same bean when their holders are created.
 * onBindViewHolder does nothing, so each card keeps whatever setData gave it at creation. Delete,
 * share and praise ids from the bottom card are relayed to the interface set through
 * setSaleVideoDetailBottomViewInterface, which must be set before such a tap arrives.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.bean.SaleBookVideoDetailBean;

public class SaleVideoDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    private Context context;
    SaleBookVideoDetailBean saleBookVideoDetailBean;
    public SaleVideoDetailAdapter(Context context, SaleBookVideoDetailBean saleBookVideoDetailBean  ) {
        this.context = context;
        this.saleBookVideoDetailBean=saleBookVideoDetailBean;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder childViewHolder;
        // View types are ITEM_TYPE ordinals: 0 gives the top card and any other value gives the
        // bottom card.
        if (ITEM_TYPE.ITEM_TYPE_One.ordinal() == viewType) {
            // Each new type-0 holder replaces the card kept in this field.
            shoppingCartGoodslistCard = new SaleVideoDetailTopView(context);
            shoppingCartGoodslistCard.setData(saleBookVideoDetailBean);
            childViewHolder = new ShoppingCartViewHolder(shoppingCartGoodslistCard);
        } else {
            SaleVideoDetailBottomView shoppingCartPageRenqituijianCard = new SaleVideoDetailBottomView(context);
            shoppingCartPageRenqituijianCard.setData(saleBookVideoDetailBean);
            // Bridges the bottom card's callback to this adapter's interface of the same shape.
            // The field is read only at tap time, so the interface may be set after the adapter is
            // built.
            shoppingCartPageRenqituijianCard.setSaleVideoDetailBottomViewInterface(new SaleVideoDetailBottomView.SaleVideDetailBottomViewInterface() {
                @Override
                public void onDelete(long id) {
                    saleVideoDetailBottomViewInterface.onDelete(id);
                }

                @Override
                public void onShare(long id) {
                    saleVideoDetailBottomViewInterface.onShare(id);
                }

                @Override
                public void onPrise(long id) {
                    saleVideoDetailBottomViewInterface.onPrise(id);
                }
            });
            childViewHolder = new ShoppingCartRenqituijianViewholder(shoppingCartPageRenqituijianCard);
        }
        return childViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With getItemCount fixed at 2, position 0 is the top card and position 1 is the bottom
        // card.
        if (position == 0) {
            return ITEM_TYPE.ITEM_TYPE_One.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_Two.ordinal();
        }

    }

    /**
     * Nothing is rebound here; the cards show only what setData gave them when their holders were
     * made.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the bean holds.
        return 2;
    }

    class DetailFirstViewHolder extends BaseViewHolder {


        public DetailFirstViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Thin holders that only wrap the top and bottom cards.
     */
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

    private SaleVideoDetailTopView shoppingCartGoodslistCard;

    /**
     * Its ordinals are the values returned by getItemViewType.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_One, ITEM_TYPE_Two
    }
    private RelativeLayout rl;
    private SaleVideDetailBottomViewInterface saleVideoDetailBottomViewInterface;
    public void setSaleVideoDetailBottomViewInterface(SaleVideDetailBottomViewInterface saleVideoDetailBottomViewInterface) {

        this.saleVideoDetailBottomViewInterface = saleVideoDetailBottomViewInterface;

    }
    /**
     * Matches SaleVideoDetailBottomView's interface method for method, and each id arrives
     * unchanged from the tapped homework entry.
     */
    public interface SaleVideDetailBottomViewInterface {

        void onDelete(long id);
        void onShare(long id);
        void onPrise(long id);

    }

}
