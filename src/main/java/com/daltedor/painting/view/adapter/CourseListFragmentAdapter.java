/*
 * Feeds pages straight from the public fragments list, and getItemPosition returns POSITION_NONE,
 * so every notifyDataSetChanged drops and recreates all pages. removeFragments removes the held
 * fragments from the FragmentManager in one transaction, then empties the list and notifies, so
 * the pager shows no pages.
 */
package com.daltedor.painting.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments that the caller fills through the public fragments list
 * and then refreshes with notifyDataSetChanged. removeFragments takes the old pages out of the
 * FragmentManager before a new adapter replaces this one.
 */
public class CourseListFragmentAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    /**
     * The same manager passed to the superclass, kept for removeFragments' own transaction.
     */
    private FragmentManager fragmentManager;

    public CourseListFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the held instance, not a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Pages are always rebuilt on notifyDataSetChanged, so a changed list shows at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void removeFragments() {
        if (!fragments.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            // commitAllowingStateLoss still works after the activity's state has been saved, where
            // commit would throw, but the removal is then missing from the saved state.
            transaction.commitAllowingStateLoss();
            // The list is cleared before notifying, so getCount is 0 when the pager asks again.
            fragments.clear();
            notifyDataSetChanged();
        }
    }
}
