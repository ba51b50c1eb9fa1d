/*
 * Lets the user pick a birthday on a DatePicker, mirrors the choice as text in tv_date, and on
 * complete sends that text to UserInfoPresenter. The presenter reports back through the
 * BirthDayView methods: setBirthDayTime updates the text, and alterBirthSuccess stores the
 * returned user and closes the screen. onCreate fixes the order: bind the views, inject, then the
 * top bar, data, views and listeners. setupViews needs the bound views, and setListeners needs
 * mPresenter.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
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
import com.daltedor.painting.view.BirthDayView;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 修改生日: picks a date and saves it through the presenter as yyyy-MM-dd.
 */
public class BirthDayActivity extends BaseActivity implements BirthDayView {

    /**
     * Filled by the ViewBinder during ButterKnife.bind. These fields are null before that.
     */
    @Bind(R.id.imageButton_back)
    ImageButton backBtn;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.date_picker)
    DatePicker datePicker;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.btn_complete)
    Button btn_complete;

    /**
     * Set by initializeInjector. It is null until then.
     */
    @Inject
    UserInfoPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Injection precedes setListeners, which uses mPresenter.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        initData();
        setupViews();
        setListeners();
    }

    /**
     * Builds the component from the base activity's application component and activity module,
     * then injects this activity, which sets mPresenter.
     */
    private void initializeInjector() {
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void setupTopBar() {
        titleText.setText("生日");
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void initData() {

    }

    /**
     * Starts from the stored birthday, or today when none is set; dates after today cannot be
     * picked.
     */
    @Override
    protected void setupViews() {
        Calendar calendar = Calendar.getInstance();
        YiXiuUser yiXiuUser = AppApplication.getInstance().getUserInfo();
        // birthday is used as epoch milliseconds. Zero or a negative value counts as unset and
        // leaves the calendar at now.
        if (yiXiuUser != null && yiXiuUser.birthday > 0) {
            calendar.setTimeInMillis(yiXiuUser.birthday);
        }
        // Caps the picker at the current moment, so no date after today can be chosen.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        setBirthDayTime(formatDate(year, monthOfYear, dayOfMonth));
                    }
                });
        // init does not fire the listener for its starting date, so the text is set once here to
        // match.
        setBirthDayTime(formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void setListeners() {
        // Registers this activity as the presenter's view, so its BirthDayView callbacks reach
        // this screen.
        mPresenter.setBirthDayView(this);
    }

    @OnClick({R.id.imageButton_back, R.id.btn_complete})
    public void onClick(View view) {
        // A quick double tap on complete sends one update, not two.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.imageButton_back:
                    finish();
                    break;
                case R.id.btn_complete:
                    // Sends the text shown, which always mirrors the picker, for example
                    // 1990-03-07.
                    mPresenter.updateUserBirthDay(tv_date.getText().toString());
                    break;
            }
        }
    }

    /**
     * monthOfYear is 0-based as in DatePicker.
     */
    private String formatDate(int year, int monthOfYear, int dayOfMonth) {
        // Example: 1990, 2, 7 becomes 1990-03-07. Locale.CHINA keeps ASCII digits whatever the
        // device locale is.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
    }

    @Override
    public void setBirthDayTime(String time) {
        tv_date.setText(time);
    }

    @Override
    public void alterBirthSuccess(YiXiuUser yiXiuUser) {
        // The app-wide user is replaced before finishing, so screens opened later see the new
        // birthday.
        AppApplication.getInstance().refreshUserInfo(yiXiuUser);
        CustomToast.showToast(this, "修改成功", Toast.LENGTH_SHORT);
        finish();
    }
}
