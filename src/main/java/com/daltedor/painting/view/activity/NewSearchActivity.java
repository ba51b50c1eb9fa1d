/*
 * Search screen that shows results in a two-column grid. initData injects the presenter and
 * registers this activity as its NewHomeDataView. Pressing the keyboard's search action hides the
 * keyboard and sends the typed text to the presenter. The presenter's callbacks drive the loading
 * dialog and deliver the list, which getHomeDataView wraps in a fresh adapter. The cancel text
 * closes the screen.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageTypeBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.view.NewHomeDataView;
import com.daltedor.painting.view.adapter.NewSearchAdapter;

import java.util.List;

import javax.inject.Inject;

public class NewSearchActivity extends BaseActivity implements View.OnClickListener, NewHomeDataView {
    @Bind(R.id.search_input)
    EditText search_input;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.id_recyclerview)
    RecyclerView id_recyclerview;
    @Inject
    UserInfoPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTopBar();
        setContentView(R.layout.activity_new_search);
        ButterKnife.bind(this);
        // initData runs before setListeners, so mPresenter is injected by the time the search
        // listener can call it.
        initData();
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.w29);
    }

    @Override
    protected void setupViews() {
        // Span count 2 with vertical orientation lays results out two per row, scrolling downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        id_recyclerview.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void initData() {
        DaggerUserInfoComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPresenter.setNewHomeDataView(this);



    }

    @Override
    protected void setListeners() {
        // Cancel is handled by its own listener rather than by the activity's onClick.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        search_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action consumes it; other actions return
                // false, so the text view's default handling still runs.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = true;
                    InputMethodManager mInputMethodManager = (InputMethodManager) search_input.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(NewSearchActivity.this
                            .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The query is sent exactly as typed; an empty box still sends an empty
                    // string.
                    mPresenter.getNewMoreListDetail(search_input.getText().toString());
                }
                return flag;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    @Override
    public void getHomeDataView(List<MessageTypeBean> data) {
        // A new adapter is built for each result, so every search replaces the previous grid
        // contents instead of appending to them.
        NewSearchAdapter newSearchAdapter = new NewSearchAdapter(this,data);
        id_recyclerview.setAdapter(newSearchAdapter);
    }

    @Override
    public void showProgressBar() {
        // The presenter's progress callbacks map onto the base activity's loading dialog, shown
        // with no message.
        showLoadingDialog("");
    }

    @Override
    public void hideProgressBar() {
        hiddenLoadingDialog();
    }
}
