/*
 * Shows the user-center header with avatar and login text and opens settings, profile, course and
 * homework screens. Whether the user is logged in is worked out each time from a non-empty token
 * in shared preferences, and the stored user supplies the nickname and avatar. The header is
 * refreshed in onResume and whenever a YiXiuUser event is posted, since the fragment registers
 * with EventBus in onCreate and unregisters in onDestroy. Screens that need an account open
 * RegisterActivity instead when no token is stored.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.activity.MyCourseActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.RegisterActivity;
import com.daltedor.painting.view.activity.SettingActivity;
import com.daltedor.painting.view.activity.UserInfoActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserCenterFragmentsave extends BaseFragment {
    @Bind(R.id.rl_head_container)
    RelativeLayout head_container;
    @Bind(R.id.title_layout)
    RelativeLayout title_layout;
    @Bind(R.id.rl_back)
    RelativeLayout rl_back;
    @Bind(R.id.imageButton_back)
    ImageButton setImage;

    @Bind(R.id.imgView_user_icon)
    SimpleDraweeView headIcon;
    @Bind(R.id.tv_click_login)
    TextView clickLogin;
    private Context mContext;

    @Inject
    UserCenterPresenter userCenterPresenter;

    public static UserCenterFragmentsave newInstance(Bundle args) {
        UserCenterFragmentsave theFragment = new UserCenterFragmentsave();
        theFragment.setArguments(args);
        return theFragment;
    }

    /**
     * Set to true in onCreate.
     */
    private boolean fromCreate = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; greenrobot EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this);
        mContext = getActivity();
        fromCreate = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_user_center_frag, null);
        // Binding must precede initFragView, which reads the bound views.
        ButterKnife.bind(this, view);
        initFragView(view);
        return view;
    }

    private void initFragView(View view) {
        setImage.setImageResource(R.mipmap.setting_icon);

        //设置沉浸式
        int status = marginTopValue();
        // The header is padded down by marginTopValue and grown by the same amount so its content
        // keeps its height; for example, a value of 60 on a 200-pixel header gives padding 60 and
        // height 260.
        head_container.setPadding(0, status, 0, 0);

        ViewGroup.LayoutParams layoutParams = head_container.getLayoutParams();
        layoutParams.height += status;
        head_container.setLayoutParams(layoutParams);

        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        // The avatar shown here is replaced in onResume by setUserFragViewByData.
        headIcon.setImageURI(YIXIUImageUtil.getLoadImgUrl(user.avatar));

    }


    @OnClick({R.id.rl_back,R.id.rl_my_course,R.id.rl_my_homework,R.id.tv_click_login,R.id.imgView_user_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://设置
                Intent intent = new Intent(mContext, SettingActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.imgView_user_icon://个人信息
                // Without a token a tap on the avatar does nothing.
                if (isUserLogin()) {
                    Intent setNameSaxIntent = new Intent(mContext, UserInfoActivity.class);
                    mContext.startActivity(setNameSaxIntent);
                }

                break;
            case R.id.tv_click_login://点击登录
                // Once logged in a tap on the login text does nothing, since it then shows the
                // nickname.
                if (!isUserLogin()) {//否则跳转登陆界面
                    Intent loginIntent = new Intent(mContext, RegisterActivity.class);
                    mContext.startActivity(loginIntent);
                }
                break;

            case R.id.rl_my_course://我的课程
                // Course and homework rows open their screen when logged in, otherwise
                // RegisterActivity.
                if (isUserLogin()) {
                    Intent myCourseIntent = new Intent(mContext, MyCourseActivity.class);
                    mContext.startActivity(myCourseIntent);
                }else {
                    Intent loginIntent = new Intent(mContext, RegisterActivity.class);
                    mContext.startActivity(loginIntent);
                }

                break;
            case R.id.rl_my_homework://我的作业
                if (isUserLogin()) {
                    Intent homeworkPage = new Intent(mContext, PersonalHomePageActivity.class);
                    mContext.startActivity(homeworkPage);
                }else {
                    Intent loginIntent = new Intent(mContext, RegisterActivity.class);
                    mContext.startActivity(loginIntent);
                }

                break;
        }
    }


    @Override
    public void showToast(String msg) {
        CustomToast.showToast(mContext, msg, Toast.LENGTH_SHORT);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so a login or logout done in another screen is
        // reflected here.
        setUserFragViewByData();

    }

    private void setUserFragViewByData() {
        // Logged in shows the stored nickname and avatar; otherwise the default login text and
        // head icon.
        if (isUserLogin()) {
            YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
            clickLogin.setText(user.nickName);
            headIcon.setImageURI(YIXIUImageUtil.getLoadImgUrl(user.avatar));
        } else {
            clickLogin.setText(R.string.click_login);
            headIcon.setImageResource(R.mipmap.user_center_default_head_icon);
        }
    }

    private boolean isUserLogin() {
        // A null or empty token both count as logged out, since TextUtils.isEmpty is true for
        // either.
        return !TextUtils.isEmpty(SharePreferenceManager.getUserToken(AppApplication.getInstance()));
    }


    @Subscribe
    public void onEventMainThread(YiXiuUser userLoginMsg) {
        setUserFragViewByData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

}
