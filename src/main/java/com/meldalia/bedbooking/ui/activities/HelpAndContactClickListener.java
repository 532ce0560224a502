/*
 * Maps clicks on the help and contact screen's rows to five static HelpAndContactActivity
 * handlers, such as the FAQ, the contact page and the recommend email, with one listener instance
 * per row bound to a fixed mode.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class HelpAndContactClickListener implements View.OnClickListener {
    public final int mode;
    public final HelpAndContactActivity activity;

    public HelpAndContactClickListener(HelpAndContactActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Mode 4 and any unmatched value reach the company address handler.
        switch (mode) {
            case 0:
                HelpAndContactActivity.openFaq(activity, v);
                break;
            case 1:
                HelpAndContactActivity.openContactPage(activity, v);
                break;
            case 2:
                HelpAndContactActivity.openCommentsAndIdeas(activity, v);
                break;
            case 3:
                HelpAndContactActivity.openRecommendEmail(activity, v);
                break;
            default:
                HelpAndContactActivity.openCompanyAddress(activity, v);
                break;
        }
    }
}
