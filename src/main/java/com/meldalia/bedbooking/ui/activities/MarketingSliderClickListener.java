/*
 * Sends clicks from the marketing slider's navigation buttons (back, next, start, close and skip)
 * to static MarketingSliderActivity handlers, with each button owning an instance that has a fixed
 * mode.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class MarketingSliderClickListener implements View.OnClickListener {
    public final int mode;
    public final MarketingSliderActivity activity;

    public MarketingSliderClickListener(MarketingSliderActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 3 are exact matches; 4 and any other value reach onSkipClicked rather than
        // being ignored.
        switch (mode) {
            case 0:
                MarketingSliderActivity.onBackClicked(activity, v);
                break;

            case 1:
                MarketingSliderActivity.onNextClicked(activity, v);
                break;

            case 2:
                MarketingSliderActivity.onStartClicked(activity, v);
                break;

            case 3:
                MarketingSliderActivity.onCloseClicked(activity, v);
                break;

            default:
                MarketingSliderActivity.onSkipClicked(activity, v);
                break;
        }
    }
}
