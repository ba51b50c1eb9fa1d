/*
 * Shows the avatars of users who joined, one grid cell per JoinListBean, each inflated from
 * frag_direct_grid_item. The list given to the constructor is used by reference and must not be
 * null, since getItemCount reads its size. Binding a cell sets only the avatar image, so each
 * rebind of a recycled cell replaces the image it showed before.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.JoinListBean;

import java.util.List;

public class DirectBroadGridAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    List<JoinListBean> list ;
    private Context context;
    private int newHightnew;
    private  int imageViewWidth;

    public OnItemLongClickListenerGrid onItemLongClickListener;

    public DirectBroadGridAdapter(Context context, List<JoinListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the cell layout's sizing applies
        // inside the grid.
        return new BankCartShowViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.frag_direct_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.img_pictures);
        // The avatar string is passed to the SimpleDraweeView as its image URI.
        simpleDraweeView.setImageURI(list.get(position).avatar);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListenerGrid onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListenerGrid {
        void onLongItemClickGrid(int position);
        void goUserHome(int position);
    }
}
