/*
 * Shows a feedback form. A text watcher keeps a character counter in the form "n/500" in step with
 * the input. Submit only shows an acknowledgement toast, and the typed text is not read on submit.
 * Clicks are filtered through ClickUtil before they are handled.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.utils.ClickUtil;

public class FeedBackActivity extends BaseActivity {
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.et_feedback)
    EditText editText;
    @Bind(R.id.tv_title)
    TextView titleText;
    /**
     * afterTextChanged reads the field itself rather than s. For example, "hello" gives "5/500"
     * and an empty field gives "0/500". The 500 is only displayed, and nothing here limits the
     * input.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = editText.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                tvNum.setText(text.length() + "/" + 500);
            } else {
                tvNum.setText("0" + "/" + 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        ButterKnife.bind(this);
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();
    }

    /**
     * Empty, so nothing is injected into this activity.
     */
    private void initializeInjector() {

    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {
        titleText.setText("意见反馈");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        editText.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.rl_back, R.id.btn_submit})
    public void onClick(View view) {
        // Clicks for which ClickUtil.isFastDoubleClick returns true are ignored. This adds to the
        // binder's own debouncing.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.btn_submit:
                    showToast("已成功受理");
                    break;
            }
        }
    }
}
