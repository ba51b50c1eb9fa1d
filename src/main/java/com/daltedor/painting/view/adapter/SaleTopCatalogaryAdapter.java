/*
 * Lists VideoList names in item_sale_top_catalgr rows and shows one selected row with a different
 * background. Row taps are only reported to the registered listener. The selection moves only when
 * the caller calls setSelectPosition, which rebinds every row.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.VideoList;

import java.util.List;

public class SaleTopCatalogaryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private int imageViewWidth;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectPosition = 0;
    private int newHightnew;
    public OnItemLongClickListener onItemLongClickListener;

    /**
     * Held by reference from the constructor, so names and counts follow the caller's list after a
     * rebind.
     */
    List<VideoList> videoList;
    private Context context;

    public SaleTopCatalogaryAdapter(Context context, List<VideoList> videoList) {
        this.videoList = videoList;
        this.context = context;
    }


    /**
     * notifyDataSetChanged is what repaints the old selected row with the plain background.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_top_catalgr, parent, false));
    }
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        TextView tv_f_catalog_content = (TextView) holder.getView(R.id.tv_f_catalog_content);
        tv_f_catalog_content.setText(videoList.get(position).name);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bound position; the listener must be set before any tap, and the
                // adapter does not move the highlight itself.
                onItemLongClickListener.onLongItemClick(position);
            }
        });
        // Both branches set a colour because rows are recycled. With selectPosition 1, only row 1
        // gets the first colour, and rows 0 and 2 get the second even if they were highlighted
        // before.
        if (selectPosition == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#e5e5e5"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }


    @Override
    public int getItemCount() {
        // The size is read live, so a null list would throw here.
        return videoList.size();
    }
    public void setOnItemLongClickListener(SaleTopCatalogaryAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    };

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);

        void goUserHome(int position);
    }
}
