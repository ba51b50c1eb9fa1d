/*
 * Shows the details of one live course and lets the user enter it, join it for free, or pay for
 * it. onCreate reads the course id from the launch intent, binds views, wires click listeners,
 * injects the presenter and asks it for the course detail and the invitation data. The view
 * callbacks registered on the presenter store the detail and invitation beans, and the click
 * handler reads them later. The join button either opens TeacherOnlinActivity, sends a join
 * request, or starts a WeChat payment; the payment's order code is kept until PayManager reports
 * success, and then it is passed to the presenter.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.DialogInvaBean;
import com.daltedor.painting.bean.LivePriceBean;
import com.daltedor.painting.bean.LiveRoomDataDetailBean;
import com.daltedor.painting.bean.UseBean;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.internal.components.DaggerSearchComponent;
import com.daltedor.painting.manager.PayManager;
import com.daltedor.painting.presenter.SearchPresenter;
import com.daltedor.painting.utils.FoldTextView;
import com.daltedor.painting.view.DialogInvationView;
import com.daltedor.painting.view.LiveRoomDetailView;
import com.daltedor.painting.view.WeachetPaanView;
import com.daltedor.painting.view.adapter.DirectBroadGridAdapter;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveRoomDetailActivity extends BaseActivity implements View.OnClickListener, LiveRoomDetailView, DialogInvationView, WeachetPaanView, PayManager.YxgPayListener {

    @Inject
    SearchPresenter mPresenter;

    @Bind(R.id.status_view)
    StatusView status_view;

    @Bind(R.id.grid_recyclervie)
    RecyclerView grid_recyclervie;

    @Bind(R.id.bt_join)
    Button bt_join;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_teacher_name)
    TextView tv_teacher_name;

    @Bind(R.id.tv_add_people)
    TextView tv_add_people;

    @Bind(R.id.teacher_icon)
    SimpleDraweeView teacher_icon;

    @Bind(R.id.tv_teacher_description_name)
    TextView tv_teacher_description_name;

    @Bind(R.id.title_teacther)
    TextView title_teacther;

    @Bind(R.id.tv_teacher_brief)
    FoldTextView tv_teacher_brief;

    @Bind(R.id.tv_course_brief)
    FoldTextView tv_course_brief;

    @Bind(R.id.img_invatation)
    ImageView img_invatation;
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;

    @Bind(R.id.tv_title_layout)
    TextView tv_title_layout;

    /**
     * Course id taken from the intent's UseBean; every presenter request here is keyed on it,
     * while navigation uses the id from the loaded detail instead.
     */
    private long id;  //课程id；
    private LiveRoomDataDetailBean liveRoomDataDetailBean;//课程详情；
    private DialogInvaBean dialogInvaBean;//邀请卡；
    /**
     * Order code from the latest payment response, held between getWeachetBean starting the
     * payment and onPaySuccess reporting it.
     */
    private String ordeCode;//weachet 订单；

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_broadcast);
        // The id must be read before setupTopBar runs below, because that method sends the detail
        // and invitation requests with it; if the intent is null, id keeps its default of zero.
        Intent intent = getIntent();
        if (null != intent) {
            UseBean useBean = (UseBean) intent.getSerializableExtra("id");
            id = useBean.id;
        }
        // Binding has to come first, since setListeners and initData use the bound view fields.
        ButterKnife.bind(this);
        setListeners();
        setupTopBar();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(status_view, this);
        // mPresenter can only be used after this injection, so the presenter calls below must stay
        // after it.
        DaggerSearchComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.getLiveCourseDetail(id);
        mPresenter.setLiveDetailView(this);
        mPresenter.setDialogInvationView(this);
        mPresenter.setWeachetPaanView(this);
        mPresenter.getInvatationDialogData(id);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        layoutManager.setReverseLayout(true);//列表翻转
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // No adapter is set here; showView sets one once a detail has loaded, and until then the
        // list is empty.
        grid_recyclervie.setLayoutManager(layoutManager);

    }

    @Override
    protected void setListeners() {
        bt_join.setOnClickListener(this);
        img_invatation.setOnClickListener(this);
        imageButton_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (
                v.getId()) {
            case R.id.imageButton_back:
                finish();
                break;
            case R.id.img_invatation:
                if (null != dialogInvaBean) {
                    Intent intent = new Intent(this, LiveInvatationActivity.class);
                    intent.putExtra("dialogInvaBean", dialogInvaBean);
                    // 1992 is the request code; onActivityResult only passes results to the
                    // superclass, so nothing here reacts to what the invitation screen returns.
                    startActivityForResult(intent, 1992);
                }
                break;
            case R.id.bt_join:
                if (null != liveRoomDataDetailBean) {
                    // A priced course goes to payment only when isTeacher is non-zero and the user
                    // has not joined; otherwise it opens the live room. For example, price 30,
                    // isTeacher 1 and join false calls liveCoursePay, while the same course with
                    // join true opens TeacherOnlinActivity.
                    if (liveRoomDataDetailBean.price != 0) {
                        if (liveRoomDataDetailBean.isTeacher != 0 && !liveRoomDataDetailBean.join) {
                            mPresenter.liveCoursePay(id);//调微信支付接口；
                            return;
                        }
                        Intent intent = new Intent(this, TeacherOnlinActivity.class);
                        intent.putExtra("id", liveRoomDataDetailBean.id);
                        startActivity(intent);
                    } else {
                        // For a free course, a joined user or isTeacher 0 enters directly; anyone
                        // else sends a join request to the presenter instead of opening the room.
                        if (liveRoomDataDetailBean.join || liveRoomDataDetailBean.isTeacher == 0) {
                            Intent intent = new Intent(this, TeacherOnlinActivity.class);
                            intent.putExtra("id", liveRoomDataDetailBean.id);
                            startActivity(intent);
                            return;
                        }
                        mPresenter.getIsJoinCourseDetail(id);
                    }
                }
                break;
        }
    }

    @Override
    public void getRoomDetailInfor(LiveRoomDataDetailBean liveRoomDataDetailBean) {
        if (null == liveRoomDataDetailBean) return;
        showView(liveRoomDataDetailBean);
    }

    private void showView(LiveRoomDataDetailBean liveRoomDataDetailBean) {
        this.liveRoomDataDetailBean = liveRoomDataDetailBean;
        // The label is changed only in this case; otherwise the layout's own label stays.
        if (liveRoomDataDetailBean.join || liveRoomDataDetailBean.isTeacher == 0) {
            bt_join.setText("进入直播间");
        }
        tv_title_layout.setText(liveRoomDataDetailBean.title);
        tv_title.setText(liveRoomDataDetailBean.title);
        // All teacher fields come from the first entry of liveTeacherBeanList, so that list needs
        // at least one entry.
        tv_teacher_name.setText("讲师：" + liveRoomDataDetailBean.liveTeacherBeanList.get(0).name);
        tv_add_people.setText(liveRoomDataDetailBean.studentNumber + " 人参与");
        teacher_icon.setImageURI(liveRoomDataDetailBean.liveTeacherBeanList.get(0).avatar);
        tv_teacher_description_name.setText(liveRoomDataDetailBean.liveTeacherBeanList.get(0).name);
        title_teacther.setText("(" + liveRoomDataDetailBean.liveTeacherBeanList.get(0).title + ")");
        tv_teacher_brief.setText(liveRoomDataDetailBean.liveTeacherBeanList.get(0).introduction);
        tv_course_brief.setText(liveRoomDataDetailBean.description);
        // Each detail load builds a new adapter, so a refresh replaces the whole list rather than
        // updating it.
        DirectBroadGridAdapter directBroadGridAdapter = new DirectBroadGridAdapter(this, liveRoomDataDetailBean.joinListBeanList);
        grid_recyclervie.setAdapter(directBroadGridAdapter);
    }

    @Override
    public void showBar() {
        showLoadingDialog("");
    }

    @Override
    public void hideBar() {
        hiddenLoadingDialog();
    }

    /**
     * Relies on liveRoomDataDetailBean being set, which holds because the join request is only
     * sent after the detail has loaded. It opens the live room and then reloads the detail so the
     * join state is refreshed.
     */
    @Override
    public void shouJoinCouse() {//进入课程；
        //刷新ui;让更课程详情刷新下；
        showToast("加入成功");
        bt_join.setText("进入直播间");
        Intent intent = new Intent(this, TeacherOnlinActivity.class);
        intent.putExtra("id", liveRoomDataDetailBean.id);
        startActivity(intent);
        mPresenter.getLiveCourseDetail(id);//更新课程详情。
    }

    @Override
    public void getDialogInvationBean(DialogInvaBean dialogInvaBean) {
        // Stored only; clicking the invitation image does nothing until this has run with a
        // non-null bean.
        this.dialogInvaBean = dialogInvaBean;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgressbar() {
        showLoadingDialog("");
    }

    @Override
    public void hideProgressbar() {
        hiddenLoadingDialog();
    }

    @Override
    public void updateUserHeadIcon(String headIcon) {

    }

    @Override
    public void getPayPriceData(List<LivePriceBean> livePriceBeanList) {

    }

    @Override
    public void getWeachetPay(WechatPayInfoBean wechatPayInfoBean) {

    }

    @Override
    public void showInvationDialog() {

    }

    @Override
    public void hideInvationDialog() {

    }

    @Override
    public void showPriceDialog() {

    }

    @Override
    public void hidePriceDialog() {

    }

    @Override
    public void showDefault() {
        showToast("上传失败");
    }

    //加入课程；
    @Override
    public void getWeachetBean(WechatPayInfoBean wechatPayInfoBean, int code) {
        // Code 201 sends the same join request used for free courses instead of paying. Any other
        // code starts payment, so wechatPayInfoBean must then be non-null and carry the six fields
        // passed to toWxPay. The activity is the pay listener, so the outcome comes back to
        // onPaySuccess, onPayError or onPayCancel.
        if (code == 201) {
            mPresenter.getIsJoinCourseDetail(id);
        } else {
            // Kept so onPaySuccess can report this order; a second payment started before success
            // overwrites it.
            ordeCode = wechatPayInfoBean.orderCode;
            PayManager.getInstace(this)
                    .toWxPay(
                            wechatPayInfoBean.appid,
                            wechatPayInfoBean.partnerid,
                            wechatPayInfoBean.prepayid,
                            wechatPayInfoBean.noncestr,
                            wechatPayInfoBean.timestamp,
                            wechatPayInfoBean.sign,
                            this);
        }

    }

    @Override
    public void showWeachetProgressBar() {

    }

    @Override
    public void hideWeachetProgressBar() {

    }

    //微信支付成功 ，去加入课程；；
    @Override
    public void getPayStausCode(boolean isTrue) {
        // isTrue is not checked, so any call is handled as success: the same message, live-room
        // launch and detail reload as shouJoinCouse.
        showToast("加入成功");
        bt_join.setText("进入直播间");
        Intent intent = new Intent(this, TeacherOnlinActivity.class);
        intent.putExtra("id", liveRoomDataDetailBean.id);
        startActivity(intent);
        mPresenter.getLiveCourseDetail(id);//更新课程详情。
    }

    //微信支付成功回调
    @Override
    public void onPaySuccess(Map<String, String> rawResult) {
        // Uses the order code saved in getWeachetBean; rawResult is not read.
        mPresenter.getOrderCode(ordeCode);//告诉后台支付成功；
    }

    /**
     * Errors and cancellations leave the screen as it was, with no message and the button label
     * unchanged.
     */
    @Override
    public void onPayError(int error_code, String message) {

    }

    @Override
    public void onPayCancel() {

    }
}
