/*
 * Lists VIP packages as selectable cards and keeps exactly one position highlighted, starting at
 * index 1. Each bind shows the name in a "hot" style when the package is recommended, plus its
 * description and a yuan price. A tap on a card stores that position, rebinds the whole list so
 * only that card carries the selected background, and passes the package's price and id to the
 * listener given to the constructor.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.daltedor.painting.view.adapter.baseadapter.BaseAdapter;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.VipPackageBean;

import java.util.List;

public class VipPackageListAdapter extends BaseAdapter<VipPackageBean> {
    private Context mContext;

    /**
     * Index of the highlighted card; the default 1 highlights the second package before any tap.
     */
    private int selectedPosition = 1;
    ISelectListener selectListener;
    ISelectListener listener;

    /**
     * listener must be non-null, because every card tap calls it.
     */
    public VipPackageListAdapter(@NonNull Context context, List<VipPackageBean> homeWorkDetailProductions, ISelectListener listener) {
        super(context, homeWorkDetailProductions, false, false);
        mContext = context;
        this.listener = listener;
    }

    /**
     * View.setBackground needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(final ViewHolder holder, final VipPackageBean data, final int position) {
        RelativeLayout rl_package = holder.getView(R.id.rl_package);
        TextView name = holder.getView(R.id.tv_package_name);
        TextView namehot = holder.getView(R.id.tv_package_namehot);

        if (data.recommend) {
            namehot.setVisibility(View.VISIBLE);
            name.setVisibility(View.GONE);
            namehot.setText(data.name);
        } else {
            namehot.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
            name.setText(data.name);
        }
        holder.setText(R.id.tv_package_des, data.description);
        holder.setText(R.id.tv_price, "¥" + data.price);
        holder.itemView.setSelected(selectedPosition == position);
        // The default background is set first because recycled views may still carry the selected
        // one.
        rl_package.setBackground(mContext.getResources().getDrawable(R.drawable.shape_vip_package_bg));
        if (selectedPosition == position) {
            rl_package.setBackground(mContext.getResources().getDrawable(R.drawable.shape_vip_package_select_bg));
        }
        holder.getView(R.id.rl_package).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateItem(position);
                listener.selectItem(data.price,data.id);
            }
        });

    }


    /**
     * notifyDataSetChanged rebinds every row, which clears the highlight from the card that was
     * selected before.
     */
    public void updateItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_vip_package_list;
    }


    public interface ISelectListener {
        void selectItem(double price,int id);
    }

}
