package com.meldalia.bedbooking.ui.fragments;

import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.misc.CheckedChangeHandler;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.InputNumberWithMinValueFilter;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Reservation form. The fragment is itself the callback for clicks, the date and time pickers, the
 * notice, provenance, move and copy dialogs, limit checks and list item clicks, so those flows all
 * land on this instance.
 */
public class ReservationFragment extends BaseBedBookingFragment implements PremiumLockOwner, View.OnClickListener, DatePickerFragment.OnDateSetListener, TimePickerFragment.OnTimeSetListener, NoticeDialogFragment.onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener, ReservationProvenanceDialog.OnProvenancesListChangedListener, MoveReservationDialogFragment.MoveReservationListener, CopyReservationDialogFragment.CopyReservationListener, Limit.OnLimitCheckedListener, AdapterView.OnItemClickListener {

    private Reservation mReservation;
    private User mUser;
    /**
     * True for a new reservation. Setup then skips the create date, takes the prepayment type from
     * the user setting and fills no stored values into the fields.
     */
    private boolean mIsNew;
    /**
     * Used only when mIsNew is set, to prefill the start date. It may be null, in which case the
     * start date stays empty.
     */
    private Calendar mOpenParamPassedDate;

    private ImageButton mPriceInfoPerDayView;
    private ImageButton mPriceInfoPerPersonView;
    private ImageButton mPriceInfoPricingView;
    private TextView mPayOnPlaceView;
    private EditText mDepositView;
    private EditText mPriceFinalView;
    private EditText mPricePerDayView;
    private EditText mPricePerPersonView;
    private EditText mAdvancePaymentView;
    private EditText mDateFromView;
    private EditText mDateToView;
    private EditText mTimeArrivalView;
    private EditText mTimeDepartureView;
    private EditText mNumberDaysView;
    private EditText mLocalTaxView;
    private CheckBox mLocalTaxIncluded;
    private ImageButton mGetPriceAndDepositFromBackendView;
    /**
     * Raised only for existing reservations, in setUpFinancialStuff. For new ones it keeps
     * whatever value it already has.
     */
    private boolean mIsReCalculationPriceEnabled;


    /**
     * Shows when an existing reservation was created, with a day count once it is at least one day
     * old.
     */
    private void setUpCreateDate() {
        // not for new reservations
        if (mIsNew)
            return;

        TextView createDateField = findActivityViewById(R.id.reservation_reservation_create_date);
        boolean showCreateDate = Preferences.getBoolean("prefShowCreatedDate", false);

        // Only ever turns the row on. With the preference off, the row keeps its layout
        // visibility, but the text below is still filled.
        if (showCreateDate)
            findActivityViewById(R.id.layout_reservation_create_date).setVisibility(View.VISIBLE);

        long time = UtcCalendar.getInstance().getTimeInMillis();
        time = DateHelper.resetTimeInTimestampUtc(time);
        long createTime = DateHelper.resetTimeInTimestampUtc(mReservation.getCreateDateMillis());

        // Both operands are cut to midnight UTC first, so this counts calendar days, not 24-hour
        // spans. Something created late yesterday gives 1.
        long diff = DateHelper.subDaysInTimestamp(time, createTime);

        long serverTimestamp = DateHelper.serverTimestampToAndroid(mReservation.getCreateDateMillis());
        Calendar calendarUtc  = UtcCalendar.getInstance(serverTimestamp);
        Calendar currentCalendar = Calendar.getInstance();

        long timeZoneDifference = DateHelper.calculateTimeZoneDifference(currentCalendar, calendarUtc);
        // The stored create time is converted to the device clock and then shifted by the
        // device-to-UTC offset. The date and time strings below are built from this shifted value.
        long correctedServerTimestamp = serverTimestamp + timeZoneDifference;

        Date mDate = new Date(correctedServerTimestamp);
        // "kk" is the 1 to 24 hour field, so a creation just after midnight shows as 24:xx:xx, not
        // 00:xx:xx.
        SimpleDateFormat mSDF = new SimpleDateFormat("kk:mm:ss", Locale.getDefault());
        String mTime = mSDF.format(mDate);

        if (diff > 0) { // day/days ago
            // For example, "date 14:05:09 (3)" for a reservation created three days ago.
            createDateField.setText(String.format(Locale.getDefault(), "%s %s (%d)", DateHelper.timestampToStringUtc(correctedServerTimestamp), mTime, diff));
        } else { // today
            createDateField.setText(DateHelper.timestampToStringUtc(correctedServerTimestamp) + " " + mTime);
        }
    }

