/*
 * Shows a browsing page with a banner and three groups of four courses, loading its data through
 * an injected ClassifyPresenter and opening detail, list and search screens on taps. onCreate
 * injects the presenter and opens a disk cache. onCreateView binds views, registers this fragment
 * as the presenter's view, shows a loading dialog and requests data. The presenter answers through
 * the view callbacks: renderClassifyFragView fills the banner and groups from the first bean,
 * disMissProgressBar hides the dialog, and the two cache methods write and read the raw response
 * under one shared key. The arts, music and dance lists kept during rendering are what onClick
 * reads to choose the course id for each tapped image.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.ClassifyFragBean;
import com.daltedor.painting.bean.HomeFragItemBean;
import com.daltedor.painting.bean.Mybean;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.ClassifyPresenter;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.ClassifyFragView;
import com.daltedor.painting.view.activity.ClassifyDetailActivity;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.CourseSearchActivity;
import com.daltedor.painting.view.activity.SaleBookActivity;
import com.daltedor.painting.view.component.bannerview.ConvenientBanner;
import com.daltedor.painting.view.component.bannerview.NetworkImageHolderView;
import com.daltedor.painting.view.component.bannerview.holder.CBViewHolderCreator;
import com.daltedor.painting.view.component.bannerview.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pull-to-refresh gestures arrive through the TwinklingRefreshLayout listener installed in
 * reFreshOrLoadMore, not through the SwipeRefreshLayout callback this class also implements.
 */
