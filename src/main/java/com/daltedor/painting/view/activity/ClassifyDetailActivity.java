/*
 * Shows a category browser: a fixed row of four title tabs and, under it, a strip of subcategory
 * tabs linked to a ViewPager of item fragments. The category id in the intent extra "gyb" picks
 * the first request sent to the injected presenter and the title tab to select. The presenter
 * answers through setTransfer, which builds the subcategory pages. Tapping a title tab sends a new
 * request, and its answer rebuilds the pages from the first subcategory. The fields flag,
 * theCatagrory and categoryId carry the choice between the tap path and the intent path into
 * initFragment.
 */
package com.daltedor.painting.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.DialogUtils.DialogUtil;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.bean.ClassMycustomBean;
import com.daltedor.painting.bean.ClassifyFragItemBean;
import com.daltedor.painting.bean.ClassifyTransfer;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.ClassifyDetailComponent;
import com.daltedor.painting.internal.components.DaggerClassifyDetailComponent;
import com.daltedor.painting.presenter.ClassifyDetailPresenter;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.ClassifyDetailView;
import com.daltedor.painting.view.adapter.CourseListFragmentAdapter;
import com.daltedor.painting.view.component.OnTabSelectListener;
import com.daltedor.painting.view.component.SlidingTabLayout;
import com.daltedor.painting.view.component.TitleSlidingTabLayout;
import com.daltedor.painting.view.fragment.ClassifyDetailItemFragment;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.yanzhenjie.statusview.StatusView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ClassifyDetailActivity extends BaseActivity implements ClassifyDetailView, OnTabSelectListener,
        HasComponent<ClassifyDetailComponent> {
    @Bind(R.id.titleSlidingTab)
    TitleSlidingTabLayout titleSlidingTab;   //标题列表
    @Bind(R.id.childSlidingTab)
    SlidingTabLayout childSlidingTab;   //子分类列表
    @Bind(R.id.img_creater_teacher)
    ImageButton img_creater_teacher;
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;
    @Bind(R.id.classifyDetailViewPager)
    ViewPager viewPager;

    @Bind(R.id.status_view)
    StatusView status_view;


    private KProgressHUD hud;
    private ClassifyDetailComponent classifyDetailComponent;//dagger2注入器
    private Handler handler = new Handler();

    private Context mContext = this;
    @Inject
    ClassifyDetailPresenter classifyDetailPresenter;

    private ClassifyTransfer classifyTransfer = new ClassifyTransfer();

    private int categoryId; //分类id

    /**
     * Title tab selected on first window focus; initData sets it from the intent category id and
     * it stays 0 for unknown ids.
     */
    int index; //根据传过来的id来选中标题的相应位置
    /**
     * One more than the tapped title position, so position 0 becomes category 1.
     */
    private int theCatagrory; //点击标题获取的id
    /**
     * True from a title tap until initFragment has selected the first subcategory page; while true
     * the fragments receive theCatagrory instead of categoryId.
     */
    private boolean flag; //使得点击标题后从子标题的第一个开始

    private List<ClassMycustomBean> mListData;
    private final String[] titles = {"美术", "音乐", "舞蹈", "考级"};
    private ArrayList<ClassFixBean> arrayList;
    /**
     * Adapter built on the previous load; its fragments are removed before a new adapter replaces
     * it.
     */
    private CourseListFragmentAdapter lastFragAdapter = null;
    private int lastTitlePosition = 0;
    ACache aCache = null;
    private boolean isFromCreate = false;
    /**
     * Makes the first-focus tab selection in onWindowFocusChanged run once per creation.
     */
    private boolean onFocuseFromCreate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classify_detail_activity);
        // Binding must come before setupTopBar, which reads status_view.
        ButterKnife.bind(this);
        // The presenter is injected here, and initData uses it right after, so this call must stay
        // ahead of initData.
        initializeInjector();

        isFromCreate = true;
        onFocuseFromCreate = true;

        setupTopBar();

        setMiuiStatusBarDarkMode(this, true);
        setMeizuStatusBarDarkIcon(this, true);
        initData();
        initDataed();
        setListeners();
        setTranslucentStatus(true);


    }


    //状态栏字体颜色
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {

        boolean result = true;
        Class clazz = activity.getWindow().getClass();
        try {

            // The flag constant is read by reflection, so any device without this class or field
            // ends in the catch and returns false.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is both the value and the mask: with darkmode true the bit is set, with
            // false the value 0 clears only that bit and leaves other extra flags as they are.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);

        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;

    }

    /**
     * Sets or clears one bit in a window-attribute field read by reflection; returns true only
     * when the attributes were written back, and false for a null activity or any reflection
     * failure.
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Example: with meizuFlags 0b0100 and bit 0b0001, dark gives 0b0101 and light
                    // gives 0b0100; other bits never change.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed attributes object must be set back on the window before the change
                // takes effect.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 依赖注入 dagger2
     */
    private void initializeInjector() {
        // The component is kept in a field so getComponent can hand it to other classes; it is
        // null until onCreate reaches this call.
        this.classifyDetailComponent = DaggerClassifyDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        this.classifyDetailComponent.inject(this);
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(status_view, this);
    }

    @Override
    protected void initData() {
        // aCache is null until this line, so the cache methods below need initData to have run.
        aCache = ACache.get(mContext);
        classifyDetailPresenter.setView(this);
        // A missing extra gives 0 and sends no request. Ids 1 to 3 send (id, 0) and select title
        // index id-1. Ids 25, 26 and 27 all send category 4 with the id as the second argument and
        // select index 3. Any other positive id sends nothing and leaves index at 0.
        if (getIntent().getIntExtra("gyb", 0) > 0) {
            categoryId = getIntent().getIntExtra("gyb", 0);
            if (categoryId == 1) {
                classifyDetailPresenter.getMymessage(1, 0);
                index = 0;
            }
            if (categoryId == 2) {
                classifyDetailPresenter.getMymessage(2, 0);
                index = 1;
            }
            if (categoryId == 3) {
                classifyDetailPresenter.getMymessage(3, 0);

                index = 2;
            }
            if (categoryId == 25) {
                classifyDetailPresenter.getMymessage(4, 25);

                index = 3;
            }
            if (categoryId == 26) {
                classifyDetailPresenter.getMymessage(4, 26);

                index = 3;
            }
            if (categoryId == 27) {
                classifyDetailPresenter.getMymessage(4, 27);

                index = 3;
            }

        }

    }

    /**
     * Runs on every non-empty answer from setTransfer, so the titles and the tap listener are set
     * again on each load.
     */
    @Override
    protected void setupViews() {
        //设置滑动
        titleSlidingTab.setTitles(Arrays.asList(titles));

        lastTitlePosition = classifyTransfer.listPosition;

        // Example: tapping the third title (position 2) sets theCatagrory 3 and requests (3, 0);
        // its answer returns through setTransfer and, with flag set, opens the first subcategory
        // page.
        titleSlidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                theCatagrory = position + 1;


                flag = true;
                classifyDetailPresenter.getMymessage(theCatagrory, 0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        isFromCreate = false;

    }

    /**
     * Selects the title tab once the window first has focus; reselecting it on later focus gains
     * would move the tab back to the intent category after the user had changed it.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && onFocuseFromCreate) {

            titleSlidingTab.setCurrentTab(index);
            titleSlidingTab.setTabPadding(15);
            Log.e("--loh", "" + classifyTransfer.listPosition);
            onFocuseFromCreate = false;//从finish后再回来这个回调又会执行，所以加flag
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 继承的空接口
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void setTransfer(ClassifyTransfer transfer) {

        // A null transfer changes nothing on screen.
        if (transfer != null) {

            img_creater_teacher.setVisibility(View.VISIBLE);
            imageButton_back.setVisibility(View.VISIBLE);

            //标题列表
            mListData = transfer.mListData;
            //子标题列表
            arrayList = (ArrayList<ClassFixBean>) transfer.mListData.get(0).subCategory;

            // An empty subcategory list leaves the previous pages and tabs in place.
            if (arrayList.size() > 0) {
                setupViews();
                ClassifyFragItemBean classifyFragItemBean = new ClassifyFragItemBean();
                initFragment(arrayList, classifyTransfer.gridPosition, mListData, categoryId);
            }

            img_creater_teacher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the screen's current pixel height and width along with the
                    // top-level list from the latest answer.
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int h = dm.heightPixels;
                    int w = dm.widthPixels;
                    DialogUtil.getInstance().showOtherLiveroomDialog(ClassifyDetailActivity.this, null, h, w,mListData);
                }
            });
        }
    }

    @Override
    public void dissProgressBar() {
        scheduleDismiss();
    }

    /**
     * Builds one ClassifyDetailItemFragment per subcategory, each given the first top-level bean
     * as "bean", its own subcategory as "gyb" and a category id. It then links the pager and the
     * subcategory tabs and picks the starting page.
     */
    private void initFragment(List<ClassFixBean> itemList, int gridPosition, List<ClassMycustomBean> mListData, int categoryId) {
        // Removes the old adapter's fragments before the new adapter takes over the pager.
        removeLastFragmentList();
        ClassMycustomBean classMycustomBean = mListData.get(0);
        CourseListFragmentAdapter adapter = new CourseListFragmentAdapter(getSupportFragmentManager());
        int count = itemList.size();

        for (int i = 0; i < count; i++) {
            ClassifyDetailItemFragment classifyFragItemBean = new ClassifyDetailItemFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", classMycustomBean);
            bundle.putSerializable("gyb", itemList.get(i));

            // On the tap path the fragment gets the tapped title's category; otherwise it gets the
            // id from the intent.
            if (flag) {
                bundle.putInt("categoryId", theCatagrory);
            } else {
                bundle.putInt("categoryId", categoryId);

            }


            LogUtil.e("findData", "" + itemList.get(i).value);
            classifyFragItemBean.setArguments(bundle);
            adapter.fragments.add(classifyFragItemBean);

        }
        lastFragAdapter = adapter;

        adapter.notifyDataSetChanged();

        viewPager.removeAllViews();

        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);


        viewPager.setAdapter(adapter);

        //子标题列表 列表名称
        childSlidingTab.setViewPager(viewPager, getChildTitle(itemList));


        if (itemList.size() > 0) {
            // After a title tap the first page is shown and flag is cleared, so later loads go
            // back to the intent category id.
            if (flag) {
                childSlidingTab.setCurrentTab(0);


                viewPager.setCurrentItem(0);

                childSlidingTab.invalidate();
                flag = false;
            } else {
                // Ids 25, 26 and 27 open pages 1, 2 and 3; for example an intent id of 26 shows
                // page 2. Other ids show page 0.
                if (categoryId == 25) {
                    childSlidingTab.setCurrentTab(1);
                    viewPager.setCurrentItem(1);
                    childSlidingTab.invalidate();
                } else if (categoryId == 26) {
                    childSlidingTab.setCurrentTab(2);
                    viewPager.setCurrentItem(2);
                    childSlidingTab.invalidate();
                } else if (categoryId == 27) {
                    childSlidingTab.setCurrentTab(3);
                    viewPager.setCurrentItem(3);
                    childSlidingTab.invalidate();

                } else {
                    childSlidingTab.setCurrentTab(0);
                    viewPager.setCurrentItem(0);
                    childSlidingTab.invalidate();
                }
            }
        }
    }

    private void removeLastFragmentList() {
        if (lastFragAdapter != null) {
            lastFragAdapter.removeFragments();
        }
    }

    /**
     * Returns the value of each subcategory in list order, with one title per page.
     */
    private String[] getChildTitle(List<ClassFixBean> mItemList) {
        String[] strings = new String[mItemList.size()];
        for (int i = 0; i < mItemList.size(); i++) {
            strings[i] = mItemList.get(i).value;
            String v = mItemList.get(0).value;
        }
        return strings;
    }

    @Override
    protected void setListeners() {
        DialogUtil.getInstance().setOnDialogclick(new DialogUtil.LiveroomInterface() {
            @Override
            public void ondialog(int ageId, int purposeId, int dificultId, int priceId) {

            }
        });
    }

    @Override
    public void showToast(String string) {
        CustomToast.showToast(this, string, Toast.LENGTH_SHORT);
    }


    /**
     * Only the back button is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.imageButton_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageButton_back:
                finish();
                break;
        }
    }


    @Override
    public ClassifyDetailComponent getComponent() {


        return classifyDetailComponent;
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity finishes tearing down.
        classifyDetailPresenter.destroy();
        super.onDestroy();

    }


    @Override
    public void saveNetWorkDataForCache(String json) {
        // Written and read under the same key, so getDiskCacheData returns the last json saved
        // here.
        aCache.put("classify_frag_data", json);
    }


    @Override
    public String getDiskCacheData() {


        return aCache.getAsString("classify_frag_data");
    }


    private void initDataed() {


    }

    private void scheduleDismiss() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000L);
    }

}
