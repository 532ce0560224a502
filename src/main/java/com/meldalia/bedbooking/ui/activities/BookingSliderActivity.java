/*
 * Shows a swipeable marketing pager with a page indicator and hands off to the integration setup
 * screen. The log button finishes this screen before starting BookingIntegrationActivity, so the
 * slider is no longer in the back stack once setup starts. The adapter gets openProductPage as its
 * click callback. One screen-view analytics event is sent on each onCreate.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.ui.adapters.BookingIntegrationPagesAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.CirclePageIndicatorListener;

public class BookingSliderActivity extends BaseBedBookingActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BookingSliderActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_slider);
        // Insets are applied per area, each with its own side setting; the footer is padded only
        // at EdgeToEdgeUtil.BOTTOM.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.content), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.footer), EdgeToEdgeUtil.BOTTOM);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the layout's toolbar as the action bar; onOptionsItemSelected handles its up
        // arrow by finishing.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.log).setOnClickListener(this::openIntegration);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new BookingIntegrationPagesAdapter(BookingSliderActivity.this, this::openProductPage));
        pager.setCurrentItem(0);
        // The dot indicator is bound to the pager only after the adapter and first page are set.
        CirclePageIndicatorListener indicator = findViewById(R.id.indicator);
        indicator.setViewPager(pager);

        getEventBuilder().send(R.string.mixpanel_event_booking_com_marketing_screen_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openProductPage(View v) {
        LinkHelper.openProductPage(this);
    }

    private void openIntegration(View v) {
        // Finishing first removes the slider from the back stack; this activity is still valid as
        // the Context for the start call.
        finish();
        BookingIntegrationActivity.start(this);
    }

    // Static bridges through which BookingSliderClickListener reaches the two click handlers.
    static void onStartIntegrationClick(BookingSliderActivity activity, View v) {
        activity.openIntegration(v);
    }

    static void onProductPageClick(BookingSliderActivity activity, View v) {
        activity.openProductPage(v);
    }

}
