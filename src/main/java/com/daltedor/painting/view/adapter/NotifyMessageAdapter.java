/*
 * Backs a RecyclerView of interaction messages built from MessageDetailBean. Each bind fills the
 * sender's avatar and nickname, and shows either the text block or the voice block depending on
 * whether content is null. It chooses by messageType between a commented-on label and a praise
 * block, marks teachers, and loads the related picture with Glide over a placeholder. Taps on the
 * avatar and on the row are forwarded with the position to the single registered
 * OnItemLongClickListener.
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

public class NotifyMessageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Held by reference from the constructor; its size is the item count.
     */
    List<MessageDetailBean> list;
    public OnItemLongClickListener onItemLongClickListener;
    private Context context;
    private int newHightnew;
    private int imageViewWidth;

    public NotifyMessageAdapter(Context context, List<MessageDetailBean> list) {
        this.list = list;
        this.context=context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.notify_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        SimpleDraweeView fans_head_icon =holder.getView(R.id.fans_head_icon);
        fans_head_icon.setImageURI(list.get(position).avatar);
        TextView tv_fans_nick=holder.getView(R.id.tv_fans_nick);
        tv_fans_nick.setText(list.get(position).nickName);

        RelativeLayout relv_content=holder.getView(R.id.relv_content);
        RelativeLayout relv_voice=holder.getView(R.id.relv_voice);
        RelativeLayout relv_has_prise=holder.getView(R.id.relv_has_prise);
        // A null content is treated as a voice message: the text block is hidden and the voice
        // block, with its own time label, is shown.
        if(list.get(position).content!=null){
            relv_content.setVisibility(View.VISIBLE);
            relv_voice.setVisibility(View.GONE);
        }else{
            relv_content.setVisibility(View.GONE);
            relv_voice.setVisibility(View.VISIBLE);
        }
        TextView tv_area_voice = holder.getView(R.id.tv_area_voice);
        tv_area_voice.setText(list.get(position).showTime);
        TextView tv_content=holder.getView(R.id.tv_content);
        TextView tv_fans_is_homework_production=holder.getView(R.id.tv_fans_is_homework_production);
        // messageType 0 shows the commented label and hides the praise block; any other value does
        // the reverse.
        if(list.get(position).messageType==0){
            tv_fans_is_homework_production.setVisibility(View.VISIBLE);
            relv_has_prise.setVisibility(View.GONE);
        }else{
            tv_fans_is_homework_production.setVisibility(View.GONE);
            relv_has_prise.setVisibility(View.VISIBLE);
        }
        // The label text is chosen by entityType (0 for a work, otherwise homework), even when
        // messageType hides the label.
        if(list.get(position).entityType==0){
            tv_fans_is_homework_production.setText("评论了你的作品");
        }else{
            tv_fans_is_homework_production.setText("评论了你的作业");
        }

        tv_content.setText(list.get(position).content);
        TextView tv_area = holder.getView(R.id.tv_area);
        // Both time labels get showTime, since either the text block or the voice block may be the
        // visible one.
        tv_area.setText(list.get(position).showTime);
        tv_area_voice.setText(list.get(position).showTime);
        if(list.get(position).teacher){
            holder.getView(R.id.tv_pro_user_isteacher).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_pro_user_isteacher).setVisibility(View.GONE);
        }
        final ImageView right_poster=holder.getView(R.id.right_poster);
        // The placeholder is set before the Glide request so it shows in this row until the loaded
        // picture replaces it.
        right_poster.setImageResource(R.drawable.zhanwei_npic);
        Glide.with(context).load(list.get(position).picture).into(right_poster);
        fans_head_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avatar taps go to goUserHome, while row taps below go to onLongItemClick. Both
                // need a listener set through setOnItemLongClickListener first.
                onItemLongClickListener.goUserHome(position);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
