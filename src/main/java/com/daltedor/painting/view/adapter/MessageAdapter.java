/*
 * Shows message categories in a RecyclerView, each row with a logo loaded by Glide, a name and an
 * unread badge. Rows all use one layout, and a tap on a row passes its position to the listener
 * set through setOnItemLongClickListener.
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
import com.daltedor.painting.bean.MessageTypeBean;
import com.daltedor.painting.bean.PaittingDetailBean;

import java.util.List;

//消息adapter
public class MessageAdapter extends RecyclerView.Adapter<BaseViewHolder>{
    /**
     * Held by reference and read on each bind; it must not be null, since getItemCount reads its
     * size.
     */
    List<MessageTypeBean> messageTypeBeanList;
    private Context context;
    PaittingDetailBean paittingDetailBean;
    public OnItemLongClickListener onItemLongClickListener;
    public MessageAdapter(Context context, List<MessageTypeBean> messageTypeBeanList) {
        this.messageTypeBeanList=messageTypeBeanList;
        this.context = context;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row inflates message_list into the parent without attaching
        // it.
        return new BankCartShowViewHolder(
                LayoutInflater.from(context).inflate(R.layout.message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        ImageView imageView=(ImageView)holder.getView(R.id.img_head_icon);
        Glide.with(context).load(messageTypeBeanList.get(position).logo).into(imageView);
        TextView tvNumber=(TextView)holder.getView(R.id.vip_content);
        // An unread count of zero hides the badge; any other count, e.g. 3, is shown as its
        // decimal text. Both cases are set since rows are reused.
        if(messageTypeBeanList.get(position).unread==0){
            tvNumber.setVisibility(View.GONE);
        }else {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(messageTypeBeanList.get(position).unread+"");
        }
        TextView tv_title_prise = (TextView) holder.getView(R.id.tv_title_prise);
        tv_title_prise.setText(messageTypeBeanList.get(position).name);

        // A plain click, not a long press, calls the listener with the position captured at bind;
        // the listener must be set before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLongClickListener.onLongItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageTypeBeanList.size();
    }

    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    public interface OnItemLongClickListener {
        void onLongItemClick(int position);
    }

}
