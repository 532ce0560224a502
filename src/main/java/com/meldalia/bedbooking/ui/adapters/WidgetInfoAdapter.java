/*
 * Pager adapter for a five-page widget info walkthrough. Each page is inflated from its own layout
 * when the pager asks for it, and the inflated view itself serves as the page key. Pages 2, 3 and
 * 4 wire their download, buy and send buttons to one shared click listener. The adapter keeps the
 * email field from page 4 and the premium text view from page 3, so the screen can read the email
 * and set the premium text whether or not those pages have been built yet.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.PagerAdapter;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.views.HtmlTextView;

public class WidgetInfoAdapter extends PagerAdapter {

    private final Context context;
    private final View.OnClickListener mClickListener;

    /**
     * Stays null until page 4 is instantiated, so getEmail returns null before that page has been
     * created.
     */
    private EditText mEmail;
    private HtmlTextView mPremiumInfoView;
    /**
     * Holds the latest premium text, so page 3 can apply it whenever it is inflated, even if
     * setPremiumText ran earlier.
     */
    private Spanned mPremiumText;

    public WidgetInfoAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        mClickListener = clickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each page object is its own root view, so removing that view is all the teardown a page
        // needs.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Fixed page count, which keeps positions within the 0–4 range that instantiateItem
        // handles.
        return 5;
    }

    public EditText getEmail() {
        return mEmail;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.info_widget_screen_1, container, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.info_widget_screen_2, container, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.info_widget_screen_3, container, false);
                // The download, buy and send buttons all receive the same listener instance.
                view.findViewById(R.id.download).setOnClickListener(mClickListener);
                break;
            case 3:
                view = inflater.inflate(R.layout.info_widget_screen_4, container, false);
                view.findViewById(R.id.buy).setOnClickListener(mClickListener);
                mPremiumInfoView = view.findViewById(R.id.go_premium_text);
                // Applies any text already given to setPremiumText. If none has been set yet, the
                // stored value is still null.
                mPremiumInfoView.setText(mPremiumText);
                break;
            case 4:
                view = inflater.inflate(R.layout.info_widget_screen_5, container, false);
                view.findViewById(R.id.send).setOnClickListener(mClickListener);
                mEmail = view.findViewById(R.id.email);
                break;
        }
        // The view is added to the container and also returned, so that isViewFromObject can match
        // it by identity.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page's root view itself as the key
        // object.
        return view == object;
    }

    public void setPremiumText(Spanned premiumHtml) {
        mPremiumText = premiumHtml;
        // If page 3 is not built yet, only the field is updated, and instantiateItem applies it
        // later. If page 3 already exists, its text view is updated immediately.
        if (mPremiumInfoView != null) {
            mPremiumInfoView.setText(premiumHtml);
        }
    }
}
