/*
 * Category detail screen that receives a ClassifyFragBean through newInstance. setArguments is
 * overridden to unpack the bean as soon as the arguments are set. onCreate injects through
 * ClassifyDetailComponent and keeps the activity as context. onCreateView inflates the layout,
 * binds views and builds a pager adapter whose pages come from the mFragments list.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ClassifyFragBean;
import com.daltedor.painting.internal.components.ClassifyDetailComponent;

import java.util.ArrayList;

/**
 * 分类详情Frag
 */
public class ClassifyDetailFragment extends BaseFragment {

    /**
     * Starts as an empty bean so the field is never null; setArguments replaces it only when the
     * bundle carries a non-null "bean".
     */
    ClassifyFragBean classifyFragBean = new ClassifyFragBean();

    private Context mContext;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static ClassifyDetailFragment newInstance(ClassifyFragBean classifyFragBean) {
        ClassifyDetailFragment classifyDetailFragment = new ClassifyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", classifyFragBean);
        classifyDetailFragment.setArguments(bundle);
        return classifyDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ClassifyDetailComponent.class).inject(this);

        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classify_detail_fragment, null);
        ButterKnife.bind(this, view);

        initFragView(view);

        initClassifyFragmentData();

        return view;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // newInstance calls setArguments before the fragment is attached, so the bean is in place
        // by onCreate. The bundle must be non-null, since getSerializable is called on it
        // directly.
        ClassifyFragBean classifyFragBean = (ClassifyFragBean)bundle.getSerializable("bean");
        if(classifyFragBean != null) {
            this.classifyFragBean = classifyFragBean;
        }
    }

    private void initFragView(View view) {
         // getFragmentManager() returns the manager that holds this fragment, not its child
         // manager.
         mAdapter = new MyPagerAdapter(getFragmentManager());
    }

    private void initClassifyFragmentData() {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows mFragments, so an empty list gives zero pages.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page title is null.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // The position indexes mFragments directly and must be between 0 and size - 1.
            // FragmentPagerAdapter calls getItem only when no fragment is already attached for a
            // position, so later changes to mFragments do not replace pages already created.
            return mFragments.get(position);
        }
    }

}
