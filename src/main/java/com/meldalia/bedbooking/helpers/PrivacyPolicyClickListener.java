/*
 * Turns a click into one of six PrivacyPoliceUtils calls, picked by the integer code fixed at
 * construction. The stored activity and the clicked view are passed through unchanged.
 */
package com.meldalia.bedbooking.helpers;

import android.app.Activity;
import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public PrivacyPolicyClickListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 go to the term-of-use handlers and codes 3 and 4 to the sign-up ones. Any
        // other code, negative or above 5, falls to the sign-up cookie policy handler, just as 5
        // does.
        switch (this.action) {
            case 0:
                PrivacyPoliceUtils.onTermOfUseServiceClick(this.activity, view);
                return;
            case 1:
                PrivacyPoliceUtils.onTermOfUsePrivacyPolicyClick(this.activity, view);
                return;
            case 2:
                PrivacyPoliceUtils.onTermOfUseCookiePolicyClick(this.activity, view);
                return;
            case 3:
                PrivacyPoliceUtils.onSignUpTermsOfServiceClick(this.activity, view);
                return;
            case 4:
                PrivacyPoliceUtils.onSignUpPrivacyPolicyClick(this.activity, view);
                return;
            default:
                PrivacyPoliceUtils.onSignUpCookiePolicyClick(this.activity, view);
                return;
        }
    }
}
