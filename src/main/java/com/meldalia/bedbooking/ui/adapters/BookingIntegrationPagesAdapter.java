/*
 * Supplies the four fixed pages of a ViewPager, each inflated from its own layout when the pager
 * asks for it and removed again when the pager discards it. The view itself serves as the page's
 * key object, which is why isViewFromObject compares by identity.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.meldalia.bedbooking.R;

public class BookingIntegrationPagesAdapter extends PagerAdapter {
    private final Context context;
    private final View.OnClickListener mClickListener;

    public BookingIntegrationPagesAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.mClickListener = clickListener;
    }

    @Override
    public int getCount() {
        // The pager asks only for indexes 0 to 3, matching the four cases in instantiateItem, so
        // raising this count needs a matching case there.
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;

        switch (i) {

            case 0:
                view = layoutInflater.inflate(R.layout.page_booking_integration_1, container, false);
                break;

            case 1:
                view = layoutInflater.inflate(R.layout.page_booking_integration_2, container, false);
                break;

            case 2:
                view = layoutInflater.inflate(R.layout.page_booking_integration_3, container, false);
                break;

            case 3:
                view = layoutInflater.inflate(R.layout.page_booking_integration_4, container, false);
                break;
        }

        // The pager does not attach the page itself. The view must be added here and returned, so
        // that destroyItem later receives the same view to remove.
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
