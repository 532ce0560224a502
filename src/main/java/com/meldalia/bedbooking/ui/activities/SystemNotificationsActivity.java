/*
 * Lists the active user's notifications that are not deleted and lets the user dismiss all of them
 * at once. loadData builds a fresh adapter from Users on creation and on every later resume, and
 * it closes the screen when there is no active user. Clear-all gives each listed notification
 * status 2, saves it back through Users and finishes.
 */
package com.meldalia.bedbooking.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.ui.adapters.SystemNotificationsAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.util.List;

public class SystemNotificationsActivity extends BaseBedBookingActivity {

    private RecyclerView mRecycler;
    private SystemNotificationsAdapter mAdapter;

    /**
     * Reads the list again rather than using the adapter's contents, then updates and saves each
     * notification one by one. An empty list simply closes the screen.
     */
    private void clearAllClick(View v) {
        List<SystemNotification> list =
                Users.instance().getNonDeleteNotifications(Users.instance().getActiveUser().realmGet$id());
        for (SystemNotification systemNotification : list){
            systemNotification.realmSet$status(2);
            Users.instance().addOrUpdateNotification(systemNotification);
        }
        finish();
    }

    /**
     * Static entry point that passes a clear-all click on to the given activity instance.
     */
    static void onClearAllClick(SystemNotificationsActivity activity, View v) {
        activity.clearAllClick(v);
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, SystemNotificationsActivity.class);
        context.startActivityForResult(starter, 1022);
    }

    /**
     * Replaces the adapter instead of updating it. With no active user, it finishes and returns
     * before mRecycler is touched, which leaves mAdapter as it was.
     */
    public void loadData() {
        if (Users.instance().getActiveUser() == null){
            finish();
            return;
        }

        mAdapter = new SystemNotificationsAdapter(this, mRecycler,
                Users.instance().getNonDeleteNotifications(Users.instance().getActiveUser().realmGet$id()));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notifications);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.content), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.infos_recycler_view), EdgeToEdgeUtil.BOTTOM);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScreenOrientationHelper.manageScreenOrientation(this);

        mRecycler = findViewById(R.id.infos_recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemAnimator(new DefaultItemAnimator());

        // The lambda calls the private handler directly, bypassing the static onClearAllClick.
        findViewById(R.id.clear_all).setOnClickListener(v -> clearAllClick(v));

        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();

        // mAdapter is null only if loadData returned early for lack of an active user; in that
        // case the activity is already finishing.
        if (mAdapter != null) {
            loadData();
        }
    }
}
