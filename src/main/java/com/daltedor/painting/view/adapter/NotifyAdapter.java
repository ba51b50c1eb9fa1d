/*
 * Backs a RecyclerView of card notifications from a list of MessageDetailBean. Each row shows the
 * picture, and the content as a title. Its subtitle is chosen by userId: 0 means a card the user
 * received, otherwise it shows a friend's nickname followed by the card name. Row taps report the
 * position to the registered OnItemLongClickListener.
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
import com.daltedor.painting.bean.MessageDetailBean;

import java.util.List;

public class NotifyAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    List<MessageDetailBean> list;
    public OnItemLongClickListener onItemLongClickListener;
    private Context context;
    private int newHightnew;
    private int imageViewWidth;

    public NotifyAdapter(Context context, List<MessageDetailBean> list) {
        // The list is kept by reference, so callers change it and then notify the adapter;
        // getItemCount reads its size.
        this.list = list;
        this.context=context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.notify_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        SimpleDraweeView save_head_icon=holder.getView(R.id.save_head_icon);
        save_head_icon.setImageURI(list.get(position).picture);
        TextView tv_title=holder.getView(R.id.tv_title);
        tv_title.setText(list.get(position).content);
        TextView tv_content=holder.getView(R.id.tv_content);
        // Example: userId 0 with cardName X shows the congratulation text ending in X. userId 42
        // with nickname N shows the friend label, then N and X with no separator between them.
        if(list.get(position).userId==0){
            tv_content.setText("恭喜你获得一张"+list.get(position).cardName);
        }else{
            tv_content.setText("你的好友"+list.get(position).nickName+list.get(position).cardName);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain tap calls onLongItemClick, so setOnItemLongClickListener must have been
                // called before rows are tapped.
                onItemLongClickListener.onLongItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class  BankCartShowViewHolder extends BaseViewHolder{
        public  BankCartShowViewHolder(final View itemView) {
            super(itemView);
        }
    }


    public interface OnItemLongClickListener{
        void onLongItemClick(int pos);
        void goUserHome(int pos);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener=onItemLongClickListener;
    }
}
