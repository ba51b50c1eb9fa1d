/*
 * Backs a staggered RecyclerView of related dynamics from a list of DynamicRelatedBean. Each bind
 * gives the product image a random height and loads the first picture and the author's avatar. It
 * then fills the content, praise count and nickname, and switches between the praised and
 * unpraised icons.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.DynamicRelatedBean;

import java.util.ArrayList;
import java.util.List;

public class PaittingRandListAdapter extends  RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The initial empty list is replaced by the constructor argument, which is kept by reference.
     */
    List<DynamicRelatedBean> mDatas = new ArrayList<>();
    private Context mContext;

    public PaittingRandListAdapter(List<DynamicRelatedBean> dynamicsBeen,Context context) {
        this.mContext =context;
        mDatas = dynamicsBeen;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return new PaitRandHolder(LayoutInflater.from(mContext).inflate(R.layout.home_news_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        SimpleDraweeView img_product =  holder.getView(R.id.img_product);
        SimpleDraweeView news_user_img =  holder.getView(R.id.news_user_img);
        // Random image height between 350 and 670 px for a staggered look
        ViewGroup.LayoutParams params = img_product.getLayoutParams();
        // Math.random() is in [0, 1), so heights run from 350 up to 669 after the int cast; for
        // example, 0.5 gives 510. A new height is drawn on every bind, so a row can change size
        // when it is rebound.
        params.height = (int)(Math.random() *320 + 350);
        img_product.setLayoutParams(params);
        // Only pictures[0] is read, so each item needs at least one picture, and a non-null avatar
        // for Uri.parse.
        img_product.setImageURI(Uri.parse(mDatas.get(position).pictures[0]));
        news_user_img.setImageURI(Uri.parse(mDatas.get(position).avatar));
        holder.setText(R.id.tv_product_name, mDatas.get(position).content);
        holder.setText(R.id.tv_praise_num, mDatas.get(position).praiseNumber+"");
        holder.setText(R.id.user_name, mDatas.get(position).nickName);
        // hasPraised picks exactly one of the two praise icons to show.
        if(mDatas.get(position).hasPraised) {
            holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_praise_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class  PaitRandHolder extends BaseViewHolder{
        public  PaitRandHolder(final View itemView) {
            super(itemView);
        }
    }
}
