/*
 * Coupon screen with two tabs that swap fragments inside the fram_id container, plus a back button
 * that finishes the activity. onCreate binds views, runs setupTopBar (which here only performs
 * Dagger injection), creates both fragments and shows the first, then registers click listeners.
 * getComponent builds a fresh component for the hosted fragments. onResume and onPause report page
 * start and end to Baidu Mobile Stats under the same page name.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.daltedor.painting.R;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.view.fragment.MineCouptonNormalFragment;
import com.daltedor.painting.view.fragment.MineCouptonSelectFragment;

public class MyCouponActivity extends BaseActivity implements OnClickListener ,HasComponent<CourseDetailComponent>{
@Bind(R.id.title_rg)
RadioGroup radioGroup;
@Bind(R.id.tv_title)
TextView titleText;
@Bind(R.id.fram_id)
FrameLayout fram_id;

@Bind(R.id.title_rbo_one)
RadioButton title_rbo_one;
@Bind(R.id.title_rbo_two)
RadioButton title_rbo_two;
@Bind(R.id.imageButton_back)
ImageButton imageButton_back;

/**
 * Both tab fragments are created once in initFragment and reused, so switching hides and shows
 * them instead of recreating them.
 */
MineCouptonNormalFragment mineCouptonNormalFragment;
MineCouptonSelectFragment mineCouptonSelectFragment;
/**
 * The fragment currently shown; null until the first switchFragmentContent call.
 */
protected Fragment mFragmentContent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_coupon);
		ButterKnife.bind(this);
		setupTopBar();
		initFragment();
		initData();
		titleText.setText("优惠");
	}


	@Override
	protected void setupTopBar(){
		DaggerCourseDetailComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build().inject(this);
	}

	@Override
	protected void setupViews() {
		
	}


	@Override
	protected void initData() {
		title_rbo_one.setOnClickListener(this);
		title_rbo_two.setOnClickListener(this);
		imageButton_back.setOnClickListener(this);
	}

	@Override
	protected void setListeners() {
	
	}



	private void initFragment() {
		mineCouptonNormalFragment = MineCouptonNormalFragment.newInstance(0);
		mineCouptonSelectFragment = MineCouptonSelectFragment.newInstance(1);
		// The first tab's fragment is the one shown on open.
		switchFragmentContent(R.id.fram_id, mineCouptonNormalFragment);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageButton_back:
			finish();
			break;
		case R.id.title_rbo_one:
			switchFragmentContent(R.id.fram_id, mineCouptonNormalFragment);
			break;
		case R.id.title_rbo_two:
			switchFragmentContent(R.id.fram_id, mineCouptonSelectFragment);
			break;

		default:
			break;
		}
	}
	
	public void switchFragmentContent(int res,Fragment to) {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// The first call only adds. Switching to the shown fragment commits an empty transaction.
		// Otherwise the current fragment is hidden and the target is added once, then shown on
		// later switches. For example, tab two adds the select fragment, and tab one then shows
		// the normal fragment again.
		if (mFragmentContent != null) {
			if (mFragmentContent != to) {
				if (!to.isAdded()) {
					// 隐藏当前的fragment，添加下一个到Activity中
					transaction.hide(mFragmentContent).add(res, to);
				} else {
					// 隐藏当前的fragment，显示下一个
					transaction.hide(mFragmentContent).show(to);
				}
			}
		} else {
			transaction.add(res, to);
		}
		// commitAllowingStateLoss does not throw after the state is saved, but such a change can
		// be lost if the activity is restored.
		transaction.commitAllowingStateLoss();
		// Updated after every commit, including a no-op switch, so it always names the last
		// requested fragment.
		mFragmentContent = to;
	}
	@Override
	public CourseDetailComponent getComponent() {
		// Builds a new component on each call; nothing is cached.
		return DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
	}
	@Override
	public void onResume() {
			super.onResume();
			// Paired with onPageEnd in onPause under the same name so the stats library can time
			// the visit.
			StatService.onPageStart(this, "我的优惠");
	}
	@Override
	public void onPause() { 
			super.onPause();
			StatService.onPageEnd(this, "我的优惠");
	}
}
