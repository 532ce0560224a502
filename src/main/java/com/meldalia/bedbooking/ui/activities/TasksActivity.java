/*
 * Hosts a two-page task view (to-do and done) backed by TasksPagerAdapter and keeps track of which
 * page fragment is active. When a page scroll settles, the listener makes that page's fragment
 * active, reloads it, resets its expanded rows and sends a tab-use event. Reservation edits
 * reported by the reservation screen and deletions confirmed in NoticeDialogFragment pile up in
 * mReservationOperations and go back to the caller as the activity result under "reservationsIds".
 * A pushSource extra in the saved state, the launch intent or a new intent shows
 * PremiumUsageAnnouncement.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.ParcelableSparseArray;
import com.meldalia.bedbooking.misc.StringParcel;
import com.meldalia.bedbooking.ui.PremiumUsageAnnouncement;
import com.meldalia.bedbooking.ui.adapters.OnCardOperationListener;
import com.meldalia.bedbooking.ui.adapters.TasksAdapter;
import com.meldalia.bedbooking.ui.adapters.TasksPagerAdapter;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.fragments.TasksFragmentAbstract;
import com.meldalia.bedbooking.ui.fragments.TasksTodoFragment;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TasksActivity extends BaseBedBookingActivity implements NoticeDialogFragment
        .onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener,
        OnCardOperationListener {

    @IntDef({Page.TODO, Page.DONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Page {
        int TODO = 0;
        int DONE = 1;
    }

    /**
     * Null until onPageScrolled first reports a settled position. loadData and
     * onDialogPositiveClick use it without a null check, while onActivityResult checks for null
     * first.
     */
    private TasksFragmentAbstract mActiveFragment;
    private TasksPagerAdapter mSectionsPagerAdapter;

    /**
     * Maps each reservation id, narrowed to int, to an operation marker. The whole map is resent
     * in every result Intent.
     */
    private final ParcelableSparseArray mReservationOperations = new ParcelableSparseArray();

    public static void start(@NonNull Activity context) {
        Intent starter = new Intent(context, TasksActivity.class);
        context.startActivityForResult(starter, Constants.REQUEST_CODE_TODO_LATEST_RESERVATION);
    }

    public TasksFragmentAbstract getFragment() {
        return mActiveFragment;
    }

    public void loadData() {
        mActiveFragment.loadData();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful return from the reservation screen with operation 2 is recorded as an
        // update. After that, the active page reloads if one is known.
        if ((requestCode == Constants.RESERVATION_RETURN_CODE) && (resultCode == Activity.RESULT_OK)) {
            if ((data != null) && (data.getIntExtra("operation", -1) == 2)) {
                onReservationUpdate(data.getLongExtra("reservationId", -1));
            }

            if (mActiveFragment != null) {
                mActiveFragment.loadData();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasks);
        ScreenOrientationHelper.manageScreenOrientation(this);

        // The two checks are independent, so a restored state and a launch intent that both carry
        // pushSource each show the announcement in the same onCreate.
        if ((savedInstanceState != null) && savedInstanceState.containsKey("pushSource")) {
            PremiumUsageAnnouncement.show(this, "PUTnotifications_");
        }
        if ((getIntent() != null) && getIntent().hasExtra("pushSource")) {
            PremiumUsageAnnouncement.show(this, "PUTnotifications_");
        }

        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.status_bar_frame), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.container), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Utilities.prepareStatusBar(this);

        mSectionsPagerAdapter = new TasksPagerAdapter(this, getSupportFragmentManager());
        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With two pages, this keeps both fragments alive while off screen instead of destroying
        // them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of 0 means the pager rests exactly on position, so the fragment there
                // becomes active. Each such callback reloads the fragment and sends the tab event
                // again.
                if (positionOffset == 0) {
                    mActiveFragment = (TasksFragmentAbstract) mSectionsPagerAdapter.getRegisteredFragment(position);
                    mActiveFragment.loadData();
                    if (mActiveFragment.getAdapter() != null) {
                        mActiveFragment.getAdapter().resetExpandArray();
                    }
                    if (mActiveFragment instanceof TasksTodoFragment) {
                        getEventBuilder().send(R.string.mixpanel_event_tasks_todo_tab_used);
                    } else {
                        getEventBuilder().send(R.string.mixpanel_event_tasks_done_tab_used);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                getSupportActionBar().collapseActionView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        getEventBuilder().send(R.string.mixpanel_event_tasks_screen_view);
    }

    @Override
    public void onDialogNegativeClick(NoticeDialogFragment dialog) {
        // Do nothing
    }

    @Override
    public void onDialogPositiveClick(NoticeDialogFragment dialog) {
        long id = dialog.getDataId();

        // Delete reservation
        Reservations.instance().dropOrDeleteById(id);
        onReservationDelete(id);

        Toast.makeText(this, getText(R.string.reservation_deleted),
                Toast.LENGTH_SHORT).show();

        TasksAdapter adapter = mActiveFragment.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItemId(i) == id) {
                    adapter.removeItem(i);
                    adapter.notifyItemRemoved(i);
                    LogsHelper.d("ToDo List Remove Item(s)", "pos: " + i);
                    i--;
                }
            }
        } else {
            mActiveFragment.loadData();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles a push opening this activity while it is already running, a case onCreate never
        // sees.
        if (intent.hasExtra("pushSource")) {
            PremiumUsageAnnouncement.show(this, "PUTnotifications_");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up finishes the screen, which delivers whatever result was last set by
        // onReservationUpdate or onReservationDelete.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReservationDelete(long id) {
        mReservationOperations.put((int) id, new StringParcel(Integer.toString(2)));

        Intent data = new Intent();
        Bundle b = new Bundle();
        b.putSparseParcelableArray("reservationsIds", mReservationOperations);
        data.putExtras(b);
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onReservationUpdate(long id) {
        mReservationOperations.put((int) id, new StringParcel(Integer.toString(2)));

        Intent data = new Intent();
        Bundle b = new Bundle();
        b.putSparseParcelableArray("reservationsIds", mReservationOperations);
        data.putExtras(b);
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    public final void onResume() {
        // Only the orientation setting is reapplied here. Pages reload from the pager listener and
        // onActivityResult instead.
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
    }
}
