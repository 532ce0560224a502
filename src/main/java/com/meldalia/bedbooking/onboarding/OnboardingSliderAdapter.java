/*
 * Supplies the onboarding ViewPager with one page per drawable listed in the
 * onboarding_step_1_slides array resource. The constructor copies the drawable ids once.
 * instantiateItem then inflates the same slide layout for every position, sets that position's
 * drawable and the shared click listener, and adds the page to the container, while destroyItem
 * removes it. The page view itself is the key object, which isViewFromObject compares by identity.
 */
package com.meldalia.bedbooking.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.meldalia.bedbooking.R;

import timber.log.Timber;

public class OnboardingSliderAdapter extends PagerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final OnboardingPresenter onboardingPresenter;
    private final View.OnClickListener mClickListener;
    private final TypedArray slidesArray;
    private final int[] slideIds;

    public OnboardingSliderAdapter(OnboardingSliderActivity context, View.OnClickListener clickListener, OnboardingPresenter onboardingPresenter) {
        this.context = context;
        this.onboardingPresenter = onboardingPresenter;
        this.mClickListener = clickListener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The resource ids are copied out of the TypedArray, which is then recycled, and getCount
        // reads their count, so the page count always equals the array size.
        this.slidesArray = context.getResources().obtainTypedArray(R.array.onboarding_step_1_slides);
        this.slideIds = new int[slidesArray.length()];
        for (int i = 0; i < slideIds.length; i++) {
            // An entry that is not a resource yields -1, and loading that later throws inside the
            // try in instantiateItem.
            slideIds[i] = slidesArray.getResourceId(i, -1);
        }
        slidesArray.recycle();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return slideIds.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.onboarding_step1_slide_1, container, false);
        final ImageView slide = view.findViewById(R.id.onboarding_imageView);

        // A failure to load the drawable is only logged. The page is still added, without an image
        // or click listener, so paging and the page count are unaffected.
        try {
            slide.setImageDrawable(context.getResources().getDrawable(slideIds[position]));
            slide.setOnClickListener(mClickListener);
        } catch (Exception e) {
            Timber.e(e);
        }

        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
