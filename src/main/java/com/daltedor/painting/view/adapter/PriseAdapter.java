/*
 * Shows a list of users from MessageDetailBean entries. Each row has an avatar, a nickname, the
 * showTime text, a teacher or non-teacher layout, and a picture loaded through Glide. The list
 * passed to the constructor is held by reference, so the caller owns it and must notify the
 * adapter after changing it.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageDetailBean;
import com.daltedor.painting.bean.PaittingDetailBean;

import java.util.List;

public class PriseAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    private Context context;

    List<MessageDetailBean> list;

    PaittingDetailBean paittingDetailBean;

    /**
     * Keeps the caller's list itself, not a copy. A null list here makes getItemCount throw.
     */
    public PriseAdapter(Context context, List<MessageDetailBean> messageBeanList) {
        this.list = messageBeanList;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.prise_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final SimpleDraweeView fans_head_icon = (SimpleDraweeView) holder.getView(R.id.fans_head_icon);
        fans_head_icon.setImageURI(list.get(position).avatar);
        holder.setText(R.id.tv_fans_nick, list.get(position).nickName);
        holder.setText(R.id.tv_area, list.get(position).showTime);

        RelativeLayout is_teacher_no = (RelativeLayout) holder.getView(R.id.is_teacher_no);
        RelativeLayout is_teacher_yes = (RelativeLayout) holder.getView(R.id.is_teacher_yes);

        // The teacher flag picks exactly one of the two layouts. Both layouts are set on every
        // bind so a recycled row never keeps the previous user's state.
        if(list.get(position).teacher) {
            is_teacher_yes.setVisibility(View.VISIBLE);
            is_teacher_no.setVisibility(View.GONE);
        }else {
            is_teacher_yes.setVisibility(View.GONE);
            is_teacher_no.setVisibility(View.VISIBLE);
        }

        final ImageView right_poster = (ImageView) holder.getView(R.id.right_poster);
        Glide.with(context).load(list.get(position).picture).into(right_poster);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemLongClickListener {
        public void onLongItemClick(int position);
    }

    public PriseAdapter.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(PriseAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Adds nothing to BaseViewHolder; the bind code uses the base class's getView to reach the
     * row's child views by id.
     */
    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
