/*
 * Lays out a detail page as a RecyclerView with exactly two rows built from one InforDetailBean:
 * position 0 holds a ClassifyWebCardAdapter view and position 1 holds a ClassfiCommentListCard.
 * Both cards receive the bean when they are created, so onBindViewHolder has nothing to do. The
 * adapter registers itself as the comment card's PriseSuccListener and passes praise and delete
 * success ids on to OnPriseBackSuccess.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.bean.InforDetailBean;

public class ClassifyImgPageAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ClassfiCommentListCard.PriseSuccListener {
    private static final String TAG = "ShoppingCartAdapter";


    /**
     * The ordinals serve as view type ids: ITEM_TYPE_One is 0 and ITEM_TYPE_Two is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_One,
        ITEM_TYPE_Two
    }

    private Context context;
    private InforDetailBean inforDetailBean;
    private OnPriseBackSuccess onPriseBackSuccess;
    private RelativeLayout rl;
    private long thId;

    /**
     * Holds the most recently created detail card; each new type-0 holder replaces it.
     */
    private ClassifyWebCardAdapter shoppingCartGoodslistCard;

    private boolean isEdit;


    public ClassifyImgPageAdapter(Context context, InforDetailBean inforDetailBean) {
        this.context = context;
        this.inforDetailBean = inforDetailBean;
    }


    public interface OnPriseBackSuccess {
        void onBackSuccess(long id);

        void onBackSuccessDelete(long id);
    }

    @Override
    public void onSuccessPrise(long id) {
        onPriseBackSuccess.onBackSuccess(id);
    }

    @Override
    public void onSuccessDelete(long id) {
        onPriseBackSuccess.onBackSuccessDelete(id);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (ITEM_TYPE.ITEM_TYPE_One.ordinal() == viewType) {
            shoppingCartGoodslistCard = new ClassifyWebCardAdapter(context);
            shoppingCartGoodslistCard.setInfoBean(inforDetailBean);
            holder = new ShoppingCartViewHolder(shoppingCartGoodslistCard);
        } else {
            ClassfiCommentListCard shoppingCartPageRenqituijianCard = new ClassfiCommentListCard(context);
            shoppingCartPageRenqituijianCard.setInforListbean(inforDetailBean);
            shoppingCartPageRenqituijianCard.setPriseSuccListener(this);
            holder = new ShoppingCartRenqituijianViewholder(shoppingCartPageRenqituijianCard);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        //第一项为详情卡片，其余为评论列表
        return position == 0 ? ITEM_TYPE.ITEM_TYPE_One.ordinal() : ITEM_TYPE.ITEM_TYPE_Two.ordinal();
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
    }


    @Override
    public int getItemCount() {
        // With the count fixed at 2, getItemViewType yields exactly one row of each type.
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

    /**
     * Must be called before the comment card reports a praise or delete, because both callbacks
     * use this listener without a null check.
     */
    public void setOnBackSuccess(OnPriseBackSuccess onPriseBackSuccess) {
        this.onPriseBackSuccess = onPriseBackSuccess;
    }

}
