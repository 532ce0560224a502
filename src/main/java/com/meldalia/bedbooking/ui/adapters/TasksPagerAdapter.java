/*
 * Pager adapter for a two-tab task screen, with the to-do fragment on page 0 and the done fragment
 * on page 1. Titles come from string resources through the stored Context. It also records each
 * fragment the pager actually instantiates in a SparseArray keyed by position, so callers can
 * reach the live fragment through getRegisteredFragment. Entries are added in instantiateItem and
 * removed in destroyItem.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.fragments.TasksDoneFragment;
import com.meldalia.bedbooking.ui.fragments.TasksTodoFragment;

public class TasksPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    /**
     * Maps position to the fragment currently attached for that page. A page has no entry until it
     * is instantiated, and loses it again once destroyed.
     */
    private final SparseArray<Fragment> mRegisteredFragments;

    private final int PAGE_COUNT = 2;

    public TasksPagerAdapter(@NonNull Context context, @NonNull FragmentManager fm) {
        super(fm);
        mRegisteredFragments = new SparseArray<>(PAGE_COUNT);
        mContext = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the superclass detaches the fragment, so
        // getRegisteredFragment returns null from then on rather than a stale fragment.
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the done fragment. With getCount at 2, only position 1
        // does so in practice.
        if (position == 0) {
            return new TasksTodoFragment();
        } else {
            return new TasksDoneFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getText(R.string.todo);
            case 1:
                return mContext.getText(R.string.done);
        }
        // Positions outside 0 and 1 get an empty title.
        return "";
    }

    /**
     * Returns null when the page at that position is not currently instantiated, for example
     * before the pager first shows it.
     */
    public Fragment getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter may reuse a fragment already held by the FragmentManager instead of
        // calling getItem. Registering the result here therefore captures the instance that is
        // really on screen.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }
}
