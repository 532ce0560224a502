/*
 * Shows or hides a static banner that opens the premium flow when tapped. Every constructor
 * inflates the layout, binds the banner view and its click listener, then runs loadAd. refreshAd
 * and configuration changes run loadAd again. loadAd reads premium status and the active user's
 * last sync time to choose between hiding and showing the banner.
 */
package com.meldalia.bedbooking.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.licensing.PremiumVerifier;

import timber.log.Timber;

public class AdBannerView extends LinearLayout {

    private LinearLayout mLayout;
    private View mAdStaticLayout;

    public AdBannerView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void disableAllAds() {

        // Any exception is logged and swallowed, so loadAd never throws from here.
        try {

            mAdStaticLayout.setVisibility(GONE);
        } catch (Exception e) {

            Timber.e(e);
        }
    }

    private void onAdClicked(View view) {

        // Passes the hosting context's simple class name and the number 7 to
        // PremiumDelegate.start.
        PremiumDelegate.start(getContext(), this.getContext().getClass().getSimpleName(), 7);
    }

    private void loadAd() {

        User user = Users.instance().getActiveUser();

        // The banner is hidden for premium installs, when no user is active, or when the user has
        // no sync time (null or epoch zero). Only a non-premium user with a real sync time sees
        // it.
        if (PremiumVerifier.isItPremium() || user == null || user.realmGet$lastSync() == null || (user.realmGet$lastSync().getTime() == 0)) {
            disableAllAds();
        } else {
            switchToStaticAd();
        }
    }

    private void switchToStaticAd() {

        try {
            mAdStaticLayout.setVisibility(VISIBLE);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void inflateLayout(Context context) {

        // Inflating with this view as root attaches the layout to it and returns this view, so
        // mLayout is this same LinearLayout.
        mLayout = (LinearLayout) View.inflate(context, R.layout.fragment_adview, this);
        mAdStaticLayout = mLayout.findViewById(R.id.adStaticBannerLy);

        mAdStaticLayout.setOnClickListener(v -> onAdClicked(v));

        // loadAd must run after mAdStaticLayout is bound, since both of its branches change that
        // view's visibility.
        loadAd();
    }

    public void refreshAd() {
        loadAd();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        loadAd();
    }
}
