/*
 * Shows a marketing screen for the iCalendar integration. onCreate builds a paged view with a
 * circle page indicator. It wires the log button to the payment web view and a click on any page
 * to the product page, then sends an analytics event for the screen view. The static bridges let
 * an outside listener class call the same private handlers.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meldalia.bedbooking.PaymentMethodDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.ui.adapters.IcalendarIntegrationPagesAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.CirclePageIndicatorListener;

public class IcalendarIntegrationActivity extends BaseBedBookingActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes this
        // screen and returns to whatever started it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_icalendar_integretion);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), 15);

        findViewById(R.id.log).setOnClickListener(this::showPayment);

        ViewPager pager = findViewById(R.id.pager);
        // The adapter gets showProductPage as its click callback, so every page opens the same
        // product page.
        IcalendarIntegrationPagesAdapter adap = new IcalendarIntegrationPagesAdapter(this, this::showProductPage);
        pager.setAdapter(adap);
        pager.setCurrentItem(0);
        ((CirclePageIndicatorListener) findViewById(R.id.indicator)).setViewPager(pager);
        getEventBuilder().send(R.string.mixpanel_event_icalendar_marketing_screen_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProductPage(View view) {
        LinkHelper.openProductPage(this);
    }

    private void showPayment(View view) {
        PaymentMethodDelegate.startPaymentWebViewActivity(this, "dotpay", 5);
    }

    // Static bridges through which IcalendarClickListener reaches the two click handlers.
    static void onPaymentClick(IcalendarIntegrationActivity activity, View view) {
        activity.showPayment(view);
    }

    static void onIcalendarViewClick(IcalendarIntegrationActivity activity, View view) {
        activity.showProductPage(view);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, IcalendarIntegrationActivity.class));
    }
}
