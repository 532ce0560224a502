/*
 * Turns an incoming deep-link intent into a pending action, then carries it out later, in two
 * steps that share static state. handleIntent checks that the URI uses the bedbooking scheme and
 * has a host. It then maps that host to a state code, plus a month count for web payment.
 * handleState reads the state, starts the matching screen or payment flow, and resets the state to
 * none. So handleIntent alone starts nothing, and handleState only acts after handleIntent has
 * recorded a state.
 */
package com.meldalia.bedbooking.misc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.meldalia.bedbooking.PaymentMethodDelegate;
import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.onboarding.OnboardingSliderActivity;
import com.meldalia.bedbooking.ui.activities.InfoUpgradeNeededActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

public class DeepLinkHandler {

    /**
     * handleIntent matches these host names exactly, except webpayment, which it matches as a
     * substring so that a number of months can follow it.
     */
    public static final String HOST_ONBOARDING = "onboarding";
    public static final String HOST_PREMIUM = "premium";
    public static final String HOST_CART = "cart";
    public static final String HOST_GP_PAYMENT = "gppayment";
    public static final String HOST_WEB_PAYMENT = "webpayment" ;
    public static final String SCHEMA = "bedbooking";

    /**
     * Pending action shared by handleIntent and handleState; it starts at STATE_NONE (0) and goes
     * back to it after each handleState call, so a later valid intent overwrites one that was not
     * yet handled.
     */
    private static int sState;
    /**
     * Month count for the web payment flow; it is only set when the host contains webpayment.
     */
    private static int sMonths;
    private static final int STATE_NONE = 0;
    private static final int STATE_PREMIUM = 1;
    private static final int STATE_CART = 2;
    private static final int STATE_GP_PAYMENT = 3;
    private static final int STATE_WEB_PAYMENT = 4;
    private static final int STATE_ONBOARDING = 5;
    /**
     * Code for a bedbooking link whose host matches none of the known hosts; handleState answers
     * it with the upgrade-needed screen.
     */
    private static final int STATE_UNSUPPORTED = -1;

    /**
     * Used when the webpayment host carries no number that can be parsed.
     */
    private static final int DEFAULT_NUMBER_OF_MONTHS_WEBPAYMENT = 12;

    /**
     * Checks entity of specified intent and sets State of handler. Does not affect any other actions.
     * @param intent
     **/
    public static void handleIntent(Intent intent) {

        // Invalid intents return before the reset below, so any state recorded earlier stays
        // pending.
        if(!isIntentValid(intent)) {
            return; //Basic checks
        }

        sState = STATE_NONE;

        switch (intent.getData().getHost()) {
            case HOST_ONBOARDING:
                sState = STATE_ONBOARDING;
                break;
            case HOST_PREMIUM:
                sState = STATE_PREMIUM;
                break;
            case HOST_CART:
                sState = STATE_CART;
                break;
            case HOST_GP_PAYMENT:
                sState = STATE_GP_PAYMENT;
                break;
            default: {
                // Any host containing webpayment lands here, for example webpayment6.
                if(intent.getData().getHost().contains(HOST_WEB_PAYMENT)) {
                    sState = STATE_WEB_PAYMENT;
                    sMonths = DEFAULT_NUMBER_OF_MONTHS_WEBPAYMENT;
                    try {
                        // All non-digits are stripped and the rest is parsed: webpayment6 gives 6
                        // and webpayment24 gives 24; with no digits, or a number too large for an
                        // int, parsing throws and the catch keeps 12.
                        String number = intent.getData().getHost().replaceAll("\\D+","");
                        sMonths = Integer.parseInt(number);
                    } catch (Exception e) {
                        Timber.e(e);
                        sMonths = DEFAULT_NUMBER_OF_MONTHS_WEBPAYMENT;
                    }
                } else {
                    sState = STATE_UNSUPPORTED;
                }
                break;
            }
        }
    }

    /**
     * The SupportState annotation lets lint flag values outside the listed state codes.
     */
    @SupportState //Limits possible state enum
    private static int getState() {
        return sState;
    }

    /** Handles current state and returns if was something done.
     * @return true if something was done, false if no action was done
     * */
    public static boolean handleState(Context context) {
        // Starts true; only the default branch clears it, and that branch is reached for
        // STATE_NONE.
        boolean isHandled = true;
        switch (getState()){
            case STATE_ONBOARDING:
                OnboardingSliderActivity.start(context, true, 1, "Push message");
                break;
            case STATE_PREMIUM:
                PremiumDelegate.start(context, "BedBookingMainActivity");
                break;
            case STATE_CART:
                PaymentMethodDelegate.startPaymentWebViewActivity(context, "dotpay");
                break;
            case STATE_GP_PAYMENT:
                PaymentMethodDelegate.startGooglePlayPayment(context);
                break;
            case STATE_WEB_PAYMENT:
                PaymentMethodDelegate.startPaymentWebViewActivity(context, "dotpay", 0, sMonths);
                break;
            case STATE_UNSUPPORTED:
                InfoUpgradeNeededActivity.start(context);
                break;
            default: {
                isHandled = false;
                break;
            }
        }
        // Reset after acting so the same link is not acted on twice; a second call without a new
        // intent returns false.
        sState = STATE_NONE;
        return isHandled;
    }

    private static boolean isIntentValid(Intent intent) {
        // An intent without a data URI cannot be a deep link.
        if(intent == null || intent.getData() == null) {
            return false;
        }

        String scheme = intent.getData().getScheme();

        // The scheme is compared ignoring case, and the host must be non-empty because
        // handleIntent switches on it.
        if(TextUtils.isEmpty(scheme) || !scheme.equalsIgnoreCase(SCHEMA)
                || TextUtils.isEmpty(intent.getData().getHost())) {
            return false;
        }
        return true;
    }


    /**
     * Source retention: the annotation only serves compile-time checks of int state values and is
     * absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_NONE, STATE_ONBOARDING, STATE_PREMIUM, STATE_CART, STATE_GP_PAYMENT, STATE_WEB_PAYMENT, STATE_UNSUPPORTED})
    public @interface SupportState {}
}
