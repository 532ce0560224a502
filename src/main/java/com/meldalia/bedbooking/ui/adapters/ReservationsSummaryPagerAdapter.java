/*
 * Supplies the two tabs of the reservations summary, newest bookings and cancelled bookings.
 * FragmentPagerAdapter calls getItem only when it holds no fragment for a page; instantiateItem
 * records whichever fragment it returns, and destroyItem drops it again. getRegisteredFragment
 * therefore returns the live fragment for an instantiated page, or null otherwise.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.fragments.ReservationsSummaryCancelledFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationsSummaryNewestFragment;

public class ReservationsSummaryPagerAdapter extends FragmentPagerAdapter {

    private final Context        mContext;
    private final SparseArray<Fragment> mRegisteredFragments;
    /**
     * Page count, also used to presize the fragment map.
     */
    private final int            PAGES = 2;

    public ReservationsSummaryPagerAdapter(@NonNull Context context, @NonNull FragmentManager fm) {
        super(fm);
        mRegisteredFragments = new SparseArray<>(PAGES);
        mContext = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the base class detaches the fragment, so
        // getRegisteredFragment returns null from here on.
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return PAGES;
    }

    @SuppressLint("SwitchIntDef")
    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Position 0 gives the newest-bookings fragment; every other position gives the cancelled
        // one.
        switch (position) {
            case 0 : {
                return new ReservationsSummaryNewestFragment();
            }

            default: {
                return new ReservationsSummaryCancelledFragment();
            }
        }

    }

    @SuppressLint("SwitchIntDef")
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // Positions other than 0 and 1 have no title.
        switch (position) {
            case 0 : {
                return mContext.getText(R.string.booking_summary_tab_newest_bookings);
            }
            case 1 : {
                return mContext.getText(R.string.booking_summary_tab_cancelled_bookings);
            }
            default: {
                return null;
            }

        }
    }

    public Fragment getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a fragment the FragmentManager already holds instead of
        // calling getItem, so the returned instance is the one recorded.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }
}
