package com.meldalia.bedbooking.ui.fragments;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.Invoice;
import com.meldalia.bedbooking.api.models.PriceDetail;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.helpers.ReservationFieldsHelper;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.ui.activities.WebViewActivity;
import com.meldalia.bedbooking.ui.controlers.additionalServices.AdditionalServicesFormInReservation;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigPriceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsEndDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import javax.inject.Inject;

import timber.log.Timber;

public class ReservationFragment extends BaseBedBookingFragment implements PremiumLockOwner, View.OnClickListener,
        DatePickerFragment.OnDateSetListener, TimePickerFragment.OnTimeSetListener,
        NoticeDialogFragment.onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener,
        MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener, Limit.OnLimitCheckedListener,
        AdapterView.OnItemClickListener {

    private User mUser;
    private Room mSelectedRoom;
    private long mRoomId;
    private boolean mIsNew;
    private boolean mIsReCalculationPriceEnabled;
    private boolean mRecountPriceAdultsKidsKidsAgeChanged;
    private Reservation mReservation;
    private Reservation mReservationOrig;
    private CheckBox mLocalTaxIncluded;
    private EditText mLocalTaxView;
    private EditText mNoteView;
    private EditText mNumberDaysView;
    private EditText mPricePerDayView;
    private EditText mPricePerPersonView;
    private EditText mPriceFinalView;
    private EditText mAdvancePaymentView;
    private EditText mEmailView;
    private AutoCompleteTextView mNameView;
    private int mOpenParamRoomIndex;
    private ImageButton mGetPriceAndDepositFromBackendView;
    private BottomNavigationView mBottomNavigationView;
    private AdditionalServicesFormInReservation mAdditionalServicesForm;
    private CompositeDisposable mDisposable;
    private ReviewInfo reviewInfo;

    @Inject
    public AuthorizationServiceImpl authorizationServiceImpl;
    @Inject
    public InvoiceServiceImpl invoiceServiceImpl;
    @Inject
    public ReservationServiceImpl reservationServiceImpl;
    @Inject
    public Sync sync;

    private boolean isFieldEnabled(ReservationFieldsHelper.FormField field) {
        return Preferences.getBoolean(field.prefsId, field.defaultValue);
    }

    private boolean isFormNotValidToSave(boolean showErrorsAndMoveToFirstInvalidField) {
        return !isFormValidToSave(showErrorsAndMoveToFirstInvalidField);
    }

    private boolean isFormValidToSave(boolean showErrorsAndMoveToFirstInvalidField) {
        // Views may only be touched on the main thread, so off it the checks still run but no
        // error, toast or tab switch is shown.
        if (!isItUiThread()) {
            showErrorsAndMoveToFirstInvalidField = false;
        }

        // A deleted room is checked before a remotely deleted reservation, so only the room
        // warning is shown when both hold.
        if (isRoomDeleted()) {
            if (showErrorsAndMoveToFirstInvalidField) {
                showDeletedRoomWarning();
            }
            return false;
        }

        if (isReservationRemotelyDeleted()) {
            if (showErrorsAndMoveToFirstInvalidField) {
                showDeletedReservationWarning();
            }
            return false;
        }

        View noFormFocusView = null;

        // Check for a valid booking start/end date range.
        boolean formValid = isDateFormValid(true, showErrorsAndMoveToFirstInvalidField);

        // Check booking final price, if the booking has been priced
        if (formValid && mPriceFinalView.getText().length() > 0 &&
                !PriceHelper.tryParseStringToDbFormat(mPriceFinalView.getText().toString())) {
            if (showErrorsAndMoveToFirstInvalidField) {
                mPriceFinalView.setError(getString(R.string.reservation_error_worn_price_format));
                noFormFocusView = mPriceFinalView;
            }
            formValid = false;
        } else if (showErrorsAndMoveToFirstInvalidField) {
            mPriceFinalView.setError(null);
        }

        // Check for a valid email address
        if (formValid && mEmailView.getText().length() > 0 &&
                !EmailHelper.isEmailValid(mEmailView.getText().toString())) {
            if (showErrorsAndMoveToFirstInvalidField) {
                mEmailView.setError(getString(R.string.reg_error_email_not_email));
                Toast.makeText(getActivity(), R.string.reg_error_email_not_email,
                        Toast.LENGTH_SHORT).show();
                noFormFocusView = mEmailView;
            }
            formValid = false;
        } else if (showErrorsAndMoveToFirstInvalidField) {
            mEmailView.setError(null);
        }

        // Move to the client tab so the invalid field can be seen
        if (noFormFocusView != null && (!mNumberDaysView.isFocused() ||
                mNumberDaysView.getTag() != null)) {
            hideKeyboard(true);
            switchTabTo(1);
            clearFocus();
            mNumberDaysView.setTag(null);
        }

        return formValid;
    }

    private boolean isItUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private boolean isLoggedOut() {
        return Users.instance().getActiveUserId() == -1;
    }

    private boolean isReservationRemotelyDeleted() {
        // A reservation not yet saved cannot have been deleted elsewhere.
        if (mIsNew) {
            return false;
        }

        // Deleted locally, or lost its server id while the edited copy still has one
        Reservation reservation = Reservations.instance().getById(mReservation.realmGet$id());
        return reservation == null ||
                (reservation.realmGet$serverId() == -1L && mReservation.realmGet$serverId() != -1L);
    }

    private boolean isRoomDeleted() {
        long foundId;
        try {
            // Side effect: refreshes mOpenParamRoomIndex. Any failure in the lookup counts as a
            // deleted room, because -1 never equals a real mRoomId.
            mOpenParamRoomIndex = Rooms.instance().getIndexByAnyIdNotFiltered(
                    mUser.realmGet$id(), mSelectedRoom.realmGet$id());
            foundId = Rooms.instance().getByIndexNotFiltered(
                    mUser.realmGet$id(), mOpenParamRoomIndex).realmGet$id();
        } catch (Exception e) {
            Timber.e(e);
            foundId = -1L;
        }
        return foundId != mRoomId;
    }

    /**
     * Returns true when the form is split into tabs with a bottom navigation.
     *
     * @return boolean
     */
    private boolean isTabbedForm() {
        return mBottomNavigationView != null;
    }

    private void refreshServerIdAfterSync(Sync.SyncResult result) throws Exception {
        refreshServerId();
    }

    private CompletableSource saveAfterInvoiceSync(Sync.SyncResult result) throws Exception {
        // The server id is refreshed before validating and saving, so the save uses the id
        // assigned by the invoice sync. Validation runs silently because this may run off the main
        // thread.
        refreshServerId();
        if (isFormValidToSave(false)) {
            saveReservation(false, false);
            // -1 is Activity.RESULT_OK. A second sync then pushes the saved reservation and picks
            // up its server id again.
            setResult(-1);
            return sync.startBasicRx(true).doOnSuccess(this::refreshServerIdAfterSync).ignoreElement();
        }
        // An invalid form completes without saving or syncing.
        return Completable.complete();
    }

    private void onAddInvoiceFinished() throws Exception {
        // Async callbacks can arrive after the activity is gone, so views are touched only while
        // it is available.
        if (!isActivityUnavailable()) {
            findViewById(R.id.add_invoice).setEnabled(true);
            showProgress(false);
        }
    }

    private void openCreateInvoice() throws Exception {
        // The invoice page opens only for a form that passes validateForm.
        if (!isActivityUnavailable() && validateForm()) {
            WebViewActivity.start(getActivity(), getString(R.string.z5018_menu_create_invoice),
                    WebAppLinkHelper.getInvoiceInfoUrl(Boolean.FALSE, mReservation.realmGet$serverId()));
        }
    }

    private void onAddInvoiceError(Throwable e) throws Exception {
        Timber.e(e);
        if (isActivityUnavailable()) {
            return;
        }
        handleInvoiceError(e, false);
        bindInvoiceDetails(null);
        showProgress(false);
    }

    private void openEditInvoice(Token token) throws Exception {
        if (isActivityUnavailable()) {
            return;
        }
        WebViewActivity.start(getActivity(), getString(R.string.z5018_menu_edit_invoice),
                WebAppLinkHelper.getInvoiceInfoUrl(Boolean.TRUE, mReservation.realmGet$serverId()));
    }

    private void onEditInvoiceAuthError(Throwable e) throws Exception {
        Timber.e(e);
        // Details are cleared only when handleInvoiceError returns false.
        if (!isActivityUnavailable() && !handleInvoiceError(e, false)) {
            bindInvoiceDetails(null);
        }
    }

    private void onEditInvoiceClick(View view) {
        if (NetworkHelper.isNetworkAvailable()) {
            // Authorization runs on the io scheduler and its result is delivered on the main
            // thread. Adding it to mDisposable lets the request be disposed with the fragment.
            mDisposable.add(authorizationServiceImpl.authorize(mUser.realmGet$login(), mUser.realmGet$passwordHash())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::openEditInvoice, this::onEditInvoiceAuthError));
            return;
        }
        // Without a network, no request is made and only the error is shown.
        showError(R.string.no_internet_connection, 0);
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        sendAbandonReservationEvent();
        sendExitDialogEventAction(R.string.mixpanel_property_reservation_form_exit_action_exit);
        try {
            getThisActivity().exit();
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }

    private void onExitCancelled(DialogInterface dialog, int which) {
        sendExitDialogEventAction(R.string.mixpanel_property_reservation_form_exit_action_cancel);
    }

    private void onExitConfirmationToggled(CompoundButton buttonView, boolean isChecked) {
        // This stores the checkbox state, so the exit confirmation setting survives the form
        // closing.
        Preferences.setBoolean("prefReservationExitConfirmation_v2", isChecked);
    }

    private void onReloadInvoiceClick(View view) {
        getInvoice(false);
    }

    private SingleSource loadInvoice(Token token) throws Exception {
        return invoiceServiceImpl.get(mReservation.realmGet$serverId());
    }

    private void onInvoiceLoaded(Invoice invoice) throws Exception {
        if (!isActivityUnavailable()) {
            bindInvoiceDetails(invoice);
        }
    }

    private void onInvoiceLoadError(boolean silent, Throwable e) throws Exception {
        Timber.e(e);
        if (isActivityUnavailable()) {
            return;
        }
        // A silent load still clears the invoice details on failure; it only suppresses the error
        // handling.
        if (!silent) {
            handleInvoiceError(e, true);
        }
        bindInvoiceDetails(null);
    }

    private SingleSource requestPrice(long roomId, long startTime, long endTime, int persons, String kidsAges,
            String additionalBeds, int extraGuests, Token token) throws Exception {
        // The last argument is the total guest count. For example, persons 2 and extraGuests 1
        // send 3.
        return reservationServiceImpl.getPrice(roomId, new Date(startTime), new Date(endTime), persons,
                mReservation.realmGet$kids(), kidsAges, additionalBeds, extraGuests + persons);
    }

    private void onPriceLoaded(boolean keepFilledDeposit, PriceDetail detail) throws Exception {
        if (isActivityUnavailable()) {
            return;
        }
        setProgressAnimationToButton(false);
        // A price of -1 means the pricing is not configured
        if (detail.price != -1.0 && detail.localTax != -1.0) {
            hideReCountPriceMenuItem();
            mIsReCalculationPriceEnabled = true;
            try {
                // This snapshot is the baseline that onKidsAndBedsChanged compares against to
                // decide whether a recount is offered.
                mReservationOrig = mReservation.clone();
            } catch (Exception e) {
                Timber.e(e);
            }
            double price = detail.price;
            // A zero price leaves the field empty rather than showing 0.
            if (price != 0.0) {
                mPriceFinalView.setText(PriceHelper.format(price));
            } else {
                mPriceFinalView.setText(null);
            }
            clearFocus();
            mPriceFinalView.requestFocus();
            setPriceFromPricing();
            // With zero days the whole price is shown as the day price. Otherwise, for example,
            // 300 over 3 days with 2 adults and 1 kid gives 100 per day and 300 / (3 * 3) = 33.33
            // per person.
            if (mReservation.getDays() == 0) {
                int guests = mReservation.realmGet$kids() + mReservation.realmGet$persons();
                mPricePerDayView.setText(PriceHelper.format(detail.price));
                mPricePerPersonView.setText(PriceHelper.format(detail.price / guests));
            } else {
                int guests = mReservation.realmGet$kids() + mReservation.realmGet$persons();
                mPricePerDayView.setText(PriceHelper.format(detail.price / mReservation.getDays()));
                mPricePerPersonView.setText(PriceHelper.format(detail.price / (mReservation.getDays() * guests)));
            }
            // Equivalent to !keepFilledDeposit || deposit empty. A deposit the user already
            // entered survives only when keepFilledDeposit is set.
            if (keepFilledDeposit && TextUtils.isEmpty(mAdvancePaymentView.getText()) || !keepFilledDeposit) {
                double provision = detail.provision;
                if (provision != 0.0) {
                    mAdvancePaymentView.setText(PriceHelper.format(roundDeposit(provision)));
                } else {
                    mAdvancePaymentView.setText(null);
                }
            }
            mLocalTaxIncluded.setChecked(detail.localTaxIncluded);
            mLocalTaxView.setText(PriceHelper.format(detail.localTax));
            return;
        }
        new ConfigPriceDialogFragment().show(getChildFragmentManager(), null);
    }

    private void onPriceLoadError(Throwable e) throws Exception {
        Timber.e(e);
        if (!isActivityUnavailable()) {
            showError(R.string.errStatus_7, 0);
        }
    }

    private static void dismissInvoiceErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onReviewInfoRequested(Task task) {
        if (task.isSuccessful()) {
            // The review info is stored before showRateAppFlow is called.
            reviewInfo = (ReviewInfo) task.getResult();
            getEventBuilder().send("Google In-App Review Sucessfull Connection");
            showRateAppFlow();
            return;
        }
        getEventBuilder().send("Google In-App Review Failed Connection");
    }

    private void onLimitCheckedAction(boolean limitSufficient, Limit limit, int dayOffset) {
        // An insufficient limit always opens the limits dialog instead of running the action.
        if (!limitSufficient) {
            LimitsEndDialogFragment.openDialog(getChildFragmentManager(), limit, dayOffset);
            return;
        }

        // Only offsets 1, 2, 4 and 5 act. 1 saves a new reservation, 2 saves a modified one, 4
        // opens the move dialog and 5 opens the copy dialog. Others are ignored.
        switch (dayOffset) {
            case 1:
                saveNewReservation(true);
                break;
            case 2:
                saveModifiedReservation(true);
                break;
            case 4:
                showMoveReservationDialog();
                break;
            case 5:
                showCopyReservationDialog();
                break;
            default:
                break;
        }
    }

    private void onCompanyPremiumClick(View v) {
        showPremiumLock();
    }

    private void setCompanyCountry(String country) {
        mReservation.realmGet$companyReservation().realmSet$country(country);
    }

    private void clearCompanyCountry() {
        mReservation.realmGet$companyReservation().realmSet$country(null);
    }

    private void onKidsAndBedsChanged(String after, String before) {
        // Price change tracking starts only after a price has been fetched, since mReservationOrig
        // is set at that point.
        if (mIsReCalculationPriceEnabled) {
            mRecountPriceAdultsKidsKidsAgeChanged = Reservation.hasChangedForPriceAdultsKidsKidsAge(mReservation, mReservationOrig);
            if (Reservation.hasChangedForPrice(mReservation, mReservationOrig)) {
                showReCountPriceMenuItem();
            } else {
                hideReCountPriceMenuItem();
            }
        }
    }

    private void setNationality(String nationality) {
        mReservation.realmSet$nationality(nationality);
    }

    private void clearNationality() {
        mReservation.realmSet$nationality(null);
    }

    private void updateCalcButtonIcon(boolean inProgress) {
        try {
            // The progress state swaps in the refresh icon. Only the idle state sets the color
            // filter.
            if (inProgress) {
                mGetPriceAndDepositFromBackendView.setImageResource(R.drawable.sync_refresh_icon_light);
                return;
            }
            mGetPriceAndDepositFromBackendView.setImageResource(R.drawable.ic_calculator_grey600_24dp);
            mGetPriceAndDepositFromBackendView.setColorFilter(-16734911);
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }

    private void addDay(View v) {
        // An empty field counts as 0 days.
        int days = TextUtils.isEmpty(mNumberDaysView.getText()) ? 0 :
                Integer.parseInt(mNumberDaysView.getText().toString());
        days++;
        // The tag marks a button-driven change, which isFormValidToSave uses to decide on the tab
        // switch.
        mNumberDaysView.setTag(Boolean.TRUE);
        // Values of 0 or less clear the field, so it never shows zero or negative days.
        if (days > 0) {
            mNumberDaysView.setText(numberToText(days));
        } else {
            mNumberDaysView.setText(null);
        }
        // Keeps the cursor after the new digits while the field has focus.
        if (mNumberDaysView.isFocused()) {
            mNumberDaysView.setSelection(mNumberDaysView.getText().length());
        }
    }

    private void subtractDay(View v) {
        int days = TextUtils.isEmpty(mNumberDaysView.getText()) ? 0 :
                Integer.parseInt(mNumberDaysView.getText().toString());
        days--;
        mNumberDaysView.setTag(Boolean.TRUE);
        if (days > 0) {
            mNumberDaysView.setText(numberToText(days));
        } else {
            mNumberDaysView.setText(null);
        }
        if (mNumberDaysView.isFocused()) {
            mNumberDaysView.setSelection(mNumberDaysView.getText().length());
        }
    }

    private void toggleKidsAgeSpinners(View v) {
        View spinnersLayout = findViewById(R.id.reservation_kids_age_spinners_layout);
        ImageView toggleButton = (ImageButton) v;
        if (spinnersLayout.getVisibility() == View.GONE) {
            toggleButton.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
            spinnersLayout.setVisibility(View.VISIBLE);
            return;
        }
        toggleButton.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
        spinnersLayout.setVisibility(View.GONE);
    }

    private void openAdditionalServicesInfo() {
        String title = getString(R.string.z2736_label_additional_services);
        String url = WebAppLinkHelper.getMobileUrlFor(WebAppLinkHelper.PRICE_ADDITIONAL);
        WebViewActivity.start(getActivity(), title, url, false);
    }

    private void onAdditionalServicesInfoClick(boolean premium, View v) {
        onPremiumFeatureClick(premium, this::openAdditionalServicesInfo);
    }

    private void toggleAdditionalServicesForm(boolean premium, View v) {
        View container = findViewById(R.id.additional_service_main_container);
        if (container.getVisibility() == View.VISIBLE) {
            v.setRotation(0.0F);
            container.setVisibility(View.GONE);
            return;
        }
        // A container in the INVISIBLE state matches neither branch and is left unchanged.
        if (container.getVisibility() == View.GONE) {
            // 180 degrees flips the arrow to show the expanded state. 0 restores it.
            v.setRotation(180.0F);
            container.setVisibility(View.VISIBLE);
            // The services form is opened only when the container is expanded, not when it is
            // collapsed.
            mAdditionalServicesForm.open(premium, this::showPremiumLock);
        }
    }

    private void openAddServiceDialog() {
        mAdditionalServicesForm.openAddServiceDialog(getChildFragmentManager());
    }

    private void onAddServiceClick(boolean premium, View v) {
        onPremiumFeatureClick(premium, this::openAddServiceDialog);
    }

    private static void dismissDownPaymentDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void showDownPaymentDialog(AlertDialog dialog, View v) {
        dialog.show();
    }

    private static void showAwaitingDownPaymentDialog(AlertDialog dialog, View v) {
        dialog.show();
    }

    private void updateDaysRange(long endTimestamp) {
        if (mReservation.realmGet$endTime() > 0L) {
            DateHelper.subDaysInTimestamp(
                    DateHelper.resetTimeInTimestampUtc(mReservation.realmGet$startTime()),
                    DateHelper.resetTimeInTimestampUtc(endTimestamp));
        }
    }

    /**
     * Switches the form to the tab of the selected bottom navigation item.
     *
     * @param item selected menu item of the bottom navigation
     * @return always false
     */
    private boolean onBottomNavigationItemSelected(MenuItem item) {
        // Tab indices do not follow menu order: booking 0, client 1, details 2, invoice 3.
        switch (item.getItemId()) {
            case R.id.action_booking:
                switchTabTo(0);
                break;
            case R.id.action_details:
                switchTabTo(2);
                break;
            case R.id.action_client:
                switchTabTo(1);
                break;
            case R.id.action_invoice:
                switchTabTo(3);
                break;
            default:
                break;
        }
        // Returning false tells BottomNavigationView not to show the item as selected.
        return false;
    }
}