    /**
     * The custom colour is a premium option. Without access the controls stay visible but are
     * locked.
     */
    private void setUpCustomBookingColor() {
        boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_CUSTOM_RESERVATION_COLOR);
        CheckBox customColorCheck = findActivityViewById(R.id.custom_color_check);
        LockableTextView colorLabel = findActivityViewById(R.id.custom_color_label);
        colorLabel.setLocked(!hasAccess);
        AppCompatImageButton colorButton = findActivityViewById(R.id.custom_color_img);
        ViewGroup colorLayout = findActivityViewById(R.id.custom_color_layout);

        if (hasAccess) {
            // With access, the whole-row listener is removed so taps reach the checkbox, label and
            // colour button on their own.
            colorLayout.setOnClickListener(null);
            customColorCheck.setEnabled(true);
            customColorCheck.setOnCheckedChangeListener(new CheckedChangeHandler(2, this, colorButton));
            colorLabel.setOnClickListener(new ViewClickHandler(customColorCheck, 2));
            colorButton.setOnClickListener(new ReservationClickListener(this, 0));
        } else {
            // Without access, only the row gets a listener. The children are made non-clickable so
            // their taps fall through to the row.
            colorLayout.setOnClickListener(new ReservationClickListener(this, 1));
            customColorCheck.setEnabled(false);
            customColorCheck.setClickable(false);
            colorLabel.setClickable(false);
            colorButton.setClickable(false);
        }

