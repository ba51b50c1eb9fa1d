/*
 * Shows a list of coupons in a fragment created with an integer argument stored under "tid".
 * onCreate injects the CourseDetailPresenter and keeps the activity as context. onCreateView
 * inflates the layout and binds the list, then initData registers this fragment as the presenter's
 * view and asks for usable coupons. When the presenter answers through rengenderGetCouNouseBean, a
 * new adapter wraps the returned list and replaces the list's adapter. onCreate must run first,
 * because initData uses the injected presenter.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ConpouCanUseBean;
import com.daltedor.painting.bean.CourseGetDetailBean;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.view.GetCouponNouseView;
import com.daltedor.painting.view.adapter.CouptonSelecAdapter;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class MineCouptonSelectFragment extends BaseFragment implements GetCouponNouseView {
    @Bind(R.id.listView)
    ListView listView;
    private Context mContext;
    private int courseDegree;
    private CouptonSelecAdapter couptonSelecAdapter;
    private CourseGetDetailBean courseGetDetailBean;
    @Inject
    CourseDetailPresenter courseDetailPresenter;

    /**
     * tid is stored as a Serializable (a boxed Integer), which initData reads back and unboxes.
     */
    public static MineCouptonSelectFragment newInstance(int tid) {
        MineCouptonSelectFragment circleFragment = new MineCouptonSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tid", tid);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载依赖注入
        getComponent(CourseDetailComponent.class).inject(this);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.coupton_select_fragment, null);
        ButterKnife.bind(this, v);
        initData(); // 数据初始化
        return v;
    }

    private void initData() {
        courseDetailPresenter.setGetCouponNouseView(this);

        Bundle bundle = getArguments();
        // With no arguments or no tid value, no coupon request is made here, but the fragment is
        // still registered with the presenter above.
        if (null == bundle) {
            return;
        }

        Serializable tid = bundle.getSerializable("tid");
        if (null == tid) {
            return;
        }

        courseDegree = (Integer) tid;

        courseDetailPresenter.getCanUseCoupton(0, 3);
    }


    @Override
    public void rengenderGetCouNouseBean(List<ConpouCanUseBean> profileArray) {
        couptonSelecAdapter = new CouptonSelecAdapter(mContext, profileArray);
        listView.setAdapter(couptonSelecAdapter);
    }
}
