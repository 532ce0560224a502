package com.meldalia.bedbooking.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.PhoneHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ReservationFieldsHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.ParcelableSparseArray;
import com.meldalia.bedbooking.misc.StringParcel;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.mixpanel.MixPanelTestGroup;
import com.meldalia.bedbooking.ui.controlers.additionalServices.AdditionalServicesFormInReservation;
import com.meldalia.bedbooking.ui.controlers.roommates.RoommatesFormInReservation;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigAdvancePriceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigPriceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Reservation form screen for creating and editing a booking. The host activity must implement
 * ReservationFragmentBackListener, which receives the copy result.
 */
public class ReservationFragment extends BaseBedBookingFragment implements PremiumLockOwner, View.OnClickListener, DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimeSetListener, NoticeDialogFragment.onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener, MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener, Limit.OnLimitCheckedListener
        , AdapterView.OnItemClickListener {

    private AdditionalServicesFormInReservation mAdditionalServicesForm;
    private User mUser;
    private EditText mPhoneView;
    private EditText mDateFromView;
    private EditText mDateToView;
    private Reservation mReservation;
    private RoommatesFormInReservation mRoommateForm;
    private boolean mIsNew;
    private ReservationFragmentBackListener mBackListener;
    private int mCurrentTabIndex;
    private boolean mRecountPriceFromToChanged;
    private boolean mRecountPriceAdultsKidsKidsAgeChanged;
    private Menu mReservationMenu;
    private boolean mIsTabViewEnabled;
    private Calendar mOpenParamPassedDate;

    /**
     * Set back to true after the user confirms a price recount.
     */
    private boolean mIsReCalculationPriceEnabled;

    // Shows or hides the form section that belongs to the given optional field
    public void handleShowHide(ReservationFieldsHelper.FormField field) {
        // Switches on the field's resource id. Ids not listed are ignored.
        switch ((int) field.id) {
            case R.id.reservation_addfield_menu_reservation_number_of_days:
                findActivityViewById(R.id.reservation_layout_number_of_days)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_reservation_id:
                findActivityViewById(R.id.layout_reservation_id)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_reservation_create_date:
                findActivityViewById(R.id.layout_reservation_create_date)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_roommates:
                findActivityViewById(R.id.show_remaining_people_layout)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_arrival_departure:
                findActivityViewById(R.id.reservation_layout_time_arrival)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                findActivityViewById(R.id.reservation_layout_time_departure)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_email:
                findActivityViewById(R.id.reservation_layout_email)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_registration:
                findActivityViewById(R.id.reservation_layout_registration)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_price_per_day:
                findActivityViewById(R.id.reservation_layout_price_per_day)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_reservation_deposit:
                findActivityViewById(R.id.reservation_deposit_layout)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_price_per_person:
                findActivityViewById(R.id.reservation_layout_price_per_person)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_services:
                findActivityViewById(R.id.reservation_layout_service)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_door_key:
                findActivityViewById(R.id.room_key_layout)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_reservation_invoice:
                findActivityViewById(R.id.invoice_layout)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_company:
                findActivityViewById(R.id.reservation_layout_company)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_provenaces:
                View provenanceLayout = findActivityViewById(R.id.reservation_provenance_layout);
                provenanceLayout.setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                // When the field is off, the spinner is made INVISIBLE rather than GONE, while its
                // layout is GONE.
                provenanceLayout.findViewById(R.id.reservation_provenance_spinner).setVisibility(!isFieldEnabled(field) ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.reservation_addfield_menu_reservation_local_tax:
                findActivityViewById(R.id.reservation_layout_local_tax)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_payment_due_date:
                showOrHidePaymentDueDate(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_beds_config:
                showOrHideBedsConfig(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_pay_on_place_date:
                showOrHidePayOnPlaceDate(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_pay_on_place_method:
                showOrHidePayOnPlaceMethod(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_advance_payment_method:
                showOrHideAdvancePayMethod(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_advance_payment_date:
                showOrHideAdvancePayDate(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_custom_color:
                showOrHideBookingCustomColor(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_reservation_additional_services:
                showOrHideAdditionalServices(isFieldEnabled(field));
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens after the activity exists, so injected members are not available in
        // onAttach or earlier.
        BedBookingApp.appComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast when the host cannot receive results, naming the host class in the
            // message.
            mBackListener = (ReservationFragmentBackListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getSimpleName() + " must implement ReservationFragmentBackListener");
        }
    }

    @Override
    public void onClick(View view) {
        Calendar dateTo;
        switch (view.getId()) {
            //pre
            case R.id.reservation_payment_type_pre_edit_btn:
                showPaymentPreEditDialog();
                break;
            //on place
            case R.id.reservation_payment_type_pay_on_place_edit_btn:
                showPaymentOnPlaceEditDialog();
                break;
            //pricePlan info
            case R.id.reservation_price_mechanism_info_pricing_btn:
                openPriceFromPriceListInfoDialog();
                break;
            case R.id.reservation_price_mechanism_info_per_day_btn:
                openPricePerDayInfoDialog();
                break;
            case R.id.reservation_price_mechanism_info_per_person_btn:
                openPricePerPersonInfoDialog();
                break;

            case R.id.reservation_date_from:
                // The date-from picker opens on the date passed when the form was opened,
                // otherwise on today.
                Calendar now = (null != mOpenParamPassedDate) ? mOpenParamPassedDate : Calendar.getInstance();
                showDatePicker((TextView) view, now, 0);
                break;
            case R.id.reservation_date_to:
                // The date-to picker opens on the chosen start date, or on today if none is set
                // yet.
                if (TextUtils.isEmpty(mDateFromView.getText())) {
                    dateTo = Calendar.getInstance();
                } else {
                    dateTo = DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
                }
                showDatePicker((TextView) view, dateTo, 1);
                break;
            case R.id.reservation_time_arrival:
            case R.id.reservation_time_departure:
                showTimePicker((TextView) view);
                break;
            case R.id.call:
                // Only requires a non-empty number; the format is not checked before dialing.
                if (mPhoneView.getText().length() >= 1) {
                    getEventBuilder()
                            .putIncrementProperty(R.string.mixpanel_property_phone_call_made, 1L)
                            .applyAboveAsUserProperties()
                            .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                            .send(R.string.mixpanel_event_reservation_form_make_a_phone_call);

                    mPhoneView.setError(null);
                    PhoneHelper.openDefaultDialer(getActivity(), mPhoneView.getText().toString());
                } else {
                    mPhoneView.setError(getString(R.string.reservation_dialing_number_parse_error));
                    showError(R.string.reservation_dialing_number_parse_error, 0);
                }
                break;
            case R.id.reservation_provenance_edit_btn:
                // The premium check comes before the permission check. Non-premium users are sent
                // to the premium screen whatever their permission.
                if (PremiumVerifier.isItPremium()) {
                    if (!ScopeHelper.userCanEditOrSaveReservation(mUser)) {
                        Toast.makeText(getContext(), R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
                    } else {
                        showProvenanceEditDialog();
                    }
                } else {
                    PremiumDelegate.start(getActivity(), getClass().getSimpleName());
                }
                break;
            case R.id.reservation_get_price_and_deposit_from_backend_btn:
                getPriceAndDepositFromPricing(false);
                break;
            case R.id.reservation_show_config_pricing_backend_btn:
                new ConfigPriceDialogFragment().show(getChildFragmentManager(), null);
                break;
            case R.id.reservation_show_config_advance_backend_btn:
                new ConfigAdvancePriceDialogFragment().show(getChildFragmentManager(), null);
                break;
        }
    }

    @Override
    public void onCopyReservationToRoom(final List<Long> rooms, long roomCheckInTime, long roomCheckOutTime) {

        // A null or empty room list is a no-op: nothing is saved and the screen stays open.
        if (rooms == null || rooms.size() == 0) {
            return;
        }

        // Persist the current edits to the source reservation first, unless its room no longer
        // exists.
        if (!isRoomDeleted())
            saveReservation(false, false);

        getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_reservations_copied, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_copy_completed);

        SparseArray<Parcelable> newReservationsIds = new ParcelableSparseArray();
        for (int i = 0; i < rooms.size(); i++) {
            Reservation copyReservation = null;
            try {
                copyReservation = mReservation.clone();
            } catch (CloneNotSupportedException e) {
                Timber.e(e);
            }

            copyReservation.realmSet$idRoom(rooms.get(i));
            // Clear the server id, sync flags and modify date so each copy is stored and synced as
            // a new local reservation, not as an update of the source.
            copyReservation.realmSet$serverId(0L);
            copyReservation.realmSet$isModified(false);
            copyReservation.setModifyDate(0L);
            copyReservation.realmSet$startTime(roomCheckInTime);
            copyReservation.realmSet$endTime(roomCheckOutTime);
            // The external booking link, the iCalendar flag and the Airbnb id are dropped, so a
            // copy is never tied to an outside channel.
            copyReservation.realmSet$bookingIdReservation(0L);
            copyReservation.setCreateDateMillis(Calendar.getInstance().getTimeInMillis());
            copyReservation.realmSet$icalendar(false);
            copyReservation.realmSet$airbnbIdReservation(null);

            // The company block gets a fresh id so that copies do not share one record.
            if (copyReservation.realmGet$companyReservation() != null) {
                copyReservation.realmGet$companyReservation().realmSet$id(UUID.randomUUID().toString());
            }

            // Take the roommates from the form and give each copy new ids
            if (mRoommateForm != null) {
                // Roommates come from the form, so unsaved edits are copied, and the cloned list
                // is replaced.
                copyReservation.setRoommates(mRoommateForm.getRoommates());
                for (ReservationRoommate roommate : copyReservation.getRoommates()) {
                    roommate.realmSet$id(UUID.randomUUID().toString());
                }
            }

            // Services keep their content but lose every id and server link, so each copy stores
            // its own rows. This only runs while the services form exists.
            if (mAdditionalServicesForm != null) {
                for (ReservationAdditionalService addService : copyReservation.realmGet$additionalServices()) {
                    addService.realmSet$id(UUID.randomUUID().toString());
                    addService.realmSet$serverId(0);
                    addService.realmSet$serverIdReservation(0L);
                    addService.realmSet$idReservation(0L);
                }
            }

            Reservations calendarReservations = Reservations.instance();
            // A non-positive id means the insert failed. That room is logged and skipped, and the
            // loop continues with the others.
            long newReservationId = calendarReservations.addAndMarkAsModified(mUser.realmGet$id(), rooms.get(i), copyReservation);
            if (newReservationId > 0) {
                // The key is the new id cast to int, with the same fixed value for every entry.
                // The caller reads these under "reservationCopyNewResIdsArray".
                newReservationsIds.put((int) newReservationId, new StringParcel(Integer.toString(2)));
                LogsHelper.d("Reservation Copy", "OK");
            } else {
                LogsHelper.d("Reservation Copy", "Failed roomId=" + rooms.get(i));
            }
        }
        Bundle res = new Bundle();
        res.putSparseParcelableArray("reservationCopyNewResIdsArray", newReservationsIds);
        // The result is handed back before finish(). finish() does not return early, so the redraw
        // and sync below still run.
        mBackListener.onFragmentSetResult(Activity.RESULT_OK, res);
        this.getActivity().finish();
        BBCalendar.getInstance().redrawCalendar(false);

        // Sync to server
        Synchronizer.startSyncIfAuto();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clear first so repeated calls do not stack duplicate items.
        menu.clear();
        inflater.inflate(R.menu.reservation, menu);

        final MenuItem deleteMenuItem = menu.findItem(R.id.delete_reservation);
        final MenuItem moveMenuItem = menu.findItem(R.id.move_reservation);

        // Start from the visibility set in the menu XML. An existing reservation always shows
        // delete and move.
        boolean showDeleteButton = deleteMenuItem.isVisible();
        boolean showMoveButton = moveMenuItem.isVisible();

        if (!mIsNew) {
            showDeleteButton = true;
            showMoveButton = true;
        }

        // A reservation linked to an outside booking can be moved but not deleted. One with an
        // Airbnb id can be neither.
        if (mReservation.realmGet$bookingIdReservation() > 0) {
            showDeleteButton = false;
        }

        if (!TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation())) {
            showDeleteButton = false;
            showMoveButton = false;
        }

        // The user's edit permission is checked only after the rules above allow the item.
        if (showDeleteButton) {
            deleteMenuItem.setVisible(ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser()));
        } else {
            deleteMenuItem.setVisible(false);
        }

        if (showMoveButton) {
            moveMenuItem.setVisible(ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser()));
        } else {
            moveMenuItem.setVisible(false);
        }


        // Test group A shows form_configuration in place of add_more_fields. Both are hidden on
        // tab index 3.
        if (MixPanelTestGroup.isNewAccountAndInA(mUser)) {
            menu.findItem(R.id.form_configuration).setVisible(mCurrentTabIndex == 3 ? false : true);
            menu.findItem(R.id.add_more_fields).setVisible(false);
        } else {
            menu.findItem(R.id.form_configuration).setVisible(false);
            menu.findItem(R.id.add_more_fields).setVisible(mCurrentTabIndex == 3 ? false : true);
        }
        menu.findItem(R.id.save_reservation_btn).setVisible(ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser()));
        menu.findItem(R.id.copy_reservation).setVisible(ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser()));
        // Kept so individual items can be toggled after the menu is built.
        mReservationMenu = menu;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View v;

        // New accounts in test group A get the all-in-one layout unless the preference says otherwise.
        mUser = Users.instance().getActiveUser();
        mIsTabViewEnabled = !MixPanelTestGroup.isNewAccountAndInA(mUser);
        // A stored per-user preference overrides the test-group default.
        mIsTabViewEnabled = Preferences.getBooleanWithUserId("prefTabbedReservationLayout", mIsTabViewEnabled);

        if (mIsTabViewEnabled) {
            v = inflater.inflate(R.layout.reservation_form_container_tabbed, container, false);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(v.findViewById(R.id.bottom_navigation), 2);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(v.findViewById(android.R.id.tabcontent), 12);
        } else {
            v = inflater.inflate(R.layout.reservation_form_container_all_in_one, container, false);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(v.findViewById(android.R.id.tabcontent), 2);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(v.findViewById(R.id.reservation_layout), 12);
        }
        // Pads the activity content by the keyboard (IME) inset so the form can scroll above it.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findActivityViewById(android.R.id.content), WindowInsetsCompat.Type.ime(), 2, false);
        return v;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day, int viewId) {
        // Calendar.set only records the field; it is resolved on the next read. So setting year,
        // month and day one after another does not roll over: picking 28 Feb while today is 31 Jan
        // gives 28 Feb, not 3 Mar. The month is zero-based, as the DatePicker delivers it.
        Calendar cal = UtcCalendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);

        cal = DateHelper.normalizeTimeInDateUtc(cal);

        if (findActivityViewById(viewId) instanceof EditText) {
            ((EditText) findActivityViewById(viewId)).setText(DateHelper.dateToString(cal));
        } else {
            ((TextView) findActivityViewById(viewId)).setText(DateHelper.dateToString(cal));
        }

        // Validation runs only once both dates are filled in.
        if (mDateFromView.getText().length() > 0 && mDateToView.getText().length() > 0) {
            isDateFormValid();
        }

        // Remove the date picker dialogs
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerFragment) {
                fragmentTransaction.detach(fragment);
                fragmentTransaction.remove(fragment);
            }
        }
        // The picker callback can arrive after the fragment state was saved. The state-loss commit
        // avoids an exception, at the cost of possibly not removing the pickers.
        fragmentTransaction.commitAllowingStateLoss();
        // The deposit and pay-on-place sections depend on the dates, so they are refreshed after
        // every date change.
        updateDownPayment();
        updatePayOnPlace();
    }

    @Override
    public void onDialogNegativeClick(NoticeDialogFragment dialog) {
        // Only the recount dialog reacts to "negative". Other dialogs, and dialogs without
        // arguments, are ignored.
        Bundle b = dialog.getArguments();
        if (b == null)
            return;
        if (b.getString("dialog") != null) {
            // Check for this dialog
            if ("dialogRecountPrice".equals(b.getString("dialog"))) {
                hideReCountPriceMenuItem();
                return;
            }
        }


    }

    @Override
    public void onDialogPositiveClick(NoticeDialogFragment dialog) {
        Bundle b = dialog.getArguments();
        // A dialog with no arguments is treated as the delete confirmation. Any dialog whose tag
        // is not "dialogRecountPrice" also falls through to the delete at the end, so a new
        // confirm dialog needs its own tag check here or it will delete the reservation.
        if (b == null) {
            onDeleteReservationConfirmed();
            return;
        }
        if (b.getString("dialog") != null) {
            if ("dialogRecountPrice".equals(b.getString("dialog"))) {
                clearFocus();
                // priceType picks the recount source: 1 is the daily price, 2 the final price, 3
                // the per-person price. 0 and any unknown value use the price list.
                switch (mReservation.realmGet$priceType()) {
                    case 1:
                        onPriceRecalculationFromDailyPrice();
                        break;
                    case 2:
                        onPriceRecalcFromFinalPrice();
                        break;
                    case 3:
                        onPriceRecalcFromPersonPrice();
                        break;
                    case 0:
                    default:
                        getPriceAndDepositFromPricing(true);
                        break;
                }
                // Both change flags are reset so the recount prompt is not raised again for the
                // same edits.
                mRecountPriceAdultsKidsKidsAgeChanged = false;
                mRecountPriceFromToChanged = false;
                hideReCountPriceMenuItem();
                mIsReCalculationPriceEnabled = true;
                return;
            }
        }

        // Reached for every positive click other than the price recount, including dialogs that
        // have arguments but no "dialog" key.
        onDeleteReservationConfirmed();
    }

}
