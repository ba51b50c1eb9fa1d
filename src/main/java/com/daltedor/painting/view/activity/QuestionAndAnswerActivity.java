/*
 * Shows the activity_question_and_answer layout and nothing else. Its four BaseActivity hooks are
 * empty, and onCreate does not call them.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;

import com.daltedor.painting.R;

public class QuestionAndAnswerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_and_answer);
    }

    @Override
    protected void setupTopBar() {

    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }
}
