/*
 * Hosts one ReservationFragment and passes it every dialog, picker, limit-check and click callback
 * the activity receives. When the fragment reports an outcome, the activity packs it into a result
 * Intent for the caller and finishes. Result extras build up in one Bundle across calls, so extra
 * data stored earlier travels with a later operation or cancel result. System back and the toolbar
 * home button both go to the fragment's exit confirmation rather than closing the screen directly.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.helpers.FragmentsHelper;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationFragmentBackListener;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.util.List;

/**
 * The activity holds no booking logic of its own: each listener method below forwards its
 * arguments unchanged to mFragment.
 */
public class ReservationActivity extends BaseBedBookingActivity implements View.OnClickListener,
        DatePickerFragment.OnDateSetListener, TimePickerFragment.OnTimeSetListener,
        NoticeDialogFragment.onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener, MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener, Limit.OnLimitCheckedListener,
        ReservationFragmentBackListener {

    /**
     * Input keys arrive as Intent extras, and onCreate copies the whole extras Bundle into a new
     * fragment as its arguments.
     */
    public static final String ARGS_BOOLEAN_OPEN_CANCELLED = "openCancelled";

    public static final String ARGS_INT_ROOM_INDEX = "roomIndex";
    public static final String ARGS_CALENDAR_DATE = "date";

    public static final String ARGS_LONG_RESERVATION_LOCAL_ID = "reservationId";
    public static final String ARGS_INT_CLIENT_DATA_RESERVATION_ID = "clientDataReservationId";
    /**
     * Result keys used in the Intent returned to the caller through setResult.
     */
    public static final String RESULTS_EXTRA_DATA = "extraData";
    public static final String RESULT_OPERATION_TYPE = "operation";
    public static final String RESULT_RES_ID = "reservationId";
    /**
     * Tag given to the fragment when it is put into main_fragment_container.
     */
    private static final String FRAGMENT_TAG = "ReservationFragmentTag";
    private ReservationFragment mFragment;
    /**
     * Lives as long as the activity and is never cleared, so values put by one onFragmentSetResult
     * overload stay there for any later one that builds the result Intent.
     */
    private final Bundle mResultsData = new Bundle();

    @Override
    public void onFragmentSetResult(int resultCode) {
        // A cancel after extra data was stored by the Bundle overload is reported as RESULT_OK, so
        // the caller still receives that data. Otherwise the plain code is set and the activity
        // finishes.
        if (resultCode == RESULT_CANCELED && mResultsData.containsKey(RESULTS_EXTRA_DATA)) {
            Intent resultIntent = new Intent();
            resultIntent.putExtras(mResultsData);
            setResult(RESULT_OK, resultIntent);
            finish();
            return;
        }
        setResult(resultCode);
        finish();
    }

    /**
     * Adds the reservation id and operation type to the extras already collected, so the caller
     * gets them together with any earlier "extraData" bundle, then finishes.
     */
    @Override
    public void onFragmentSetResult(int resultCode, @ReservationFragmentBackListener.Operation int operation, long reservationId) {
        mResultsData.putLong(RESULT_RES_ID, reservationId);
        mResultsData.putInt(RESULT_OPERATION_TYPE, operation);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(mResultsData);
        setResult(resultCode, resultIntent);
        finish();
    }

    /**
     * Only records data and neither sets a result nor finishes, so the screen stays open until
     * another overload is called. A null data still adds the "extraData" key, because Bundle
     * stores null values, so a later cancel is still turned into RESULT_OK.
     */
    @Override
    public void onFragmentSetResult(int resultCode, @Nullable Bundle data) {
        if (mResultsData != null) {
            mResultsData.putBundle(RESULTS_EXTRA_DATA, data);
        }
    }

    /**
     * Static accessor used by the back-press callback created in onCreate.
     */
    public static ReservationFragment getFragment(ReservationActivity activity) {
        return activity.mFragment;
    }

    /**
     * Lets the fragment report a cancel through its own setResult path before the activity closes.
     */
    public void exit() {
        mFragment.setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        mFragment.onClick(v);
    }

    @Override
    public void onCopyReservationToRoom(List<Long> selectedRooms, long dateFrom, long dateTo) {
        mFragment.onCopyReservationToRoom(selectedRooms, dateFrom, dateTo);
    }

    /**
     * Landscape runs full screen and portrait clears the flag; because the check happens on each
     * creation, rotating also switches the mode.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.reservation_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(toolbar, 13, false);
        setSupportActionBar(toolbar);
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up again instead of being built anew, which would leave two instances.
        if (savedInstanceState != null) {
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            mFragment = FragmentsHelper.getFragmentSelectedType(fragments, ReservationFragment.class);
        }
        else {
            // A fresh fragment gets the launching Intent's extras, so the ARGS_* values reach it
            // without any copying here.
            mFragment = new ReservationFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        // Fragments added by a transaction are not "in layout", so this replace also runs on
        // recreation and puts the found instance under FRAGMENT_TAG. Committing with state loss
        // allowed keeps the commit from throwing if state has already been saved.
        if (!mFragment.isInLayout()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_fragment_container, mFragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }

        // The callback is enabled from the start and bound to this activity's lifecycle, so every
        // system back press asks the fragment to confirm before leaving.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ReservationActivity.getFragment(ReservationActivity.this).exitWithConfirmationDialog();
            }
        });
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth, int id) {
        mFragment.onDateSet(view, year, month, dayOfMonth, id);
    }

    @Override
    public void onDialogNegativeClick(NoticeDialogFragment dialog) {
        mFragment.onDialogNegativeClick(dialog);
    }

    @Override
    public void onDialogPositiveClick(NoticeDialogFragment dialog) {
        mFragment.onDialogPositiveClick(dialog);
    }

    @Override
    public void onFragmentOnBackPressed() {
        mFragment.exitWithConfirmationDialog();
    }

    @Override
    public void onLimitChecked(int limitId, Limit limit, boolean accepted) {
        mFragment.onLimitChecked(limitId, limit, accepted);
    }

    @Override
    public void onMoveReservationToRoom(long newRoomId) {
        mFragment.onMoveReservationToRoom(newRoomId);
    }

    /**
     * The Up arrow takes the same confirmation path as back and returns true so the item is
     * treated as handled; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mFragment.exitWithConfirmationDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProvenancesListChanged(@NonNull String provenance) {
        mFragment.onProvenancesListChanged(provenance);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute, int id) {
        mFragment.onTimeSet(view, hourOfDay, minute, id);
    }
}
