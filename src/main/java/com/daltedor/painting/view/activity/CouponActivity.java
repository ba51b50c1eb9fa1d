/*
 * Shows a coupon screen with two fragments sharing one frame, switched by two radio buttons, and
 * hands a chosen coupon back to the screen that opened it. onCreate binds the views and sets the
 * title and status bar. initializeInjector then reads the incoming bean, picking the extra's type
 * by which of three stored pay-result flags matches. initFragment builds both fragments from that
 * bean and shows the normal one. The normal fragment reports a chosen coupon through finishPay,
 * and both the back button and system back finish with result 100 plus that coupon, or 101 plus an
 * empty string. initializeInjector has to run before initFragment, because the fragments are built
 * from the fields it fills.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.ConpouCanUseBean;
import com.daltedor.painting.bean.CourseGetDetailBean;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.view.fragment.CouptonNormalFragment;
import com.daltedor.painting.view.fragment.CouptonSelectFragment;
import com.yanzhenjie.statusview.StatusView;

/**
 * 优惠卷
 */
public class CouponActivity extends BaseActivity implements View.OnClickListener, HasComponent<CourseDetailComponent>, CouptonNormalFragment.FinishCouponActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @Bind(R.id.title_rg)
    RadioGroup radioGroup;
    @Bind(R.id.fram_id)
    FrameLayout fram_id;
    @Bind(R.id.title_rbo_one)
    RadioButton title_rbo_one;
    @Bind(R.id.title_rbo_two)
    RadioButton title_rbo_two;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;
    @Bind(R.id.status_view)
    StatusView mStatusView;

    private CouptonSelectFragment couptonSelectFragment;
    private CouptonNormalFragment couptonNormalFragment;
    /**
     * Holds the fragment currently shown in fram_id. switchFragmentContent compares against it to
     * decide between add, show or nothing.
     */
    protected Fragment mFragmentContent;
    private CourseGetDetailBean courseGetDetailBean;//传递给界面参数
    private int courseDegree;//当次优惠进行对比的数据
    /**
     * Set only by finishPay. Whether it is null decides which result code is returned when the
     * screen closes.
     */
    private ConpouCanUseBean conpouCanUseBean;
    /**
     * Filled only on the "second" path. When non-null, initFragment builds a fresh
     * CourseGetDetailBean from it instead of using the one from the intent.
     */
    private ConpouCanUseBean mconpouCanUseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Binding must come before setupTopBar, because titleText and mStatusView are used there.
        ButterKnife.bind(this);
        setupTopBar();
        initializeInjector();

        initFragment();

        initData();
    }

    @Override
    protected void setupTopBar() {
        titleText.setText("优惠");

        setCommStatus(mStatusView,this);

    }

    private void initializeInjector() {
        DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        Intent intent = getIntent();
        String payResult = SharePreferenceManager.getPayResult(this);
        String payResultSecond = SharePreferenceManager.getPayResultSecond(this);
        String payResultThird = SharePreferenceManager.getPayResultThird(this);

        //先点开优惠卷，后面跟着是否传递过来优惠券的跳转，先区分是点开优惠券，第一进入部分，第二取出优惠券，第三点击再进入优惠券
        if (payResult.equals("first")) {
            if (intent != null) {
                courseGetDetailBean = (CourseGetDetailBean) intent.getSerializableExtra("courseGetDetailBean");
                // The "courseGetDetailBean" extra must be present here, since its courseDegree is
                // read straight away.
                courseDegree = courseGetDetailBean.courseDegree;
            }
        } else if (payResultSecond.equals("second")) {
            if (intent != null) {
                // The same extra key is read here, but it is cast to ConpouCanUseBean, so on this
                // path the caller must put that type under the key.
                mconpouCanUseBean = (ConpouCanUseBean) intent.getSerializableExtra("courseGetDetailBean");
                courseDegree = mconpouCanUseBean.courseDegree;
            }
        } else if (payResultThird.equals("third")) {
            if (intent != null) {
                courseGetDetailBean = (CourseGetDetailBean) intent.getSerializableExtra("courseGetDetailBean");
                courseDegree = courseGetDetailBean.courseDegree;
                // This path alone marks the bean with notuseCouponCome before it is handed to the
                // fragments.
                courseGetDetailBean.notuseCouponCome = true;
            }
        }

    }

    @Override
    protected void setupViews() {

    }

    private void initFragment() {
        // Fragments restored by the fragment manager are dropped, since new instances are added below.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getFragments() != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets the removal go ahead even if the activity state has
            // already been saved.
            transaction.commitAllowingStateLoss();
        }
        if (mconpouCanUseBean != null) {
            //如果用到优惠卷
            long id = mconpouCanUseBean.id;
            int dregee = mconpouCanUseBean.courseDegree;
            // The new bean carries only the coupon id and degree; for example id 42 and degree 3
            // give userCouponId 42 and courseDegree 3, with every other field left at its default.
            courseGetDetailBean = new CourseGetDetailBean();
            courseGetDetailBean.userCouponId = id;
            courseGetDetailBean.courseDegree = dregee;

            couptonNormalFragment = CouptonNormalFragment.newInstance(courseGetDetailBean);
            couptonSelectFragment = CouptonSelectFragment.newInstance(courseGetDetailBean);

        } else {
            //没用没用过
            couptonNormalFragment = CouptonNormalFragment.newInstance(courseGetDetailBean);
            couptonSelectFragment = CouptonSelectFragment.newInstance(courseGetDetailBean);
        }

        // Only the normal fragment gets this callback, so finishPay can be reached only through
        // it.
        couptonNormalFragment.setFinishCouponActivity(this);

        // On this first call mFragmentContent is null, so switchFragmentContent takes the plain
        // add branch.
        switchFragmentContent(R.id.fram_id, couptonNormalFragment);//初始化索引载入的额fragment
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


    @Override
    public void onClick(View v) {
        // Both tabs reuse the two fragment instances built in initFragment, so switching keeps
        // each fragment's state.
        switch (v.getId()) {
            case R.id.title_rbo_one:
                switchFragmentContent(R.id.fram_id, couptonNormalFragment);//索引将载入的fragment
                break;
            case R.id.title_rbo_two:
                switchFragmentContent(R.id.fram_id, couptonSelectFragment);//索引将载入的fragment
                break;
            case R.id.imageButton_back://返回
                // This mirrors onBackPressed: 100 carries the chosen coupon under "thefinishBean",
                // and 101 carries an empty "thefinishBeanString".
                if (conpouCanUseBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("thefinishBean", conpouCanUseBean);
                    setResult(100, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("thefinishBeanString", "");
                    setResult(101, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fragments are hidden, not removed. With normal shown, tapping tab two hides normal and adds
     * select; tapping tab one then hides select and shows normal again. Passing the fragment
     * already shown commits an empty transaction.
     */
    public void switchFragmentContent(int resid, Fragment to) {

        FragmentManager fm = getSupportFragmentManager();
        //开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();

        if (mFragmentContent != null) {
            if (mFragmentContent != to) {
                if (!to.isAdded()) {    // 先判断是否被add过
                    transaction.hide(mFragmentContent).add(resid, to); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    transaction.hide(mFragmentContent).show(to); // 隐藏当前的fragment，显示下一个
                }
            }
        } else {
            transaction.add(resid, to);
        }
        //事务提交
        transaction.commitAllowingStateLoss();

        // The field is updated even when nothing changed, so it always names the last requested
        // fragment.
        mFragmentContent = to; // 把当前显示的fragment记录下来
    }

    @Override
    public CourseDetailComponent getComponent() {
        // Each call builds a new component rather than reusing the one that injected this
        // activity.
        return DaggerCourseDetailComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
    }

    @Override
    public void finishPay(ConpouCanUseBean conpouCanUseBean) {
        // Only stores the coupon; the activity stays open until the user goes back.
        this.conpouCanUseBean = conpouCanUseBean;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so finish here is the only way this screen closes on
        // back.
        if (conpouCanUseBean != null) {
            Intent intent = new Intent();
            intent.putExtra("thefinishBean", conpouCanUseBean);
            setResult(100, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("thefinishBeanString", "");
            setResult(101, intent);
            finish();
        }
    }
}
