package com.meldalia.bedbooking.ui.fragments;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.window.embedding.d;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.PriceDetail;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.receivers.PhoneStateReceiver;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.RegistrationStateAdapter;
import com.meldalia.bedbooking.ui.controlers.AddAndSubDay;
import com.meldalia.bedbooking.ui.controlers.roommates.CountrySelector;
import com.meldalia.bedbooking.ui.controlers.roommates.RoommatesFormInReservation;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Form for creating and editing a reservation.
 */
public class ReservationFragment extends BaseBedBookingFragment implements PremiumLockOwner, View.OnClickListener, DatePickerFragment.OnDateSetListener, TimePickerFragment.OnTimeSetListener,
        NoticeDialogFragment.onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener, ReservationProvenanceDialog.OnProvenancesListChangedListener,
        MoveReservationDialogFragment.MoveReservationListener, CopyReservationDialogFragment.CopyReservationListener, Limit.OnLimitCheckedListener, AdapterView.OnItemClickListener {

    private EditText mDateFromView;
    private EditText mDateToView;
    private EditText mStreetView;
    private EditText mStreetNumberView;
    private EditText mLocalNumberView;
    private EditText mCityView;
    private EditText mPostCodeView;
    private EditText mPassportView;
    private EditText mIdentityCardView;
    private EditText mCountryView;
    private CountrySelector mPersonCountrySelector;

    private TextView mPayOnPlaceView;

    private Reservation mReservation;
    private Reservation mReservationHardCopyOrig;
    private Reservation mReservationOrig;
    private Room mSelectedRoom;
    private long mRoomId;
    private int mOriginalRoomIndex;
    private int mOpenParamRoomIndex;
    private Calendar mOpenParamPassedDate;
    private boolean mOpenParamOpenCancelled;
    private long mOpenParamReservationLocalId;

    private boolean mIsNew;
    private RoommatesFormInReservation mRoommateForm;
    private User mUser;
    private AddAndSubDay mAddSubDayAwaiting;
    private AddAndSubDay mAddSubDayAwaitingReminder;
    private EditText mPriceFinalView;
    private EditText mNumberDaysView;
    private EditText mAdvancePaymentView;
    private IntegerNumberWithMaxArrayAdapter mKidsAdapter;
    private boolean mIsReCalculationPriceEnabled;
    private boolean mRecountPriceFromToChanged;

    /**
     * Inflates and defines ViewStub form
     *
     * @param inflateView stub holding the person data form
     * @param animate     true to show the form, false to hide it
     */
    private void preparePersonDataViewStub(ViewStub inflateView, boolean animate) {
        View stubView = null;
        try {
            stubView = inflateView.inflate();
            if (animate) {
                stubView.setVisibility(View.VISIBLE);
            } else {
                stubView.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            // stub was already inflated
            stubView = findActivityViewById(R.id.reservation_person_data_stub_inflater);
            if (animate) {
                // Once a ViewStub is inflated, its setVisibility is applied to the inflated
                // layout, so toggling the stub still shows or hides the form.
                inflateView.setVisibility(View.VISIBLE);
            } else {
                inflateView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        mStreetView = (EditText) stubView.findViewById(R.id.reservation_main_person_street);
        mStreetNumberView = (EditText) stubView.findViewById(R.id.reservation_main_person_street_number);
        mLocalNumberView = (EditText) stubView.findViewById(R.id.reservation_main_person_local_number);

        mCityView = (EditText) stubView.findViewById(R.id.reservation_main_person_city);
        mPostCodeView = (EditText) stubView.findViewById(R.id.reservation_main_person_post_code);
        mPassportView = (EditText) stubView.findViewById(R.id.reservation_main_person_passport);
        mIdentityCardView = (EditText) stubView.findViewById(R.id.reservation_main_person_identity_card);
        mCountryView = (EditText) stubView.findViewById(R.id.reservation_main_person_nationality_autocomplete);
        Reservation r = getDefaultReservationForFillClientData();

        if (r != null) {
            mStreetView.setText(r.realmGet$street());
            mStreetNumberView.setText(r.realmGet$streetNumber());
            mLocalNumberView.setText(r.realmGet$localNumber());
            mCityView.setText(r.realmGet$city());
            mPostCodeView.setText(r.realmGet$postCode());
            mPassportView.setText(r.realmGet$passport());
            mIdentityCardView.setText(r.realmGet$idCard());
        }
        // The watchers are attached after the prefill, so filling in the saved values does not
        // trigger them.
        mStreetView.addTextChangedListener(new PersonDataTextWatcher(mStreetView));
        mStreetNumberView.addTextChangedListener(new PersonDataTextWatcher(mStreetNumberView));
        mLocalNumberView.addTextChangedListener(new PersonDataTextWatcher(mLocalNumberView));
        mCityView.addTextChangedListener(new PersonDataTextWatcher(mCityView));
        mPostCodeView.addTextChangedListener(new PersonDataTextWatcher(mPostCodeView));
        mPassportView.addTextChangedListener(new PersonDataTextWatcher(mPassportView));
        mIdentityCardView.addTextChangedListener(new PersonDataTextWatcher(mIdentityCardView));

        mPersonCountrySelector = new CountrySelector(((AppCompatActivity) getActivity()));
        mPersonCountrySelector.setFlagView((ImageView)getActivity().findViewById(R.id.flag));
        mPersonCountrySelector.setCountryView(mCountryView, new ReservationFragmentListener(this, 0));
        mPersonCountrySelector.setClearView((ImageButton) getActivity().findViewById(R.id.clear_main_person_country), new ReservationFragmentListener(this, 1));

        if (!TextUtils.isEmpty(mCountryView.getText().toString())) {
            mPersonCountrySelector.setCountryByCountryCode(CountryCodesHelper.getCountryCode(mCountryView.getText().toString()));
        }

        // This runs after the lookup from the typed text, so the reservation's stored nationality
        // wins over whatever the country field holds.
        if (r != null) {
            mPersonCountrySelector.setCountryByCountryCode(r.realmGet$nationality());
        }
    }


    /**
     * Prepare registration spinner values
     *
     * @return List of RegisterTypes
     */
    private List<RegistrationStateAdapter.RegisterType> prepareRegistrationList() {
        // Labels and stage values are paired by index, so the stages array must be at least as
        // long as the label array.
        List<RegistrationStateAdapter.RegisterType> registrationStates = new ArrayList<>(3);
        String[] registrationString = getResources().getStringArray(R.array.reservation_registration_labels);
        int[] registrationValues = Reservation.Registration.getStages();
        for (int i = 0; i < registrationString.length; i++) {
            registrationStates.add(new RegistrationStateAdapter.RegisterType(registrationValues[i], registrationString[i]));
        }
        return registrationStates;
    }

    /**
     * Loads the Reservation from the database by the passed local id,
     * or for a passed room and date from savedInstanceState if it holds one, from the database otherwise,
     * or creates a new Reservation object; clones are kept in mReservationOrig and mReservationHardCopyOrig
     *
     * @param savedInstanceState saved state, may be null
     */
    private void prepareReservation(Bundle savedInstanceState) {
        if (mOpenParamReservationLocalId != 0) {
            mReservation = Reservations.instance().getById(mOpenParamReservationLocalId);
            // mReservationOrig is only set when still null, so it keeps the first loaded state
            // across calls, while the hard copy below is refreshed on every load and is what
            // hasChanged compares against.
            if (mReservationOrig == null && mReservation != null) {
                try {
                    mReservationOrig = mReservation.clone();
                } catch (CloneNotSupportedException e) {
                    Timber.e(e);
                }
            }
            if (mReservation != null) {
                try {
                    mReservationHardCopyOrig = mReservation.clone();
                } catch (CloneNotSupportedException e) {
                    Timber.e(e);
                }
            }
        } else if (mSelectedRoom != null && mOpenParamPassedDate != null && mOriginalRoomIndex >= 0 && mOpenParamOpenCancelled) {
            // look up a reservation of this room on the passed day, by the room's server id and then by its local id
            if (savedInstanceState == null || !savedInstanceState.containsKey("reservation")) {
                // Server id is tried first and the loop stops at the first match; if neither id
                // finds a reservation, mReservation stays null and a new one is created below.
                for (long roomId : new long[]{mSelectedRoom.realmGet$serverId(), mSelectedRoom.realmGet$id()}) {
                    mReservation = Reservations.instance().getByServerIdAndDay(mUser.realmGet$id(), roomId, mOpenParamPassedDate.getTimeInMillis());
                    if (mReservationOrig == null && mReservation != null) {
                        try {
                            mReservationOrig = mReservation.clone();
                        } catch (CloneNotSupportedException e) {
                            Timber.e(e);
                        }
                    }
                    if (mReservation != null) {
                        try {
                            mReservationHardCopyOrig = mReservation.clone();
                            break;
                        } catch (CloneNotSupportedException e) {
                            Timber.e(e);
                            break;
                        }
                    }
                }
            } else {
                // A saved state restores all three copies together, so the working copy and both
                // baselines stay consistent after recreation.
                mReservation = Parcels.unwrap(savedInstanceState.getParcelable("reservation"));
                mReservationHardCopyOrig = Parcels.unwrap(savedInstanceState.getParcelable("reservationHardCopy"));
                mReservationOrig = Parcels.unwrap(savedInstanceState.getParcelable("priceRecalculationReservationOrig"));
            }
        }

        // A new reservation is cloned into both baselines, so hasChanged compares later edits
        // against a blank reservation.
        if (mReservation == null) {
            mIsNew = true;
            mReservation = new Reservation();
            try {
                mReservationOrig = mReservation.clone();
                mReservationHardCopyOrig = mReservation.clone();
            } catch (CloneNotSupportedException e) {
                Timber.e(e);
            }

        }
    }

    /**
     * If no room is active, loads first one
     */
    private void prepareRoom() {
        if (mSelectedRoom == null) {
            // Index 0 is the user's first room; with no rooms mSelectedRoom stays null and mRoomId
            // keeps its value.
            mSelectedRoom = Rooms.instance().getByIndex(mUser.realmGet$id(), 0);
            if (mSelectedRoom != null) {
                mRoomId = mSelectedRoom.realmGet$id();
            }
        }
    }

    // Forwards a pricing result to the fragment's handler, rethrowing checked exceptions unchecked
    public static void dispatchPriceDetail(ReservationFragment fragment, boolean flag, PriceDetail detail) {
        try {
            fragment.onPriceDetail(flag, detail);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void dispatchBedbookingMoreText(TextView view) {
        setupBedbookingTextView(view, 4, "... >");
    }

    /**
     * These static helpers let callers outside this class read private fields and reach private
     * handlers.
     */
    public static boolean recountPriceFromToChangedOf(ReservationFragment fragment) {
        return fragment.mRecountPriceFromToChanged;
    }

    public static void dispatchSetUpClientClick(ReservationFragment fragment, View view) {
        fragment.onSetUpClientClick(view);
    }

    public static void dispatchCustomBookingColorClick(ReservationFragment fragment, View view) {
        fragment.onCustomBookingColorClick(view);
    }

    public static Reservation reservationOf(ReservationFragment fragment) {
        return fragment.mReservation;
    }

    /**
     * Ask user if price should be recounted
     */
    private void reCalculatePrice() {
        // Nothing is shown while recalculation is disabled; the answer comes back through the
        // NoticeDialogFragment click listeners this fragment implements.
        if (mIsReCalculationPriceEnabled) {
            NoticeDialogFragment dialog = new NoticeDialogFragment();
            Bundle args = d.f("dialog", "dialogRecountPrice");
            args.putString("title", BedBookingApp.getAppContext().getResources().getString(R.string.room_confirm_delete_title));
            args.putString("message", BedBookingApp.getAppContext().getResources().getString(R.string.reservation_confirm_countPrice));
            args.putString("negativeButtonText", BedBookingApp.getAppContext().getResources().getString(R.string.no));
            args.putString("positiveButtonText", BedBookingApp.getAppContext().getResources().getString(R.string.yes));
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), "DeleteRoom");
        }
    }

    /**
     * If Advance Payment field is filled, calculates to pay on place value as (price-advance) and setups in mPayOnPlaceView
     */
    private void reCalculateProvision() {
        if (mPriceFinalView != null && mAdvancePaymentView != null && mPayOnPlaceView != null) {
            if (mPriceFinalView.getText().length() > 0 && PriceHelper.tryParseStringToDbFormat(mPriceFinalView.getText().toString())) {
                long price = PriceHelper.fromStringToDbFormat(mPriceFinalView.getText().toString());
                if (mAdvancePaymentView.getText().length() > 0 && PriceHelper.tryParseStringToDbFormat(mAdvancePaymentView.getText().toString())) {
                    // Pay on place is price minus advance. Example: price 100, advance 30 gives
                    // 70. An empty or unparsable price counts as 0, so advance 30 alone gives -30;
                    // the result is not clamped.
                    long provision = price - PriceHelper.fromStringToDbFormat(mAdvancePaymentView.getText().toString());
                    mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(provision));
                } else {
                    mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(price));
                }
            } else {
                if (mAdvancePaymentView.getText().length() > 0 && PriceHelper.tryParseStringToDbFormat(mAdvancePaymentView.getText().toString())) {
                    long provision = 0 - PriceHelper.fromStringToDbFormat(mAdvancePaymentView.getText().toString());
                    mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(provision));
                } else {
                    // Neither value is usable, so pay on place shows zero.
                    mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(0L));
                }
            }
        }
    }

    /**
     * Take care about children spinner, sets the max allowed 'kids' value on reservation adult value
     */
    private void reCountSpinnersAdapters() {
        if (mKidsAdapter != null) {
            final int capacity = mSelectedRoom.realmGet$capacity();
            // Kids may fill the beds left after adults. Example: capacity 4, one additional bed, 3
            // persons gives 2; more persons than beds gives a negative value, clamped to 0 below.
            final int maxKids = capacity + mSelectedRoom.realmGet$additionalBed() - mReservation.realmGet$persons();
            int maxAllowed = maxKids < 0 ? 0 : maxKids;
            mKidsAdapter.setMaxAllowed(maxAllowed);
            mKidsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Calculate the number of days between the date in mDateFromView and mReservation.realmGet$endTime()
     */
    private void recalculateDaysNumber() {
        long start = KotlinInteropHelpers.parseDateMillis(mDateFromView);
        long end = mReservation.realmGet$endTime();
        int days = (int) DateHelper.subDaysInTimestamp(end, start);

        // setText moves the cursor, so its position is saved first and restored after.
        int position = mNumberDaysView.getSelectionStart();

        if (!TextUtils.isEmpty(mDateFromView.getText()) && !TextUtils.isEmpty(mDateToView.getText())) {
            mNumberDaysView.setText(numberToText(days));
        }

        // Zero days leaves the field empty instead of showing "0".
        if (days == 0) {
            mNumberDaysView.setText(null);
        }
        try {
            // The cursor is clamped to the length of the day count. Example: cursor 3 with "12"
            // gives 2. Setting the selection can still throw IndexOutOfBoundsException, which is
            // logged.
            mNumberDaysView.setSelection((position > Integer.toString(days).length()) ? Integer.toString(days).length() : position);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e);
        }
    }

    /**
     * Enables the subtract day button only when more than one day is set
     */
    private void refreshAddAndSubDays() {
        if (mNumberDaysView != null && mNumberDaysView.isEnabled()) {
            ImageButton subDayButton = (ImageButton) findActivityViewById(R.id.sub_day);
            // The subtract button is enabled only above one day, so the stay cannot be reduced
            // below one day; an empty field disables it.
            subDayButton.setEnabled((!TextUtils.isEmpty(mNumberDaysView.getText())) ? Integer.parseInt(mNumberDaysView.getText().toString()) > 1 : 0 > 1);
        }
    }

    /**
     * Refresh mReservation serverId
     * if server Id <= 0 then becomes mIsNew again if reservation is old
     */
    private void refreshServerId() {
        // The stored copy is read because it may hold a server id the form's copy lacks.
        Reservation reservation = Reservations.instance().getById(mReservation.realmGet$id());
        if (reservation != null) {
            mReservation.realmSet$serverId(reservation.realmGet$serverId());
            // A server id of zero or less means the reservation is not on the server yet, so it is
            // treated as new again.
            mIsNew = (reservation.realmGet$serverId() <= 0);
        }
    }

    /**
     * Start rating dialog.
     */
    private void requestRatingDialog() {
        if (DeviceHelper.hasGooglePlayStore(getActivity())) {
            // show google play in-app rating
            initInAppReviewFlow();
        } else {
            showRateMeDialog();
        }
    }

    public static Boolean checkBedbookingReservation(Reservation r) {
        return isBedbookingReservation(r);
    }

    public static void dispatchPersonDataViewStubCallback(ReservationFragment fragment) {
        fragment.onPersonDataViewStubCallback();
    }

    public static Reservation reservationOrigOf(ReservationFragment fragment) {
        return fragment.mReservationOrig;
    }

    /**
     * Copies the down payment due dates and day counts from the add and sub day controls to the reservation object
     */
    private void saveAwaitingDownPaymentToReservation() {
        // The awaiting and awaiting reminder controls each supply a due date and a day count.
        mReservation.setDateToPay(mAddSubDayAwaiting.getDate());
        mReservation.realmSet$dateToPayDays(mAddSubDayAwaiting.getNumberOfDays());
        mReservation.setDateToPayAfterStart(mAddSubDayAwaitingReminder.getDate());
        mReservation.realmSet$dateToPayAfterStartDays(mAddSubDayAwaitingReminder.getNumberOfDays());
    }

    /**
     * Saves modified clients reservation data to DB
     *
     * @param showMessage message shown on save
     */
    private void saveModifiedReservation(boolean showMessage) {
        if (mRoommateForm != null) {
            mReservation.setRoommates(mRoommateForm.getRoommates());
        }

        // Due dates are copied before the hasChanged comparison, so a change only to them still
        // counts as a change.
        saveAwaitingDownPaymentToReservation();

        if (showMessage) {
            sendReservationEvent();
        }
        // An unchanged reservation is never written and the result is RESULT_CANCELED.
        if (Reservation.hasChanged(mReservation, mReservationHardCopyOrig)) {
            // if no server ID was assigned yet get it first
            if (!Reservation.hasServerIdAssigned(mReservation)) {
                refreshServerId();
            }

            Reservations.instance().updateAndMarkAsModified(mReservation);
            int errorId = SyncErrors.instance().getErrorIdByReservation(mReservation);
            // -1 means no sync error is stored for this reservation.
            if (errorId != -1) {
                // delete possible error
                SyncErrors.instance().deleteError(errorId);
            }

            setResult(Activity.RESULT_OK);
            if (showMessage) {
                // The application context is used so the toast stays valid after the screen exits.
                Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getText(R.string.reservation_update_succes), Toast.LENGTH_SHORT).show();
                exit();
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
            if (showMessage) {
                exitWithConfirmationDialog();
            }
        }
    }

    /**
     * Saves new reservation data to DB
     *
     * @param showMessage message shown on save
     */
    private void saveNewReservation(boolean showMessage) {
        if (!isLoggedOut()) {
            if (mReservation != null) {
                if (mRoommateForm != null) {
                    mReservation.setRoommates(mRoommateForm.getRoommates());
                }

                saveAwaitingDownPaymentToReservation();
                // The creation time is the moment of saving, not of opening the form.
                mReservation.setCreateDateMillis(Calendar.getInstance().getTimeInMillis());

                // The room comes from mOpenParamRoomIndex in the unfiltered room list, not from
                // mSelectedRoom; a room must exist at that index. The returned id is narrowed to
                // int.
                int id = (int) Reservations.instance().addAndMarkAsModified(mUser.realmGet$id(), Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), mOpenParamRoomIndex).realmGet$id(), mReservation);
                // reload the stored reservation
                mReservation = Reservations.instance().getById(id);
                // reset last call data
                PhoneStateReceiver.lastCallNumber = "";
                PhoneStateReceiver.lastCallTime = null;

                setResult(Activity.RESULT_OK);
                if (showMessage) {
                    sendReservationEvent();

                    if (shouldShowWidgetDialog()) {
                        requestRatingDialog();
                    } else {
                        if (shouldShowRateMeDialog()) {
                            showWidgetSuggestionDialog();
                        } else {
                            Toast.makeText(BedBookingApp.getAppContext(), R.string.reservation_added, Toast.LENGTH_SHORT).show();
                            exit();
                        }
                    }
                }
            }
        }
    }


    /**
     * Validates the form and saves the reservation, checking the free limits for non premium users
     *
     * @param checkLimits check free limits when the user is not premium
     * @param isFinish    passed to the save methods; on failed validation an analytics event is sent
     */
    private void saveReservation(boolean checkLimits, boolean isFinish) {
        if (!isFormNotValidToSave(true) && !isLoggedOut()) {
            if (mRoommateForm != null) {
                mReservation.setRoommates(mRoommateForm.getRoommates());
            }

            saveAwaitingDownPaymentToReservation();

            // Without the room key field nothing is saved and no result is set.
            EditText roomKeyCode = (EditText) findActivityViewById(R.id.room_key);
            if (roomKeyCode != null) {
                mReservation.realmSet$roomKeyCode(roomKeyCode.getText().toString());

                // premium users or calls without limit check save directly
                if (PremiumVerifier.isItPremium() || !checkLimits) {
                    if (mIsNew) {
                        saveNewReservation(isFinish);
                    } else {
                        saveModifiedReservation(isFinish);
                    }
                } else {
                    if (mIsNew) {
                        // The limit check replaces the save here, so this call returns without
                        // storing anything.
                        LimitsHelper.checkLimits(1, this);
                        return;
                    } else {
                        // An edited reservation that did not change skips the limit check and
                        // falls through to the cancelled result.
                        if (Reservation.hasChanged(mReservation, mReservationHardCopyOrig)) {
                            // check limits only if the reservation changed
                            LimitsHelper.checkLimits(2, this);
                            return;
                        }
                    }

                    setResult(Activity.RESULT_CANCELED);

                    if (isFinish) {
                        exitWithConfirmationDialog();
                    }
                }
            }
        } else {
            // This branch is reached when validation fails or the user is logged out; the
            // analytics event is sent only when finishing.
            if (isFinish) {
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_form_validation);
            }
        }
    }

    /**
     * Scrolls the form so the view sits about 100 px below the top edge, and clears focus
     * afterwards.
     */
    private void scrollToView(View view) {
        final ScrollView scrollView = (ScrollView) findActivityViewById(R.id.scrollView1);
        Point point = new Point(); // for storing offset
        // retrieve y coordinate of view within scrollview
        getDeepChildOffset(scrollView, view.getParent(), view, point);

         // The 100 px margin is subtracted only when the view lies at least that far down, so y
         // never goes negative.
         int y = point.y < 100 ? point.y : point.y - 100;

        // date fields and views near the top scroll to the top
        scrollView.smoothScrollTo(0,
                view.getId() == mDateFromView.getId()
                || view.getId() == mDateToView.getId()
                || y < 150 ? 0 : y);
        clearFocus();
    }
}
