/*
 * Shows a tutorial list with pull-to-refresh and a pulsing publish button. onCreate injects the
 * presenter, calls coursePerDay and registers this fragment as the presenter's view; onCreateView
 * binds the layout and sets up the title, button and list; data then comes back through
 * getTurtorialDataBean, which stores the list and attaches the adapter. The stored list is shared
 * by the publish button and item clicks, which both pass it on to the next screen.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.TurtorialPresenter;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.DialogFragment.CardTipReciveDiamondDlg;
import com.daltedor.painting.view.TurtorialVew;
import com.daltedor.painting.view.activity.LoginActivity;
import com.daltedor.painting.view.activity.PerPaintActivity;
import com.daltedor.painting.view.activity.PublishCourseSelectActivity;
import com.daltedor.painting.view.adapter.TurtorialFragAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class TutorialFragment extends BaseFragment implements TurtorialVew, TurtorialFragAdapter.OnItemLongClickListener {
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.classify_detail_swipe)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.recyclerview_product_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.img_publish)
    ImageView img_publish;
    /**
     * Taken from getActivity in onCreate and used as the context for intents, the layout manager,
     * the adapter and the dialog.
     */
    private Context mContext;
    @Inject
    TurtorialPresenter turtorialPresenter;
    private TurtorialFragAdapter turtorialFragAdapter;
    private View view;
    /**
     * Read once in initTolbar; the publish click handler compares it with 1 to choose between
     * opening the course publisher and showing the notice dialog.
     */
    private int type;
    /**
     * Latest data from the presenter, null until getTurtorialDataBean first runs; it is put into
     * intents through a Serializable cast, so the list object handed in must implement
     * Serializable.
     */
    private List<TurtorialDataBean> list;

    /**
     * Held in a field so onAnimationEnd can restart the same instance and onDestroy can cancel it.
     */
    private ScaleAnimation scaleAnimation;

    public static TutorialFragment newInstance(Bundle args) {
        TutorialFragment theFragment = new TutorialFragment();
        theFragment.setArguments(args);
        return theFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Injection must come before the presenter calls below, because turtorialPresenter stays
        // null until the component fills it.
        getComponent(HomeFragComponent.class).inject(this);
        // The result arrives in getTurtorialDataBean, which uses the adapter built in
        // onCreateView.
        turtorialPresenter.coursePerDay();
        turtorialPresenter.setMomentListView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.user_center_product_list_fragment, null);
        // Binding has to happen before initTolbar and initData, since both read the bound views.
        ButterKnife.bind(this, view);
        initTolbar();
        initData();
        return view;
    }


    private void initTolbar() {
        // The title bar is padded down by whatever marginTopValue returns, keeping its content
        // below the area above it.
        int status = marginTopValue();
        titleLayout.setPadding(0, status, 0, 0);
        titleText.setText("教程");
        type = AppApplication.getInstance().getUserInfo().type;
        Log.e("type", "" + type);
        if (type == 1) {
            img_publish.setVisibility(View.VISIBLE);
        } else {
            img_publish.setVisibility(View.VISIBLE);
        }
        // Starts the publish button's endless pulse; the button must already be bound.
        showAnimation();
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here but attached only when data arrives in getTurtorialDataBean,
        // so the list stays empty until then.
        turtorialFragAdapter = new TurtorialFragAdapter(mContext);
        turtorialFragAdapter.setOnItemLongClickListener(this);
        reRfeshLayout();
        img_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A userId of 0 is treated as not logged in and sends the user to LoginActivity
                // instead of publishing.
                if (AppApplication.getInstance().getUserInfo().userId == 0) {
                    QuickOpenActUtil.openNexCardPage(mContext, LoginActivity.class, 0);
                } else {
                    if (type == 1) {
                        Intent mIntent = new Intent(mContext, PublishCourseSelectActivity.class);
                        mIntent.putExtra("list", (Serializable) list);
                        startActivity(mIntent);
                    } else {
                        CardTipReciveDiamondDlg chatDialog = new CardTipReciveDiamondDlg();
                        chatDialog.setMessage("该功能仅本平台认证教师可用，如有发布课程需要，请联系我们的微信小助手：demo_assistant");
                        // The cast holds because mContext came from getActivity on a support
                        // fragment.
                        chatDialog.showDialog((FragmentActivity) mContext);
                    }
                }
            }
        });
    }

    @Override
    public void showProBar() {
        showLoadingDialog("");
    }

    @Override
    public void hideProBar() {
        hiddenLoadingDialog();
    }

    private void reRfeshLayout() {
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override // 刷新时调用
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After 2000 ms the course data is requested again and the refresh header is
                // closed at once, without waiting for the new data to arrive.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        turtorialPresenter.coursePerDay();
                        refreshLayout.finishRefreshing();//结束刷新状态
                    }
                }, 2000);
            }

            @Override // 加载更多时调用
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more only closes the footer after 2000 ms; no further data is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
    }

    /*设置Recyclerview*/
    @Override
    public void getTurtorialDataBean(List<TurtorialDataBean> list) {
        // The list is kept for the click handlers, then handed to the adapter, which is reattached
        // on every delivery.
        this.list = list;
        turtorialFragAdapter.setList(list);
        mRecyclerView.setAdapter(turtorialFragAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // The whole list plus the tapped index go to PerPaintActivity; for example, tapping the
        // third row passes position 2.
        Intent intent = new Intent(mContext, PerPaintActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    // 动画
    private void showAnimation() {
        //前4个参数为横向一开始的大小，结束的大小，纵向一开始的大小，纵向结束的大小
        //后面的为xy轴标准的原点，centerX，0.5表示相对于自身1/2的位置
        scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        //设置动画的持续时间
        scaleAnimation.setDuration(300);
        //-1表示动画循环次数无限
        scaleAnimation.setRepeatCount(1);
        //重放动画
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // Scales from 1.0 to 1.2 on both axes around the bottom-right corner (pivot 1.0 relative
        // to self); with 300 ms, one repeat and REVERSE, a pass grows for 300 ms and shrinks back
        // for 300 ms, 600 ms in all.
        img_publish.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting on end turns the single grow-and-shrink into an endless pulse that
                // lasts until onDestroy cancels it.
                img_publish.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling halts the loop that onAnimationEnd would otherwise keep restarting.
        scaleAnimation.cancel();
    }
}
