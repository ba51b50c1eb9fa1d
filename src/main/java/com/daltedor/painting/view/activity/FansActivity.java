/*
 * Lists users for one account: the users it follows (type 1) or its fans (type 2). An injected
 * FansPresenter loads the list and calls back into renderPageByData and doFollowFrindSuccess. A
 * keyboard search reruns the same list call with the typed text. A follow tap from the adapter
 * goes straight to the presenter, while an unfollow first asks for confirmation in a bottom popup.
 * Each result either updates a row in place or removes it.
 */
package com.daltedor.painting.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.FansBean;
import com.daltedor.painting.internal.components.DaggerFansComponent;
import com.daltedor.painting.presenter.FansPresenter;
import com.daltedor.painting.view.FansView;
import com.daltedor.painting.view.adapter.FansAdapter;
import com.daltedor.painting.view.component.BottomPopWindow;

import java.util.List;

import javax.inject.Inject;

public class FansActivity extends BaseActivity implements FansView, FansAdapter.IDoFollowListener{
	/**
	 * The rest of the class compares type with the literals 1 and 2. Only doFollowFrindSuccess
	 * uses TYPE_FANS.
	 */
	public static int TYPE_FOLLOW = 1;
	public static int TYPE_FANS = 2;
    @Inject
    FansPresenter mPresenter;
    @Bind(R.id.fansListView)
    ListView mAutoLoadListView;
    FansAdapter mAdapter = null;
    @Bind(R.id.et_fans_search)
    EditText et_fans_search;
    @Bind(R.id.root)
    View layout;
    int mPageNum = 1;
	String showName;
	String titleStr;
	long userId;
	@Bind(R.id.tv_title)
	TextView tv_title;
	/**
	 * Defaults to 1, and onCreate overwrites it from the intent extra "type", also defaulting to
	 * 1. Any value other than 2 is treated as the follow list.
	 */
	int type = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fans_activity);
		// getExtras is dereferenced directly, so the launching intent must carry an extras bundle
		// with showName and userId.
		showName = getIntent().getExtras().getString("showName");
		userId = getIntent().getExtras().getLong("userId");
		 type = getIntent().getIntExtra("type",1);
        // The order matters. Views must be bound and the presenter injected before setupTopBar and
        // setupViews use them. The extras must be read before setupViews, which branches on type
        // and userId.
        ButterKnife.bind(this);
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        initData();
        setListeners();
    }

    private void initializeInjector() {
        DaggerFansComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        // Registers this activity as the presenter's view. It must run after initializeInjector
        // has filled mPresenter.
        mPresenter.setFansView(this);
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void setupViews() {
		 // The activity is passed both as context and as the adapter's follow listener, so row
		 // taps come back through doFollowFrindSuccess.
		 mAdapter = new FansAdapter(this,type,this);
		if(type == 1){
			titleStr = "关注";
		}else{
			titleStr = "粉丝";
		}
        mAutoLoadListView.setAdapter(mAdapter);
		// Compares with the logged-in user's id. The own list gets the "我的" prefix; any other
		// user's list is titled showName + "的" + titleStr.
		if(userId == AppApplication.getInstance().getUserInfo().userId){
			tv_title.setText("我的"+titleStr);
		}else{
			tv_title.setText(showName+"的"+titleStr);

		}
    }

    @Override
    protected void initData() {
		// Initial load with an empty search string. Type 2 goes to getFansList, and every other
		// type goes to getCondList.
		if(type == 2){
			mPresenter.getFansList(false, type, "", userId);
		}else{
			mPresenter.getCondList(false,type, "", userId);
		}
    }

    @Override
    protected void setListeners() {
        et_fans_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true. Other editor actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_fans_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard from the focused window before the new list is
                    // requested.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    onSearchAction();
                    return true;
                }
                return false;
            }
        });
    }

    private void onSearchAction() {
        // Search uses the same list call as initData for the type the screen was opened with.
        if(type == 2){
            // The raw field text is passed with no trimming. An empty field sends "", the same
            // call initData makes.
            mPresenter.getFansList(false, type, et_fans_search.getText().toString(),userId);
        }else{
            mPresenter.getCondList(false, type, et_fans_search.getText().toString(),userId);
        }
    }

    /**
     * Disk caching and refresh-bar callbacks do nothing here, and getDiskCacheData always returns
     * null.
     */
    @Override
    public void saveNetFrindsDataForCache(String json) {

    }

    @Override
    public String getDiskCacheData() {
        return null;
    }

    @Override
    public void showRefreshBar() {

    }

    @Override
    public void stopRefreshBar() {

    }

    @Override
    public void renderPageByData(boolean isLoadMore, List<FansBean> listData) {
        // The isLoadMore flag is passed through unchanged, so the adapter decides whether to
        // append or replace.
        mAdapter.setData(isLoadMore, listData);
    }

    @Override
    public void doFollowFrindSuccess(boolean isFollow, int position) {
		// A follow, or an unfollow on the fans list, flips hasConcerned in place and redraws that row;
		// an unfollow on the follow list removes the row.
		if(isFollow || type == TYPE_FANS){//关注，或在粉丝列表取消关注
			// Assumes position is still a valid adapter index when the presenter's result arrives.
			mAdapter.getItem(position).hasConcerned = isFollow;
			updateView(position);
			showToast(isFollow ? "关注成功" : "取消成功");
		}else{//取消关注
			mAdapter.deleteItem(position);
			showToast("取消成功");

		}
    }

    @Override
    public void doFollowClick(int pos, boolean isFollow, long userId) {
        // Follow requests go to the presenter at once. Unfollow only opens the confirmation popup,
        // and the request is sent from its confirm button.
        if (isFollow) {
            mPresenter.doFollowFrinds(pos, isFollow, userId);
        } else {
            //弹出弹框
            showPopFormBottom(userId,pos);
        }
    }
    /**
     * Builds a popup anchored on the root layout from popwindow_bottom_layout. Cancel only
     * dismisses it. Confirm sends the unfollow for target_userId and position and then dismisses.
     */
    public void showPopFormBottom(final long target_userId ,final int position) {
        View contentView = LayoutInflater.from(FansActivity.this).inflate(R.layout.popwindow_bottom_layout, null);
        final BottomPopWindow popWindow = new BottomPopWindow(this, layout, contentView);
        TextView tv_pop_tips = (TextView) contentView.findViewById(R.id.tv_pop_tips);
        TextView tv_pop_delete = (TextView) contentView.findViewById(R.id.tv_pop_delete);
        TextView tv_pop_cancel = (TextView) contentView.findViewById(R.id.tv_pop_cancel);
        tv_pop_tips.setText("确定要取消关注吗？");
        tv_pop_delete.setText("确定");
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

            }
        });
        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome comes back through doFollowFrindSuccess with isFollow false.
                mPresenter.cancelFollowFrinds(position, false, target_userId);
                popWindow.dismiss();
            }
        });
    }

    private void updateView(int itemIndex) {
        // Maps an adapter index to a child of the ListView. For example, item 7 with first visible
        // 4 gives child 3. Items above the visible range are skipped.
        int visiblePosition = mAutoLoadListView.getFirstVisiblePosition();
        if (itemIndex - visiblePosition >= 0) {
            View view = mAutoLoadListView.getChildAt(itemIndex - visiblePosition);
            mAdapter.updateView(view, itemIndex);
        }
    }

	@Override
	public void onResume() {
		super.onResume();

		// titleStr is set in setupViews, so the page start and end are reported under the same
		// name.
		StatService.onPageStart(this,titleStr);

	}

	@Override
	public void onPause() {
		super.onPause();

		StatService.onPageEnd(this,titleStr);

	}
}
