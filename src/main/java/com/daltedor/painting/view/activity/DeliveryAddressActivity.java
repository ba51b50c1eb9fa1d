/*
 * Collects a recipient's name, phone, region and street address and hands them back to the screen
 * that opened it. ButterKnife binds the views in onCreate, and one onClick serves three views: one
 * row closes the screen, one opens a province/city/district picker, and the button validates the
 * input and returns it. The picker callback writes province, city, district and code into fields
 * that the submit branch reads later, so submitting can only succeed after a region has been
 * picked. Valid input is packed into a UserOrderInforBean and returned with result code 1.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.UserOrderInforBean;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.yanzhenjie.statusview.StatusView;

/**
 * 配送地址
 */

public class DeliveryAddressActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.status_view)
    StatusView status_view;
    @Bind(R.id.tv_user_name_succ)
    TextView tv_user_name_succ;
    @Bind(R.id.edit_user_name)
    EditText edit_user_name;
    @Bind(R.id.tv_user_phone_succ)
    TextView tv_user_phone_succ;
    @Bind(R.id.edit_user_phone)
    EditText edit_user_phone;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.tv_user_adress_succ)
    TextView tv_user_adress_succ;
    @Bind(R.id.tv_user_adress_detail_succ)
    TextView tv_user_adress_detail_succ;
    @Bind(R.id.edit_user_adress)
    EditText edit_user_adress;
    @Bind(R.id.tv_user_email_succ)
    TextView tv_user_email_succ;
    @Bind(R.id.edit_user_email)
    EditText edit_user_email;
    @Bind(R.id.settings_logout)
    Button settings_logout;
    @Bind(R.id.relv_adress)
    RelativeLayout relv_adress;

    private String province;
    private String city;
    private String district;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        // Must follow setContentView, since binding looks the ids up in the content view that was
        // just set.
        ButterKnife.bind(this);
        setupTopBar();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(status_view, this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // All three views share this activity as their listener, so onClick tells them apart by
        // view id.
        relv_adress.setOnClickListener(this);
        settings_logout.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setting:
                finish();
                break;
            case R.id.relv_adress:
                clearFocus();
                // The picker opens on the preset province, city and district; only the province
                // wheel wraps around, and seven rows are visible at once.
                CityPicker cityPicker = new CityPicker.Builder(this)
                        .textSize(18)
                        .confirTextColor("#000000")
                        .cancelTextColor("#000000")
                        .province("江苏省")
                        .city("常州市")
                        .district("新北区")
                        .textColor(Color.parseColor("#000000"))
                        .provinceCyclic(true)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .visibleItemsCount(7)
                        .itemPadding(10)
                        .build();
                cityPicker.show();
                //监听方法，获取选择结果
                cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                    @Override
                    public void onSelected(String... citySelected) {
                        //省份
                        province = citySelected[0];
                        //城市
                        city = citySelected[1];
                        //区县
                        district = citySelected[2];
                        //邮编
                        code = citySelected[3];
                        //显示选择结果
                        tv_user_adress_succ.setText(province + " " + city + " " + district);
                        // The fourth value becomes the email row's text and the matching edit
                        // field is hidden, so after a pick that row only displays the value.
                        tv_user_email_succ.setText(code);
                        edit_user_email.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.settings_logout:
                // Rejects the form when name, phone or street address is empty, when the phone is
                // not exactly 11 characters (a 10-digit number fails), or when code is empty.
                // Before any pick, code is still null, so the form cannot pass until a region is
                // chosen.
                if (TextUtils.isEmpty(edit_user_name.getText().toString()) || TextUtils.isEmpty(edit_user_phone.getText().toString()) || edit_user_phone.getText().toString().length() != 11 || TextUtils.isEmpty(province + city + district) || TextUtils.isEmpty(code) || TextUtils.isEmpty(edit_user_adress.getText().toString())) {
                    showToast("请完善信息");
                } else {
                    UserOrderInforBean userOrderInforBean = new UserOrderInforBean();
                    userOrderInforBean.userName = edit_user_name.getText().toString();
                    userOrderInforBean.userPhone = edit_user_phone.getText().toString();
                    // Uses the same space-joined region string shown on screen; province A, city B
                    // and district C become "A B C".
                    userOrderInforBean.userAdress = province + " " + city + " " + district;
                    userOrderInforBean.userEmail = code;
                    userOrderInforBean.userDetailAdress = edit_user_adress.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("userOrderInforBean", userOrderInforBean);
                    // The caller gets result code 1 with the bean under the extra key
                    // userOrderInforBean; closing through ll_setting instead finishes without
                    // setting a result.
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }

    private void clearFocus() {
        edit_user_name.clearFocus();
        edit_user_phone.clearFocus();
        edit_user_adress.clearFocus();
        edit_user_email.clearFocus();
        edit_user_name.clearFocus();
        edit_user_phone.clearFocus();
        edit_user_adress.clearFocus();
        edit_user_email.clearFocus();
    }
}
