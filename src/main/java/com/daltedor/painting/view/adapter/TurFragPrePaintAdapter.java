/*
 * Lists VideoList entries in a RecyclerView and shows a card with poster, title and read count
 * only for entries of type 3, 5 or 6. For any other type the card is hidden. setList swaps the
 * list and redraws. A tap on a shown card reports its position to the listener given through
 * setOnItemLongClickListener.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.VideoList;

import java.util.List;

public class TurFragPrePaintAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    List<VideoList> list;

    /**
     * The list is kept by reference and may be null, which getItemCount treats as empty.
     */
    public TurFragPrePaintAdapter(Context context, List<VideoList> turtailActivityBeanList) {
        this.context = context;
        this.list = turtailActivityBeanList;
    }

    public void setList(List<VideoList> turtailActivityBeanList) {
        this.list = turtailActivityBeanList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.fragmet_prepaint_aditem, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.aa);
        // Entries of other types still take a position in the adapter; only the container with id
        // aa is set GONE for them.
        if (list.get(position).type == 3 || list.get(position).type == 5|| list.get(position).type == 6) {
            relativeLayout.setVisibility(View.VISIBLE);
            TextView tv_read_num = (TextView) holder.getView(R.id.tv_read_num);
            // The count follows the fixed "阅读" label, so a viewNumber of 12 gives "阅读12".
            tv_read_num.setText("阅读" + list.get(position).viewNumber);
            SimpleDraweeView img_turtorial_content = (SimpleDraweeView) holder.getView(R.id.img_pictures);
            img_turtorial_content.setImageURI(list.get(position).poster);
            TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            tv_title.setText(list.get(position).name);
            // The listener receives the position captured at bind time, and it must be set before
            // the first tap or the call fails on null.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemLongClickListener.onItemClick(position);
                }
            });

        } else {
            relativeLayout.setVisibility(View.GONE);

        }

    }

    @Override

    public int getItemCount() {
        return list == null?0:list.size();
    }

    /**
     * This field is null until setOnItemLongClickListener assigns it.
     */
    public TurFragPrePaintAdapter.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(TurFragPrePaintAdapter.OnItemLongClickListener onItemLongClickListener) {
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
