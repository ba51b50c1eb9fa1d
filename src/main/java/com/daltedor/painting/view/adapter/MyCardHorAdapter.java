/*
 * Shows a fixed horizontal strip of five card images in a RecyclerView. Each position inflates
 * my_card_item and fills its img_pictures view with one of five bundled card drawables. The list
 * passed in is stored but plays no part in item count or binding.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.JoinListBean;

import java.util.List;

public class MyCardHorAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    List<JoinListBean> list;
    private Context context;
    private int newHightnew;
    private int imageViewWidth;

    public MyCardHorAdapter(Context context, List<JoinListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the item's layout params follow the
        // RecyclerView's parent.
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.my_card_item, parent, false));
    }


    @Override
    public void onBindViewHolder(com.daltedor.painting.CustomRecyclerView.BaseViewHolder holder, final int position) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.img_pictures);
        // First loads the current user's avatar URI. For positions 0 to 4 the resource set just
        // below replaces it.
        simpleDraweeView.setImageURI(AppApplication.getInstance().getUserInfo().avatar);
        // Since getItemCount is always 5, each position from 0 to 4 matches exactly one of these
        // checks, and every card ends up with its drawable.
        if (position==0){
            simpleDraweeView.setImageResource(R.mipmap.card_one);
        }
        if (position==1){
            simpleDraweeView.setImageResource(R.mipmap.card_tow);
        }
        if (position==2){
            simpleDraweeView.setImageResource(R.mipmap.card_three);
        }
        if (position==3){
            simpleDraweeView.setImageResource(R.mipmap.card_four);
        }
        if (position==4){
            simpleDraweeView.setImageResource(R.mipmap.card_five);
        }

    }


    @Override
    public int getItemCount() {
        // Fixed at five regardless of the list's size, matching the five card drawables chosen in
        // onBindViewHolder.
        return 5;
    }
    public OnItemLongClickListenerGrid onItemLongClickListener;


    /**
     * Replaces any listener set before; null clears it.
     */
    public void setOnItemLongClickListener(OnItemLongClickListenerGrid listener) {
        this.onItemLongClickListener=listener;
    }
    public interface OnItemLongClickListenerGrid{
        void goUserHome(int position);
        void onLongItemClickGrid(int position);
    }
    class BankCartShowViewHolder extends BaseViewHolder {


        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }

    }


}
