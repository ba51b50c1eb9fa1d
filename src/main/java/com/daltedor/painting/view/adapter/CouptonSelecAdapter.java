/*
 * Shows a read-only list of coupons in a ListView. It uses the same row layout as the selectable
 * list, but hides the checkbox and gives every row the unusable background. A status badge is
 * always shown: status 1 selects img_hasuse and any other status selects img_hasuptodate.
 * Discount, name, description and the yyyy.MM.dd validity range are filled in the same way as in
 * the selectable list.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ConpouCanUseBean;
import com.daltedor.painting.utils.DateUtils;

import java.util.List;

public class CouptonSelecAdapter extends BaseAdapter{
    private Context context;
    private List<ConpouCanUseBean> list;
    public CouptonSelecAdapter(Context context, List<ConpouCanUseBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup group) {
        ViewHolder viewHolder;
        if(view==null){
            viewHolder=new ViewHolder();
            // Inflated without a parent, so layout params declared on the layout's root element
            // are not applied to the row.
            view= LayoutInflater.from(context).inflate(R.layout.coupon_item_nouse,null);
            viewHolder.coupon= (TextView) view.findViewById(R.id.coupon);
            viewHolder.coupon_name= (TextView) view.findViewById(R.id.coupon_name);
            viewHolder.coupon_time= (TextView) view.findViewById(R.id.coupon_time);
           viewHolder.coupon_indroction= (TextView) view.findViewById(R.id.coupon_indroction);
            viewHolder.img_back= (ImageView) view.findViewById(R.id.img_back);
            viewHolder.hasupdate= (ImageView) view.findViewById(R.id.img_hasupdate);
            viewHolder.checkBox= (CheckBox) view.findViewById(R.id.checkbox);
            view.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) view.getTag();
        }
        // The shared row layout carries a checkbox, but this list offers no selection, so it is
        // hidden on every bind.
        viewHolder.checkBox.setVisibility(View.GONE);
        // discount times ten gives the 折 figure, for example 0.5 shows as 5.0折.
        viewHolder.coupon.setText(list.get(i).discount*10.0+"折");
        viewHolder.coupon_name.setText(list.get(i).name);
        viewHolder.coupon_indroction.setText(list.get(i).description);
        viewHolder.img_back.setImageResource(R.mipmap.coupon_nouse);
        // The badge is made visible on every bind before its image is chosen, so a reused row
        // always shows one.
        viewHolder.hasupdate.setVisibility(View.VISIBLE);
        if(list.get(i).status==1){
            viewHolder.hasupdate.setImageResource(R.mipmap.img_hasuse);
        }else{
            viewHolder.hasupdate.setImageResource(R.mipmap.img_hasuptodate);
        }
        String s = DateUtils.formatDate(list.get(i).validTime, "yyyy.MM.dd");
        String f = DateUtils.formatDate(list.get(i).expireTime, "yyyy.MM.dd");
        // Start and expiry dates are joined with a hyphen, matching the selectable coupon list.
        viewHolder.coupon_time.setText(s + "-" + f);
        return view;
    }

    class ViewHolder{
        TextView coupon;
        TextView coupon_name;
        TextView coupon_time;
        TextView coupon_indroction;
        ImageView img_back;
        ImageView hasupdate;
        CheckBox checkBox;
    }
}
