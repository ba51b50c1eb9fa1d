/*
 * Lists MessageTypeBean entries in a RecyclerView, each row showing a poster and a title, and
 * reports a tap on any row to the registered OnItemLongClickListener through onLongItemClick with
 * that row's position. The adapter owns its rows, which change only through addList, which
 * appends, and clearList, which replaces; both ignore null and refresh the whole list. The list
 * argument of the constructor is not stored.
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

import java.util.ArrayList;
import java.util.List;

public class NewMoreAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    List<MessageTypeBean> mListData = new ArrayList<>();
    private Context context;

    public NewMoreAdapter(Context context, List<MessageTypeBean> list) {
        this.context = context;


    }

    /**
     * Appends a page to the current rows; 10 rows plus a page of 10 gives 20.
     */
    public void addList(List<MessageTypeBean> list) {
        if (list != null) {
            mListData.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * An empty list clears every row, while null keeps the current ones.
     */
    public void clearList(List<MessageTypeBean> list) {
        if (list != null) {
            mListData.clear();
            mListData.addAll(list);
            notifyDataSetChanged();
        }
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
        fans_head_icon.setImageURI(mListData.get(position).poster);

        TextView tv_fans_nick = holder.getView(R.id.new_tv_left_01);
        tv_fans_nick.setText(mListData.get(position).title);


        // A plain tap calls onLongItemClick with the bind-time position; the listener must already
        // be set when the user taps a row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLongClickListener.onLongItemClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }


    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);

        /**
         * Part of the callback contract but not called from this adapter.
         */
        void goUserHome(int position);
    }

    public void setOnItemLongClickListener(
            OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
