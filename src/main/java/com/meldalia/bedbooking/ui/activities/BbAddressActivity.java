/*
 * Shows the company address under a toolbar with an up arrow; tapping the address hands it to a
 * map app as a geo search, and the up arrow finishes the screen.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

/**
 * Shows the company's address; a tap on the address opens it in a map application.
 */
public class BbAddressActivity extends BaseBedBookingActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BbAddressActivity.class));
    }

    static void onAddressViewClick(BbAddressActivity activity, View view) {
        // Line breaks become spaces so a multi-line address turns into one search query.
        String address = activity.getString(R.string.company_address_text).replace('\n', ' ');
        // The geo:0,0 form with q= asks the map app to search for the encoded address rather than
        // show a coordinate.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bb_address);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ScreenOrientationHelper.manageScreenOrientation(this);

        findViewById(R.id.address).setOnClickListener(view -> onAddressViewClick(this, view));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of opening a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
