/*
 * Shows MessageTypeBean search results as RecyclerView rows with a poster and a title, and opens
 * NewPptActivity for the tapped row's id. The list given to the constructor is kept by reference
 * and is the only data source, so the caller updates it and notifies the adapter itself. It must
 * not be null, since getItemCount reads its size directly.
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
import com.daltedor.painting.bean.MessageTypeBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.NewPptActivity;

import java.util.List;

public class NewSearchAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    List<MessageTypeBean> list;
    private Context context;

    public NewSearchAdapter(Context context, List<MessageTypeBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BankCartShowViewHolder(
                LayoutInflater.from(context).inflate(R.layout.new_more_item,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        SimpleDraweeView fans_head_icon = holder.getView(R.id.img_content_left_tow);
        fans_head_icon.setImageURI(list.get(position).poster);
        TextView tv_fans_nick = holder.getView(R.id.new_tv_left_01);
        tv_fans_nick.setText(list.get(position).title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's id field, whereas NewHistoryAdapter passes requsetId.
                QuickOpenActUtil.openNexCardPage(context, NewPptActivity.class, list.get(position).id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public OnItemLongClickListener onItemLongClickListener;

    /**
     * Callbacks can be registered, but the click handler here opens the page directly instead of
     * calling them.
     */
    public interface OnItemLongClickListener {
        void onLongItemClick(int position);
        void goUserHome(int position);
    }

    public void setOnItemLongClickListener(
            OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
