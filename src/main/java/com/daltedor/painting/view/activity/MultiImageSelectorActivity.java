/*
 * Activity shell whose onCreate only calls the superclass, setting no layout, and whose
 * BaseActivity setup hooks have empty bodies.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;

public class MultiImageSelectorActivity extends BaseActivity {

    private static final int mDefaultCount = 6;
    private static final boolean isShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
