/*
 * Shows the rules of one event, chosen by the "id" long extra: the user's avatar, the event time,
 * a countdown to the end, five rule texts and five fixed card images. onCreate reads the id,
 * injects the presenter and requests the detail, then binds views and sets up the bar and
 * listeners. The detail arrives through getActivityDetailData, which fills the views. The card
 * text opens MyCardActivity and the settings row closes the screen.
 */
package com.daltedor.painting.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.ActivityDetailBean;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.utils.CustomCountDownTimer;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.ActivityDetailView;
import com.yanzhenjie.statusview.StatusUtils;
import com.yanzhenjie.statusview.StatusView;

import javax.inject.Inject;

public class ActiveRuleActivity extends BaseActivity implements ActivityDetailView {

    @Inject
    CourseDetailPresenter courseDetailPresenter;

    @Bind(R.id.countDownTimer)
    CustomCountDownTimer countDownTimer;

    @Bind(R.id.save_head_icon)
    SimpleDraweeView save_head_icon;
    @Bind(R.id.tv_activity_time)
    TextView tv_activity_time;
    @Bind(R.id.tv_01)
    TextView tv_01;
    @Bind(R.id.tv_02)
    TextView tv_02;
    @Bind(R.id.tv_03)
    TextView tv_03;
    @Bind(R.id.tv_04)
    TextView tv_04;
    @Bind(R.id.tv_05)
    TextView tv_05;
    @Bind(R.id.img_bottom_01)
    SimpleDraweeView img_bottom_01;
    @Bind(R.id.tv_go_mycard)
    TextView tv_go_mycard;
    @Bind(R.id.img_bottom_02)
    SimpleDraweeView img_bottom_02;
    @Bind(R.id.img_bottom_03)
    SimpleDraweeView img_bottom_03;
    @Bind(R.id.img_bottom_04)
    SimpleDraweeView img_bottom_04;
    @Bind(R.id.img_bottom_05)
    SimpleDraweeView img_bottom_05;
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;

    /**
     * Event id taken from the intent. It is 0 when the extra is absent and is sent unchanged to
     * the detail request.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_rule);


        // Read before initJurle, because that method passes id straight to the presenter.
        id = getIntent().getLongExtra("id",0);

        //请求数据
        initJurle();

        // getActivityDetailData writes to these bound fields, so it relies on this bind having
        // already run by the time the result arrives.
        ButterKnife.bind(this);
        setupTopBar();
        setupViews();
        setListeners();
    }

    private void initJurle() {
        DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        //请求数据
        courseDetailPresenter.actvityDetail(id);
        courseDetailPresenter.setActivityDetailView(this);
    }

    @Override
    protected void setupTopBar() {

        // setStatusBarDarkFont returns false when dark status-bar icons cannot be applied. In that
        // case the status view is painted black instead.
        if (!StatusUtils.setStatusBarDarkFont(this, true)) {
            mStatusView.setBackgroundColor(Color.BLACK);
        }
        // Lets the layout extend under both the status bar and the navigation bar, with
        // mStatusView filling the status bar area.
        StatusUtils.setFullToStatusBar(this);
        StatusUtils.setFullToNavigationBar(this);
    }

    @Override
    protected void setupViews() {
        // Relies on AppApplication holding a non-null user info, whose avatar string is loaded as
        // the image URI.
        save_head_icon.setImageURI(AppApplication.getInstance().getUserInfo().avatar);

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setListeners() {


        // Opens MyCardActivity through QuickOpenActUtil and leaves this screen on the back stack.
        tv_go_mycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNextLeftToRigthPage(ActiveRuleActivity.this,MyCardActivity.class);
            }
        });

        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void getActivityDetailData(ActivityDetailBean activityDetailBean) {

        // Passes endtime to CustomCountDownTimer.setTime exactly as it was received.
        tv_activity_time.setText(activityDetailBean.activityTime);
        countDownTimer.setTime(activityDetailBean.endtime);

        // Expects at least five inner entries. Entries 0 to 4 go to tv_01 to tv_05 in order, and
        // any later entries are not shown.
        tv_01.setText(activityDetailBean.activityInnerDetailBeen.get(0).text);
        tv_02.setText(activityDetailBean.activityInnerDetailBeen.get(1).text);
        tv_03.setText(activityDetailBean.activityInnerDetailBeen.get(2).text);
        tv_04.setText(activityDetailBean.activityInnerDetailBeen.get(3).text);
        tv_05.setText(activityDetailBean.activityInnerDetailBeen.get(4).text);
        // The card images are local resources, identical for every event. Only the texts and times
        // come from the response.
        img_bottom_01.setImageResource(R.mipmap.card_one);
        img_bottom_02.setImageResource(R.mipmap.card_tow);
        img_bottom_03.setImageResource(R.mipmap.card_three);
        img_bottom_04.setImageResource(R.mipmap.card_four);
        img_bottom_05.setImageResource(R.mipmap.card_five);
    }

    /**
     * Both progress callbacks are empty, so no loading indicator is shown while the detail is
     * requested.
     */
    @Override
    public void showActivityProgress() {

    }

    @Override
    public void hideActivityProgress() {

    }
}
