/*
 * Lists TurtorialDataBean entries in a RecyclerView, each row showing a Glide-loaded picture, the
 * name and a participant count, and forwards row taps by position to a listener. setList does not
 * notify the adapter, so the owner either sets the list before the RecyclerView first asks for
 * items or notifies the adapter itself.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.TurtorialDataBean;

import java.util.List;

public class TurtorialFragAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    List<TurtorialDataBean> list;
    /**
     * The list starts null, so getItemCount returns 0 until setList is called.
     */
    public TurtorialFragAdapter(Context context) {
        this.context = context;
    }




    /**
     * This only replaces the reference and does not call notifyDataSetChanged, so rows already
     * shown stay as they are until the owner notifies the adapter.
     */
    public void setList(List<TurtorialDataBean> list) {
        this.list = list;
    }




    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.turtorial_frag_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        ImageView img_turtorial_content = (ImageView) holder.getView(R.id.img_icon);
        // Glide loads picUrl into the recycled ImageView and replaces any earlier request on that
        // view, so a stale picture does not stay in the row.
        Glide.with(context).load(list.get(position).picUrl).into(img_turtorial_content);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        tv_title.setText(list.get(position).name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        // studentNumber is followed by two spaces and the fixed suffix, so 8 gives "8  人正在参加".
        tv_content.setText(list.get(position).studentNumber+"  人正在参加");

        // The position is captured at bind time, and onItemLongClickListener must be set before
        // any tap or the call fails on null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLongClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which is how the RecyclerView sees the adapter before
        // setList runs.
        return list == null ? 0 : list.size();
    }

    public TurtorialFragAdapter.OnItemLongClickListener onItemLongClickListener;
    public void setOnItemLongClickListener(TurtorialFragAdapter.OnItemLongClickListener  onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemClick(int position);
    }

    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
