/*
 * Shows live rooms in a RecyclerView, each inflated from frag_direct_broadcast_item with a poster,
 * title, participant count and either a free label or a price. The list passed to the constructor
 * is used by reference, so the caller's changes show after a notify call. A tap on a row reports
 * its position through the listener set with setOnItemLongClickListener, which must be set before
 * rows can be tapped.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.LiveRoomListBean;

import java.util.List;

/**
 * 直播的适配器
 */
public class DirectBroadCastAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Read directly by getItemCount, so it must not be null.
     */
    List<LiveRoomListBean> list ;
    private Context context;
    private int newHightnew;
    private  int imageViewWidth;

    public OnItemLongClickListener onItemLongClickListener;

    public DirectBroadCastAdapter(Context context, List<LiveRoomListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item layout's sizing applies
        // while RecyclerView adds the view itself.
        return new BankCartShowViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.frag_direct_broadcast_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        SimpleDraweeView fans_head_icon = holder.getView(R.id.img_pictures);
        fans_head_icon.setImageURI(list.get(position).poster);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(list.get(position).title);
        TextView tv_date = holder.getView(R.id.tv_date);
        // For a studentNumber of 12 the label reads 12 人参与.
        tv_date.setText((list.get(position).studentNumber+"")+" 人参与");
        TextView tv_price_free = holder.getView(R.id.tv_price_free);
        TextView tv_price_nofree = holder.getView(R.id.tv_price_nofree);
        // Only a price of exactly 0 shows the free label; any other value hides it and shows the
        // price after a ¥ sign.
        if(list.get(position).price==0){
            tv_price_free.setVisibility(View.VISIBLE);
            tv_price_nofree.setVisibility(View.GONE);
        }else{
            tv_price_free.setVisibility(View.GONE);
            tv_price_nofree.setVisibility(View.VISIBLE);
            tv_price_nofree.setText("¥"+list.get(position).price);
        }
        // A plain tap calls onLongItemClick with the position captured at bind time, and fails if
        // no listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLongClickListener.onLongItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Adds nothing to BaseViewHolder and serves only as the concrete holder type.
     */
    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);
        void goUserHome(int position);
    }
}
