/*
 * Hosts the status editor under a toolbar whose up arrow finishes the screen, with orientation
 * handled by ScreenOrientationHelper.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

/**
 * Hosts CustomStatusFragment, where the names and colours of the reservation statuses are edited.
 */
public class CustomStatusActivity extends BaseBedBookingActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomStatusActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_status);
        // Only the app bar is padded for the system bars here.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ScreenOrientationHelper.manageScreenOrientation(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen and consumes the event; other items go to the default handling.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
