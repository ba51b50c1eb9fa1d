/*
 * Binds a list of MessageDetailBean comment messages to RecyclerView rows inflated from
 * R.layout.commet_list. Each bind fills the avatar, nickname, time, teacher badge and poster
 * image, and shows either a text block or a voice block depending on whether the message has
 * content. Taps on the avatar or on the whole row are passed, with the row position, to the one
 * OnItemLongClickListener given through setOnItemLongClickListener. That listener must be set
 * before any row is tapped, since it is called directly.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageDetailBean;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The caller's list is kept by reference, so edits the caller makes to it appear only after
     * the adapter is notified.
     */
    List<MessageDetailBean> list;
    private int newHightnew;
    private Context context;
    private int imageViewWidth;
    public OnItemLongClickListener onItemLongClickListener;

    public CommentAdapter(Context context, List<MessageDetailBean> list) {
        this.list = list;
        this.context=context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.commet_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder,final int position) {
        SimpleDraweeView fans_head_icon= (SimpleDraweeView) viewHolder.getView(R.id.fans_head_icon);
        fans_head_icon.setImageURI(list.get(position).avatar);
        TextView tv_fans_nick= (TextView) viewHolder.getView(R.id.tv_fans_nick);
        tv_fans_nick.setText(list.get(position).nickName);
        RelativeLayout relv_content= (RelativeLayout) viewHolder.getView(R.id.relv_content);
        RelativeLayout relv_voice= (RelativeLayout) viewHolder.getView(R.id.relv_voice);
        // A null content selects the voice block; any non-null content, even an empty string,
        // shows the text block.
        if(list.get(position).content!=null){
            relv_content.setVisibility(View.VISIBLE);
            relv_voice.setVisibility(View.GONE);
        }else{
            relv_content.setVisibility(View.GONE);
            relv_voice.setVisibility(View.VISIBLE);
        }
        TextView tv_area_voice= (TextView) viewHolder.getView(R.id.tv_area_voice);
        tv_area_voice.setText(list.get(position).showTime);
        TextView tv_content= (TextView) viewHolder.getView(R.id.tv_content);
        TextView tv_fans_is_homework_production= (TextView) viewHolder.getView(R.id.tv_fans_is_homework_production);
        // entityType 0 gives the "commented on your work" text; every other value gives the
        // "commented on your homework" text.
        if(list.get(position).entityType==0){
            tv_fans_is_homework_production.setText("评论了你的作品");
        }else{
            tv_fans_is_homework_production.setText("评论了你的作业");
        }
        tv_content.setText(list.get(position).content);
        TextView tv_area= (TextView) viewHolder.getView(R.id.tv_area);
        tv_area.setText(list.get(position).showTime);
        tv_area_voice.setText(list.get(position).showTime);
        if(list.get(position).teacher){
            viewHolder.getView(R.id.tv_pro_user_isteacher).setVisibility(View.VISIBLE);
        }else{
            viewHolder.getView(R.id.tv_pro_user_isteacher).setVisibility(View.GONE);
        }
        ImageView right_poster= (ImageView) viewHolder.getView(R.id.right_poster);
        // The placeholder goes in first so a recycled row does not keep showing the previous
        // item's picture while Glide loads the new one.
        right_poster.setImageResource(R.drawable.zhanwei_npic);
        Glide.with(context).load(list.get(position).picture).into(right_poster);
        // Both listeners capture the position passed to this bind and report that value when
        // tapped.
        fans_head_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemLongClickListener.goUserHome(position);
            }
        });

        // A plain click on the row, not a long press, is what calls onLongItemClick.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLongClickListener.onLongItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Adds nothing to BaseViewHolder; child views are looked up by id through getView on each
     * bind.
     */
    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemLongClickListener {
        void onLongItemClick(int position);
        void goUserHome(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

}
