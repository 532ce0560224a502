package com.meldalia.bedbooking;

import android.content.Context;
import android.content.Intent;

import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.activities.PaymentGooglePlayActivity;
import com.meldalia.bedbooking.ui.activities.PaymentMethodActivity;
import com.meldalia.bedbooking.ui.activities.PaymentWebActivity;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.PremiumOfferActivity;

/**
 * Starts the purchase flows: the choice of payment method (PaymentMethodActivity), the web
 * payment (PaymentWebActivity, e.g. paymentType "dotpay") for a product and period, and the
 * Google Play purchase. The extras below are what those screens read.
 */
public final class PaymentMethodDelegate {

    public static final String EXTRA_PER_YEAR = "perYear";
    public static final String EXTRA_PAYMENT_TYPE = "paymentType";
    /** 0 is the premium licence; other ids are integrations (4 Booking.com, 5 iCalendar, 8 Airbnb). */
    public static final String EXTRA_PRODUCT = "product";
    public static final String EXTRA_MONTHS = "months";

    public static final int PRODUCT_PREMIUM = 0;
    public static final int DEFAULT_MONTHS = 12;

    public PaymentMethodDelegate() {
    }

    public static void startPaymentMethodActivity(Context context) {
        startPaymentMethodActivity(context, false);
    }

    /**
     * perYear picks the yearly rather than the monthly licence.
     */
    public static void startPaymentMethodActivity(Context context, boolean perYear) {
        Intent intent = new Intent(context, PaymentMethodActivity.class);
        intent.putExtra(EXTRA_PER_YEAR, perYear);
        context.startActivity(intent);
    }

    public static void startPaymentWebViewActivity(Context context, String paymentType) {
        startPaymentWebViewActivity(context, paymentType, PRODUCT_PREMIUM);
    }

    public static void startPaymentWebViewActivity(Context context, String paymentType, int product) {
        startPaymentWebViewActivity(context, paymentType, product, DEFAULT_MONTHS);
    }

    public static void startPaymentWebViewActivity(Context context, String paymentType, int product, int months) {
        Intent intent = new Intent(context, PaymentWebActivity.class);
        intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType);
        intent.putExtra(EXTRA_PRODUCT, product);
        intent.putExtra(EXTRA_MONTHS, months);
        context.startActivity(intent);
    }

    public static void startGooglePlayPayment(Context context) {
        if (PremiumVerifier.isPriceGroup3()) {
            PremiumOfferActivity.start(context);
        } else {
            PaymentGooglePlayActivity.start(context);
        }
    }
}
