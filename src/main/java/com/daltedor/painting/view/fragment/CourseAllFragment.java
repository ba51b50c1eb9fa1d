/*
 * Hosts two course tabs, a TutorialFragment and a ClassifyFragment, in the courseList_layout
 * container, and switches between them from a two-button radio group in the title bar. Both
 * children are added to the activity's fragment manager under fixed tags, so after a recreation
 * the existing ones are found again instead of being added twice. The first tab is created and
 * shown when the view is built. The second is created only the first time its tab is checked. Each
 * switch hides every known child and then shows the chosen one in a single transaction.
 */
package com.daltedor.painting.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.internal.components.HomeFragComponent;

public class CourseAllFragment extends BaseFragment {

    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    @Bind(R.id.title_rg)
    RadioGroup radioGroup;
    @Bind(R.id.image_search)
    ImageView image_search;
    @Bind(R.id.title_rbo_one)
    RadioButton title_rbo_one;
    @Bind(R.id.title_rbo_two)
    RadioButton title_rbo_two;

    /**
     * Child fragments are kept in fields and also recovered by tag, so that hideAll can reach
     * them.
     */
    private TutorialFragment coursePicTextFragment;
    private ClassifyFragment videoCourseFragment;
    private Context mContext;
    ACache aCache = null;
    /**
     * The activity's manager, not a child manager, so the tabs belong to the activity.
     */
    private FragmentManager mFmanager = null;
    /**
     * Tags are how children added before a recreation are found again in initFirstFragment.
     */
    private static final String TAG_PIC_TEXT = "course_pic_text";
    private static final String TAG_VIDEO = "course_video";

    public static CourseAllFragment newInstance(Bundle bundle) {
        CourseAllFragment circleFragment = new CourseAllFragment();
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs HomeFragComponent from the host and must happen before the view is
        // built.
        getComponent(HomeFragComponent.class).inject(this);
        mContext = getActivity();
        aCache = ACache.get(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_course_frag, null);
        ButterKnife.bind(this, view);
        // Sets mFmanager, which initFirstFragment and the tab listener both depend on, so it has
        // to run first.
        initFragView();
        initFirstFragment();
        inIntListener();
        return view;
    }

    private void initFragView() {
        if (mFmanager == null) {
            mFmanager = getActivity().getSupportFragmentManager();
        }
        title_rbo_one.setText("每日一画");
        title_rbo_two.setText("视频教程");
        // The title bar is pushed down by the value from marginTopValue, as top padding.
        int marginTop = marginTopValue();
        titleLayout.setPadding(0, marginTop, 0, 0);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int checkId) {
                // Hiding both and showing one in the same transaction means only one tab is
                // visible after the commit.
                FragmentTransaction ft = mFmanager.beginTransaction();
                hideAll(ft);
                changeToFrag(ft, checkId);
                ft.commit();
            }
        });
    }

    private void inIntListener() {
        image_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search only works once the video tab has been created; before that, the click
                // does nothing.
                if (videoCourseFragment != null) {
                    videoCourseFragment.goToSearchAct();
                }
            }
        });

    }

    private void initFirstFragment() {
        FragmentTransaction ft = mFmanager.beginTransaction();
        // Takes back fragments left in the manager from an earlier instance, so they are reused,
        // not duplicated.
        if (coursePicTextFragment == null) {
            coursePicTextFragment = (TutorialFragment) mFmanager.findFragmentByTag(TAG_PIC_TEXT);
        }
        if (videoCourseFragment == null) {
            videoCourseFragment = (ClassifyFragment) mFmanager.findFragmentByTag(TAG_VIDEO);
        }
        // Hides a restored video tab too, so the picture-text tab is the one visible at start.
        hideAll(ft);
        if (coursePicTextFragment == null) {
            coursePicTextFragment = new TutorialFragment();
            Bundle bundle=new Bundle();
            coursePicTextFragment.setArguments(bundle);
            ft.add(R.id.courseList_layout, coursePicTextFragment, TAG_PIC_TEXT);
        }
        ft.show(coursePicTextFragment);
        // This commit, unlike the tab switch, is allowed to proceed even after state has been
        // saved.
        ft.commitAllowingStateLoss();
    }

    @SuppressLint("Recycle")
    private void changeToFrag(FragmentTransaction ft, int resId) {
        switch (resId) {
            case R.id.title_rbo_one:
                if (coursePicTextFragment == null) {
                    coursePicTextFragment = new TutorialFragment();
                    Bundle bundle=new Bundle();
                    coursePicTextFragment.setArguments(bundle);
                    ft.add(R.id.courseList_layout, coursePicTextFragment, TAG_PIC_TEXT);

                }
                ft.show(coursePicTextFragment);
                break;
            case R.id.title_rbo_two:
                if (videoCourseFragment == null) {
                    videoCourseFragment = new ClassifyFragment();
                    Bundle bundle=new Bundle();
                    videoCourseFragment.setArguments(bundle);
                    ft.add(R.id.courseList_layout, videoCourseFragment, TAG_VIDEO);

                }
                ft.show(videoCourseFragment);
                break;
            // Any other id adds and shows nothing, so after hideAll both tabs stay hidden.
            default:
                break;
        }
    }

    /**
     * Null children are skipped, because a tab that was never opened has no fragment yet.
     */
    private void hideAll(FragmentTransaction ft) {
        if (videoCourseFragment != null) {
            ft.hide(videoCourseFragment);
        }
        if (coursePicTextFragment != null) {
            ft.hide(coursePicTextFragment);
        }
    }

}
