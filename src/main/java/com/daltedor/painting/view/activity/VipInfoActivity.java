/*
 * Shows the user's avatar, name and VIP date range with a list of VIP packages, and runs the
 * purchase of the chosen package. onCreate binds the views, injects courseDetailPresenter,
 * registers this activity as the view of both presenters, fills the header from AppApplication's
 * user info and asks VipInfoPresenter for package data, which arrives in getVipInfoData. A tap or
 * selection in the package list sets price and vipId, and the pay bar opens PayNoConpouDialog. Its
 * pay callback sends type 1 to courseDetailPresenter.weachetPay and other types to
 * mPresenter.getVipPayInfo. The WeChat or Alipay SDK is then launched through PayManager, and a
 * reported success leads to a status query; paySuccess then calls finish().
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.appdata.utils.DateUtils;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.manager.PayManager;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.presenter.VipInfoPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.view.VipInfoView;
import com.daltedor.painting.view.WeachetVipView;
import com.daltedor.painting.view.adapter.HorizontalListVipDetailAdapter;
import com.daltedor.painting.view.adapter.VipPackageListAdapter;
import com.daltedor.painting.view.adapter.baseadapter.OnItemClickListeners;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;
import com.daltedor.painting.view.component.HorizontalListView;
import com.daltedor.painting.view.dialog.PayNoConpouDialog;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.BannerBean;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.VipInfoBean;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.VipPackageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VipInfoActivity extends BaseActivity implements PayNoConpouDialog.PayInterface, VipPackageListAdapter.ISelectListener, VipInfoView, WeachetVipView {

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.imgView_user_icon)
    SimpleDraweeView imgView_user_icon;

    @Bind(R.id.tv_nick_name)
    TextView tv_nick_name;

    @Bind(R.id.tv_date)
    TextView tv_date;

    List<VipPackageBean> vipPackageBeanList;

    VipPackageListAdapter mVipPackageListAdapter;

    HorizontalListVipDetailAdapter mHorizontalListVipDetailAdapter;

    @Bind(R.id.recyclerview_vip_package)
    RecyclerView mRecyclerView;

    @Bind(R.id.grid_vip_course)
    HorizontalListView grid_vip_course;

    @Bind(R.id.tv_pay_count)
    TextView tv_pay_count;

    @Bind(R.id.ll_pay_layout)
    LinearLayout ll_pay_layout;

    VipInfoPresenter mPresenter;

    /**
     * Price and id of the selected package; vipId stays 0 until the user picks one, and onClick
     * reads 0 as no selection.
     */
    double price;
    int vipId = 0;
    private VipInfoBean vipInfoBean;
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    /**
     * Order code of the pending WeChat payment, kept so the success callback can ask mPresenter
     * for its status.
     */
    private String orderCode;
    /**
     * Created when the activity is constructed, so it posts to that thread's Looper; it is used to
     * delay the Alipay status query.
     */
    private Handler handler = new Handler();
    List<BannerBean> bannerBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views must be bound before setupViews reads them, and injection must
        // fill courseDetailPresenter before it is given this view. mPresenter must also exist
        // before setupViews calls setView on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_info_activity);
        ButterKnife.bind(this);
        DaggerCourseDetailComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
        mPresenter = new VipInfoPresenter(this);
        courseDetailPresenter.setWeachetVipDataView(this);
        setupViews();
        setListeners();
        // setListeners has already created the package adapter, and getVipInfoData attaches it
        // when the data arrives.
        getVipData();
    }

    private void getVipData() {
        mPresenter.getVipData();
    }


    @Override
    protected void setupTopBar() {

    }

    @Override
    protected void setupViews() {
        mPresenter.setView(this);
        // Reads the avatar, nick name and VIP dates from the user info held by AppApplication; the
        // date line shows vipStart and vipEnd, each formatted by DateUtils and joined by 至.
        imgView_user_icon.setImageURI(YIXIUImageUtil.getLoadImgUrl(AppApplication.getInstance().getUserInfo().avatar));
        tv_nick_name.setText(AppApplication.getInstance().getUserInfo().nickName);
        tv_date.setText(DateUtils.formatDate(AppApplication.getInstance().getUserInfo().vipStart) + "至" + DateUtils.formatDate(AppApplication.getInstance().getUserInfo().vipEnd));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // The adapter starts with an empty list and is attached to the RecyclerView only in
        // getVipInfoData.
        mVipPackageListAdapter = new VipPackageListAdapter(this, new ArrayList<VipPackageBean>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mVipPackageListAdapter.setOnItemClickListener(new OnItemClickListeners<VipPackageBean>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, VipPackageBean data, int position) {
                // Example: tapping a package priced 30.0 with id 5 highlights that row through
                // updateItem, sets price to 30.0 and vipId to 5, and shows "¥30.0".
                mVipPackageListAdapter.updateItem(position);
                price = data.price;
                vipId = data.id;
                tv_pay_count.setText("¥" + price);
            }
        });

    }

    @OnClick({R.id.img_back, R.id.ll_pay_layout})
    public void onClick(View view) {
        // Returns without action when ClickUtil.isFastDoubleClick reports true, so the repeated
        // tap is dropped.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_pay_layout:
                // Without a selection, the second package is offered by default
                if (vipId == 0) {
                    // Needs getVipInfoData to have run and the package list to hold at least two
                    // entries; otherwise the tap is ignored.
                    if (vipInfoBean == null || vipInfoBean.vipPackage == null || vipInfoBean.vipPackage.size() < 2) {
                        break;
                    }
                    PayNoConpouDialog.getInstance().showCommtDialog(this, vipInfoBean.vipPackage.get(1).price, vipInfoBean.vipPackage.get(1).id, this);
                } else {
                    // Uses the price and id set by the list click or by selectItem.
                    PayNoConpouDialog.getInstance().showCommtDialog(this, price, vipId, this);
                }
                break;
        }
    }

    @Override
    public void pay(int type, int vipId) {
        // Type 1 goes through courseDetailPresenter, which onCreate gave this activity as its
        // WeachetVipView; every other type goes to mPresenter.getVipPayInfo.
        if (type == 1) {
            courseDetailPresenter.weachetPay(vipId, type);
        } else {
            mPresenter.getVipPayInfo(type, vipId);
        }
    }

    @Override
    public void getVipInfoData(VipInfoBean vipInfoBean) {
        // Kept so that onClick can fall back to the second package before the user chooses one.
        this.vipInfoBean = vipInfoBean;
        mRecyclerView.setAdapter(mVipPackageListAdapter);
        mVipPackageListAdapter.setNewData(vipInfoBean.vipPackage);

        // A new adapter over vipDetail is created each time data is delivered, and it is set on
        // the horizontal list with a divider width of 10.
        mHorizontalListVipDetailAdapter = new HorizontalListVipDetailAdapter(this, vipInfoBean.vipDetail);
        mHorizontalListVipDetailAdapter.notifyDataSetChanged();
        grid_vip_course.setDividerWidth(10);
        grid_vip_course.setAdapter(mHorizontalListVipDetailAdapter);
        // The price shown at first is that of the second package, which matches the default
        // onClick offers while vipId is still 0.
        tv_pay_count.setText("¥" + vipInfoBean.vipPackage.get(1).price);
    }

    @Override
    public void getPayVipInfoWechat(WechatPayInfoBean vipInfoBean) {
        // Stored before the SDK starts so that the success callback can query the status of this
        // order.
        this.orderCode = vipInfoBean.orderCode;
        PayManager.getInstace(this).toWxPay(vipInfoBean.appid, vipInfoBean.partnerid, vipInfoBean.prepayid, vipInfoBean.noncestr, vipInfoBean.timestamp, vipInfoBean.sign, new PayManager.YxgPayListener() {
            @Override
            public void onPaySuccess(Map<String, String> rawResult) {
                // Every outcome closes the payment dialog; only success queries the order status
                // with mPresenter.getWechatPayStatues.
                PayNoConpouDialog.getInstance().disMissDialog();
                mPresenter.getWechatPayStatues(orderCode);
            }

            @Override
            public void onPayError(int error_code, String message) {
                PayNoConpouDialog.getInstance().disMissDialog();
            }

            @Override
            public void onPayCancel() {
                PayNoConpouDialog.getInstance().disMissDialog();
            }
        });
    }

    @Override
    public void getPayVipInfoAlipay(String aliPayString) {
        PayManager.getInstace(this).toAliPay(aliPayString, new PayManager.YxgPayListener() {
            @Override
            public void onPaySuccess(final Map<String, String> rawResult) {
                PayNoConpouDialog.getInstance().disMissDialog();
                // The Alipay result is checked with mPresenter after a 2000 ms delay on handler,
                // and the check passes on the raw result map from the SDK.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getAliPayStatues(rawResult);
                    }
                }, 2000);
            }

            @Override
            public void onPayError(int error_code, String message) {
                PayNoConpouDialog.getInstance().disMissDialog();
            }

            @Override
            public void onPayCancel() {
                PayNoConpouDialog.getInstance().disMissDialog();
            }
        });
    }

    @Override
    public void showWeatProgress() {

    }

    @Override
    public void hideWeachetProgress() {

    }

    @Override
    public void paySuccess(boolean payFlag) {
        // payFlag is not read, so any call closes the activity.
        finish();
    }

    /**
     * ISelectListener callback from the package adapter; it sets the same state as the item click
     * listener but does not call updateItem.
     */
    @Override
    public void selectItem(double price, int id) {
        tv_pay_count.setText("¥" + price);
        this.price = price;
        vipId = id;
    }


    @Override
    public void getWechetVipData(WechatPayInfoBean wechatPayInfoBean) {
        // WeachetVipView callback; it handles the payment data the same way as
        // getPayVipInfoWechat, storing the order code and launching WeChat Pay.
        orderCode = wechatPayInfoBean.orderCode;
        PayManager.getInstace(this).toWxPay(wechatPayInfoBean.appid, wechatPayInfoBean.partnerid, wechatPayInfoBean.prepayid, wechatPayInfoBean.noncestr, wechatPayInfoBean.timestamp, wechatPayInfoBean.sign, new PayManager.YxgPayListener() {
            @Override
            public void onPaySuccess(Map<String, String> rawResult) {
                PayNoConpouDialog.getInstance().disMissDialog();
                mPresenter.getWechatPayStatues(orderCode);
            }

            @Override
            public void onPayError(int error_code, String message) {
                PayNoConpouDialog.getInstance().disMissDialog();
            }

            @Override
            public void onPayCancel() {
                PayNoConpouDialog.getInstance().disMissDialog();
            }
        });
    }
}
