/*
 * Lists coupons in a ListView, showing each one's discount, name, validity range and description,
 * with a checkbox and a background that mark how it relates to the course in courseGetDetailBean.
 * The fiset flag decides where the checkbox state comes from. Once fiset is set, each item's own
 * checked flag is used. Before that, a coupon whose id matches the course's userCouponId is
 * checked and reported through the IsFirst callback. A coupon whose courseDegree equals the
 * course's courseDegree gets the usable background, and the others get the unusable one.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ConpouCanUseBean;
import com.daltedor.painting.bean.CourseGetDetailBean;
import com.daltedor.painting.utils.DateUtils;

import java.util.List;

public class CouptonNormalAdapter extends BaseAdapter{
    private Context context;
    private List<ConpouCanUseBean> list;
    private boolean isClick;
    private GoTopayDialog goTopayDialog;
    private CourseGetDetailBean courseGetDetailBean;
    private boolean fiset;
    private IsFirst isFirst;
    ListView  mLv;
    public CouptonNormalAdapter(Context context, List<ConpouCanUseBean> list,
                                CourseGetDetailBean courseGetDetailBean,
                                ListView lv){
        this.mLv=lv;
        this.context=context;
        this.list=list;
        this.courseGetDetailBean=courseGetDetailBean;
    }

    public List<ConpouCanUseBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }
    public void setBooleaned(boolean isClick){
        this.isClick=isClick;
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
    public View getView(final int i, View view, ViewGroup group) {
        ViewHolder viewHolder;
        if(view==null){
            viewHolder=new ViewHolder();
            view=LayoutInflater.from(context).inflate(R.layout.coupon_item_nouse,group,false);
            viewHolder.coupon= (TextView) view.findViewById(R.id.coupon);
            viewHolder.coupon_name= (TextView) view.findViewById(R.id.coupon_name);
            viewHolder.coupon_time= (TextView) view.findViewById(R.id.coupon_time);
            viewHolder.img_back= (ImageView) view.findViewById(R.id.img_back);
            viewHolder.checkbox= (CheckBox) view.findViewById(R.id.checkbox);
            viewHolder.coupon_indroction= (TextView) view.findViewById(R.id.coupon_indroction);
            view.setTag(i);
            view.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) view.getTag();
        }

        // discount is multiplied by ten for the 折 label; for example, a discount of 0.5 shows as
        // 5.0折.
        viewHolder.coupon.setText(list.get(i).discount*10.0+"折");
        viewHolder.coupon_name.setText(list.get(i).name);
        // Both dates are formatted as yyyy.MM.dd and joined with a hyphen to give the validity
        // range.
        String s = DateUtils.formatDate(list.get(i).validTime, "yyyy.MM.dd");
        String f = DateUtils.formatDate(list.get(i).expireTime, "yyyy.MM.dd");
        viewHolder.coupon_time.setText(s + "-" + f);
        viewHolder.coupon_indroction.setText(list.get(i).description);
        //打上已经有默认的
       if(fiset){
           if(list.get(i).isChecked()){
               viewHolder.checkbox.setChecked(true);
           }else{
               viewHolder.checkbox.setChecked(false);
           }

       }else{
           // Before fiset is set, the coupon already attached to the course is pre-checked and its
           // position reported to isFirst, so setIsFirst must be called before the list is shown
           // if any coupon id can match.
           if(list.get(i).id==courseGetDetailBean.userCouponId){
               viewHolder.checkbox.setChecked(true);
               isFirst.isFirst(true,i);
           }else{
               viewHolder.checkbox.setChecked(false);
           }
           // notuseCouponCome overrides the match above and leaves the checkbox unchecked, though
           // isFirst has already been called for a matching row.
           if(courseGetDetailBean.notuseCouponCome){
               viewHolder.checkbox.setChecked(false);
           }
        }
        if(list.get(i).courseDegree==courseGetDetailBean.courseDegree){
            viewHolder.img_back.setImageResource(R.mipmap.coupon_canuse);
            // Only matching coupons get their position stored as the image tag.
            viewHolder.img_back.setTag(i);

        }else{
            viewHolder.img_back.setImageResource(R.mipmap.coupon_nouse);
            // Non-matching coupons get the unusable image, and the image view is made
            // non-clickable.
            viewHolder.img_back.setClickable(false);
        }

        return view;
    }
    public void setgotTopay(GoTopayDialog goTopayDialog){
        this.goTopayDialog=goTopayDialog;
    }
    public void setFiset(boolean fiset){
        this.fiset=fiset;
    }
    public void setIsFirst(IsFirst isFirst){
        this.isFirst=isFirst;
    }
    public interface IsFirst{
        void isFirst(boolean first,int pos);
    }
  public interface GoTopayDialog{
        void goTopay(int pos);
    }

    /**
     * Stored in the row's tag so that recycled rows skip the findViewById lookups.
     */
    class ViewHolder{
        TextView coupon;
        TextView coupon_name;
        TextView coupon_time;
        ImageView img_back;
        TextView coupon_indroction;
        CheckBox checkbox;

    }

}
