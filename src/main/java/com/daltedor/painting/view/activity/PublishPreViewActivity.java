/*
 * Builds a Dagger component to inject a UserCenterPresenter, then registers this activity with it
 * as the PublishAddCourseView. Every callback of that view interface has an empty body here.
 * Results the presenter delivers therefore leave the activity_publish_pre_view layout unchanged.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.PublishAddCourseView;

import java.util.List;

import javax.inject.Inject;

public class PublishPreViewActivity extends BaseActivity implements PublishAddCourseView{
    @Inject
    UserCenterPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_pre_view);
        // Injection happens in setupViews, so mPresenter is null until this call returns.
        setupViews();
    }

    @Override
    protected void setupTopBar() {

    }

    @Override
    protected void setupViews() {
        // The HomeFragComponent is built from the application component and this activity's
        // module, and inject fills the @Inject fields of this class.
        DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        // Registering with the presenter is what routes its upload and progress callbacks to the
        // methods below.
        mPresenter.setPublishAddCourseView(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void getPublishAddCourseData(String adddata) {

    }

    @Override
    public void getPublishVideoCourseData(String videoData) {

    }

    @Override
    public void getPOublishBackImage(String imageBackPath) {

    }

    @Override
    public void upCourseSuccess(long id, String message, List<TurtorialDataBean>list) {

    }

    @Override
    public void getPublishAddCourseDataAdapter(String adddata) {

    }

    @Override
    public void getPublishVideoCourseDataAdapter(String videoData, int position) {

    }

    @Override
    public void shouPublishProgress() {

    }

    @Override
    public void hidePublishProgress() {

    }

    @Override
    public void getShareData(ShareModel shareModel) {

    }

    @Override
    public void hideBackImagePath() {

    }
}
