/*
 * Builds ViewPager slides from a map whose keys are 1-based page numbers and whose values are
 * integer lists. Index 0 holds a string resource, index 1 a drawable resource, index 2 an optional
 * full-width flag and index 3 a format argument for the first page's text. getCount returns the
 * map size and instantiateItem looks up position + 1, so the map must hold every key from 1 to its
 * size. Each page view is added to the container and returned as its own key, which is what
 * isViewFromObject and destroyItem rely on.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.meldalia.bedbooking.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MarketingSliderAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * On page 1, -1 at this index selects the fixed slide text; any other value is passed as the
     * format argument.
     */
    public static final int INDEX_TEXT_PARAM = 3;
    /**
     * A value of 1 at this index enables adjustViewBounds for the slide image.
     */
    private static final int INDEX_MAKE_FULL_WIDTH_LENGTH = 2;

    private final HashMap<Integer, ArrayList<Integer>> mPages;


    public MarketingSliderAdapter(@NonNull Context context,
                                  @NonNull HashMap<Integer, ArrayList<Integer>> pages) {
        super();
        mContext = context;
        mPages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // ViewPager positions start at 0, while the map keys start at 1.
        int position_actual = position + 1;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.premium_start_content_slide,
                collection,
                false);
        // INVISIBLE rather than GONE keeps the welcome view's space on later pages, so the layout
        // stays the same across slides.
        layout.findViewById(R.id.premium_start_slide_welcome)
                .setVisibility(position_actual == 1 ? View.VISIBLE : View.INVISIBLE);

        if (position_actual == 1) {
            // Index 3 is read without a size check, so page 1's list needs at least four entries.
            // For example, [textRes, imgRes, 0, 5] shows getString(textRes, 5).
            if (mPages.get(position_actual).get(INDEX_TEXT_PARAM) == -1)
                ((AppCompatTextView) layout.findViewById(R.id.premium_start_slide_text))
                        .setText(mContext.getString(R.string.BED_5079_slide_1));
            else
                ((AppCompatTextView) layout.findViewById(R.id.premium_start_slide_text))
                        .setText(mContext.getString(
                                mPages.get(position_actual).get(0),
                                mPages.get(position_actual).get(INDEX_TEXT_PARAM)));
        }
        else {
            ((AppCompatTextView) layout.findViewById(R.id.premium_start_slide_text))
                    .setText(mContext.getString(mPages.get(position_actual).get(0)));
        }


        // Image
        AppCompatImageView imageView =
                layout.findViewById(R.id.premium_start_slide_image);
        imageView.setImageResource(mPages.get(position_actual).get(1));
        // Guards the read of index 2; a two-entry list falls through to false.
        if (mPages.get(position_actual).size() >= 3) {
            imageView.setAdjustViewBounds(mPages.get(position_actual).get(INDEX_MAKE_FULL_WIDTH_LENGTH) == 1 ?
                    true : false);
        }
        else {
            imageView.setAdjustViewBounds(false);
        }

        // The view must be added here because destroyItem removes the same object.
        collection.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

}