        // A stored valid colour is applied whether or not the user has access now.
        if (ColorHelper.isColorValid(mReservation.realmGet$customColor()))
            setCustomColorButtonColorAndToolbarUpdate(mReservation.realmGet$customColor());
    }

    private void setUpDownPayment() {
        ImageButton downPaymentExpand = findActivityViewById(R.id.reservation_advance_payment_expand);
        ImageButton downPaymentClear = findActivityViewById(R.id.clear_down_payment_date);
        TextView downPaymentDate = findActivityViewById(R.id.down_payment_date);
        downPaymentExpand.setOnClickListener(new ReservationButtonClickListener(this, downPaymentExpand, 1));

        // Cleared first so a view left over from an earlier binding shows no stale date when the
        // reservation has no provision date.
        downPaymentDate.setText(null);

        if (mReservation.getProvisionDate() > 0)
            downPaymentDate.setText(DateHelper.timestampToStringUtc(mReservation.getProvisionDate()));

        // Tapping the row and tapping the clear button share one listener class. The last number
        // picks pick-date or clear for this date field.
        findActivityViewById(R.id.down_payment_date_layout).setOnClickListener(new ReservationTextClickListener(this, downPaymentDate, 2));
        downPaymentClear.setOnClickListener(new ReservationTextClickListener(this, downPaymentDate, 3));
        // Runs after the date text is set so the summary reflects it.
        updateDownPayment();
        setUpAwaitingDownPayment();
    }

    /**
     * Binds the price, deposit, advance, local tax and pay-on-place fields, then fills them from
     * an existing reservation.
     */
    private void setUpFinancialStuff() {
        boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_FINAL_PRICE_AUTO_CALCULATION);
        mPriceFinalView = findActivityViewById(R.id.reservation_final_price);
        mPricePerDayView = findActivityViewById(R.id.reservation_price_per_day);
        mPricePerPersonView = findActivityViewById(R.id.reservation_price_per_person);
        findActivityViewById(R.id.reservation_show_config_pricing_backend_btn).setOnClickListener(this);
        mAdvancePaymentView = findActivityViewById(R.id.reservation_advance_payment);
        mGetPriceAndDepositFromBackendView = findActivityViewById(R.id.reservation_get_price_and_deposit_from_backend_btn);
        // Without access, the button gets a separate listener instead of the fragment, and it is
        // tinted with the locked colour below.
        mGetPriceAndDepositFromBackendView.setOnClickListener(hasAccess ? this : new ReservationClickListener(this, 13));
        mPayOnPlaceView = findActivityViewById(R.id.reservation_pay_on_place);
        mDepositView = findActivityViewById(R.id.reservation_deposit);
        mLocalTaxView = findActivityViewById(R.id.reservation_local_tax);
        mLocalTaxIncluded = findActivityViewById(R.id.reservation_local_tax_included);
        mLocalTaxIncluded.setOnCheckedChangeListener(new ReservationCheckedListener(this, 1));
        findActivityViewById(R.id.reservation_local_tax_included_label).setOnClickListener(new ReservationClickListener(this, 14));
        int col = PremiumLockHelper.getPremiumFeatureColor(requireContext(), hasAccess, R.color.button_color_green);
        mGetPriceAndDepositFromBackendView.setColorFilter(col);
        // Must come after mPayOnPlaceView is bound above, because setUpPayOnPlace writes to it
        // straight away.
        setUpDownPayment();
        setUpPayOnPlace();
        mPriceInfoPricingView = findActivityViewById(R.id.reservation_price_mechanism_info_pricing_btn);
        mPriceInfoPerPersonView = findActivityViewById(R.id.reservation_price_mechanism_info_per_person_btn);
        mPriceInfoPerPersonView.setOnClickListener(this);
        mPriceInfoPricingView.setOnClickListener(this);
        mPriceInfoPerDayView = findActivityViewById(R.id.reservation_price_mechanism_info_per_day_btn);
        mPriceInfoPerDayView.setOnClickListener(this);
        setPriceIconDependingOnPriceType(mReservation.realmGet$priceType());
        // One watcher instance is shared by the final price and the advance payment, so an edit in
        // either fires the same handler.
        PriceFinalWatchText priceFinalWatchText = new PriceFinalWatchText(0);
        mPriceFinalView.addTextChangedListener(priceFinalWatchText);
        mAdvancePaymentView.addTextChangedListener(priceFinalWatchText);
        mDepositView.addTextChangedListener(new CustomTextWatcher(mDepositView));
        mLocalTaxView.addTextChangedListener(new CustomTextWatcher(mLocalTaxView));

        // Set before the stored values are written below, so those writes reach the watchers with
        // recalculation enabled.
        if (!mIsNew)
            mIsReCalculationPriceEnabled = true;

        mPriceFinalView.addTextChangedListener(new CustomTextWatcher(mPriceFinalView));
        mPricePerDayView.addTextChangedListener(new CustomTextWatcher(mPricePerDayView));
        mAdvancePaymentView.addTextChangedListener(new CustomTextWatcher(mAdvancePaymentView));
        mPricePerPersonView.addTextChangedListener(onPricePerPersonChangedListener());
        findActivityViewById(R.id.reservation_show_config_advance_backend_btn).setOnClickListener(this);
        TextView paymentType = findActivityViewById(R.id.reservation_payment_type_label);

        if (mIsNew) {
            if (Users.instance().getPrePaymentSetting(mUser.realmGet$id()) == 0)
                paymentType.setText(R.string.pre_payment_form_down);
            else
                paymentType.setText(R.string.reservation_advance_payment);

            // A new reservation takes the user's current prepayment setting. An existing one keeps
            // its saved type. Value 0 selects the down payment label in both cases.
            mReservation.realmSet$prepaymentType(Users.instance().getPrePaymentSetting(mUser.realmGet$id()));
        } else {
            if (mReservation.realmGet$prepaymentType() == 0)
                paymentType.setText(R.string.pre_payment_form_down);
            else
                paymentType.setText(R.string.reservation_advance_payment);

            // A zero amount leaves the field empty instead of showing 0. Deposit, daily price and
            // advance payment follow the same rule.
            if (mReservation.realmGet$price() != 0) {
                mPriceFinalView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$price()));
                mPricePerPersonView.setText(PriceHelper.fromDbFormatToString(getPricePerPersonFromFinalPrice(mReservation.realmGet$price())));
            }

            if (mReservation.realmGet$stayDeposit() != 0)
                mDepositView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$stayDeposit()));

            mLocalTaxIncluded.setChecked(mReservation.realmGet$localTaxIncluded());
            int taxColor = R.color.edittext_enabled;

            // An included local tax is still shown, but in the disabled colour.
            if (mReservation.realmGet$localTaxIncluded())
                taxColor = R.color.edittext_disabled;

            taxColor = ContextCompat.getColor(requireContext(), taxColor);
            mLocalTaxView.setTextColor(taxColor);
            mLocalTaxView.setBackgroundTintList(ColorStateList.valueOf(taxColor));
            // Written even when zero, unlike the other amounts.
            mLocalTaxView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$localTax()));

            if (mReservation.realmGet$pricePerDay() != 0) //  set price per day
                mPricePerDayView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$pricePerDay()));

            if (mReservation.realmGet$pricePerDay() != 0 && mReservation.realmGet$price() == 0) // set price per person from the daily price when no final price is set
                mPricePerPersonView.setText(PriceHelper.fromDbFormatToString(getPricePerPersonFromDailyPrice(mReservation.realmGet$pricePerDay())));

            if (mReservation.realmGet$provision() != 0)
                mAdvancePaymentView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$provision()));
        }
    }

    /**
     * Binds the stay dates, times and day count and, for an existing reservation, fills them from
     * storage.
     */
    private void setUpFromAndTo() {
        mDateFromView = findActivityViewById(R.id.reservation_date_from);
        mDateToView = findActivityViewById(R.id.reservation_date_to);
        mTimeArrivalView = findActivityViewById(R.id.reservation_time_arrival);
        mTimeDepartureView = findActivityViewById(R.id.reservation_time_departure);

        if (!Preferences.getBoolean("prefShowArrDepTime", false)) {
            findActivityViewById(R.id.reservation_layout_time_arrival).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_layout_time_departure).setVisibility(View.GONE);
        }

        mNumberDaysView = findActivityViewById(R.id.reservation_number_of_days);
        // Keeps the day count at 0 or more while it is typed.
        mNumberDaysView.setFilters(new InputFilter[]{new InputNumberWithMinValueFilter(0)});
        // Watchers are attached before the stored dates are written below, so filling the form
        // fires them too.
        mDateFromView.addTextChangedListener(new CustomTextWatcher(mDateFromView));
        mDateToView.addTextChangedListener(new CustomTextWatcher(mDateToView));
        mTimeArrivalView.addTextChangedListener(new CustomTextWatcher(mTimeArrivalView));
        mTimeDepartureView.addTextChangedListener(new CustomTextWatcher(mTimeDepartureView));
        mNumberDaysView.addTextChangedListener(new CustomTextWatcher(mNumberDaysView));
        mDateFromView.clearFocus();
        // TYPE_NULL keeps the soft keyboard closed. Dates and times are changed only through the
        // click and long-click handlers.
        mDateFromView.setInputType(InputType.TYPE_NULL);
        mDateFromView.setOnClickListener(new ReservationClickListener(this, 6));
        mDateFromView.setOnLongClickListener(new ReservationLongClickListener(this, 0));
        mDateToView.clearFocus();
        mDateToView.setInputType(InputType.TYPE_NULL);
        mDateToView.setOnClickListener(new ReservationClickListener(this, 7));
        mDateToView.setOnLongClickListener(new ReservationLongClickListener(this, 1));
        mTimeArrivalView.clearFocus();
        mTimeArrivalView.setInputType(InputType.TYPE_NULL);
        mTimeArrivalView.setOnClickListener(this);
        mTimeDepartureView.clearFocus();
        mTimeDepartureView.setInputType(InputType.TYPE_NULL);
        mTimeDepartureView.setOnClickListener(this);
        setUpAddAndSubDays();

        if (mIsNew) {
            // A new reservation gets at most a start date. The end date is left empty.
            if (mOpenParamPassedDate != null)
                mDateFromView.setText(DateHelper.dateToString(mOpenParamPassedDate));
        } else {
            mDateFromView.setText(DateHelper.timestampToStringUtc(mReservation.realmGet$startTime()));
            mDateToView.setText(DateHelper.timestampToStringUtc(mReservation.realmGet$endTime()));

            if (!TextUtils.isEmpty(mReservation.realmGet$arrivalTime()))
                try {
                    mTimeArrivalView.setText(DateHelper.stringTime24HToLocalStringTime(mReservation.realmGet$arrivalTime()));
                } catch (ParseException e) {
                    // An unparsable stored time is logged and the field stays empty. This does not
                    // stop the rest of the setup.
                    Timber.e(e);
                }

            if (!TextUtils.isEmpty(mReservation.realmGet$departureTime()))
                try {
                    mTimeDepartureView.setText(DateHelper.stringTime24HToLocalStringTime(mReservation.realmGet$departureTime()));
                } catch (ParseException e) {
                    Timber.e(e);
                }
        }

        // dates and times are editable only when the reservation has no Airbnb id
        boolean empty = TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation());
        mDateFromView.setEnabled(empty);
        mDateToView.setEnabled(empty);
        mNumberDaysView.setEnabled(empty);
        mTimeArrivalView.setEnabled(empty);
        mTimeDepartureView.setEnabled(empty);
    }

    private void setUpIcal() {
        if (mReservation.realmGet$icalendar())
            findActivityViewById(R.id.ical_logo).setVisibility(View.VISIBLE);
        else
            findActivityViewById(R.id.ical_logo).setVisibility(View.GONE);
    }

    /**
     * Resets the pay-on-place amount to a formatted zero and binds its date row. It must run after
     * mPayOnPlaceView is bound.
     */
    private void setUpPayOnPlace() {
        ImageButton payOnPlaceExpand = findActivityViewById(R.id.reservation_pay_on_place_expand);
        ImageButton payOnPlaceClear = findActivityViewById(R.id.clear_pay_on_place_date);
        TextView payOnPlaceDate = findActivityViewById(R.id.pay_on_place_date);
        mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(0L));
        payOnPlaceExpand.setOnClickListener(new ReservationButtonClickListener(this, payOnPlaceExpand, 0));

        // A date of 0 or less means none is set, so the text is left as it is.
        if (mReservation.getPaymentOnPlaceDate() > 0)
            payOnPlaceDate.setText(DateHelper.timestampToStringUtc(mReservation.getPaymentOnPlaceDate()));

        findActivityViewById(R.id.pay_on_place_date_layout).setOnClickListener(new ReservationTextClickListener(this, payOnPlaceDate, 0));
        payOnPlaceClear.setOnClickListener(new ReservationTextClickListener(this, payOnPlaceDate, 1));
        // Recomputes the amount that replaces the zero placeholder written above.
        updatePayOnPlace();
    }

}
