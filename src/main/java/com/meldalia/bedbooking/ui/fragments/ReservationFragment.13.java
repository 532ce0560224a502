package com.meldalia.bedbooking.ui.fragments;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.misc.CallerIdentification;
import com.meldalia.bedbooking.ui.PremiumUsageAnnouncement;
import com.meldalia.bedbooking.ui.adapters.ClientPersonalDataAdapter;
import com.meldalia.bedbooking.ui.adapters.CompanyDataAdapter;
import com.meldalia.bedbooking.ui.adapters.ConfigurableListArrayAdapter;
import com.meldalia.bedbooking.ui.controlers.roommates.CountrySelector;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.views.PremiumLockView;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

// The fragment that edits a reservation.
public class ReservationFragment extends BaseBedBookingFragment implements PremiumLockOwner,
        View.OnClickListener,
        DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimeSetListener,
        NoticeDialogFragment.onDialogPositiveClickListener,
        NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener,
        MoveReservationDialogFragment.MoveReservationListener, CopyReservationDialogFragment.CopyReservationListener,
        Limit.OnLimitCheckedListener,
        AdapterView.OnItemClickListener {
    private ConfigurableListArrayAdapter mProvenanceAdapter;
    private ConfigurableListArrayAdapter mPaymentMethodsPreAdapter;
    private ConfigurableListArrayAdapter mPaymentMethodsPayOnPlaceAdapter;
    private Reservation mReservation;
    private ReservationFragmentBackListener mBackListener;
    private User mUser;
    private boolean mIsNew;
    private boolean mIsResultSet;
    private int mOpenParamRoomIndex;// indeks pokoju
    private EditText mPhoneView;
    private EditText mEmailView;
    private EditText mStreetView;
    private EditText mStreetNumberView;
    private EditText mPassportView;
    private EditText mCountryView;
    private EditText mPostCodeView;
    private EditText mCityView;
    private EditText mIdentityCardView;
    private EditText mLocalNumberView;
    private EditText mCompanyStreet;
    private EditText mCompanyPostCode;
    private EditText mCompanyCity;
    private EditText mCompanyVatId;
    private EditText mCompanyCountry;
    private List<Pair<String, String>> mNationalityData;
    private CountrySelector mPersonCountrySelector;
    private CountrySelector mCompanyCountrySelector;
    private Spinner mResProvenanceSpinner;
    private Spinner mResPaymentMethodPreSpinner;
    private Spinner mResPaymentMethodOnPlaceSpinner;
    private CompositeDisposable mDisposable;
    private PremiumLockView lockView;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        LogsHelper.d("On Click PersonData", "pos: " + position + " id:" + id + "viewId: " + view.getId());

        // Suggestion lists only come from these two adapters. Any other adapter throws.
        if (parent.getAdapter() instanceof ClientPersonalDataAdapter) {

            ClientPersonalDataAdapter.Client client = (ClientPersonalDataAdapter.Client) parent.getAdapter().getItem(position);
            if (client != null) {

                String phone = client.phone;
                String email = client.email;
                String city = client.city;
                String postCode = client.postCode;
                String street = client.street;
                String streetNumber = client.streetNumber;
                String localNumber = client.localNumber;
                String nationality = client.nationality;
                String passport = client.passport;
                String identityCard = client.identityCard;
                // auto-fill clients type
                mReservation.realmSet$clientPhone(phone);
                mReservation.realmSet$clientEmail(email);
                mReservation.realmSet$city(city);
                mReservation.realmSet$postCode(postCode);
                mReservation.realmSet$street(street);
                mReservation.realmSet$streetNumber(streetNumber);
                mReservation.realmSet$localNumber(localNumber);
                mReservation.realmSet$nationality(nationality);
                mReservation.realmSet$passport(passport);
                mReservation.realmSet$idCard(identityCard);

                mPhoneView.setText(phone);
                mEmailView.setText(email);
                // The person-data stub is inflated on demand. The null checks below stay, because
                // inflating may still leave fields unset.
                if (mStreetView == null)
                    preparePersonDataViewStub((ViewStub) findActivityViewById(R.id.reservation_person_data_stub), false);
                if (mStreetView != null)
                    mStreetView.setText(mReservation.realmGet$street());
                if (mStreetNumberView != null)
                    mStreetNumberView.setText(mReservation.realmGet$streetNumber());
                if (mLocalNumberView != null)
                    mLocalNumberView.setText(mReservation.realmGet$localNumber());
                if (mCityView != null)
                    mCityView.setText(mReservation.realmGet$city());
                if (mPostCodeView != null)
                    mPostCodeView.setText(mReservation.realmGet$postCode());
                if (mPassportView != null)
                    mPassportView.setText(mReservation.realmGet$passport());
                if (mIdentityCardView != null)
                    mIdentityCardView.setText(mReservation.realmGet$idCard());

                if (mCountryView != null) {
                    mCountryView.setText(null);
                    // The search starts at index 1, so entry 0 is never matched. A match sets the
                    // selector by the entry's second value.
                    for (int i = 1; i < mNationalityData.size(); i++) {
                        if (mNationalityData.get(i).first.equalsIgnoreCase(mReservation.realmGet$nationality())) {

                            mPersonCountrySelector.setCountryByCountryCode(mNationalityData.get(i).second);
                            break;
                        }
                    }

                    // This call runs after the loop every time, so the last value applied is the
                    // stored nationality string.
                    mPersonCountrySelector.setCountryByCountryCode(mReservation.realmGet$nationality());
                }

                // The announcement is shown only for client suggestions, not for company ones.
                PremiumUsageAnnouncement.show(getActivity(), "PUTresClientDataSug_");
            }
        } else if (parent.getAdapter() instanceof CompanyDataAdapter) {

            ReservationCompany reservationCompany = (ReservationCompany) parent.getAdapter().getItem(position);
            if (reservationCompany != null) {

                String city = reservationCompany.realmGet$city();
                String postCode = reservationCompany.realmGet$postCode();
                String street = reservationCompany.realmGet$street();
                String country = reservationCompany.realmGet$country();
                String vatId = reservationCompany.realmGet$vatNumber();
                // auto-fill clients type
                mReservation.realmGet$companyReservation().realmSet$city(city);
                mReservation.realmGet$companyReservation().realmSet$postCode(postCode);
                mReservation.realmGet$companyReservation().realmSet$street(street);
                mReservation.realmGet$companyReservation().realmSet$country(country);
                mReservation.realmGet$companyReservation().realmSet$vatNumber(vatId);

                // The company fields are inflated on demand, and the stub is only inflated when
                // mCompanyStreet is still null.
                if (mCompanyStreet == null)
                    prepareCompanyDataViewStub((ViewStub) findActivityViewById(R.id.reservation_company_data_stub), false);
                if (mCompanyCity != null)
                    mCompanyCity.setText(mReservation.realmGet$companyReservation().realmGet$city());
                if (mCompanyPostCode != null)
                    mCompanyPostCode.setText(mReservation.realmGet$companyReservation().realmGet$postCode());
                if (mCompanyStreet != null)
                    mCompanyStreet.setText(mReservation.realmGet$companyReservation().realmGet$street());
                if (mCompanyVatId != null)
                    mCompanyVatId.setText(mReservation.realmGet$companyReservation().realmGet$vatNumber());

                if (mCompanyCountry != null) {

                    mCompanyCountry.setText(null);
                    for (int i = 1; i < mNationalityData.size(); i++) {
                        // The country is matched without regard to case, and the loop skips index
                        // 0.
                        if (mNationalityData.get(i).first.equalsIgnoreCase(mReservation.realmGet$companyReservation().realmGet$country())) {
                            mCompanyCountrySelector.setCountryByCountryCode(mNationalityData.get(i).second);
                            break;
                        }
                    }

                    mCompanyCountrySelector.setCountryByCountryCode(mReservation.realmGet$companyReservation().realmGet$country());
                }
            }
        } else {
            throw new IllegalStateException("Control not supported, yet!");
        }
    }

    /**
     * The deferred action runs on the UI thread, so it can touch views no matter which thread
     * reported the limit check.
     */
    @Override
    public void onLimitChecked(int type, Limit limit, boolean available) {
        BedBookingApp.runOnUiThread(getActivity(),
                new ReservationDeferredAction(this, available, limit, type));
    }

    @Override

    public void onMoveReservationToRoom(long roomId) {
        // Ids 0 and -2 are ignored, so nothing is changed, saved or redrawn.
        if (roomId != 0 && roomId != -2) {
            // The new room id is stored before the date check. If the form is invalid, the method
            // returns without saving, redrawing or syncing.
            mReservation.realmSet$idRoom(roomId);

            if (!isDateFormValid()) return;

            if (isRoomDeleted()) {
                // copy the reservation instead of moving it
                mReservation.realmSet$isDeleted(false);

                List<Long> roomsIds = new ArrayList<>();
                roomsIds.add(roomId);

                long startDate = mReservation.realmGet$startTime();
                long endDate = mReservation.realmGet$endTime();
                onCopyReservationToRoom(roomsIds, startDate, endDate);
            } else {
                getEventBuilder()
                        .putIncrementProperty(R.string.mixpanel_property_reservations_moved, 1L)
                        .applyAboveAsUserProperties()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_move_completed);

                saveReservation(false, true);
            }

            // The calendar redraw and the sync run after both the copy and the move.
            BBCalendar.getInstance().redrawCalendar(false);
            Synchronizer.startSyncIfAuto();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshed before the switch, so every analytics event below reads the current server id.
        updateServerId();
        switch (item.getItemId()) {
            case android.R.id.home:
                mBackListener.onFragmentOnBackPressed();
                return true;
            case R.id.save_reservation_btn:
                syncAndSave(true, true);
                return true;
            case R.id.count_price:
                reCalculatePrice();
                return true;
            case R.id.move_reservation:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_move_menu_item_used);
                // Moving and copying wait for the limit check. The result arrives in
                // onLimitChecked, not here.
                LimitsHelper.checkLimits(mUser, 4, this);
                return true;
            case R.id.copy_reservation:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_copy_menu_item_used);
                LimitsHelper.checkLimits(mUser, 5, this);
                return true;
            case R.id.delete_reservation:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_delete_menu_item_used);
                showDeleteReservationDialog();
                return true;
            case R.id.add_more_fields:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_add_another_field_menu_item_used);
                showAddFieldsDialog();
                return true;
            case R.id.form_configuration:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_add_another_field_menu_item_used);
                showAddFieldsDialogV2();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // CALLBACK of prov alert dialog
    @Override
    public void onProvenancesListChanged(@NonNull String type) {
        // Any type other than "ReservationProvenance" rebuilds both payment-method spinners.
        if (type.equals("ReservationProvenance")) {//Provenances
            // The adapter is built with the current value, and the selection is then matched by
            // name without regard to case. If nothing matches, the spinner keeps its default
            // selection.
            mProvenanceAdapter = new ConfigurableListArrayAdapter(getActivity(),
                    R.layout.simple_spinner_item_textview,
                    getProvenancesList(mReservation != null ? mReservation.realmGet$provenance() : null));
            mResProvenanceSpinner.setAdapter(mProvenanceAdapter);
            for (int i = 0; i < mProvenanceAdapter.getCount(); i++) {
                if (mProvenanceAdapter.getItem(i) != null && mProvenanceAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$provenance())) {
                    mResProvenanceSpinner.setSelection(i);
                    break;
                }
            }
        } else {//Payments method

            mPaymentMethodsPreAdapter = new ConfigurableListArrayAdapter(getActivity(),
                    R.layout.simple_spinner_item_textview,
                    getPaymentsMethodsList(mReservation != null ? mReservation.realmGet$paymentMethodPre() : null));
            mResPaymentMethodPreSpinner.setAdapter(mPaymentMethodsPreAdapter);
            for (int i = 0; i < mPaymentMethodsPreAdapter.getCount(); i++) {
                if (mPaymentMethodsPreAdapter.getItem(i) != null && mPaymentMethodsPreAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$paymentMethodPre())) {
                    mResPaymentMethodPreSpinner.setSelection(i);
                    break;
                }
            }

            mPaymentMethodsPayOnPlaceAdapter = new ConfigurableListArrayAdapter(getActivity(),
                    R.layout.simple_spinner_item_textview,
                    getPaymentsMethodsList(mReservation != null ? mReservation.realmGet$paymentMethodOnPlace() : null));
            mResPaymentMethodOnPlaceSpinner.setAdapter(mPaymentMethodsPayOnPlaceAdapter);
            for (int i = 0; i < mPaymentMethodsPayOnPlaceAdapter.getCount(); i++) {
                if (mPaymentMethodsPayOnPlaceAdapter.getItem(i) != null && mPaymentMethodsPayOnPlaceAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$paymentMethodOnPlace())) {
                    mResPaymentMethodOnPlaceSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The stopped flag is reset before the login check, and a logged-out session closes the
        // activity before any view work.
        stopped = false;
        if (isLoggedOut()) {
            getActivity().finish();
            return;
        }

        setupInvoices();
        getInvoice(true);

        ScreenOrientationHelper.manageScreenOrientation(getActivity());

        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_pre)).setText(
                StatusLabelHelper.getLackOfPaymentLabel(getActivity()));
        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_semiconf)).setText(
                StatusLabelHelper.getAdvanceLabel(getActivity(), mReservation));
        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_conf)).setText(
                StatusLabelHelper.getFullyPaidLabel(getActivity()));
        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_unavailable)).setText(
                StatusLabelHelper.getUnavailableLabel(getActivity()));
        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_cancelled)).setText(
                StatusLabelHelper.getCancelledLabel(getActivity()));

        // super.onResume runs only after the invoice and label setup.
        super.onResume();
        updateTitleBar();

        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) currentFocus.clearFocus();

        TabWidget tabs = getActivity().findViewById(android.R.id.tabs);
        if (tabs != null) {
            tabs.setVisibility(View.VISIBLE);
        }
        CallerIdentification.cancelNotification(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new container is made on every start. Once a CompositeDisposable is disposed in
        // onStop, it disposes anything added to it later.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDisposable != null)
            mDisposable.dispose();
    }

    // Listener dla TimePickera
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute, int fieldId) {
        TextView fieldView = (TextView) findActivityViewById(fieldId);
        // Today's date is used, and only the hour and minute count, because the value is only
        // formatted as a 24-hour time string.
        Date date = new Date();
        date.setHours(hourOfDay);
        date.setMinutes(minute);
        try {
            // The field shows the new time before the check, so on a conflict the toast appears
            // but the text stays.
            fieldView.setText(DateHelper.stringTime24HToLocalStringTime(DateHelper.dateToTimeString24H(date)));

            if (fieldView.getId() == R.id.reservation_time_arrival) {

                String dateString = DateHelper.dateToTimeString24H(date);
                // The room is looked up by the index the form was opened with, not by the
                // reservation's room id.
                Room room = Rooms.instance().getByIndex(mUser.realmGet$id(), mOpenParamRoomIndex);
                Reservation reservationBefore = Reservations.instance().getByBeforeProvidedStartDateAndRoom(mUser.realmGet$id(),
                        room.realmGet$id(), room.realmGet$serverId(), mReservation.realmGet$startTime());
                //departure mustn't be before checkin
                if (reservationBefore != null && !TextUtils.isEmpty(reservationBefore.realmGet$departureTime()) &&
                        !"null".equalsIgnoreCase(reservationBefore.realmGet$departureTime()) &&
                        reservationBefore.realmGet$departureTime().compareToIgnoreCase(dateString) > 0) {
                    Toast.makeText(getActivity(), R.string.reservation_error_checkout_checkin, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            fieldView.setText(null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lock view is bound before the user check, so it is set up even when the activity
        // finishes at once.
        lockView = (PremiumLockView) findActivityViewById(R.id.premium_lock_view);
        bindPremiumLockView(lockView, this);

        // Without a user there is nothing to edit, so init is skipped and the activity closes.
        if (mUser == null) {
            getActivity().finish();
            return;
        }

        init(savedInstanceState);

        // New reservations send no server id, while existing ones also increment the
        // opened-reservations count.
        if (mIsNew) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("new_reservation_view", Bundle.EMPTY);

            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .send(R.string.mixpanel_event_new_reservation_view);
        } else {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("reservation_form_view", Bundle.EMPTY);

            getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_opened_reservations, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_reservation_form_view);
        }
    }

    /**
     * Whole numbers below 10 are kept, and anything that rounds to 10 or more goes to the nearest
     * ten. For example, 3.4 gives 3, 9.6 gives 10, 14.6 gives 15 and then 20, and 44 gives 40.
     */
    public float round(float d) {
        float roundedValue = Math.round(d);

        if (roundedValue >= 10)
            roundedValue = (Math.round(roundedValue / 10)) * 10;

        return roundedValue;
    }

    /**
     * With rounding on, a deposit is only pulled down to a ten, never pushed up to one. For
     * example, 44 gives 40, but 47 would give 50, so it falls back to 47. Likewise 14.6 would give
     * 20, so it falls back to 15. With rounding off, the price comes back unchanged.
     */
    public double roundDeposit(double price) {
        if (Users.instance().isAmountRoundingEnabled(mUser)) {
            // The price is narrowed to float before rounding, and the result is cut to a whole
            // number.
            double depositRounded = (long) round((float) price);
            if (depositRounded < price) {
                return depositRounded;
            } else {
                depositRounded = Math.round((float) price);
                return depositRounded;
            }
        } else {
            return price;
        }

    }

    /**
     * Only the first call has any effect. Later calls return at once, even with a different result
     * code.
     */
    public void setResult(int resultCode) {
        if (mIsResultSet)
            return;

        // For a cancel, the plain result is set first. The call below, which adds extras, then
        // replaces it.
        if (resultCode == Activity.RESULT_CANCELED)
            getMainActivity().setResult(resultCode);

        // The result always carries the local reservation id and operation 2, whatever the result
        // code.
        Bundle bundle = new Bundle();
        bundle.putLong("reservationId", mReservation.realmGet$id());
        bundle.putInt("operation", 2);

        Intent result = new Intent();
        result.putExtras(bundle);
        getMainActivity().setResult(resultCode, result);

        mIsResultSet = true;
    }

    @Override
    public void showPremiumLock() {
        Timber.d("showPremiumLock");
        PremiumLockView lockView = (PremiumLockView) findActivityViewById(R.id.premium_lock_view);
        lockView.show();
    }

}
