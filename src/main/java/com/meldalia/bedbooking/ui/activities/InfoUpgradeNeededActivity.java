/*
 * A plain screen with a toolbar and one button that leads to the app's store page; the up arrow
 * finishes it.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

/**
 * Shown for a bedbooking:// link this version does not know: a newer version of the app is needed,
 * and the button opens the app's store page.
 */
public class InfoUpgradeNeededActivity extends BaseBedBookingActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, InfoUpgradeNeededActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_upgrade_needed);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        // Unlike the address and status screens, the content view is padded as well as the app
        // bar.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.content), 14);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.upgrade_needed_update_btn).setOnClickListener(new MixedClickListener(this, 2));
    }

    static void onUpgradeViewClick(InfoUpgradeNeededActivity activity, View view) {
        // The store page is opened through the same helper used for rating the app.
        DeviceHelper.goToStoreForRating(activity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes only this screen and reports the item as handled.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
