/*
 * Shows a course being published, titled and pictured from the first entry of the list passed in
 * the intent, and lets the user share it to WeChat Moments or a WeChat chat. A tap on either share
 * row asks the injected presenter for share data for that course's id and records the choice in
 * type. The presenter answers through getShareData, which picks the share call from type. The
 * settings row closes the screen with result code 211, and the other PublishAddCourseView
 * callbacks do nothing here.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.PreviewBean;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.PublishAddCourseView;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

public class CourseShareActivity extends BaseActivity implements View.OnClickListener, PublishAddCourseView {

    @Bind(R.id.status_view)
    StatusView statusView;
    @Bind(R.id.relv_friend)
    RelativeLayout relv_friend;
    @Bind(R.id.relv_weachet)
    RelativeLayout relv_weachet;
    @Bind(R.id.img_left_tow_icon)
    SimpleDraweeView img_left_tow_icon;
    @Bind(R.id.tv_title_ti)
    TextView tv_title_ti;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;


    private List<PublishCourseBean> publishCourseBeanList;
    private int position;
    private String title;
    private String imagePath;
    private int type;

    @Inject
    UserCenterPresenter mPresenter;

    /**
     * setupViews runs first because it injects mPresenter, which the click listeners set up
     * afterwards will call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_share);
        ButterKnife.bind(this);
        setupViews();
        setupTopBar();
        setListeners();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(statusView, this);
    }

    @Override
    protected void setupViews() {
        DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // Registers this screen with the presenter so it can deliver getShareData.
        mPresenter.setPublishAddCourseView(this);
        position = getIntent().getIntExtra("position", 0);
        // The list must be passed and hold at least one course, because the title, the image and
        // both share actions all read its element 0.
        if (getIntent().getSerializableExtra("publishCourseBeanList") != null) {
            publishCourseBeanList = (List<PublishCourseBean>) getIntent().getSerializableExtra("publishCourseBeanList");
            for (int i = 0; i < publishCourseBeanList.size(); i++) {
                PreviewBean previewBean = new PreviewBean();
                PublishCourseBean publishCourseBean = publishCourseBeanList.get(i);
                previewBean.duration = publishCourseBean.duration;
                previewBean.picture = publishCourseBean.picture;
                previewBean.voice = publishCourseBean.voice;
            }
            title = publishCourseBeanList.get(0).edTextContent;
            imagePath = publishCourseBeanList.get(0).backImagePath;
            // backImagePath is handed to the Fresco view as a URI string.
            img_left_tow_icon.setImageURI(imagePath);
            tv_title_ti.setText(title);

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        relv_friend.setOnClickListener(this);
        relv_weachet.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both share rows send the same request for the first course. Only the stored type
        // differs: 1 for the friend row and 2 for the weachet row.
        switch (v.getId()) {
            case R.id.relv_friend:
                mPresenter.shareCoursePublish(publishCourseBeanList.get(0).id);
                type = 1;
                break;
            case R.id.relv_weachet:
                mPresenter.shareCoursePublish(publishCourseBeanList.get(0).id);
                type = 2;

                break;
            case R.id.ll_setting:
                Intent intent3 = new Intent();
                // Returns result code 211 with an intent carrying no extras, then closes.
                setResult(211, intent3);
                finish();
                break;
        }
    }

    @Override
    public void getPublishAddCourseData(String data) {

    }

    @Override
    public void getPublishVideoCourseData(String data) {

    }

    @Override
    public void getPOublishBackImage(String data) {

    }

    @Override
    public void upCourseSuccess(long partId, String msg, List<TurtorialDataBean> result) {

    }

    @Override
    public void getPublishAddCourseDataAdapter(String data) {

    }

    @Override
    public void getPublishVideoCourseDataAdapter(String data, int postion) {

    }

    @Override
    public void shouPublishProgress() {

    }

    @Override
    public void hidePublishProgress() {

    }


    @Override
    public void getShareData(ShareModel shareModel) {
        // type 1: 朋友圈, 其他: 微信好友
        if (type == 1) {
            ShareThridManager.getInstance().WechatMomentsShare(shareModel);
        } else {
            ShareThridManager.getInstance().wechatShare(shareModel);
        }
    }

    @Override
    public void hideBackImagePath() {

    }


}
