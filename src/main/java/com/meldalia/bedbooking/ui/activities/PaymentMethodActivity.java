package com.meldalia.bedbooking.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.meldalia.bedbooking.PaymentMethodDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.PremiumOfferActivity;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

/**
 * Lets the user pick how to pay for premium: by card through the store's subscription purchase,
 * or by bank transfer on the web payment page. The perYear extra (PaymentMethodDelegate) picks the
 * yearly rather than the monthly licence.
 */
public class PaymentMethodActivity extends BaseBedBookingActivity {

    private boolean mPerYear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.content), 14);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mPerYear = getIntent().getBooleanExtra(PaymentMethodDelegate.EXTRA_PER_YEAR, false);

        findViewById(R.id.payment_method_online_card).setOnClickListener(new PaymentMethodClickListener(this, 0));
        findViewById(R.id.payment_method_bank_transfer).setOnClickListener(new PaymentMethodClickListener(this, 1));
    }

    /**
     * Price group 3 buys from its own subscription list, where the period is chosen.
     */
    static void onOnlineCardClick(PaymentMethodActivity activity, View view) {
        if (PremiumVerifier.isPriceGroup3()) {
            PremiumOfferActivity.start(activity);
        } else {
            PaymentGooglePlayActivity.start(activity, activity.mPerYear);
        }
    }

    static void onBankTransferClick(PaymentMethodActivity activity, View view) {
        PaymentMethodDelegate.startPaymentWebViewActivity(activity, "dotpay", PaymentMethodDelegate.PRODUCT_PREMIUM,
                activity.mPerYear ? 12 : 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
