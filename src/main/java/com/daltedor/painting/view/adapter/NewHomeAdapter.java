/*
 * Produces a fixed run of four rows from the new_home_item layout without binding any data into
 * them. The constructor stores a MessageDetailBean list and a listener can be registered, but the
 * row-building methods read neither, so the rows look the same whatever list is passed.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageDetailBean;

import java.util.List;

public class NewHomeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    List<MessageDetailBean> list;
    private Context context;

    public NewHomeAdapter(Context context, List<MessageDetailBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BankCartShowViewHolder(
                LayoutInflater.from(context).inflate(R.layout.new_home_item,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // Constant count: four rows even for a null or empty list.
        return 4;
    }


    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);
        void goUserHome(int position);
    }

    public void setOnItemLongClickListener(
            OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }



}
