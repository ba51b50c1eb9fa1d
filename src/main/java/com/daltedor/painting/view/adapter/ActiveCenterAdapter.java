/*
 * Shows one row per MessageNotifyBean in a RecyclerView, loading each bean's poster into a Fresco
 * image and switching between two status images by its hasEnded flag. Each row is inflated from
 * active_center_item and wrapped in a plain holder whose views are fetched through getView. A tap
 * on a row is handed to the listener set through setOnItemLongClickListener, which must be set
 * before any row is tapped.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageNotifyBean;

import java.util.List;

public class ActiveCenterAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Kept by reference, so changes the caller makes to this list show after a notify call; its
     * size is the item count.
     */
    List<MessageNotifyBean> messageNotifyBeanList;
    private Context context;
    private int imageViewWidth ;
    private int newHightnew ;
    public ActiveCenterAdapter(Context context, List<MessageNotifyBean> messageNotifyBeanList) {
        this.messageNotifyBeanList = messageNotifyBeanList;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.active_center_item, parent, false));
    }



    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        SimpleDraweeView save_head_icon =  holder.getView(R.id.save_head_icon);
        save_head_icon.setImageURI(messageNotifyBeanList.get(position).poster);

        ImageView img_showing = holder.getView(R.id.img_showing);
        ImageView img_hide = holder.getView(R.id.img_hide);
        // Both branches set both images, because a recycled row keeps the visibility from its last
        // binding; exactly one of the two ends up visible.
        if (messageNotifyBeanList.get(position).hasEnded){
            img_showing.setVisibility(View.GONE);
            img_hide.setVisibility(View.VISIBLE);
        }else {
            img_showing.setVisibility(View.VISIBLE);
            img_hide.setVisibility(View.GONE);
        }
        // The listener captures the position it was bound with, so after insertions or removals a
        // row must be rebound before its tap reports the right index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain tap is reported through onLongItemClick; goUserHome is not called
                // anywhere in this adapter.
                onItemLongClickListener.onLongItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageNotifyBeanList.size();
    }
    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public OnItemLongClickListener onItemLongClickListener ;
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);
        void goUserHome(int position);
    }

}
