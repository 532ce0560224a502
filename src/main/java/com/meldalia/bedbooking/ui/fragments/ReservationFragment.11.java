package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;
import com.meldalia.bedbooking.ui.activities.ReservationActivity;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.controlers.roommates.RoommatesFormInReservation;
import com.meldalia.bedbooking.ui.dialogs.RateAppDialog;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MultiDialogShowListener;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;

import timber.log.Timber;

public class ReservationFragment extends BaseBedBookingFragment implements
        PremiumLockOwner, View.OnClickListener,
        DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimeSetListener,
        NoticeDialogFragment.onDialogPositiveClickListener,
        NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener,
        MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener,
        Limit.OnLimitCheckedListener, AdapterView.OnItemClickListener {

    @Inject
    public AuthorizationServiceImpl authorizationServiceImpl;
    @Inject
    public Sync sync;
    private CompositeDisposable mDisposable;
    private ReviewInfo reviewInfo;
    private Menu mReservationMenu;
    private EditText mDateFromView;
    private EditText mDateToView;
    private EditText mTimeArrivalView;
    private EditText mTimeDepartureView;
    private User mUser;
    private Spinner mKidsSpinner;
    private AppCompatSpinner mAdultsSpinner;
    private RoommatesFormInReservation mRoommateForm;
    private boolean mIsReCalculationPriceEnabled;
    private ReviewManager reviewManager;
    private int mOpenParamRoomIndex;
    private Reservation mReservation;
    private Reservation mReservationHardCopyOrig;
    private Room mSelectedRoom;
    private BottomNavigationView mBottomNavigationView;
    private int mCurrentTabIndex;

    private void showProgress(boolean show) {
        if (!isActivityUnavailable()) {
            final ProgressBar progressBar = findActivityViewById(R.id.general_progress);
            progressBar.bringToFront();
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void showProvenanceEditDialog() {
        ReservationProvenanceDialog dialog = new ReservationProvenanceDialog();
        dialog.show(getChildFragmentManager(), null);
    }

    private void showRateAppFlow() {
        ReservationActivity activity = getThisActivity();
        if (activity == null) return;
        reviewManager.launchReviewFlow(activity, reviewInfo)
                .addOnCompleteListener(new ReservationFragmentListener(this, 3));
    }

    private void showRateMeDialog() {
        RateAppDialog dialog = new RateAppDialog(getActivity());
        dialog.prepareDialog();
        dialog.setOnRateClickListenerPostCallback(new ReservationFragmentListener(this, 5));
        dialog.showDialog();
    }

    private void showReCountPriceMenuItem() {
        if (mReservationMenu == null) {
            //menu not yet inflated
            return;
        }

        // The text fields hold dates in the form DateHelper.stringToCalendarUtc parses, read as
        // UTC.
        final Calendar from = DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
        final Calendar to = DateHelper.stringToCalendarUtc(mDateToView.getText().toString());

        // The snackbar is offered only when the range check returns zero or less.
        if (checkReservationsByDateRange(from, to) <= 0) {
            showRecalculateSnackbar();
        }
    }

    private void showRecalculateSnackbar() {
        final CoordinatorLayout layout = findActivityViewById(R.id.reservation_coordinatorLayout);

        // Without premium access the snackbar is still shown, but its action is greyed out and the
        // listener is told there is no access.
        boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_BUTTON_RECALCULATE_PRICE);

        int colorResID = hasAccess ? R.color.green_temporary : R.color.brownish_grey_light;
        Snackbar.make(layout, R.string.room_confirm_delete_title, Snackbar.LENGTH_LONG)
                .setAction(R.string.reservation_confirm_countPrice, new ReservationToggleClickListener(this, hasAccess, 4))
                .setActionTextColor(getResources().getColor(colorResID))
                .show();
    }

    /**
     * Time fields may hold either 24-hour text (14:30) or 12-hour text (2:30 PM), depending on the
     * device setting used when they were filled in.
     */
    private void showTimePicker(final TextView timeView) {

        //time in both: 14:30 or in 2:30 PM format
        if (TimePickerFragment.isShowing()) {
            return;
        }

        final String time = timeView.getText().toString();

        final Bundle bundle = new Bundle();
        // The picker returns this id so the result can be routed to the arrival or departure
        // field.
        bundle.putInt("inputId", timeView.getId());

        bundle.putBoolean("24hformat", DateFormat.is24HourFormat(getActivity()));

        if (!TextUtils.isEmpty(time)) {
            Date date = null;
            // The 12-hour form is tried first. "14:30" fails it and falls through to the 24-hour
            // form. If both fail, no hour or minute is passed and the picker uses its own
            // defaults.
            try {
                date = new SimpleDateFormat("h:mm a", Locale.US).parse(time);
            } catch (ParseException e) {
                try {
                    date = new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time);
                } catch (ParseException e2) {
                    Timber.e(e);
                }
            }
            if (date != null) {
                bundle.putInt("hour", date.getHours());
                bundle.putInt("minute", date.getMinutes());
            }

        } else {
            //set default
            bundle.putInt("minute", 0);

            if (timeView.getId() == R.id.reservation_time_arrival) {
                bundle.putInt("hour", 14);
            } else if (timeView.getId() == R.id.reservation_time_departure) {
                bundle.putInt("hour", 10);
            }

        }

        final TimePickerFragment newFragment = new TimePickerFragment();
        newFragment.setArguments(bundle);
        newFragment.show(getChildFragmentManager(), null);
    }

    private void showWidgetSuggestionDialog() {
        //hide keyboard
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Timber.e(e);
        }

        // The dialog is not cancelable, so it can only be left through its own controls.
        AlertDialog dialog = new AlertDialog.Builder(getMainActivity())
                .setView(View.inflate(getActivity(), R.layout.widget_dialog, null))
                .setTitle(R.string.widget_info_0_earn)
                .setCancelable(false)
                .create();


        dialog.setOnShowListener(new MultiDialogShowListener(this, dialog, 11));
        dialog.show();

        Utilities.doKeepDialogAfterRotation(dialog);
    }

    //region #Helpers

    private void switchTabTo(int tabIndex) {
        // Only the tabbed layout has these tabs, so the call does nothing on the single-page form.
        if (!isTabbedForm()) return;

        // The options menu depends on the current tab, so it is rebuilt on every switch.
        getActivity().invalidateOptionsMenu();

        mCurrentTabIndex = tabIndex;

        if (tabIndex == 0) {
            //booking tab
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_reservation_tab_used);

            // Exactly one of the four tab containers is visible at a time. The bottom navigation
            // item is checked to match it.
            findActivityViewById(R.id.reservation_tab_booking).setVisibility(View.VISIBLE);
            findActivityViewById(R.id.reservation_tab_client).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_detail).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_invoice).setVisibility(View.GONE);

            mBottomNavigationView.getMenu().findItem(R.id.action_booking).setChecked(true);

        } else if (tabIndex == 1) {
            //client tab

            FirebaseAnalytics.getInstance(requireContext()).logEvent("client_tab_used", Bundle.EMPTY);
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_client_tab_used);

            findActivityViewById(R.id.reservation_tab_booking).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_client).setVisibility(View.VISIBLE);
            findActivityViewById(R.id.reservation_tab_detail).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_invoice).setVisibility(View.GONE);

            mBottomNavigationView.getMenu().findItem(R.id.action_client).setChecked(true);

        } else if (tabIndex == 2) {
            //detailed info
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_details_tab_used);
            findActivityViewById(R.id.reservation_tab_booking).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_client).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_detail).setVisibility(View.VISIBLE);
            findActivityViewById(R.id.reservation_tab_invoice).setVisibility(View.GONE);

            mBottomNavigationView.getMenu().findItem(R.id.action_details).setChecked(true);

        } else if (tabIndex == 3) {
            //invoice tab
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_invoice_tab_used);
            findActivityViewById(R.id.reservation_tab_booking).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_client).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_detail).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_invoice).setVisibility(View.VISIBLE);

            mBottomNavigationView.getMenu().findItem(R.id.action_invoice).setChecked(true);

            // The invoice tab is the only one that loads data when it is shown.
            getInvoice(false);
        }
    }

    @SuppressLint("CheckResult")
    private void syncAndSave(final boolean isShowMessage, final boolean isExitAfterSync) {
        // Without a logged-in user there is nothing to sync, so the progress bar is never shown.
        if (isLoggedOut()) {
            return;
        }

        showProgress(true);
        // The sync runs on the io scheduler. Its result and error are delivered on the main thread
        // because both handlers touch views.
        sync.startBasicRx(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSyncResult(isShowMessage, isExitAfterSync, result),
                        new ReservationErrorConsumer(this, 3)); // error listener
    }

    /**
     * The static call/access/set helpers below give code outside this instance a way to reach
     * private members and methods while those stay private.
     */
    public static void callOnTwinBedsClick(ReservationFragment fragment, AppCompatSpinner spinner,
            IntegerNumberWithMaxArrayAdapter adapter, View view) {
        fragment.onTwinBedsClick(spinner, adapter, view);
    }

    public static void callOnFromAndToClick(ReservationFragment fragment, View view) {
        fragment.onFromAndToClick(view);
    }

    public static RoommatesFormInReservation accessRoommateForm(ReservationFragment fragment) {
        return fragment.mRoommateForm;
    }

    public static void callOnAdditionalServicesClick(ReservationFragment fragment, boolean enabled, View view) {
        fragment.onAdditionalServicesClick(enabled, view);
    }

    /**
     * Any Throwable, checked ones included, is passed through rethrow, so this bridge declares no
     * checked exceptions.
     */
    public static void callOnInvoiceAdded(ReservationFragment fragment) {
        try {
            fragment.onInvoiceAdded();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Room accessSelectedRoom(ReservationFragment fragment) {
        return fragment.mSelectedRoom;
    }

    private void updateActionBarColor() {
        final ActionBar actionBar = getMainActivity().getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        // custom color if valid, otherwise color by status
        final int color;
        // A valid custom colour wins. Otherwise the colour comes from the reservation stage. The
        // action bar and status bar always get the same colour.
        if (ColorHelper.isColorValid(mReservation.realmGet$customColor())) {
            color = mReservation.realmGet$customColor();
        } else {
            color = StatusColorHelper.getColorById(getActivity(), mReservation.realmGet$stage());
        }

        actionBar.setBackgroundDrawable(new ColorDrawable(color));
        setStatusBarColor(color);
    }

    private void updateDownPayment() {
        final TextView downPaymentDateView = findActivityViewById(R.id.down_payment_date);
        final ImageButton mClearDownPaymentDateBtn = findActivityViewById(R.id.clear_down_payment_date);
        // An empty date field means "not set". It is stored as 0 and the clear button is hidden.
        mClearDownPaymentDateBtn.setVisibility(TextUtils.isEmpty(downPaymentDateView.getText()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(downPaymentDateView.getText())) {
            mReservation.setProvisionDate(0);
        } else {
            // A filled field is stored as UTC epoch milliseconds at the parsed date.
            mReservation.setProvisionDate(DateHelper.stringToCalendarUtc(downPaymentDateView.getText().toString()).getTimeInMillis());
        }
    }

    private void updatePayOnPlace() {
        final TextView payOnPlaceDateView = findActivityViewById(R.id.pay_on_place_date);
        final ImageButton clearPayOnPlaceDateBtn = findActivityViewById(R.id.clear_pay_on_place_date);
        clearPayOnPlaceDateBtn.setVisibility(TextUtils.isEmpty(payOnPlaceDateView.getText()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(payOnPlaceDateView.getText())) {
            mReservation.setPaymentOnPlaceDate(0);
        } else {
            mReservation.setPaymentOnPlaceDate(DateHelper.stringToCalendarUtc(payOnPlaceDateView.getText().toString()).getTimeInMillis());
        }
    }

    /**
     * Copies the server id from the stored row into the in-memory reservation. Nothing changes if
     * there is no row for this id.
     */
    private void updateServerId() {
        if (mReservation != null) {
            final Reservation reservationFromDb = Reservations.instance().getById(mReservation.realmGet$id());
            if (reservationFromDb != null && mReservation != null) {
                mReservation.realmSet$serverId(reservationFromDb.realmGet$serverId());
            }
        }
    }

    private void updateTitleBar() {
        if (mSelectedRoom == null) return;
        String title = mSelectedRoom.realmGet$name();
        if (mReservation != null) {
            final String clientName = mReservation.realmGet$clientName();
            if (!TextUtils.isEmpty(clientName))
                title = clientName + " - " + title;
        }
        getActivity().setTitle(title);
    }

    public static void callOnAddFieldsSelected(ReservationFragment fragment, List list) {
        fragment.onAddFieldsSelected(list);
    }

    public static void callOnReviewInfoRequested(ReservationFragment fragment, Task task) {
        fragment.onReviewInfoRequested(task);
    }

    public static EditText accessTimeArrivalView(ReservationFragment fragment) {
        return fragment.mTimeArrivalView;
    }

    private boolean validateForm() {
        return isFormValidToSave(true);
    }

    public static void callOnInvoicesClick(ReservationFragment fragment, boolean enabled, View view) {
        fragment.onInvoicesClick(enabled, view);
    }

    public static boolean callOnFromAndToLongClick(ReservationFragment fragment, View view) {
        return fragment.onFromAndToLongClick(view);
    }

    public static EditText accessTimeDepartureView(ReservationFragment fragment) {
        return fragment.mTimeDepartureView;
    }

    public static void callOnCompanyDataViewStubResult(ReservationFragment fragment, String value) {
        fragment.onCompanyDataViewStubResult(value);
    }

    public static SingleSource callRequestInvoice(ReservationFragment fragment, Token token) {
        try {
            return fragment.requestInvoice(token);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static User accessUser(ReservationFragment fragment) {
        return fragment.mUser;
    }

    public static void callOnPayOnPlaceClick(ReservationFragment fragment, ImageButton button, View view) {
        fragment.onPayOnPlaceClick(button, view);
    }

    public static void callOnDownPaymentClick(ReservationFragment fragment, TextView dateView, View view) {
        fragment.onDownPaymentClick(dateView, view);
    }

    public static void enableReCalculationPrice(ReservationFragment fragment) {
        fragment.mIsReCalculationPriceEnabled = true;
    }

    public static void callOnAwaitingDownPaymentClick(AlertDialog dialog, View view) {
        onAwaitingDownPaymentClick(dialog, view);
    }

    public static void callOnSingleBedsClick(ReservationFragment fragment, AppCompatSpinner spinner,
            IntegerNumberWithMaxArrayAdapter adapter, View view) {
        fragment.onSingleBedsClick(spinner, adapter, view);
    }

    public static void setOpenParamRoomIndex(ReservationFragment fragment, int openParamRoomIndex) {
        fragment.mOpenParamRoomIndex = openParamRoomIndex;
    }

    public void exit() {
        getMainActivity().finish();
    }

    public void exitWithConfirmationDialog() {
        // The app exits at once when the activity is unavailable or the reservation equals its
        // original copy.
        if (!isActivityUnavailable() && Reservation.hasChanged(mReservation, mReservationHardCopyOrig)) {
            // This flag is set when the user ticks "don't show again". The app then exits without
            // asking, but the abandon event is still sent.
            if (Preferences.getBoolean("prefReservationExitConfirmation_v2", Boolean.FALSE)) {
                sendAbandonReservationEvent();
                getThisActivity().exit();
                return;
            }
            getEventBuilder().putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .send(R.string.mixpanel_event_reservation_form_exit_screen);
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setView(View.inflate(getActivity(), R.layout.dialog_exit_confirmation_without_save, null))
                    .setPositiveButton(R.string.exit, new ReservationDialogClickListener(this, 0))
                    .setNegativeButton(R.string.cancel, new ReservationDialogClickListener(this, 1))
                    .create();
            // The checkbox lives in the view passed to setView, so it can only be found after
            // show().
            dialog.show();
            ((CheckBox) dialog.findViewById(R.id.don_not_show_again))
                    .setOnCheckedChangeListener(new ReservationCheckedChangeListener(this, 0));
            // Keeps the confirmation open across a screen rotation.
            Utilities.doKeepDialogAfterRotation(dialog);
            return;
        }
        getThisActivity().exit();
    }

    public void getPriceAndDepositFromPricing(boolean showResult) {
        // Checks are ordered from cheapest to most expensive: form dates first, then network, then
        // the room lookup. A failure at any of them stops before any request is made.
        if (!isDateFormValid()) {
            Toast.makeText(getActivity(), R.string.reservation_error_get_price_check_form_errors, Toast.LENGTH_LONG).show();
            return;
        }
        if (!NetworkHelper.isNetworkAvailable()) {
            showError(R.string.no_internet_connection, 1);
            return;
        }
        setProgressAnimationToButton(true);
        // Rooms are looked up by index over the unfiltered list for this user. The index comes
        // from setOpenParamRoomIndex.
        if (Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), mOpenParamRoomIndex) == null) {
            return;
        }
        final long roomServerId = Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), mOpenParamRoomIndex).realmGet$serverId();
        // Both dates are sent as milliseconds, converted from the date fields.
        final long dateFrom = KotlinInteropHelpers.dateViewToMillis(mDateFromView);
        final long dateTo = KotlinInteropHelpers.dateViewToMillis(mDateToView);
        // Spinner items must be numeric strings, such as "2", for parseInt to succeed.
        final int adults = Integer.parseInt(mAdultsSpinner.getSelectedItem().toString());
        final int kids = Integer.parseInt(mKidsSpinner.getSelectedItem().toString());
        // An empty or null service falls back to "OV".
        final String service = TextUtils.isEmpty(mReservation.realmGet$service()) ? "OV" : mReservation.realmGet$service();
        final String kidsAges;
        if (mReservation.realmGet$kidsAge() != null && !mReservation.realmGet$kidsAge().isEmpty()) {
            // The stored list is sent without brackets: "[5, 7]" becomes "5, 7".
            kidsAges = mReservation.realmGet$kidsAge().replaceAll("\\[", "").replaceAll("]", "");
        } else {
            // no ages known: send a zero for each slot
            String[] zeroAges = new String[20];
            // With no stored ages, 20 zeros are sent: "0,0,...,0" (20 values, 19 commas).
            for (int i = 0; i < 20; i++) {
                zeroAges[i] = "0";
            }
            kidsAges = String.join(",", zeroAges);
        }
        // Each request authorizes first and then asks for price and deposit with the new token.
        // The chain runs on io and delivers on the main thread. It is added to mDisposable so it
        // can be disposed together with the others.
        mDisposable.add(authorizationServiceImpl.authorize(mUser.realmGet$login(), mUser.realmGet$passwordHash())
                .subscribeOn(Schedulers.io())
                .flatMap(token -> requestPriceAndDeposit(roomServerId, dateFrom, dateTo, adults, kidsAges, service,
                        kids, token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReservationResultConsumer(this, showResult, 0), new ReservationErrorConsumer(this, 5)));
    }

    //endregion

}
