/*
 * Lists the coupons that can be used for a course and lets the user pick at most one. The course
 * bean comes in through the arguments. initData asks the presenter for coupons of kind 1 at the
 * course's degree, and the presenter calls back rengenderGetCouNouseBean with the list, which
 * builds the adapter. A row tap or the adapter's isFirst callback reports the chosen coupon, or
 * null for none, through FinishCouponActivity. That listener must therefore be set before either
 * can happen.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ConpouCanUseBean;
import com.daltedor.painting.bean.CourseGetDetailBean;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.view.GetCouponNouseView;
import com.daltedor.painting.view.adapter.CouptonNormalAdapter;

import java.util.List;

import javax.inject.Inject;

public class CouptonNormalFragment extends BaseFragment implements GetCouponNouseView
                          , AdapterView.OnItemClickListener, CouptonNormalAdapter.GoTopayDialog,CouptonNormalAdapter.IsFirst{

    @Inject
    CourseDetailPresenter courseDetailPresenter;

    @Bind(R.id.listView)
    ListView listView;
    private CourseGetDetailBean courseGetDetailBean;
    private Context mContext;
    private int courseDegree;
    private CouptonNormalAdapter couptonNormalAdapter;
    /**
     * Last tapped row; starts at 0, so the first tap on row 0 counts as a repeat tap on the same
     * row.
     */
    int currsetPosition;
    /**
     * True when the next tap on the same row should check it, false when it should uncheck it.
     */
    boolean falg=true;
    boolean isFisrstInsert=true;
    public boolean fiset;
    private boolean isFirst;

    public static CouptonNormalFragment newInstance(CourseGetDetailBean courseGetDetailBean) {
        CouptonNormalFragment circleFragment = new CouptonNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tid",courseGetDetailBean);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills courseDetailPresenter and has to happen before onCreateView, where
        // initData uses it.
        getComponent(CourseDetailComponent.class).inject(this);
        mContext=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupton_normal_fragment, null);
        ButterKnife.bind(this,view);
        initData();
        return view;
    }

    private void initData() {
        Bundle bundle=getArguments();
        // Without the course bean, no coupons are requested and the list stays without an adapter.
        if(bundle!=null&&bundle.getSerializable("tid")!=null){
            courseGetDetailBean= (CourseGetDetailBean) bundle.getSerializable("tid");
            courseDetailPresenter.getCanUseCoupton(1,courseGetDetailBean.courseDegree);
            courseDetailPresenter.setGetCouponNouseView(this);
        }
        listView.setOnItemClickListener(this);
    }

    @Override
    public void rengenderGetCouNouseBean(List<ConpouCanUseBean> list) {
            // A new adapter replaces any earlier one on each delivery, and the fragment registers
            // itself for the adapter's callbacks.
            couptonNormalAdapter = new CouptonNormalAdapter(mContext, list,courseGetDetailBean,listView);
            listView.setAdapter(couptonNormalAdapter);
            couptonNormalAdapter.setgotTopay(this);
            couptonNormalAdapter.setIsFirst(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the adapter's list, so this needs rengenderGetCouNouseBean to have run first.
        List<ConpouCanUseBean> list = couptonNormalAdapter.getList();

        couptonNormalAdapter.setBooleaned(true);
        couptonNormalAdapter.setFiset(true);
        // Clears every row first, so at most one coupon is checked after the tap.
        for(ConpouCanUseBean bean:list){
            bean.setChecked(false);
        }

        // Example: tap row 2 (last was 0), so it is checked and falg becomes false. Tap row 2
        // again and it is unchecked, with falg true. A third tap checks it again. Tapping a
        // different row always checks it.
        if(currsetPosition!=position){
            list.get(position).setChecked(true);
            falg=false;
        }else{
            if(falg){
                list.get(position).setChecked(true);
                falg=false;
            }else{
                list.get(position).setChecked(false);
                falg=true;
            }
        }

        currsetPosition=position;

        // Reports the checked coupon, or null when the tap left nothing checked.
        if(list.get(position).isChecked()){
            finishCouponActivity.finishPay(list.get(position));
        }else{
            finishCouponActivity.finishPay(null);
        }

        Toast.makeText(mContext,list.get(position).isChecked()+"",Toast.LENGTH_SHORT).show();
        // Redraws the rows so their check marks follow the flags just set.
        couptonNormalAdapter.notifyDataSetChanged();
    }

    @Override
    public void goTopay(int position) {
        List<ConpouCanUseBean> list = couptonNormalAdapter.getList();
        ConpouCanUseBean bean = list.get(position);

    }

    public  void setFiset(boolean fiset){
        this.fiset=fiset;
    }

    @Override
    public void isFirst(boolean isFirst, int position) {
        this.isFirst = isFirst;
        // Only a true flag reports a coupon; false leaves the current choice untouched.
        if(isFirst){
            List<ConpouCanUseBean> list = couptonNormalAdapter.getList();
                finishCouponActivity.finishPay(list.get(position));
        }

    }

    public interface FinishCouponActivity{
        void finishPay(ConpouCanUseBean conpouCanUseBean);
    }

    private FinishCouponActivity finishCouponActivity;
    public void setFinishCouponActivity(FinishCouponActivity finishCouponActivity){
        this.finishCouponActivity=finishCouponActivity;
    }

}
