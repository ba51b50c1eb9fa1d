/*
 * Shows one order's title, status, total, order number, purchase date, contact name and phone. The
 * order arrives as a serializable UserOrderInforBean extra. setupViews injects a
 * UserCenterPresenter, registers the activity as its order view and passes the bean's contact,
 * address, order and payment-map fields to getOrderAddress. The presenter answers through
 * getOrderInforData, which fills the text views.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.GetOrderInforDataBean;
import com.daltedor.painting.bean.UserOrderInforBean;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.utils.DateUtils;
import com.daltedor.painting.view.GetOrderInforView;
import com.yanzhenjie.statusview.StatusView;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity implements GetOrderInforView {
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.tv_course_title)
    TextView tv_course_title;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_all_god)
    TextView tv_all_god;
    @Bind(R.id.tv_order_number)
    TextView tv_order_number;
    @Bind(R.id.tv_order_data)
    TextView tv_order_data;
    @Bind(R.id.tv_contacts)
    TextView tv_contacts;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Inject
    UserCenterPresenter mPresenter;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;

    private UserOrderInforBean userOrderInforBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setupTopBar();
        // The extra is read before setupViews, which dereferences this bean, so the screen needs
        // the extra to be present.
        userOrderInforBean = (UserOrderInforBean) getIntent().getSerializableExtra("userOrderInforBean");
        setupViews();
        //返回上一页
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupTopBar() {
        // Hands the bound StatusView to setCommStatus; this must run after ButterKnife.bind, since
        // mStatusView is null before that.
        setCommStatus(mStatusView, this);
    }

    @Override
    protected void setupViews() {
        // Injection happens here rather than in setupTopBar, so mPresenter is null until this line
        // and must not be used earlier.
        DaggerHomeFragComponent.builder().applicationComponent(getApplicationComponent()).activityModule
                (getActivityModule()).build().inject(this);
        mPresenter.setOrderInforDetailView(this);
        mPresenter.getOrderAddress(userOrderInforBean.userName, userOrderInforBean.userPhone, userOrderInforBean
                .userAdress, userOrderInforBean.userDetailAdress, userOrderInforBean.userEmail, userOrderInforBean
                .order, userOrderInforBean.aliPayMap);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * 获取订单详情返回的数据
     */
    @Override
    public void getOrderInforData(GetOrderInforDataBean bean) {
        //设置订单数据
        tv_course_title.setText(bean.title);
        tv_state.setText(bean.status);
        // The total is wrapped as a currency label; for example, a price of 99 shows as "¥ 99元".
        tv_all_god.setText("¥ " + bean.price + "元");//总金额
        tv_order_number.setText(bean.code);
        tv_contacts.setText(bean.username);
        // purchaseTime is formatted with a year-month-day pattern that uses Chinese unit
        // characters before it is displayed.
        String code = DateUtils.formatDate(bean.purchaseTime, "yyyy年MM月dd日");
        tv_order_data.setText(code);
        tv_phone.setText(bean.phone);
    }
}
