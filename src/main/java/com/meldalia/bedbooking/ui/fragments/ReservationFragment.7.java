package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.receivers.PhoneStateReceiver;
import com.meldalia.bedbooking.ui.adapters.BoardTypesAdapter;
import com.meldalia.bedbooking.ui.adapters.ClientPersonalDataAdapter;
import com.meldalia.bedbooking.ui.adapters.CompanyDataAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.controlers.AddAndSubDay;
import com.meldalia.bedbooking.ui.controlers.additionalServices.AdditionalServicesFormInReservation;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.LockableButton;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;
import java.util.ArrayList;

/**
 * Reservation form screen. Most setUp* methods read mReservation, mUser, mIsNew or mSelectedRoom,
 * so these must be assigned before those methods run.
 */
public class ReservationFragment extends BaseBedBookingFragment implements PremiumLockOwner,
        View.OnClickListener,
        DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimeSetListener,
        NoticeDialogFragment.onDialogPositiveClickListener,
        NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener,
        MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener,
        Limit.OnLimitCheckedListener,
        AdapterView.OnItemClickListener {

    private Reservation mReservation;                   // Reservation
    private boolean mIsNew;
    private Room mSelectedRoom;
    private User mUser;

    private AppCompatSpinner mAdultsSpinner;        // Spinner

    private IntegerNumberWithMaxArrayAdapter mAdultsSpinnerAdapter;

    private EditText mPhoneView;                    // Phone edit text
    private AutoCompleteTextView mNameView;         // Name edit text
    private EditText mNoteView;

    private EditText mEmailView;

    private Spinner mBoardTypeSpinner;

    private BottomNavigationView mBottomNavigationView;

    private AddAndSubDay mAddSubDayAwaiting, mAddSubDayAwaitingReminder;

    private AutoCompleteTextView mCompanyName;

    private AdditionalServicesFormInReservation mAdditionalServicesForm;

    /**
     * Each optional section follows its own preference. Email, price per day, price per person and
     * additional services default to shown; every other section defaults to hidden.
     */
    private void setUpAdditionalFieldsVisibility() {
        findActivityViewById(R.id.reservation_layout_time_arrival).setVisibility(Preferences.getBoolean("prefShowArrDepTime", false) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_time_departure).setVisibility(Preferences.getBoolean("prefShowArrDepTime", false) ? View.VISIBLE : View.GONE);

        if (!Preferences.getBoolean("prefShowArrDepTime", false)) {
            findActivityViewById(R.id.reservation_layout_time_departure).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_layout_time_arrival).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.reservation_layout_time_departure).setVisibility(View.VISIBLE);
            findActivityViewById(R.id.reservation_layout_time_arrival).setVisibility(View.VISIBLE);
        }

        findActivityViewById(R.id.reservation_layout_email).setVisibility(Preferences.getBoolean("prefShowEmail", true) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.show_remaining_people_layout).setVisibility(Preferences.getBoolean("prefShowRoommates", false) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_company).setVisibility(Preferences.getBoolean("prefShowCompany", false) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_registration).setVisibility(Preferences.getBoolean("prefShowRegistration", false) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_service).setVisibility(Preferences.getBoolean("prefShowService", false) ? View.VISIBLE : View.GONE);


        // The reservation id row stays hidden for new reservations whatever the preference says.
        if (mIsNew) {
            findActivityViewById(R.id.layout_reservation_id).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.layout_reservation_id).setVisibility(Preferences.getBoolean("prefShowReservationId", false) ? View.VISIBLE : View.GONE);
        }
        findActivityViewById(R.id.reservation_layout_price_per_day).setVisibility(Preferences.getBoolean("prefShowPricePerDay", true) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_price_per_person).setVisibility(Preferences.getBoolean("prefShowPricePerPerson", true) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_local_tax).setVisibility(Preferences.getBoolean("prefShowLocalTax", false) ? View.VISIBLE : View.GONE);

        findActivityViewById(R.id.additional_services_layout).setVisibility(Preferences.getBoolean("prefShowAdditionalServices", true) ? View.VISIBLE : View.GONE);

        showOrHideAdvancePayDate(Preferences.getBoolean("prefShowDownPaymentDate", false));
        showOrHideAdvancePayMethod(Preferences.getBoolean("prefShowDownPaymentMethod", false));

        showOrHidePaymentDueDate(Preferences.getBoolean("prefShowPaymentDueDate", false));

        findActivityViewById(R.id.reservation_layout_number_of_days).setVisibility(Preferences.getBoolean("prefShowNumberOfDays", false) ? View.VISIBLE : View.GONE);
        showOrHidePayOnPlaceDate(Preferences.getBoolean("prefPayOnPlaceDate", false));
        showOrHidePayOnPlaceMethod(Preferences.getBoolean("prefShowPayOnPlaceMethod", false));
        showOrHideBookingCustomColor(Preferences.getBoolean("prefShowCustomColor", false));
        showOrHideBedsConfig(Preferences.getBoolean("prefShowBedsConfig", false));
        // The created-date row follows its preference only for existing reservations; new ones
        // always hide it.
        if (!mIsNew) {
            findActivityViewById(R.id.layout_reservation_create_date).setVisibility(Preferences.getBoolean("prefShowCreatedDate", false) ? View.VISIBLE : View.GONE);
        } else {
            findActivityViewById(R.id.layout_reservation_create_date).setVisibility(View.GONE);

        }

        findActivityViewById(R.id.reservation_deposit_layout).setVisibility(Preferences.getBoolean("prefShowDeposit", false) ? View.VISIBLE : View.GONE);

        // Without premium the provenance row is hidden even when prefShowProvenance is on.
        if (PremiumVerifier.isItPremium()) {
            findActivityViewById(R.id.reservation_provenance_layout).setVisibility(Preferences.getBoolean("prefShowProvenance", false) ? View.VISIBLE : View.GONE);
        } else {
            findActivityViewById(R.id.reservation_provenance_layout).setVisibility(View.GONE);

        }
    }

    @SuppressLint("CutPasteId")
    private void setUpAdditionalServices() {

        // The form is built around mReservation, so the reservation must be loaded before this
        // runs.
        mAdditionalServicesForm = new AdditionalServicesFormInReservation(getActivity(), mReservation, (ViewGroup) findActivityViewById(R.id.additional_service_main_container));
        mAdditionalServicesForm.init();

        // Access is read once here and captured by the click handlers below. A change in access is
        // not seen until this setup runs again.
        final boolean isPremiumAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_ADDITIONAL_SERVICES);
        ImageButton additionalServicesInfoBtn = findActivityViewById(R.id.additional_services_info_btn);
        // INVISIBLE keeps the info button's space in the layout, while the add button below uses
        // GONE and frees it.
        additionalServicesInfoBtn.setVisibility(ScopeHelper.userCanEditOrSaveReservation(mUser) ? View.VISIBLE : View.INVISIBLE);
        additionalServicesInfoBtn.setOnClickListener((view) -> {
            // With premium access this handler does nothing.
            if (!isPremiumAccess) {
                BedBookingApp.getUnlockPremiumDialog().show();
                Toast.makeText(getContext(), BedBookingApp.getAppContext().getString(R.string.unlock_premium_to_use), Toast.LENGTH_SHORT).show();
            }
        });

        findActivityViewById(R.id.additional_services_data).setOnClickListener((view) -> {
            if (!isPremiumAccess) {
                BedBookingApp.getUnlockPremiumDialog().show();
                Toast.makeText(getContext(), BedBookingApp.getAppContext().getString(R.string.unlock_premium_to_use), Toast.LENGTH_SHORT).show();
            }
        });
        LockableTextView textView = findActivityViewById(R.id.additional_services_text);
        textView.setLocked(!isPremiumAccess);

        LockableButton additionalServicesAddBtn = findActivityViewById(R.id.additional_services_add_btn);
        additionalServicesAddBtn.setOnClickListener((view) -> {
            if (!isPremiumAccess) {
                BedBookingApp.getUnlockPremiumDialog().show();
                Toast.makeText(getContext(), BedBookingApp.getAppContext().getString(R.string.unlock_premium_to_use), Toast.LENGTH_SHORT).show();
            }
        });
        additionalServicesAddBtn.setLocked(!isPremiumAccess);
        additionalServicesAddBtn.setVisibility(ScopeHelper.userCanEditOrSaveReservation(mUser) ? View.VISIBLE : View.GONE);

    }

    /**
     * If no room is selected, nothing here runs and mAdultsSpinner stays null.
     */
    private void setUpAdults() {

        if (mSelectedRoom != null) {
            int capacity = mSelectedRoom.realmGet$capacity();
            int additional = mSelectedRoom.realmGet$additionalBed();
            // The spinner maximum is base capacity plus extra beds, clamped at 0. For example,
            // capacity 2 with additionalBed 1 gives a maximum of 3.
            capacity += additional;
            if (capacity < 0) {
                capacity = 0;
            }

            mAdultsSpinner = (AppCompatSpinner) findActivityViewById(R.id.reservation_number_of_people_spinner);
            final Integer[] numbers;
            // Choices run from 1 to the length of the resource array. With 10 entries the list is
            // 1..10; an existing reservation with 12 persons gets 1..10 followed by 12.
            int adultsLength = getResources().getIntArray(R.array.room_capacities_reservation).length;
            // Either way an existing reservation's person count (1 or more) is always in the list,
            // so getPosition below can find it.
            if (mIsNew || adultsLength >= mReservation.realmGet$persons()) {
                numbers = new Integer[adultsLength];
                for (int i = 0; i < numbers.length; i++) {
                    numbers[i] = i + 1;
                }
            } else {
                // Existing reservation with more persons than the list offers: append its count
                numbers = new Integer[adultsLength + 1];
                for (int i = 0; i < adultsLength; i++) {
                    numbers[i] = i + 1;
                }
                numbers[numbers.length - 1] = mReservation.realmGet$persons();
            }

            mAdultsSpinnerAdapter = new IntegerNumberWithMaxArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, numbers, capacity);
            mAdultsSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mAdultsSpinner.setAdapter(mAdultsSpinnerAdapter);

            mAdultsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int selectedPosition, long id) {
                    //on selecting a spinner item
                    int selectedValue = (int) adapterView.getAdapter().getItem(selectedPosition);

                    // The chosen count is written straight into the reservation. The programmatic
                    // selections at the end of this method also pass through this listener.
                    getReservation(ReservationFragment.this).realmSet$persons(selectedValue);

                    if (isReCalculationPriceEnabled(ReservationFragment.this)) {
                        setRecountPriceAdultsKidsKidsAgeChanged(ReservationFragment.this, Reservation.hasChangedForPriceAdultsKidsKidsAge(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)));
                        if (Reservation.hasChangedForPrice(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this))) {
                            // The recount-price item is offered only when the reservation has a
                            // non-zero endTime.
                            if (getReservation(ReservationFragment.this).realmGet$endTime() != 0) {

                                invokeShowReCountPriceMenuItem(ReservationFragment.this);

                            } else {
                                invokeHideReCountPriceMenuItem(ReservationFragment.this);
                            }
                        } else {
                            invokeHideReCountPriceMenuItem(ReservationFragment.this);
                        }
                    }

                    invokeReCountSpinnersAdapters(ReservationFragment.this);

                    // The roommate form may not exist, so it is refreshed only when present.
                    if (getRoommateForm(ReservationFragment.this) != null) {
                        getRoommateForm(ReservationFragment.this).refresh();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // New reservations: one adult for single rooms, otherwise two
            if (mIsNew) {
                // The default uses base capacity only, ignoring extra beds. Position 1 is the
                // value 2, so the array needs at least two entries.
                if (mSelectedRoom.realmGet$capacity() == 1) {
                    mAdultsSpinner.setSelection(0);
                } else {
                    mAdultsSpinner.setSelection(1);
                }
            } else {
                // A count of 0 leaves the spinner on its first entry.
                if (mReservation.realmGet$persons() != 0)
                    mAdultsSpinner.setSelection(mAdultsSpinnerAdapter.getPosition(mReservation.realmGet$persons()));
            }
        }

    }

    //region Airbnb
    private void setUpAirbnb() {
        // The Airbnb section and its total price appear only when an Airbnb reservation id is set.
        if (TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation())) {
            findActivityViewById(R.id.airbnb_reservation).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.airbnb_reservation).setVisibility(View.VISIBLE);
            ((TextView) findActivityViewById(R.id.airbnb_reservation_id)).setText(mReservation.realmGet$airbnbIdReservation());
            calculateTotalAirbnbPrice();
        }
    }
    //endregion

    private void setUpAwaitingDownPayment() {
        // One dialog instance is shared by both info icons below.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.information_title)
                .setMessage(R.string.information_body)
                .setNegativeButton(R.string.ok, ((dialog, which) -> {

                }))
                .create();
        findActivityViewById(R.id.time_of_waiting_for_bank_transfer_info).setOnClickListener(
                (v) -> ReservationFragment.handleAwaitingDownPaymentClick(alertDialog, v)
        );
        findActivityViewById(R.id.time_of_waiting_reminder_for_bank_transfer_info).setOnClickListener(
                (v) -> ReservationFragment.handleAwaitingDownPaymentClick(alertDialog, v)
        );
        // Both day counters measure from the reservation's creation date.
        mAddSubDayAwaiting = new AddAndSubDay.Builder()
                .setActivity(getMainActivity())
                .setStartCalendar(mReservation.getCreateDateMillis())
                .setAddDayView(findActivityViewById(R.id.awaiting_add_day))
                .setSubDayView(findActivityViewById(R.id.awaiting_sub_day))
                .setNumberOfDaysView(findActivityViewById(R.id.awaiting_number_of_days))
                .setDateView(findActivityViewById(R.id.awaiting_date))
                .setDatePickerView(findActivityViewById(R.id.awaiting_date_layout))
                .setClearDateView(findActivityViewById(R.id.clear_awaiting_date))
                .setOnDateChangeListener(() -> {
                    // The reminder follows the payment date only while it has no date, or still
                    // equals the reminder date stored on the reservation, so a date the user set
                    // is kept.
                    if (!mAddSubDayAwaitingReminder.hasReminderDate() || mAddSubDayAwaitingReminder.getDate() == getReservation(ReservationFragment.this).getDateToPayAfterStartAsUtcCalendar().getTimeInMillis())
                        mAddSubDayAwaitingReminder.setDate(mAddSubDayAwaiting.reminderDate());
                    return null;
                })
                .build();

        // This must be built before any date is set on mAddSubDayAwaiting, because that counter's
        // change listener reads this field.
        mAddSubDayAwaitingReminder = new AddAndSubDay.Builder()
                .setActivity(getMainActivity())
                .setStartCalendar(mReservation.getCreateDateMillis())
                .setAddDayView(findActivityViewById(R.id.awaiting_reminder_add_day))
                .setSubDayView(findActivityViewById(R.id.awaiting_reminder_sub_day))
                .setNumberOfDaysView(findActivityViewById(R.id.awaiting_reminder_number_of_days))
                .setDateView(findActivityViewById(R.id.awaiting_reminder_date))
                .setDatePickerView(findActivityViewById(R.id.awaiting_reminder_date_layout))
                .setClearDateView(findActivityViewById(R.id.clear_awaiting_reminder_date))
                .build();

        UserProfile userProfile = Users.instance().getUserProfile(mUser);
        // Stored dates are loaded first. For new reservations the default day count below is
        // applied on top of them.
        mAddSubDayAwaiting.setDate(mReservation.getDateToPay());
        mAddSubDayAwaitingReminder.setDate(mReservation.getDateToPayAfterStart());

        // New reservations take the profile's regular pay days only when companyAccountTransfer is
        // non-zero. With no profile, or a zero value, the count is 0.
        if (mIsNew) {
            if (userProfile == null) {
                mAddSubDayAwaiting.setNumberOfDays(0);
            } else {
                if (userProfile.realmGet$companyAccountTransfer() != 0) {
                    mAddSubDayAwaiting.setNumberOfDays(userProfile.realmGet$companyTaRegularPayDays());
                } else {
                    mAddSubDayAwaiting.setNumberOfDays(0);
                }
            }
        }
    }

    private void setUpBoardType() {

        mBoardTypeSpinner = (Spinner) findActivityViewById(R.id.reservation_board_spinner);

        BoardTypesAdapter spinnerAdapter = new BoardTypesAdapter(getActivity(), R.layout.simple_spinner_item_textview, prepareBoardTypesList());
        mBoardTypeSpinner.setAdapter(spinnerAdapter);

        mBoardTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The reservation stores the key of the selected board type, not its position in
                // the list.
                getReservation(ReservationFragment.this).realmSet$service(((BoardTypesAdapter.BoardType) parent.getAdapter().getItem(position)).getKey());

                if (isReCalculationPriceEnabled(ReservationFragment.this)) {
                    if (Reservation.hasChangedForPrice(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this))) {
                        if (getReservation(ReservationFragment.this).realmGet$endTime() != 0) {
                            invokeShowReCountPriceMenuItem(ReservationFragment.this);
                        } else {
                            invokeHideReCountPriceMenuItem(ReservationFragment.this);
                        }

                    } else {
                        invokeHideReCountPriceMenuItem(ReservationFragment.this);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        if (!Preferences.getBoolean("prefShowService", false)) {
            findActivityViewById(R.id.reservation_layout_service).setVisibility(View.GONE);
        }

        //Selecting default board type for new reservations
        if (mIsNew) {
            // mUser must be non-null for new reservations. The default is written to the
            // reservation directly, so it is set even before the spinner listener fires.
            String serviceForNewReservation = Users.instance().getServiceSetting(mUser.realmGet$id());
            setBoardType(serviceForNewReservation);
            mReservation.realmSet$service(serviceForNewReservation);
        } else {
            setBoardType(mReservation.realmGet$service());
        }

    }

    private void setUpBooking() {

        //Booking
        if (mReservation.realmGet$bookingIdReservation() > 0) {
            findActivityViewById(R.id.booking).setVisibility(View.VISIBLE);
            ((TextView) findActivityViewById(R.id.booking_id)).setText(numberToText(mReservation.realmGet$bookingIdReservation()));
            calculateTotalBookingPrice();

        } else {
            findActivityViewById(R.id.booking).setVisibility(View.GONE);
        }
    }

    private void setUpBottomNavigation() {
        // The view is looked up even when the form is not tabbed; only the listener depends on
        // tabbed mode.
        mBottomNavigationView = findActivityViewById(R.id.bottom_navigation);
        if (!isTabbedForm()) {
            return;
        }

        mBottomNavigationView.setOnNavigationItemSelectedListener(
                item -> {
                    setScrollViewTo(scrollView, item);
                    return true;
                }
        );
    }

    private void setUpCallFunctionality() {
        PackageManager packageManager = BedBookingApp.getAppContext().getPackageManager();
        // Devices without telephony hide the call button, so it gets no click handler.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            findActivityViewById(R.id.call).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.call).setOnClickListener(this);
        }
    }

    private void setUpClient() {

        mPhoneView = (EditText) findActivityViewById(R.id.reservation_phone);
        mNoteView = (EditText) findActivityViewById(R.id.reservation_note);
        mEmailView = (EditText) findActivityViewById(R.id.reservation_client_email);

        if (!Preferences.getBoolean("prefShowEmail", true)) {
            findActivityViewById(R.id.reservation_layout_email).setVisibility(View.GONE);
        }

        mNameView = (AutoCompleteTextView) findActivityViewById(R.id.reservation_client_name);
        // Watchers are attached before the prefill below, so text set from the default reservation
        // or the last call also goes through them.
        mNameView.addTextChangedListener(new CustomTextWatcher(mNameView));
        mNameView.setAdapter(
                new ClientPersonalDataAdapter(getActivity(),
                        R.layout.simple_spinner_item_textview,
                        R.id.text1
                        , new ArrayList<>()
                ));
        mNameView.setOnItemClickListener(this);


        final ViewStub viewStub = (ViewStub) findActivityViewById(R.id.reservation_person_data_stub);
        final View showButton = findActivityViewById(R.id.reservation_person_data_show_btn);
        showButton.setTag(false);

        showButton.setOnClickListener(new DataStubClickListener(this, viewStub, 1));
        mPhoneView.addTextChangedListener(new CustomTextWatcher(mPhoneView));
        mNoteView.addTextChangedListener(new CustomTextWatcher(mNoteView));
        mEmailView.addTextChangedListener(new CustomTextWatcher(mEmailView));

        // If no default reservation is found, the client fields keep their current text.
        Reservation reservation = getDefaultReservationForFillClientData();
        if (reservation != null) {
            mNameView.setText(ReservationsHelper.makeUpperCaseFirstLetterOfEachWord(reservation.realmGet$clientName()));
            mPhoneView.setText(reservation.realmGet$clientPhone());
            mNoteView.setText(reservation.realmGet$description());
            mEmailView.setText(reservation.realmGet$clientEmail());
        }

        // Prefill the number of a call received within the last five minutes
        if (mIsNew && !Preferences.getBoolean("prefIncomingCallIdentification", false)) {
            // If no call time is recorded, or the number is empty, the phone field is left as it
            // is.
            if (PhoneStateReceiver.lastCallTime != null) {
                if (UtcCalendar.getInstance().getTimeInMillis() - PhoneStateReceiver.lastCallTime.getTimeInMillis() < 300000L) {
                    if (mPhoneView != null && !TextUtils.isEmpty(PhoneStateReceiver.lastCallNumber))
                        mPhoneView.setText(PhoneStateReceiver.lastCallNumber);
                }
            }
        }

        findActivityViewById(R.id.reservation_send_email_btn).setOnClickListener(new ReservationFragmentListener(this, 15));
        findActivityViewById(R.id.sms_send).setOnClickListener(new ReservationFragmentListener(this, 16));
    }

    private void setUpCompany() {
        final boolean isPremiumAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_COMPANY);

        ((LockableTextView) findActivityViewById(R.id.label_companyName)).setLocked(!isPremiumAccess);

        mCompanyName = (AutoCompleteTextView) findActivityViewById(R.id.reservation_company_name);

        mCompanyName.setAdapter(
                new CompanyDataAdapter(getActivity(),
                        R.layout.simple_spinner_item_textview,
                        R.id.text1
                        , new ArrayList<>()
                ));
        mCompanyName.setOnItemClickListener(this);
        // Without premium the company name field is locked, and touching it opens the unlock
        // dialog.
        PremiumLockHelper.lockEditText(mCompanyName, isPremiumAccess, () -> BedBookingApp.getUnlockPremiumDialog().show());

        final ViewStub viewStub = (ViewStub) findActivityViewById(R.id.reservation_company_data_stub);
        final View showButton = findActivityViewById(R.id.reservation_company_data_show_btn);
        showButton.setTag(false);
        showButton.setOnClickListener(new DataStubClickListener(this, viewStub, 0));
        // The watcher is attached before the prefill below, so the prefilled name also passes
        // through it.
        mCompanyName.addTextChangedListener(new CompanyDataTextWatcher(mCompanyName));

        Reservation reservation = getDefaultReservationForFillClientData();
        if (reservation != null) {
            // A default reservation found here must have a non-null company reservation, or this
            // line fails.
            mCompanyName.setText(reservation.realmGet$companyReservation().realmGet$companyName());
        }
    }

}
