/*
 * Screen whose title radio group switches between a news list and a homework list held in one
 * container, with a publish button shown only on the first tab. Both lists are added to the
 * activity's fragment manager, tagged with their class names. Every switch hides each list that
 * exists, then shows or adds the chosen one in a single transaction. On view creation the fragment
 * first reuses tagged instances already in the manager, then shows the news list.
 */
package com.daltedor.painting.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.view.activity.PublishActivity;

/**
 * 发现Frag
 */
public class CircleFragment extends BaseFragment {
    @Bind(R.id.title_rg)
    RadioGroup radioGroup;
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    @Bind(R.id.imgBtn_publish)
    ImageButton imgBtn_publish;

    ACache aCache = null;

    /**
     * This is the activity's fragment manager, not the child manager, so both lists belong to the
     * activity and are found by tag there.
     */
    private FragmentManager mFmanager = null;

    private Context mContext;

    private NewsFragment newsFragment;
    private HomeWorkFragment homeWorkFragment;

    public static CircleFragment newInstance(Bundle bundle) {
        CircleFragment circleFragment = new CircleFragment();
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs the host to supply HomeFragComponent and runs before the context and
        // cache are set.
        getComponent(HomeFragComponent.class).inject(this);

        mContext = getActivity();

        aCache = ACache.get(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_circle_frag, null);
        ButterKnife.bind(this, view);
        // initFragView must run before initFirstFragment because it assigns mFmanager, which
        // initFirstFragment uses at once.
        initFragView();

        initFirstFragment();

        return view;
    }

    private void initFragView() {
        if (mFmanager == null) {
            mFmanager = getActivity().getSupportFragmentManager();
        }

        int marginTop = marginTopValue();
        // The top padding equals the status-bar height from marginTopValue, which is 0 below API
        // 19.
        titleLayout.setPadding(0, marginTop, 0, 0);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // One transaction per tab change hides both lists and then shows the selected one,
                // so at most one list is visible after the commit.
                FragmentTransaction ft = mFmanager.beginTransaction();
                hideAll(ft);
                changeToFrag(ft, checkedId);
                ft.commit();
            }
        });
    }

    private void initFirstFragment() {
        FragmentTransaction ft = mFmanager.beginTransaction();

        if (newsFragment == null) {
            // Looking up by tag first reuses an instance the manager already holds, so a second
            // copy is not added to the same container.
            newsFragment = (NewsFragment) mFmanager.findFragmentByTag(NewsFragment.class.getName());
        }
        if (homeWorkFragment == null) {
            homeWorkFragment = (HomeWorkFragment) mFmanager.findFragmentByTag(HomeWorkFragment.class.getName());
        }
        hideAll(ft);

        if (newsFragment == null) {
            newsFragment = new NewsFragment();
            Bundle bundle = new Bundle();
            newsFragment.setArguments(bundle);
            ft.add(R.id.circleList_layout, newsFragment, NewsFragment.class.getName());
        }

        ft.show(newsFragment);
        // commitAllowingStateLoss allows this commit even after state has been saved, at the cost
        // that the change can be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @SuppressLint("Recycle")
    private void changeToFrag(FragmentTransaction ft, int id) {
        // Ids other than the two tab buttons leave both lists hidden, because hideAll has already
        // run on this transaction.
        switch(id) {
            case R.id.title_rbo_one:
                if (newsFragment == null) {
                    newsFragment = new NewsFragment();
                    Bundle bundle = new Bundle();
                    newsFragment.setArguments(bundle);
                    ft.add(R.id.circleList_layout, newsFragment, NewsFragment.class.getName());
                }

                ft.show(newsFragment);

                imgBtn_publish.setVisibility(View.VISIBLE);

                break;
            case R.id.title_rbo_two:
                if (homeWorkFragment == null) {
                    homeWorkFragment = new HomeWorkFragment();
                    Bundle bundle = new Bundle();
                    homeWorkFragment.setArguments(bundle);
                    ft.add(R.id.circleList_layout, homeWorkFragment, HomeWorkFragment.class.getName());
                }

                ft.show(homeWorkFragment);

                // The publish button is visible only while the first tab is showing.
                imgBtn_publish.setVisibility(View.GONE);

                break;
        }
    }

    private void hideAll(FragmentTransaction ft) {
        if(newsFragment != null) {
            ft.hide(newsFragment);
        }
        if(homeWorkFragment != null) {
            ft.hide(homeWorkFragment);
        }
    }

    @OnClick({R.id.imgBtn_publish})
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.imgBtn_publish:
                // For a logged-out user, checkUserLogin has already opened the login screen, so
                // the publish screen is not started.
                if(!checkUserLogin()) return;
                // 跳转到上传页面
                Intent intent = PublishActivity.getCallingIntent(mContext, null, -1L);
                startActivity(intent);

                break;
        }
    }
}
