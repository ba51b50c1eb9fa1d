/*
 * Shows DbNewPaintBean entries as RecyclerView rows with a poster image and a title, and opens
 * NewPptActivity when a row's image is tapped, passing that row's requsetId. Rows come only from
 * addList, which appends, and clearList, which replaces; the list passed to the constructor is not
 * stored. Each change calls notifyDataSetChanged, so the position captured by a click handler is
 * refreshed on the next bind.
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
import com.daltedor.painting.bean.DbNewPaintBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.NewPptActivity;

import java.util.ArrayList;
import java.util.List;

public class NewHistoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Owned by the adapter and starts empty, so getItemCount is zero until addList or clearList
     * supplies rows.
     */
    List<DbNewPaintBean> mListData = new ArrayList<>();
    private Context context;

    public NewHistoryAdapter(Context context, List<DbNewPaintBean> list) {
        this.context = context;
    }

    public void addList(List<DbNewPaintBean> list) {
        if (list != null) {
            mListData.addAll(list);
            notifyDataSetChanged();
        }

    }


    /**
     * Replaces all rows with list; null leaves the current rows untouched, while an empty list
     * clears them. Five rows followed by clearList with two items leaves two.
     */
    public void clearList(List<DbNewPaintBean> list) {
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

        // Only the image gets a click handler; the title and the rest of the row do not.
        fans_head_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row again at click time, using the position captured when the row was
                // bound.
                QuickOpenActUtil.openNexCardPage(context, NewPptActivity.class, mListData.get(position).requsetId);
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

    /**
     * Declares callbacks that can be registered, though onBindViewHolder here calls neither of
     * them.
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
