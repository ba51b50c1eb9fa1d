/*
 * Edits the user's nickname. The field starts with the cached name, the close icon empties it, and
 * the rename button validates the text before asking UserInfoPresenter to save it. onCreate binds
 * views and injects the presenter. It then sets the title, fills the field and registers itself as
 * the presenter's AlterNickNameView. Validation problems appear as toasts and stop the request. A
 * successful save arrives through alterNickSuccess, which refreshes the application's cached user
 * and closes the screen.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.StringUtil;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.AlterNickNameView;

import javax.inject.Inject;

/**
 * Clicks reach onClick through the ButterKnife binder; nothing here calls
 * setOnClickListener(this).
 */
public class AlterNickNameActivity extends BaseActivity implements View.OnClickListener,AlterNickNameView {

    @Bind(R.id.imageButton_back)
    ImageButton backBtn;
    @Bind(R.id.et_nickName)
    EditText editText;
    @Bind(R.id.btn_changeName)
    Button changeName;
    @Bind(R.id.tv_title)
    TextView titleText;

    @Inject
    UserInfoPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alter_nickname_activity);
        ButterKnife.bind(this);
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        initData();
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        // titleText can be used here because ButterKnife.bind ran earlier in onCreate.
        titleText.setText(R.string.nickname);
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {
        YiXiuUser yiXiuUser = AppApplication.getInstance().getUserInfo();
        if(yiXiuUser != null){
            editText.setText(yiXiuUser.nickName);
            // The cursor moves to the end of the name only when there is a name; for an empty or
            // null name setSelection is skipped.
            if(!TextUtils.isEmpty(yiXiuUser.nickName)){
                editText.setSelection(yiXiuUser.nickName.length());
            }
        }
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
        mPresenter.setAlterNickNameView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.imageButton_back,R.id.iv_close_icon,R.id.btn_changeName})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageButton_back:
                finish();
                break;
            case R.id.iv_close_icon:
                //清空输入框
                editText.setText("");
                break;
            case R.id.btn_changeName:
                //修改昵称
                if (validateRegisterChar(editText.getText().toString())){
                    mPresenter.updateUserNickName(editText.getText().toString());
                }
                break;
        }
    }

    /**
     * Returns true only for non-empty text that passes both checks, which run in order: first the
     * length check, then the special-character check. Each failure shows exactly one toast and
     * returns false, so no request is made.
     */
    private boolean validateRegisterChar(String nickName){
        boolean flag = false;
        if (!TextUtils.isEmpty(nickName)){
            int num = StringUtil.getWordCount(nickName);
            // The bounds are inclusive. A StringUtil.getWordCount of 1 or 15 shows the length
            // toast, while 2 or 14 moves on to the special-character check.
            if(num>14||num<2){
                showToast("请输入2-14个字符(1-7个汉字)");
            }else if(StringUtil.isConSpeCharacters(nickName)){
                showToast("请勿输入特殊字符");
            }else{
                flag = true;
            }
        }else{
            showToast("请输入昵称");
        }
        return flag;
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void alterNickSuccess(YiXiuUser yiXiuUser) {
        // The cached user is refreshed before finishing, so the data held by the application
        // carries the new nickname.
        AppApplication.getInstance().refreshUserInfo(yiXiuUser);
        showToast("修改成功");
        finish();
    }

}
