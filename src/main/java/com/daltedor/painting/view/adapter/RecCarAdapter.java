/*
 * Shows one row per MessageTypeBean, each row a card with four entries from that bean's inner list
 * in the slots left one, left two, right one and right two, plus a more button. addDatas replaces
 * the contents of the adapter's own list and redraws. onBindViewHolder fills posters and titles
 * from inner items 0 to 3 and wires taps. Tapping an entry opens NewPptActivity with that entry's
 * id through QuickOpenActUtil and reports the row and slot to OnItemClick. Tapping more opens
 * NewMoreActivity with the row's id and title.
 */
package com.daltedor.painting.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageTypeBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.NewMoreActivity;
import com.daltedor.painting.view.activity.NewPptActivity;

import java.util.ArrayList;
import java.util.List;

public class RecCarAdapter extends RecyclerView.Adapter<RecCarAdapter.Holder> {

    /**
     * Owned by the adapter and never null; addDatas copies items into it, so changes to the
     * caller's list appear only after addDatas is called again.
     */
    private List<MessageTypeBean> mList = new ArrayList<MessageTypeBean>();

    private Activity mActivity;

    public RecCarAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Clears before adding, so each call replaces every row; an empty list leaves the adapter with
     * zero rows, and a null list makes addAll throw.
     */
    public void addDatas(List<MessageTypeBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Every row's inner list must hold at least four items, because indices 0 to 3 are read
        // directly; index 0 feeds left one, 1 left two, 2 right one and 3 right two.
        holder.img_content_left_one.setImageURI(mList.get(position).list.get(0).poster);
        holder.img_content_left_tow.setImageURI(mList.get(position).list.get(1).poster);
        holder.img_content_right_one.setImageURI(mList.get(position).list.get(2).poster);
        holder.img_content_right_tow.setImageURI(mList.get(position).list.get(3).poster);
        holder.tv_content_left_one.setText(mList.get(position).list.get(0).title);
        holder.tv_content_left_tow.setText(mList.get(position).list.get(1).title);
        holder.tv_content_rigth_one.setText(mList.get(position).list.get(2).title);
        holder.tv_content_right_tow.setText(mList.get(position).list.get(3).title);
        // For slot 0 the activity is opened before the callback runs; slots 1 to 3 run the
        // callback first.
        holder.img_content_left_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNexCardPage(mActivity, NewPptActivity.class, mList.get(position).list.get(0).id);
                // onItemClick must be set before a tap, because it is called without a null check.
                onItemClick.onItemClick(position, 0);
            }
        });
        holder.img_content_left_tow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position, 1);
                QuickOpenActUtil.openNexCardPage(mActivity, NewPptActivity.class, mList.get(position).list.get(1).id);
            }
        });
        holder.img_content_right_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position, 2);
                QuickOpenActUtil.openNexCardPage(mActivity, NewPptActivity.class, mList.get(position).list.get(2).id);
            }
        });
        holder.img_content_right_tow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position, 3);
                QuickOpenActUtil.openNexCardPage(mActivity, NewPptActivity.class, mList.get(position).list.get(3).id);
            }
        });
        holder.new_img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button uses the row bean's own id and title, not an inner item's.
                QuickOpenActUtil.openNexCardPage(mActivity, NewMoreActivity.class, mList.get(position).id, mList.get(position).title);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;

    /**
     * page receives the row position and position receives the slot from 0 to 3.
     */
    public interface OnItemClick {
        void onItemClick(int page, int position);

    }

    /**
     * Binds its annotated fields in the constructor, so the fields are ready before
     * onBindViewHolder uses them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_content_right_tow)
        SimpleDraweeView img_content_right_tow;
        @Bind(R.id.img_content_right_one)
        SimpleDraweeView img_content_right_one;
        @Bind(R.id.img_content_left_tow)
        SimpleDraweeView img_content_left_tow;
        @Bind(R.id.img_content_left_one)
        SimpleDraweeView img_content_left_one;
        @Bind(R.id.tv_content_right_tow)
        TextView tv_content_right_tow;
        @Bind(R.id.tv_content_left_tow)
        TextView tv_content_left_tow;
        @Bind(R.id.new_img_more)
        ImageView new_img_more;
        @Bind(R.id.tv_content_rigth_one)
        TextView tv_content_rigth_one;
        @Bind(R.id.tv_content_left_one)
        TextView tv_content_left_one;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
