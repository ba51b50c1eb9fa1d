/*
 * Shows a read-only list of coupons for the course passed in the arguments. On view creation it
 * registers itself with the injected presenter and asks it for coupons of kind 0 at the course's
 * degree. The presenter later calls rengenderGetCouNouseBean, which puts the list into a
 * CouptonSelecAdapter. Unlike the kind 1 list, rows here have no click handling.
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

public class CouptonSelectFragment extends BaseFragment implements GetCouponNouseView {

    @Bind(R.id.listView)
    ListView listView;
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    private CourseGetDetailBean courseGetDetailBean;
    private Context mContext;
    private int courseDegree;
    private CouptonSelecAdapter couptonSelecAdapter;

    public static CouptonSelectFragment newInstance(CourseGetDetailBean courseGetDetailBean) {
        CouptonSelectFragment circleFragment = new CouptonSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tid",courseGetDetailBean);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills courseDetailPresenter; this must run before initData uses it in onCreateView.
        getComponent(CourseDetailComponent.class).inject(this);
        mContext=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupton_select_fragment, null);
        ButterKnife.bind(this,view);
        initData();
        return view;
    }

    private void initData() {
        // Registered before the request, so a result delivered right away still reaches this
        // fragment.
        courseDetailPresenter.setGetCouponNouseView(this);
        Bundle bundle=getArguments();
        // Without a course bean, nothing is requested and the list stays empty.
        if(bundle!=null&&bundle.getSerializable("tid")!=null){
            courseGetDetailBean= (CourseGetDetailBean) bundle.getSerializable("tid");
            courseDetailPresenter.getCanUseCoupton(0,courseGetDetailBean.courseDegree);
        }
    }
    @Override
    public void rengenderGetCouNouseBean(List<ConpouCanUseBean> list) {
        // Each delivery replaces the adapter with one over the new list.
        couptonSelecAdapter = new CouptonSelecAdapter(mContext, list);
        listView.setAdapter(couptonSelecAdapter);
    }
}
