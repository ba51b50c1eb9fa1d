/*
 * Binds a list of DynamicRelatedBean entries to rows from home_news_list_item_layout, each showing
 * the entry's first picture at a random height, the author avatar, content text, praise count,
 * nickname and one of two praise icons. ShoppingCartPageRenqituijianCard shows it in a two-column
 * staggered grid, where the varied picture heights give the uneven column look. Row views are
 * looked up by id through BaseViewHolder.getView and filled in onBindViewHolder.
 */
package com.daltedor.painting.CustomRecyclerView;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.DynamicRelatedBean;

import java.util.ArrayList;
import java.util.List;

public class RandCartShowAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list by reference, so the adapter
     * reads the caller's list directly; a null argument makes getItemCount throw.
     */
    public List<DynamicRelatedBean> mDatas = new ArrayList<>();
    private Context mContext;

    public RandCartShowAdapter(Context context, List<DynamicRelatedBean> dynamicRelatedBeens) {
        this.mDatas = dynamicRelatedBeens;
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_news_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {

        // Position indexes mDatas directly and stays in range because getItemCount returns the
        // list size.
        final DynamicRelatedBean dynamicRelatedBean = mDatas.get(position);

        final SimpleDraweeView img_product = (SimpleDraweeView) holder.getView(R.id.img_product);
        final SimpleDraweeView news_user_img = (SimpleDraweeView) holder.getView(R.id.news_user_img);
        final ViewGroup.LayoutParams params = img_product.getLayoutParams();
        // random height between 350 and 670 for the staggered layout
        params.height = (int) ((Math.random()) * (320) + 350);
        img_product.setLayoutParams(params);
        // Only the first picture is shown, so pictures must hold at least one entry.
        img_product.setImageURI(Uri.parse(dynamicRelatedBean.pictures[0]));

        news_user_img.setImageURI(Uri.parse(dynamicRelatedBean.avatar));
        holder.setText(R.id.tv_product_name, dynamicRelatedBean.content);
        // Appending the empty string turns the count into a String before it is passed to setText.
        holder.setText(R.id.tv_praise_num, dynamicRelatedBean.praiseNumber + "");
        holder.setText(R.id.user_name, dynamicRelatedBean.nickName);

        // Both branches set both icons because recycled holders keep the visibility left by their
        // previous row; exactly one icon ends up visible.
        if (dynamicRelatedBean.hasPraised) {
            holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_praise_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.GONE);
        }

        holder.getView(R.id.iv_praise_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.getView(R.id.img_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);

        }

    }

    public RandCartShowAdapter.OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);
    }

    public void setOnItemLongClickListener(RandCartShowAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

}
