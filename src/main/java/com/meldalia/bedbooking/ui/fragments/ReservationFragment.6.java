package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.CurrencyHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import io.realm.RealmList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Form for creating or editing one reservation. It holds the edited reservation plus a cloned
 * snapshot, keeps the price fields and info icons in step with the chosen price type, and reports
 * saves, exits and abandonments to analytics.
 */
public class ReservationFragment extends BaseBedBookingFragment implements View.OnClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener, MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener, PremiumLockOwner, AdapterView.OnItemClickListener,
        DatePickerFragment.OnDateSetListener, TimePickerFragment.OnTimeSetListener, Limit.OnLimitCheckedListener,
        NoticeDialogFragment.onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener {

    /**
     * Cleared by setReservationStage while it checks a radio button from code, and set true again
     * afterwards.
     */
    private boolean mRiseEvent;
    private Reservation mReservation;
    /**
     * Snapshot cloned from mReservation just before the per-person price logic rewrites prices.
     */
    private Reservation mReservationOrig;
    private Room mSelectedRoom;
    private boolean mIsReCalculationPriceEnabled;
    private boolean mIsNew;
    private boolean mIsInvoiceIssued;
    private EditText mPricePerDayView;
    private EditText mPricePerPersonView;
    private TextView mPayOnPlaceView;
    private EditText mPriceFinalView;
    private ImageButton mPriceInfoPerDayView;
    private ImageButton mPriceInfoPerPersonView;
    private ImageButton mPriceInfoPricingView;
    private EditText mNumberDaysView;
    private RadioGroup mRadioGroupStage;
    private Spinner mRegistrationStateSpinner;
    private Spinner mBoardTypeSpinner;

    /**
     * Only an existing reservation is reported with its server id. A new one is sent without it.
     */
    private void sendAbandonReservationEvent() {
        if (mIsNew) {
            getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_new_reservation_abandoned, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .send(R.string.mixpanel_event_new_reservation_abandoned);
        } else {
            getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_reservation_form_abandonments, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .send(R.string.mixpanel_event_reservation_form_abandoned);
        }
    }

    private void sendAddFieldEvent(MenuItem item) {
        if (item.isChecked()) {
            /*
                We want to send only event on adding fields.
             */
            return;
        }
        getEventBuilder()
                .putProperty(R.string.mixpanel_property_reservation_fields,
                        MixPanelValueWrapper.getReservationFieldNameById(getActivity(), item.getItemId()))
                .send(R.string.mixpanel_event_reservation_add_another_field_used);
    }

    /**
     * Reports which exit-dialog button was pressed, together with the current "don't show again"
     * preference (false if unset). mReservation must be set.
     */
    private void sendExitDialogEventAction(final int buttonIdRes) {
        getEventBuilder()
                .putProperty(R.string.mixpanel_property_reservation_form_exit_action, getString(buttonIdRes))
                .putProperty(R.string.mixpanel_property_reservation_form_exit_don_t_show_again,
                        Preferences.getBoolean("prefReservationExitConfirmation_v2", false))
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_form_exit_screen_confirmed);
    }

    /**
     * Reports a created or saved reservation to Firebase and Mixpanel. Does nothing without a
     * reservation, but mSelectedRoom and mPayOnPlaceView are dereferenced and must be set when it
     * runs.
     */
    private void sendReservationEvent() {
        if (mReservation == null) {
            return;
        }
        // Services are summed as a float and reported ×100 as a long, truncated toward zero. For
        // example, 12.5 + 7.25 = 19.75 gives 1975.
        float additionalServicesSum = 0;
        final RealmList<ReservationAdditionalService> reservationAdditionalServices = mReservation.realmGet$additionalServices();
        for (ReservationAdditionalService additionalService : reservationAdditionalServices) {
            additionalServicesSum += additionalService.realmGet$price();
        }
        ReservationRoommate roommate = mReservation.getFirstRoommate();
        if (roommate == null) {
            //creating empty to pass prop of length of string == 0
            roommate = new ReservationRoommate();
        }

        ReservationCompany reservationCompany = mReservation.realmGet$companyReservation();
        if (reservationCompany == null) {
            //creating empty to pass prop of length of string == 0
            reservationCompany = new ReservationCompany();
        }

        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // The Firebase event carries no parameters. Its name follows mIsNew, like the Mixpanel
        // event below.
        firebaseAnalytics.logEvent(mIsNew ? "new_reservation_created"
                : "reservation_form_saved", Bundle.EMPTY);

        getEventBuilder()
                .putIncrementProperty(mIsNew ? R.string.mixpanel_property_reservations_created
                        : R.string.mixpanel_property_edited_reservations, 1L)
                .putProperty(R.string.mixpanel_property_currency, CurrencyHelper.getCurrency(getActivity()))
                .putPriceIncrementProperty(R.string.mixpanel_property_reservation_final_price_total_amount,
                        mReservation.realmGet$price())
                .putPriceIncrementProperty(R.string.mixpanel_property_reservation_deposit_total_amount,
                        mReservation.realmGet$stayDeposit())
                .putPriceIncrementProperty(R.string.mixpanel_property_reservation_down_payment_total_amount,
                        mReservation.realmGet$provision())
                .putPriceIncrementProperty(R.string.mixpanel_property_reservation_local_tax_total_amount,
                        mReservation.realmGet$localTax())
                .putIncrementProperty(R.string.mixpanel_property_reservation_additional_services_total_amount,
                        (long) (100 * additionalServicesSum))
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .putProperty(R.string.mixpanel_property_reservation_room_id, mSelectedRoom.realmGet$serverId())
                .putProperty(R.string.mixpanel_property_room_name, mSelectedRoom.realmGet$name())
                .putProperty(R.string.mixpanel_property_reservation_no_of_days,
                        DateHelper.subDaysInTimestamp(mReservation.realmGet$endTime(), mReservation.realmGet$startTime()))
                .putProperty(R.string.mixpanel_property_reservation_status,
                        MixPanelValueWrapper.getReservationStatusLabel(getActivity(), mReservation))
                .putProperty(R.string.mixpanel_property_reservation_adults, mReservation.realmGet$persons())
                .putProperty(R.string.mixpanel_property_reservation_children, mReservation.realmGet$kids())
                .putProperty(R.string.mixpanel_property_reservation_children_age, mReservation.realmGet$kidsAge())
                .putProperty(R.string.mixpanel_property_reservation_custom_colour,
                        ColorHelper.isColorValid(mReservation.realmGet$customColor()))
                .putProperty(R.string.mixpanel_property_currency, CurrencyHelper.getCurrency(getActivity()))
                .putPriceProperty(R.string.mixpanel_property_reservation_price_per_day,
                        mReservation.realmGet$pricePerDay())
                .putPriceProperty(R.string.mixpanel_property_reservation_final_price,
                        mReservation.realmGet$price())
                .putPriceProperty(R.string.mixpanel_property_reservation_down_payment,
                        mReservation.realmGet$provision())
                .putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_date,
                        mReservation.getProvisionDate())
                .putProperty(R.string.mixpanel_property_reservation_down_payment_type,
                        mReservation.realmGet$paymentMethodPre())
                .putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_days,
                        mReservation.realmGet$dateToPayDays())
                .putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_date,
                        mReservation.getDateToPay())
                .putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_days_reminder,
                        mReservation.realmGet$dateToPayAfterStartDays())
                .putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_date_reminder,
                        mReservation.getDateToPayAfterStart())
                .putProperty(R.string.mixpanel_property_reservation_payment_on_place,
                        parseDouble(mPayOnPlaceView.getText().toString()))
                .putIsNotZeroProperty(R.string.mixpanel_property_reservation_payment_on_place_date,
                        mReservation.getPaymentOnPlaceDate())
                .putPriceProperty(R.string.mixpanel_property_reservation_deposit,
                        mReservation.realmGet$stayDeposit())
                .putProperty(R.string.mixpanel_property_reservation_payment_on_place_type,
                        mReservation.realmGet$paymentMethodOnPlace())
                .putPriceProperty(R.string.mixpanel_property_reservation_local_tax,
                        mReservation.realmGet$localTax())
                .putProperty(R.string.mixpanel_property_reservation_local_tax_included,
                        mReservation.realmGet$localTaxIncluded())
                .putPriceProperty(R.string.mixpanel_property_reservation_additional_services_sum,
                        (long) (100 * additionalServicesSum))
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_name_length,
                        mReservation.realmGet$clientName())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_street_length,
                        mReservation.realmGet$street())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_house_number_length,
                        mReservation.realmGet$streetNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_apartment_number_length,
                        mReservation.realmGet$localNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_city_length,
                        mReservation.realmGet$city())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_post_code_length,
                        mReservation.realmGet$postCode())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_country_length,
                        mReservation.realmGet$nationality())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_passport_length,
                        mReservation.realmGet$passport())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_national_id_length,
                        mReservation.realmGet$idCard())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_phone_length,
                        mReservation.realmGet$clientPhone())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_email_length,
                        mReservation.realmGet$clientEmail())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_name_length,
                        roommate.realmGet$clientName())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_street_length,
                        roommate.realmGet$street())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_house_number_length,
                        roommate.realmGet$streetNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_apartment_number_length,
                        roommate.realmGet$localNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_city_length,
                        roommate.realmGet$city())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_post_code_length,
                        roommate.realmGet$postCode())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_country_length,
                        roommate.realmGet$nationality())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_passport_length,
                        roommate.realmGet$passport())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_national_id_length,
                        roommate.realmGet$idCard())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_name_length,
                        reservationCompany.realmGet$companyName())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_street_length,
                        reservationCompany.realmGet$street())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_city_length,
                        reservationCompany.realmGet$city())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_post_code_length,
                        reservationCompany.realmGet$postCode())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_country_length,
                        reservationCompany.realmGet$country())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_vat_id_length,
                        reservationCompany.realmGet$vatNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_notes_length,
                        mReservation.realmGet$description())
                .putStrLenProperty(R.string.mixpanel_property_reservation_booking_origin_length,
                        mReservation.realmGet$provenance())
                .putProperty(R.string.mixpanel_property_reservation_check_in_status,
                        MixPanelValueWrapper.getRegistrationLabel(mReservation))
                .putProperty(R.string.mixpanel_property_reservation_meal_status, mReservation.realmGet$service())
                .putStrLenProperty(R.string.mixpanel_property_reservation_entrance_code_length,
                        mReservation.realmGet$roomKeyCode())
                .putProperty(R.string.mixpanel_property_reservation_single_beds, mReservation.realmGet$singleBed())
                .putProperty(R.string.mixpanel_property_reservation_double_beds, mReservation.realmGet$doubleBed())
                .putProperty(R.string.mixpanel_property_reservation_invoice_issued, mIsInvoiceIssued)
                .send(mIsNew ? R.string.mixpanel_event_new_reservation_created
                        : R.string.mixpanel_event_reservation_form_saved);
    }

    /**
     * A null or empty id falls back to "OV". The spinner entries must follow the order of
     * Reservation.Service.getServices(). An id missing from that list gives position -1.
     */
    private void setBoardType(final String reservationBoardTypeId) {
        final String boardTypeId = TextUtils.isEmpty(reservationBoardTypeId) ?
                "OV" : reservationBoardTypeId;
        final List<String> serviceList = Arrays.asList(Reservation.Service.getServices());
        mBoardTypeSpinner.setSelection(serviceList.indexOf(boardTypeId));
    }

    /**
     * setSupportImageTintList is restricted to the AppCompat library group, hence the lint
     * suppression. Besides tinting the button, this method writes the colour into the reservation.
     */
    @SuppressLint("RestrictedApi")
    private void setCustomColorButtonColor(@ColorInt final int colorId) {
        mReservation.realmSet$customColor(colorId);
        AppCompatImageButton colorButton = findActivityViewById(R.id.custom_color_img);

        colorButton.setSupportImageTintList(ColorStateList.valueOf(colorId));
        colorButton.setVisibility(View.VISIBLE);
    }

    private void setCustomColorButtonColorAndToolbarUpdate(@ColorInt final int colorId) {
        setCustomColorButtonColor(colorId);
        updateActionBarColor();
    }

    private void setDailyPriceFromPerson() {
        mReservation.realmSet$priceType(3);
        mPriceInfoPerPersonView.setVisibility(View.VISIBLE);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.GONE);
    }

    /**
     * Fills the per-person field from a price already entered, using long division, so remainders
     * are dropped. With a per-day price it divides by the guest count alone, e.g. 10000 / 3 guests
     * = 3333. Otherwise it splits the final price by days, then by guests, e.g. 60000 / 3 days / 2
     * guests = 10000. Nothing changes when both prices are 0 or the stay has no days.
     */
    private void setPericePerPersonOnConditionsChanged() {
        // Snapshot taken before any field is rewritten. If cloning throws, the error is logged and
        // mReservationOrig keeps whatever it held before.
        try {
            mReservationOrig = mReservation.clone();
        } catch (Exception e) {
            Timber.e(e);
        }

        long overallPricePerDay = PriceHelper.fromStringToDbFormat(mPricePerDayView.getText().toString());
        long overallPriceFinal = PriceHelper.fromStringToDbFormat(mPriceFinalView.getText().toString());
        // A non-zero per-day price wins. The final price is used only when the per-day price is 0.
        if (overallPricePerDay != 0) {
            if (mReservation.getDays() > 0) {
                mPricePerPersonView.setText(PriceHelper.
                        fromDbFormatToString(
                                (overallPricePerDay / (mReservation.getTotalNumberOfGuests()))
                        )
                );

            }
        } else if (mReservation.getDays() > 0 && overallPriceFinal != 0) {
            mPricePerPersonView.setText(PriceHelper.
                    fromDbFormatToString(
                            (overallPriceFinal / mReservation.getDays())
                                    / mReservation.getTotalNumberOfGuests())
                    );
        }

    }

    /**
     * Shows the same icon as setPriceFromPricing. Only the stored type, 2, differs.
     */
    private void setPriceFromHand() {
        mReservation.realmSet$priceType(2);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.VISIBLE);
        mPriceInfoPerPersonView.setVisibility(View.GONE);
    }

    private void setPriceFromPerDay() {
        mReservation.realmSet$priceType(1);
        mPriceInfoPerDayView.setVisibility(View.VISIBLE);
        mPriceInfoPricingView.setVisibility(View.GONE);
        mPriceInfoPerPersonView.setVisibility(View.GONE);
    }

    private void setPriceFromPricing() {
        mReservation.realmSet$priceType(0);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.VISIBLE);
        mPriceInfoPerPersonView.setVisibility(View.GONE);
    }

    /**
     * Price type codes used here are 0 pricing, 1 per day, 2 set by hand and 3 per person. A zero
     * price hides the icon whatever the type. Types 0, 2 and any unknown code share the
     * pricing/final icon.
     */
    private void setPriceIconDependingOnPriceType(final int priceType) {
        if (mReservation.realmGet$price() == 0) {
            hidePriceInfoIcon();
        } else {
            switch (priceType) {
                case 1:
                    showIconOnPricePerDay();
                    break;
                case 3:
                    showIconOnPricePerPerson();
                    break;
                default:
                    showIconOnPricePerPricingOrFinal();
                    break;
            }
        }
    }

    /**
     * Derives the overall and per-day price from the per-person field as per-person price × days ×
     * (adults + kids). Example: 5000 per person, 3 days, 2 adults and 1 kid give 15000 × 3 = 45000
     * overall and 45000 / 3 = 15000 per day.
     */
    private void setPricesFromOnPricePerPersonChanged () {
        try {
            mReservationOrig = mReservation.clone();
        } catch (Exception e) {
            Timber.e(e);
        }

        long personPrice = PriceHelper.fromStringToDbFormat(mPricePerPersonView.getText().toString());
        long baseOverallPrice = personPrice * mReservation.getDays();
        int guests = mReservation.realmGet$kids() + mReservation.realmGet$persons();
        long overallPrice = (long) baseOverallPrice * guests;

        // The stored type ends up as 3, because setDailyPriceFromPerson below overwrites this
        // value.
        mReservation.realmSet$priceType(1);
        mReservation.realmSet$price(overallPrice);
        mReservation.realmSet$pricePerDay(overallPrice / mReservation.getDays());
        setDailyPriceFromPerson();

        mIsReCalculationPriceEnabled = true;
        mPricePerDayView.setText(PriceHelper.
                fromDbFormatToString(overallPrice / mReservation.getDays()));
        mPriceFinalView.setText(PriceHelper.fromDbFormatToString(overallPrice));
    }

    private void setProgressAnimationToButton(final boolean isReservationSending) {
        // Posted rather than run inline, so the change runs on a later pass of the current
        // thread's looper.
        new Handler().post(new com.google.android.material.internal.b(4, this, isReservationSending));
    }

    /**
     * Uses the same colour for the checked and unchecked states, so the tint stays the same when
     * the button is toggled.
     */
    private void setRadioButtonTint(final AppCompatRadioButton radio, final int color) {
        final ColorStateList states = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        color,
                        color
                }
        );
        CompoundButtonCompat.setButtonTintList(radio, states);
    }

    /**
     * Maps a stage value to its position in Reservation.Registration.getStages(), so the spinner
     * entries must follow that same order. A value not found in the list leaves the position at
     * -1.
     */
    private void setRegistrationStage(final int reservationStage) {
        int registrationStage = -1;

        final int[] registrationStages = Reservation.Registration.getStages();
        for (int stage = 0; stage < registrationStages.length; stage += 1) {
            if (registrationStages[stage] == reservationStage) {
                registrationStage = stage;
                break;
            }
        }

        mRegistrationStateSpinner.setSelection(registrationStage);
    }

    /**
     * Stages 0 and 1 both show as confirmed. Any other unlisted value leaves the current check as
     * it is.
     */
    private void setReservationStage(final int reservationStage) {
        // mRiseEvent is off while the group is checked from code. It is always true on return,
        // even if it was false on entry.
        mRiseEvent = false;
        switch (reservationStage) {
            case 0:
            case 1:
                mRadioGroupStage.check(R.id.reservation_stage_radio_conf);
                break;
            case 2:
                mRadioGroupStage.check(R.id.reservation_stage_radio_pre);
                break;
            case 4:
                mRadioGroupStage.check(R.id.reservation_stage_radio_unavailable);
                break;
            case 3:
                mRadioGroupStage.check(R.id.reservation_stage_radio_semiconf);
                break;
            case 5:
                mRadioGroupStage.check(R.id.reservation_stage_radio_cancelled);
                break;
        }
        mRiseEvent = true;
    }

    private void setStatusBarColor(final int statusBarColor) {
        getActivity().getWindow().setStatusBarColor(Utilities.darkerColor(statusBarColor, 1f));
    }

    private void setUpAddAndSubDays() {
        final ImageButton addDay = findActivityViewById(R.id.add_day);
        final ImageButton subDay = findActivityViewById(R.id.sub_day);

        // True when the reservation has no Airbnb reservation id (null or empty). The day buttons
        // and the days field are editable only then.
        final boolean isReservationOrBookingInAirBnB = TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation());

        addDay.setEnabled(isReservationOrBookingInAirBnB);
        subDay.setEnabled(isReservationOrBookingInAirBnB);
        mNumberDaysView.setEnabled(isReservationOrBookingInAirBnB);

        addDay.setOnClickListener(new ReservationClickListener(this, 11));
        subDay.setOnClickListener(new ReservationClickListener(this, 12));

        refreshAddAndSubDays();
    }

    private void setUpAdditionalBeds(final Bundle savedInstanceState) {
        // Does nothing when no room is selected.
        if (mSelectedRoom != null) {
            final View additionalBedsStub = findActivityViewById(R.id.reservation_additional_beds_stub);
            final ImageButton button = findActivityViewById(R.id.reservation_additional_beds_show_btn);

            prepareKidsAndAdditionalBedsViewStub(additionalBedsStub, mSelectedRoom.realmGet$additionalBed() + 1);

            button.setOnClickListener(new ReservationClickListener(this, 4));

            // Opens the additional-beds section for an existing reservation on first creation
            // only. After recreation, when savedInstanceState is present, the click is not
            // repeated.
            if (!mIsNew && savedInstanceState == null) {
                button.callOnClick();
            }
        }
    }

}
