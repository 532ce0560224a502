/*
 * Shows the active user's synchronization errors in a list and lets the user clear them, read
 * help, or open the reservations they refer to. loadData waits briefly for an active user id,
 * reads that user's errors, and generateErrors turns each ErrorInfo into an ErrorItem with a
 * localized message and, when the stored message holds booking data, a linked reservation.
 * Reservation updates and deletions, reported by the adapter or by the reservation screen, pile up
 * in mReservationOperations and go back to the caller as the activity result under
 * "reservationsIds". Each pause hands the active user to Synchronizer.updateSyncErrors.
 */
package com.meldalia.bedbooking.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.ErrorCodes;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.ErrorInfo;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.ParcelableSparseArray;
import com.meldalia.bedbooking.misc.StringParcel;
import com.meldalia.bedbooking.ui.adapters.ErrorsAdapter;
import com.meldalia.bedbooking.ui.adapters.OnCardOperationListener;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SyncErrorsActivity extends BaseBedBookingActivity implements ErrorsAdapter.OnErrorItemClickListener,
        OnCardOperationListener {

    private RecyclerView mRecycler;
    private ErrorsAdapter mAdapter;

    /**
     * Maps each reservation id, narrowed to int, to an operation marker. The whole map is put into
     * every result Intent, so entries from earlier calls stay in later results.
     */
    private final ParcelableSparseArray mReservationOperations = new ParcelableSparseArray();

    /**
     * Builds one ErrorItem per ErrorInfo, in input order; an empty list gives an empty result. The
     * text comes from a string resource named "errStatus_" plus the numeric error code, and every
     * message ends with that code in parentheses. For example, code 5 looks up errStatus_5 and
     * yields "<text> (<errorCode label> 5)".
     */
    @NonNull
    private List<ErrorsAdapter.ErrorItem> generateErrors(@NonNull List<ErrorInfo> rawList) {
        ArrayList<ErrorsAdapter.ErrorItem> result = new ArrayList<>(rawList.size());

        for (ErrorInfo errorInfo : rawList) {
            ErrorsAdapter.ErrorItem item = new ErrorsAdapter.ErrorItem();
            String errName = "errStatus_" + errorInfo.getErrorCode().getValue();
            String preparedMessage = Utilities.getStringResourceByName(this, errName);

            String message;
            // A null or empty lookup result skips all code-specific handling and falls through to
            // the generic errStatus_0 text below.
            if (!TextUtils.isEmpty(preparedMessage)) {
                // The two conflict codes and the deleted-room code get the booking details added
                // on a new line, but only when the stored message can be expanded into booking
                // info.
                if ((errorInfo.getErrorCode() == ErrorCodes.RESERVATION_CONFLICT) ||
                        (errorInfo.getErrorCode() == ErrorCodes.RESERVATION_CONFLICT_EDIT) ||
                        (errorInfo.getErrorCode() == ErrorCodes.RESERVATION_MADE_TO_DELETED_ROOM)) {
                    // The deleted-room text has placeholders; the booking info below carries the
                    // details, so they are left empty, as ErrorsAdapter does.
                    if (errorInfo.getErrorCode() == ErrorCodes.RESERVATION_MADE_TO_DELETED_ROOM) {
                        preparedMessage = String.format(preparedMessage, "", "", "", "");
                    }
                    if (!TextUtils.isEmpty(errorInfo.realmGet$message())) {
                        String bookingInfo = ReservationsHelper
                                .extendShortBookingInfo(this, errorInfo.realmGet$message());
                        // When booking info is produced, the message is the template, the code, a
                        // CR LF line break and that info.
                        if (!TextUtils.isEmpty(bookingInfo)) {
                            message = preparedMessage + " (" + getString(R.string.errorCode) + " " +
                                    errorInfo.getErrorCode().getValue() + ")\r\n" + bookingInfo;
                            // The reservation id is read from the same stored message as JSON. If
                            // parsing fails or there is no "id" key, the error is logged and
                            // reservationId is left unchanged, so no reservation gets linked
                            // below.
                            try {
                                JSONObject messageJson = new JSONObject(errorInfo.realmGet$message());
                                item.reservationId = messageJson.getInt("id");
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            // With no booking info, the raw stored message takes the place of the
                            // template text.
                            message = errorInfo.realmGet$message() + " (" + getString(R.string.errorCode) + " " +
                                    errorInfo.getErrorCode().getValue() + ")";
                        }
                    } else {
                        message = preparedMessage + " (" + getString(R.string.errorCode) + " " +
                                errorInfo.getErrorCode().getValue() + ")";
                    }
                } else if (errorInfo.getErrorCode() == ErrorCodes.RESERVATION_MADE_TO_DELETED_ROOM) {
                    String formattedMessage = "";
                    if (!TextUtils.isEmpty(errorInfo.realmGet$message())) {
                        try {
                            JSONObject messageJson = new JSONObject(errorInfo.realmGet$message());

                            String roomName = messageJson.has("roomName") ?
                                    "\"" + messageJson.getString("roomName") + "\"" : "";
                            String startDateTime = messageJson.has("startTime") ?
                                    DateHelper.timestampToStringUtc(messageJson.getLong("startTime")) : "";
                            String endDateTime = messageJson.has("endTime") ?
                                    DateHelper.timestampToStringUtc(messageJson.getLong("endTime")) : "";
                            String clientName = messageJson.has("clientData") ?
                                    messageJson.getString("clientData") : "";

                            formattedMessage = String.format(preparedMessage, roomName, startDateTime,
                                    endDateTime, clientName);
                        } catch (JSONException e) {
                            Timber.e(e);
                        }
                    } else {
                        formattedMessage = String.format(preparedMessage, "", "", "", "");
                    }
                    message = formattedMessage + " (" + getString(R.string.errorCode) + " " +
                            errorInfo.getErrorCode().getValue() + ")";
                } else {
                    message = preparedMessage + " (" + getString(R.string.errorCode) + " " +
                            errorInfo.getErrorCode().getValue() + ")";
                }
            } else {
                // Fallback for codes with no resource of their own. The numeric code is still
                // appended, so different unknown errors can be told apart.
                message = getString(R.string.errStatus_0) + " (" + getString(R.string.errorCode) + " " +
                        errorInfo.getErrorCode().getValue() + ")";
            }

            item.errorCode = errorInfo.getErrorCode();
            item.message = message;
            item.id = errorInfo.realmGet$id();
            // The item is linked only to a reservation that exists and is not marked deleted.
            // Otherwise item.reservation stays unset.
            Reservation reservation = Reservations.instance().getById(item.reservationId);
            if ((reservation != null) && !reservation.realmGet$isDeleted()) {
                item.reservation = reservation;
            }

            result.add(item);
        }

        return result;
    }

    /**
     * Static entry points that pass a click on to the private handlers of the given activity
     * instance.
     */
    static void onClearAllClick(SyncErrorsActivity activity, View v) {
        activity.clearAllClick(v);
    }

    static void onHelpClick(SyncErrorsActivity activity, View v) {
        activity.helpClick(v);
    }

    /**
     * Clears the new-error state through SyncErrors and closes the screen without setting a result
     * here.
     */
    private void clearAllClick(View v) {
        SyncErrors.instance().clearNewErrors();

        finish();
    }

    private void helpClick(View v) {
        LinkHelper.openSyncErrorsFaq(this);
    }

    /**
     * Started for a result, so the caller under REQUEST_CODE_SYNC_ERRORS receives the
     * reservationsIds bundle set by onReservationUpdate and onReservationDelete.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, SyncErrorsActivity.class);
        context.startActivityForResult(starter, Constants.REQUEST_CODE_SYNC_ERRORS);
    }

    /**
     * Reloads the list from storage. The adapter is created on the first successful call and
     * updated in place after that. An id of 0 counts as no active user; if it is still 0 after the
     * retries, nothing is loaded and the list keeps its previous contents.
     */
    public void loadData() {
        int id = Users.instance().getActiveUserId();
        // The active user may not be ready yet, so retry a few times
        for (int i = 0; (id == 0) && (i < 5); i++) {
            id = Users.instance().getActiveUserId();
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        if (id != 0) {
            List<ErrorInfo> errors = SyncErrors.instance().getErrors(id);

            if (mAdapter == null) {
                mAdapter = new ErrorsAdapter(this, mRecycler, generateErrors(errors), this,
                        this);
                mRecycler.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.update(generateErrors(errors));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the reservation screen is handled. An "operation" extra of
        // 2 is recorded as an update, and the list reloads in every such case so that edited or
        // removed reservations show up.
        if ((requestCode == Constants.RESERVATION_RETURN_CODE) && (resultCode == Activity.RESULT_OK)) {
            if ((data != null) && (data.getIntExtra("operation", -1) == 2)) {
                onReservationUpdate(data.getLongExtra("reservationId", -1));
            }
            loadData();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_errors);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), 15);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ScreenOrientationHelper.manageScreenOrientation(this);

        mRecycler = findViewById(R.id.error_recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemAnimator(new DefaultItemAnimator());

        findViewById(R.id.clear_all).setOnClickListener(new SyncErrorsClickListener(this, 0));

        findViewById(R.id.help).setOnClickListener(new SyncErrorsClickListener(this, 1));

        // Runs after mRecycler is set up, because loadData attaches the adapter to it.
        loadData();

        getEventBuilder().send(R.string.mixpanel_event_synchronization_errors_screen_view);
    }

    @Override
    public void onErrorItemClick(@NonNull ErrorsAdapter.ErrorItem item) {
        // Looks the reservation up again by id instead of using item.reservation, so one deleted
        // since the list was built is not opened. Clicks on items with no live reservation do
        // nothing.
        Reservation reservation = Reservations.instance().getById(item.reservationId);
        if ((reservation != null) && !reservation.realmGet$isDeleted()) {
            ReservationsHelper.showReservation(this, reservation);
        }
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
    public final void onPause() {
        super.onPause();

        // Runs on every pause, so leaving this screen in any way asks Synchronizer to update sync
        // errors for the active user.
        Synchronizer.updateSyncErrors(Users.instance().getActiveUser());
    }

    /**
     * Records the deletion in the result, then removes every row whose item id equals the
     * reservation id and deletes the stored error behind each one. After a removal the index steps
     * back, so the row that shifted into position i is checked as well. If the list is empty after
     * reloading, the new-error state is cleared and the screen navigates up.
     */
    @Override
    public void onReservationDelete(long id) {
        mReservationOperations.put((int) id, new StringParcel(Integer.toString(2)));

        Intent data = new Intent();
        Bundle b = new Bundle();
        b.putSparseParcelableArray("reservationsIds", mReservationOperations);
        data.putExtras(b);
        setResult(Activity.RESULT_OK, data);

        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.getItemId(i) == id) {
                ErrorsAdapter.ErrorItem item = mAdapter.getItem(i);
                SyncErrors.instance().deleteError(item.id);
                mAdapter.removeItem(i);
                mAdapter.notifyItemRemoved(i);
                LogsHelper.d("Errors List Remove Item(s)", "pos: " + i);
                i--;
            }
        }
        loadData();

        if (mAdapter.getItemCount() == 0) {
            SyncErrors.instance().clearNewErrors();

            NavUtils.navigateUpFromSameTask(this);
        }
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
        // The orientation setting is applied again on every resume. The list reloads only when
        // mAdapter already exists, which is the case whenever an earlier loadData found an active
        // user.
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();

        if (mAdapter != null) {
            loadData();
        }
    }

}