public class ClassifyFragment extends BaseFragment implements ClassifyFragView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The hosting activity, captured in onCreate. It is used for every Intent, for ACache.get and
     * for the SharePreferenceManager calls in onClick.
     */
    private Context mContext;
    private ConvenientBanner homeBanner;
    /**
     * Lists taken from the last rendered bean, null until renderClassifyFragView runs. onClick
     * indexes arts, music and dance by positions 0 to 3 according to the tapped image, and indexes
     * bannerList by banner position.
     */
    private List<HomeFragItemBean> bannerList, arts, music, dance;
    /**
     * Level images found in initFragView; each opens the detail screen with its own gyb value.
     */
    private SimpleDraweeView iv_testLevel_paint, iv_testLevel_music, iv_testLevel_dance;
    private Handler handler = new Handler();
    /**
     * Injected in onCreate through HomeFragComponent and null before that, which is why nothing in
     * this class calls it earlier than onCreateView.
     */
    @Inject
    ClassifyPresenter classifyPresenter;
    private KProgressHUD hud;
    @Bind(R.id.swipe_refresh)
    TwinklingRefreshLayout swipe_refresh;
    @Bind(R.id.iv_PaintCircle_img010)
    SimpleDraweeView iv_PaintCircle_img;
    @Bind(R.id.iv_PaintCircle_imgright010)
    SimpleDraweeView iv_PaintCircle_imgright;
    @Bind(R.id.iv_PaintCircle_img2010)
    SimpleDraweeView iv_PaintCircle_img2;
    @Bind(R.id.iv_PaintCircle_imgright2010)
    SimpleDraweeView iv_PaintCircle_imgright2;
    @Bind(R.id.iv_PaintCircle_img001)
    SimpleDraweeView iv_PaintCircle_img001;
    @Bind(R.id.iv_PaintCircle_imgright001)
    SimpleDraweeView iv_PaintCircle_imgright001;
    @Bind(R.id.iv_PaintCircle_img2002)
    SimpleDraweeView iv_PaintCircle_img2002;
    @Bind(R.id.iv_PaintCircle_imgright2002)
    SimpleDraweeView iv_PaintCircle_imgright2002;
    @Bind(R.id.iv_PaintCircle_img300)
    SimpleDraweeView iv_PaintCircle_img300;
    @Bind(R.id.iv_PaintCircle_imgright300)
    SimpleDraweeView iv_PaintCircle_imgright300;
    @Bind(R.id.iv_PaintCircle_img2300)
    SimpleDraweeView iv_PaintCircle_img2300;
    @Bind(R.id.iv_PaintCircle_imgright2300)
    SimpleDraweeView iv_PaintCircle_imgright2300;
    @Bind(R.id.tv_paint_title_01010)
    TextView tv_paint_title_01010;
    @Bind(R.id.tv_paint_title_01right010)
    TextView tv_paint_title_01right010;
    @Bind(R.id.tv_paint_title_02010)
    TextView tv_paint_title_02010;
    @Bind(R.id.tv_paint_title_01right2010)
    TextView tv_paint_title_01right2010;
    @Bind(R.id.tv_paint_title_num_01010)
    TextView tv_paint_title_num_01010;
    @Bind(R.id.tv_paint_title_num_01right010)
    TextView tv_paint_title_num_01right010;
    @Bind(R.id.tv_paint_title_num_02010)
    TextView tv_paint_title_num_02010;
    @Bind(R.id.tv_paint_title_num_01right2010)
    TextView tv_paint_title_num_01right2010;
    @Bind(R.id.tv_paint_title_001)
    TextView tv_paint_title_001;
    @Bind(R.id.tv_paint_title_01right001)
    TextView tv_paint_title_01right001;
    @Bind(R.id.tv_paint_title_02002)
    TextView tv_paint_title_02002;
    @Bind(R.id.tv_paint_title_01right2002)
    TextView tv_paint_title_01right2002;
    @Bind(R.id.tv_paint_title_num_001)
    TextView tv_paint_title_num_001;
    @Bind(R.id.tv_paint_title_num_01right001)
    TextView tv_paint_title_num_01right001;
    @Bind(R.id.tv_paint_title_num_02002)
    TextView tv_paint_title_num_02002;
    @Bind(R.id.tv_paint_title_num_01right2002)
    TextView tv_paint_title_num_01right2002;
    @Bind(R.id.tv_paint_title_01300)
    TextView tv_paint_title_01300;
    @Bind(R.id.tv_paint_title_01right300)
    TextView tv_paint_title_01right300;
    @Bind(R.id.tv_paint_title_02)
    TextView tv_paint_title_02;
    @Bind(R.id.tv_paint_title_01right2)
    TextView tv_paint_title_01right2;
    @Bind(R.id.tv_paint_title_num_01300)
    TextView tv_paint_title_num_01300;
    @Bind(R.id.tv_paint_title_num_01right300)
    TextView tv_paint_title_num_01right300;
    @Bind(R.id.tv_paint_title_num_02300)
    TextView tv_paint_title_num_02300;
    @Bind(R.id.tv_paint_title_num_01right2)
    TextView tv_paint_title_num_01right2;
    /**
     * Category images are found with findViewById in initFragView rather than bound, so the
     * binder's unbind does not clear them.
     */
    private ImageView sdv_Paint;
    private ImageView sdv_Music;
    private ImageView sdv_Dance;
    private ImageView sdv_More;
    /**
     * The three "more" links get their click listeners in renderClassifyFragView, not in
     * initFragView.
     */
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.search_bar)
    RelativeLayout search_bar;

    final float WID_HEI = (float) (2.2);

    /**
     * Opened in onCreate from the activity. Both cache callbacks use it with the key
     * classify_frag_data, so that string must match in both.
     */
    ACache aCache = null;

    /**
     * Passes args as the fragment's arguments rather than through a constructor, so the platform
     * can recreate the fragment with the same bundle.
     */
    public static ClassifyFragment newInstance(Bundle args) {
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection comes first because onCreateView and the refresh listener call classifyPresenter.
     * ACache.get needs mContext, so it must run after mContext is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(HomeFragComponent.class).inject(this);
        mContext = getActivity();
        aCache = ACache.get(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_classify_frag, null);
        ButterKnife.bind(this, view);
        initFragView(view);
        initData();
        initClassifyFragmentData();
        reFreshOrLoadMore();
        return view;
    }

    /**
     * Installs the pull-to-refresh and load-more handlers on the TwinklingRefreshLayout bound to
     * swipe_refresh.
     */
    private void reFreshOrLoadMore() {
        swipe_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 2000 ms delay, a refresh asks the presenter for data again and reopens
                // the loading dialog, then ends the refresh animation at once. Hiding the dialog
                // is left to disMissProgressBar, and new content appears only when
                // renderClassifyFragView runs again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        classifyPresenter.getClassifyFragData();
                        initData();
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load more fetches nothing. After 10 ms it shows a no-more-content toast and ends
                // the load-more state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("没更多内容啦");
                        refreshLayout.finishLoadmore();
                    }
                }, 10);
            }
        });
    }

    /**
     * Connects this fragment to the presenter and routes clicks from the search bar, the four
     * category images and the three level images to onClick. The title layout gets only a top
     * padding from marginTopValue(); setPadding also sets the left, right and bottom padding to
     * zero.
     */
    private void initFragView(View view) {
        classifyPresenter.setView(this);

        search_bar.setOnClickListener(this);

        View titleLayout = view.findViewById(R.id.title_layout);
        int marginTop = marginTopValue();
        titleLayout.setPadding(0, marginTop, 0, 0);
        // These views are looked up directly instead of bound. homeBanner stays null if the layout
        // has no such id, which renderClassifyFragView checks before showing the banner.
        homeBanner = (ConvenientBanner) view.findViewById(R.id.homeBanner);
        iv_testLevel_paint = (SimpleDraweeView) view.findViewById(R.id.iv_testLevel_paint);
        iv_testLevel_music = (SimpleDraweeView) view.findViewById(R.id.iv_testLevel_music);
        iv_testLevel_dance = (SimpleDraweeView) view.findViewById(R.id.iv_testLevel_dance);

        sdv_Paint = (ImageView) view.findViewById(R.id.sdv_Paint);
        sdv_Music = (ImageView) view.findViewById(R.id.sdv_Music);
        sdv_Dance = (ImageView) view.findViewById(R.id.sdv_Dance);
        sdv_More = (ImageView) view.findViewById(R.id.sdv_More);
        sdv_Paint.setOnClickListener(this);
        sdv_Music.setOnClickListener(this);
        sdv_Dance.setOnClickListener(this);
        sdv_More.setOnClickListener(this);
        iv_testLevel_paint.setOnClickListener(this);
        iv_testLevel_music.setOnClickListener(this);
        iv_testLevel_dance.setOnClickListener(this);
    }

    private void initBanner() {
        int screenWidth = AppApplication.getInstance().getScreenSize().screenWidth;
        float newHeight = screenWidth / WID_HEI;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, (int) newHeight);
        params.width = screenWidth;
        params.height = (int) newHeight;
        homeBanner.setLayoutParams(params);
    }

    /**
     * Only shows the loading dialog. It runs on first view creation and again on each refresh.
     */
    private void initData() {
        showLoadingDialog("");
    }

    /**
     * Hides the dialog opened by initData. It is reached through disMissProgressBar.
     */
    private void scheduleDismiss() {
        hiddenLoadingDialog();
    }

    /**
     * Starts the request. Results come back through renderClassifyFragView and the cache
     * callbacks, not through a return value.
     */
    private void initClassifyFragmentData() {
        classifyPresenter.getClassifyFragData();
    }

    /**
     * Uses only the first bean of datas; an empty list makes get(0) throw
     * IndexOutOfBoundsException. The banner is filled only when homeBanner was found, while the
     * three group methods always run, and each needs its list to hold at least four items.
     * Re-rendering after a refresh overwrites every slot and the stored lists.
     */
    @Override
    public void renderClassifyFragView(List<ClassifyFragBean> datas) {
        ClassifyFragBean classifyFragBean = datas.get(0);

        if (homeBanner != null) {
            showBannel(classifyFragBean);
        }

        showMeishu(classifyFragBean);

        shouMusic(classifyFragBean);

        showDance(classifyFragBean);

        // The "more" links get their listeners here, so tapping them before the first render does
        // nothing.
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
    }

    /**
     * Keeps the dance list for onClick and fills four slots from indices 0 to 3, setting each
     * slot's poster URI, click listener, title and student-count line. Each count line puts the
     * number in status_color and the suffix " 人学习" in status_colorggg. For a studentNumber of 128,
     * trim is "128" and str has length 7, so the spans cover [0,3) and [3,7).
     */
    private void showDance(ClassifyFragBean classifyFragBean) {
        dance = classifyFragBean.dance;

        iv_PaintCircle_img300.setImageURI(dance.get(0).poster);
        iv_PaintCircle_imgright300.setImageURI(dance.get(1).poster);
        iv_PaintCircle_img2300.setImageURI(dance.get(2).poster);
        iv_PaintCircle_imgright2300.setImageURI(dance.get(3).poster);

        iv_PaintCircle_img300.setOnClickListener(this);
        iv_PaintCircle_imgright300.setOnClickListener(this);
        iv_PaintCircle_img2300.setOnClickListener(this);
        iv_PaintCircle_imgright2300.setOnClickListener(this);

        tv_paint_title_01300.setText(dance.get(0).title);
        tv_paint_title_01right300.setText(dance.get(1).title);
        tv_paint_title_02.setText(dance.get(2).title);
        tv_paint_title_01right2.setText(dance.get(3).title);

        // Concatenating with "" turns studentNumber into text. trim.length() then marks where the
        // number ends and the suffix begins, which is the boundary between the two spans.
        String trim = "" + dance.get(0).studentNumber;
        String str = trim + " 人学习";
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing when text is later inserted at its
        // edges.
        builder.setSpan(redSpan, 0, trim.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(whiteSpan, trim.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01300.setText(builder);

        String trim01 = "" + dance.get(1).studentNumber;
        String str01 = trim01 + " 人学习";
        SpannableStringBuilder builder01 = new SpannableStringBuilder(str01);
        ForegroundColorSpan redSpan01 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan01 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder01.setSpan(redSpan01, 0, trim01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder01.setSpan(whiteSpan01, trim01.length(), str01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right300.setText(builder01);

        String trim02 = "" + dance.get(2).studentNumber;
        String str02 = trim02 + " 人学习";
        SpannableStringBuilder builder02 = new SpannableStringBuilder(str02);
        ForegroundColorSpan redSpan02 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan02 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder02.setSpan(redSpan02, 0, trim02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder02.setSpan(whiteSpan02, trim02.length(), str02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_02300.setText(builder02);

        String trim03 = "" + dance.get(3).studentNumber;
        String str03 = trim03 + " 人学习";
        SpannableStringBuilder builder03 = new SpannableStringBuilder(str03);
        ForegroundColorSpan redSpan03 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan03 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder03.setSpan(redSpan03, 0, trim03.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder03.setSpan(whiteSpan03, trim03.length(), str03.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right2.setText(builder03);
    }

    /**
     * Same steps as showDance, applied to the music list and the 001 and 2002 views. onClick reads
     * music at the same indices, so the order of the list decides which course each image opens.
     */
    private void shouMusic(ClassifyFragBean classifyFragBean) {
        music = classifyFragBean.music;

        iv_PaintCircle_img001.setImageURI(music.get(0).poster);
        iv_PaintCircle_imgright001.setImageURI(music.get(1).poster);
        iv_PaintCircle_img2002.setImageURI(music.get(2).poster);
        iv_PaintCircle_imgright2002.setImageURI(music.get(3).poster);

        iv_PaintCircle_img001.setOnClickListener(this);
        iv_PaintCircle_imgright001.setOnClickListener(this);
        iv_PaintCircle_img2002.setOnClickListener(this);
        iv_PaintCircle_imgright2002.setOnClickListener(this);

        tv_paint_title_001.setText(music.get(0).title);
        tv_paint_title_01right001.setText(music.get(1).title);
        tv_paint_title_02002.setText(music.get(2).title);
        tv_paint_title_01right2002.setText(music.get(3).title);

        String trim = "" + music.get(0).studentNumber;
        String str = trim + " 人学习";
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder.setSpan(redSpan, 0, trim.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(whiteSpan, trim.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_001.setText(builder);

        String trim01 = "" + music.get(1).studentNumber;
        String str01 = trim01 + " 人学习";
        SpannableStringBuilder builder01 = new SpannableStringBuilder(str01);
        ForegroundColorSpan redSpan01 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan01 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder01.setSpan(redSpan01, 0, trim01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder01.setSpan(whiteSpan01, trim01.length(), str01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right001.setText(builder01);

        String trim02 = "" + music.get(2).studentNumber;
        String str02 = trim02 + " 人学习";
        SpannableStringBuilder builder02 = new SpannableStringBuilder(str02);
        ForegroundColorSpan redSpan02 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan02 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder02.setSpan(redSpan02, 0, trim02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder02.setSpan(whiteSpan02, trim02.length(), str02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_02002.setText(builder02);

        String trim03 = "" + music.get(3).studentNumber;
        String str03 = trim03 + " 人学习";
        SpannableStringBuilder builder03 = new SpannableStringBuilder(str03);
        ForegroundColorSpan redSpan03 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan03 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder03.setSpan(redSpan03, 0, trim03.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder03.setSpan(whiteSpan03, trim03.length(), str03.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right2002.setText(builder03);
    }

    /**
     * Same steps for the arts list. Its first four image fields are the ones bound to the ids
     * ending in 010, which are the ids onClick's arts cases switch on.
     */
    private void showMeishu(ClassifyFragBean classifyFragBean) {

        arts = classifyFragBean.arts;

        iv_PaintCircle_img.setImageURI(arts.get(0).poster);
        iv_PaintCircle_imgright.setImageURI(arts.get(1).poster);
        iv_PaintCircle_img2.setImageURI(arts.get(2).poster);
        iv_PaintCircle_imgright2.setImageURI(arts.get(3).poster);

        iv_PaintCircle_img.setOnClickListener(this);
        iv_PaintCircle_imgright.setOnClickListener(this);
        iv_PaintCircle_img2.setOnClickListener(this);
        iv_PaintCircle_imgright2.setOnClickListener(this);

        tv_paint_title_01010.setText(arts.get(0).title);
        tv_paint_title_01right010.setText(arts.get(1).title);
        tv_paint_title_02010.setText(arts.get(2).title);
        tv_paint_title_01right2010.setText(arts.get(3).title);

        String trim = "" + arts.get(0).studentNumber;
        String str = trim + " 人学习";
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder.setSpan(redSpan, 0, trim.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(whiteSpan, trim.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01010.setText(builder);

        String trim01 = "" + arts.get(1).studentNumber;
        String str01 = trim01 + " 人学习";
        SpannableStringBuilder builder01 = new SpannableStringBuilder(str01);
        ForegroundColorSpan redSpan01 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan01 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder01.setSpan(redSpan01, 0, trim01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder01.setSpan(whiteSpan01, trim01.length(), str01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right010.setText(builder01);

        String trim02 = "" + arts.get(2).studentNumber;
        String str02 = trim02 + " 人学习";
        SpannableStringBuilder builder02 = new SpannableStringBuilder(str02);
        ForegroundColorSpan redSpan02 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan02 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder02.setSpan(redSpan02, 0, trim02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder02.setSpan(whiteSpan02, trim02.length(), str02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_02010.setText(builder02);

        String trim03 = "" + arts.get(3).studentNumber;
        String str03 = trim03 + " 人学习";
        SpannableStringBuilder builder03 = new SpannableStringBuilder(str03);
        ForegroundColorSpan redSpan03 = new ForegroundColorSpan(getResources().getColor(R.color.status_color));
        ForegroundColorSpan whiteSpan03 = new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg));
        builder03.setSpan(redSpan03, 0, trim03.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder03.setSpan(whiteSpan03, trim03.length(), str03.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right2010.setText(builder03);
    }

    /**
     * Builds one Mybean per banner item, carrying the item's poster URL through setVideourl. It
     * keeps bannerList's order, so a click at position p maps back to bannerList.get(p).courseId.
     */
    private void showBannel(ClassifyFragBean classifyFragBean) {
        bannerList = classifyFragBean.bannerList;

        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            HomeFragItemBean homeFragItemBean = bannerList.get(i);
            String poster = homeFragItemBean.poster;
            images.add(poster);
        }

        List<Mybean> ht = new ArrayList<Mybean>();
        for (int p = 0; p < images.size(); p++) {
            String url = images.get(p);
            Log.e("--main--", url);
            Mybean hz = new Mybean();
            hz.setVideourl(url);
            ht.add(hz);
        }

        //网络加载图片实现
        homeBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {

            // Called by the banner whenever it needs a page holder; each call returns a new
            // NetworkImageHolderView.
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, ht);

        // Indicator dots align to the parent's right. A banner click opens SaleBookActivity
        // through QuickOpenActUtil with the tapped item's courseId.
        homeBanner.setPageIndicator(new int[]{R.drawable.banner_normal_circle, R.drawable.banner_selected_circle})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // bannerList is read at click time. After a later render replaces the
                        // list, positions resolve against the new items.
                        QuickOpenActUtil.openNexCardPage(mContext, SaleBookActivity.class, bannerList.get(position).courseId);
                    }
                });

        homeBanner.startTurning(5000);//自动滑动
    }

    // 存query 请求的本地 cache
    @Override
    public void saveNetWorkDataForCache(String data) {
        // 30 天
        aCache.put("classify_frag_data", data, 2592000);
    }

    @Override
    public void showProgressBar() {

    }

    /**
     * View callback that closes the loading dialog opened by initData, both on first load and
     * after each refresh.
     */
    @Override
    public void disMissProgressBar() {
        scheduleDismiss();
    }

    /**
     * Reads back what saveNetWorkDataForCache stored under the same key. The result depends on
     * ACache when the entry is missing or past its 30-day lifetime.
     */
    @Override
    public String getDiskCacheData() {

        return aCache.getAsString("classify_frag_data");
    }

    /**
     * Dispatches on view id. Category, level and "more" views open ClassifyDetailActivity with an
     * int extra gyb. Course images open CourseDetailActivity with the matching list item's id as
     * beanbean. The search bar opens CourseSearchActivity. Course-image cases index arts, music or
     * dance, and they can only be reached after renderClassifyFragView, because that is where
     * those images get this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.search_bar:
                //去全局搜索界面
                Intent intent = new Intent(mContext, CourseSearchActivity.class);
                startActivity(intent);
                break;

            // The three category images call cleaString11 before opening the detail screen. The
            // sdv_More and textView cases open it without that call.
            case R.id.sdv_Paint://美术
                Intent intentsdv_Paint = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                intentsdv_Paint.putExtra("gyb", 1);
                startActivity(intentsdv_Paint);
                break;

            case R.id.sdv_Music://音乐
                Intent intentsdv_Music = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                intentsdv_Music.putExtra("gyb", 2);
                startActivity(intentsdv_Music);
                break;

            case R.id.sdv_Dance://舞蹈
                Intent intentsdv_Dance = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                intentsdv_Dance.putExtra("gyb", 3);
                startActivity(intentsdv_Dance);
                break;

            case R.id.sdv_More://更多
                Intent intentsdv = new Intent(mContext, ClassifyDetailActivity.class);
                // sdv_More passes the same gyb value, 1, as the sdv_Paint case.
                intentsdv.putExtra("gyb", 1);
                startActivity(intentsdv);
                break;

            //舞蹈
            case R.id.iv_PaintCircle_img300:
                // Index 0 here must match the slot showDance filled from dance.get(0). The same
                // pairing holds for the next three cases and for the music and arts cases below.
                Intent img300 = new Intent(mContext, CourseDetailActivity.class);
                img300.putExtra("beanbean", dance.get(0).id);
                startActivity(img300);
                break;

            case R.id.iv_PaintCircle_imgright300:
                Intent img1300 = new Intent(mContext, CourseDetailActivity.class);
                img1300.putExtra("beanbean", dance.get(1).id);
                startActivity(img1300);
                break;

            case R.id.iv_PaintCircle_img2300:
                Intent img3300 = new Intent(mContext, CourseDetailActivity.class);
                img3300.putExtra("beanbean", dance.get(2).id);
                startActivity(img3300);
                break;

            case R.id.iv_PaintCircle_imgright2300:
                Intent img4300 = new Intent(mContext, CourseDetailActivity.class);
                img4300.putExtra("beanbean", dance.get(3).id);
                startActivity(img4300);
                break;

            case R.id.textView3://舞蹈----更多
                Intent in = new Intent(mContext, ClassifyDetailActivity.class);
                in.putExtra("gyb", 3);
                startActivity(in);
                break;

            //音乐
            case R.id.iv_PaintCircle_img001:
                Intent img001 = new Intent(mContext, CourseDetailActivity.class);
                img001.putExtra("beanbean", music.get(0).id);
                startActivity(img001);
                break;

            case R.id.iv_PaintCircle_imgright001:
                Intent img1001 = new Intent(mContext, CourseDetailActivity.class);
                img1001.putExtra("beanbean", music.get(1).id);
                startActivity(img1001);
                break;

            case R.id.iv_PaintCircle_img2002:
                Intent img2002 = new Intent(mContext, CourseDetailActivity.class);
                img2002.putExtra("beanbean", music.get(2).id);
                startActivity(img2002);
                break;

            case R.id.iv_PaintCircle_imgright2002:
                Intent img12002 = new Intent(mContext, CourseDetailActivity.class);
                img12002.putExtra("beanbean", music.get(3).id);
                startActivity(img12002);
                break;

            case R.id.textView2://音乐----更多
                Intent in02 = new Intent(mContext, ClassifyDetailActivity.class);
                in02.putExtra("gyb", 2);
                startActivity(in02);
                break;

            //美术
            case R.id.iv_PaintCircle_img010:
                Intent img010 = new Intent(mContext, CourseDetailActivity.class);
                img010.putExtra("beanbean", arts.get(0).id);
                startActivity(img010);
                break;

            case R.id.iv_PaintCircle_imgright010:
                Intent img1010 = new Intent(mContext, CourseDetailActivity.class);
                img1010.putExtra("beanbean", arts.get(1).id);
                startActivity(img1010);
                break;

            case R.id.iv_PaintCircle_img2010:
                Intent img2010 = new Intent(mContext, CourseDetailActivity.class);
                img2010.putExtra("beanbean", arts.get(2).id);
                startActivity(img2010);
                break;

            case R.id.iv_PaintCircle_imgright2010:
                Intent img12010 = new Intent(mContext, CourseDetailActivity.class);
                img12010.putExtra("beanbean", arts.get(3).id);
                startActivity(img12010);
                break;

            case R.id.textView1://美术----更多
                Intent in01 = new Intent(mContext, ClassifyDetailActivity.class);
                in01.putExtra("gyb", 1);
                startActivity(in01);
                break;

            // Each level image both puts its gyb value in the intent and stores the same value
            // with setString11 after clearing with cleaString11. The values are 25, 26 and 27 for
            // the paint, music and dance images. The extra and the preference are separate stores,
            // so the order of those calls does not matter.
            case R.id.iv_testLevel_paint:
                Intent intent_testLevel_paint = new Intent(mContext, ClassifyDetailActivity.class);
                intent_testLevel_paint.putExtra("gyb", 25);
                SharePreferenceManager.cleaString11(mContext);
                SharePreferenceManager.setString11(mContext, 25);
                startActivity(intent_testLevel_paint);
                break;

            case R.id.iv_testLevel_music:
                Intent intent_testLevel_music = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                SharePreferenceManager.setString11(mContext, 26);
                intent_testLevel_music.putExtra("gyb", 26);
                startActivity(intent_testLevel_music);
                break;

            case R.id.iv_testLevel_dance:
                Intent intent_testLevel_dance = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                SharePreferenceManager.setString11(mContext, 27);
                intent_testLevel_dance.putExtra("gyb", 27);
                startActivity(intent_testLevel_dance);
                break;

            default:
                break;
        }
    }

    /**
     * Public entry that opens the same CourseSearchActivity as the search_bar click case.
     */
    public void goToSearchAct() {
        Intent intent = new Intent(mContext, CourseSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Starts StatService page tracking with the same page name that onPause ends, so both strings
     * must stay identical for start and end to pair up.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "主页课堂-视频教程");
    }

    @Override
    public void onPause() {
        super.onPause();

        // Ends the page started in onResume, using the identical name.
        StatService.onPageEnd(getActivity(), "主页课堂-视频教程");
    }
}
