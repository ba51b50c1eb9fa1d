/*
 * Lets the user pick male or female and sends the choice to UserInfoPresenter. onCreate binds
 * views, injects the presenter and styles the status bar. It then shows the gender of the
 * application's cached user and registers itself as the presenter's AlterGenderView. A row tap
 * updates the highlight at once and asks the presenter to save 1 for boy or 2 for girl. On success
 * the presenter calls alterGenderSuccess, which refreshes the cached user, shows a toast and
 * closes the screen.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.AlterGenderView;

import javax.inject.Inject;

public class AlterGenderActivity extends BaseActivity implements AlterGenderView {

    @Bind(R.id.imageButton_back)
    ImageButton setImage;

    @Bind(R.id.tv_title)
    TextView titleText;

    @Bind(R.id.tv_gender_boy)
    TextView boyText;
    @Bind(R.id.tv_gender_girl)
    TextView girlText;

    @Bind(R.id.iv_gender_boy)
    ImageView selectBoyIcon;

    @Bind(R.id.iv_gender_girl)
    ImageView selectGirlIcon;


    @Inject
    UserInfoPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alter_gender_activity);
        ButterKnife.bind(this);
        // Injection must come before setListeners, which hands this view to mPresenter.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();

    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {
        YiXiuUser yiXiuUser = AppApplication.getInstance().getUserInfo();
        // With no cached user neither option is highlighted, so both icons keep their layout
        // state.
        if (yiXiuUser != null) {
            // Only sex 1 selects boy; 2, 0 or any other value shows girl as selected.
            setGenderBoy(yiXiuUser.sex == 1 ? true : false);
        }
        titleText.setText(R.string.gender);
    }

    @Override
    protected void initData() {

    }

    private void initializeInjector() {
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void setListeners() {
        mPresenter.setAlterGenderView(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_boy, R.id.rl_girl})
    public void onClick(View view) {
        // A tap that ClickUtil.isFastDoubleClick flags is ignored entirely, including the back
        // row.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_boy:
                    //选择男
                    mPresenter.updateUserGender(1);
                    setGenderBoy(true);
                    break;
                case R.id.rl_girl:
                    //选择女
                    mPresenter.updateUserGender(2);
                    setGenderBoy(false);
                    break;
            }
        }
    }


    /**
     * true marks boy: the boy icon is shown and gets the first colour, while the girl icon goes
     * INVISIBLE (keeping its space) and gets the second. false swaps both pairs.
     */
    private void setGenderBoy(boolean flag) {
        selectBoyIcon.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        selectGirlIcon.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        boyText.setTextColor(flag ? 0xff333333 : 0xff999999);
        girlText.setTextColor(flag ? 0xff999999 : 0xff333333);
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(this, msg, Toast.LENGTH_SHORT);
    }


    @Override
    public void alterGenderSuccess(YiXiuUser yiXiuUser) {
        // Refreshing the application's cached user lets setupViews on a later visit, and other
        // readers of getUserInfo, see the new gender.
        AppApplication.getInstance().refreshUserInfo(yiXiuUser);
        showToast("修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
