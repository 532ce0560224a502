/*
 * Supplies a ViewPager with three fixed pages, each inflated from its own layout, and wires the
 * slider_website view on pages two and three to the click listener passed in. instantiateItem adds
 * the page view to the container and returns that view as the page's key, isViewFromObject matches
 * by identity, and destroyItem removes the view again.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.meldalia.bedbooking.R;

public class PremiumPagesAdapter extends PagerAdapter {
    private final Context context;
    private final View.OnClickListener mClickListener;

    public PremiumPagesAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.mClickListener = listener;
    }

    public int getCount() {
        // Fixed at three, matching switch cases 0 to 2 in instantiateItem.
        return 3;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Obtains the inflater from the context stored at construction.
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (position) {
            case 0: {
                view = layoutInflater.inflate(R.layout.info_detail_screen_1, container, false);
                break;
            }
            case 1: {
                view = layoutInflater.inflate(R.layout.info_detail_screen_2, container, false);
                // Pages two and three share the one listener, so it cannot tell from the adapter
                // which page was clicked except through the clicked view.
                view.findViewById(R.id.slider_website).setOnClickListener(this.mClickListener);
                break;
            }
            case 2: {
                view = layoutInflater.inflate(R.layout.info_detail_screen_3, container, false);
                view.findViewById(R.id.slider_website).setOnClickListener(this.mClickListener);
                break;
            }
            default:
                view = null;
        }
        container.addView(view);
        // The view itself serves as the key object that the pager later hands to isViewFromObject
        // and destroyItem.
        return view;
    }

    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself.
        return view == object;
    }

    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }
}
