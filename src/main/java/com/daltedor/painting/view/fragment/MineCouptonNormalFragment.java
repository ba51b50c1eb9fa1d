/*
 * Shows a list of usable coupons fetched through the course detail presenter. newInstance stores
 * an int under "tid" in the fragment's arguments. initData runs from onCreateView after binding.
 * It registers the fragment as the presenter's coupon view and requests coupons only when "tid" is
 * present. The presenter answers through rengenderGetCouNouseBean, which builds a new adapter over
 * the returned list.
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

import java.util.List;

import javax.inject.Inject;

public class MineCouptonNormalFragment extends BaseFragment implements GetCouponNouseView {

    @Inject
    CourseDetailPresenter courseDetailPresenter;
    @Bind(R.id.listView)
    ListView listView;
    private CourseGetDetailBean courseGetDetailBean;
    private Context mContext;
    private int courseDegree;
    private CouptonSelecAdapter couptonSelecAdapter;

    /**
     * tid is boxed to Integer and stored with putSerializable, so initData reads it back with
     * getSerializable and a cast.
     */
    public static MineCouptonNormalFragment newInstance(int tid) {
        MineCouptonNormalFragment circleFragment = new MineCouptonNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tid",tid);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host's CourseDetailComponent injects the presenter; this must happen before
        // onCreateView calls it.
        getComponent(CourseDetailComponent.class).inject(this);
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupton_select_fragment, null);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }


    private void initData() {
        // The fragment must be registered before the request below, so the presenter has somewhere
        // to deliver the coupon list.
        courseDetailPresenter.setGetCouponNouseView(this);
        Bundle bundle=getArguments();
        // With no arguments, or with no "tid", no request is made and the list keeps no adapter,
        // so it stays empty.
        if (bundle!=null&&bundle.getSerializable("tid")!=null){
            courseDegree= (Integer) bundle.getSerializable("tid");
            courseDetailPresenter.getCanUseCoupton(1,3);
        }
    }

    @Override
    public void rengenderGetCouNouseBean(List<ConpouCanUseBean> list) {
        // Each answer builds a fresh adapter, so the list shows only the latest result and does
        // not accumulate rows.
        couptonSelecAdapter = new CouptonSelecAdapter(mContext, list);
        listView.setAdapter(couptonSelecAdapter);
    }
}
