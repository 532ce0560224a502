/*
 * Supplies the three pages of an iCalendar integration slider, each inflated from its own layout.
 * Every page's website button gets the same click listener given to the constructor, and each page
 * view is itself the page key used by the pager.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.meldalia.bedbooking.R;

public class IcalendarIntegrationPagesAdapter extends PagerAdapter {
    private final Context context;
    private final View.OnClickListener mClickListener;

    public IcalendarIntegrationPagesAdapter(Context context, View.OnClickListener clickListener){
        this.context = context;
        mClickListener = clickListener;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Fixed at three so positions 0 to 2 are the only ones instantiateItem is asked for; each
        // case below must stay in step with this count.
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;

        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_icalendar_integration_1, collection, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_icalendar_integration_2, collection, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_icalendar_integration_3, collection, false);
                break;
        }
        // Every page layout must contain a view with id slider_website, or this lookup returns
        // null and the listener call throws.
        View websiteButton = view.findViewById(R.id.slider_website);
        websiteButton.setOnClickListener(mClickListener);

        collection.addView(view);

        // The inflated view is returned as the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to a View.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
