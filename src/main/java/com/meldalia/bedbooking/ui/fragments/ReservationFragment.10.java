package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.OneShotPreDrawListener;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.CurrencyHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ReservationFieldsHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.SnackBarHelper;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.FieldsDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.LockableButton;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

/**
 * Edit/display one reservation
 */
public class ReservationFragment extends BaseBedBookingFragment implements PremiumLockOwner,
        View.OnClickListener, DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimeSetListener,
        NoticeDialogFragment.onDialogPositiveClickListener,
        NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener,
        MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener,
        Limit.OnLimitCheckedListener, AdapterView.OnItemClickListener {

    private boolean mIsInvoiceIntegrationEnabled;



    private boolean mIsNew;
    private Room mSelectedRoom;
    private Reservation mReservation;
    private User mUser;


    private EditText mDateFromView;
    private EditText mDateToView;
    private ImageButton mPriceInfoPerPersonView;
    private ImageButton mPriceInfoPricingView;
    private ImageButton mPriceInfoPerDayView;


    private int mOpenParamRoomIndex;
    private int mCurrentTabIndex;

    /**
     * Setup twin bed spinner.
     */
    private void setUpTwinBeds() {
        final AppCompatSpinner spinner = (AppCompatSpinner) findActivityViewById(R.id.room_twin_number);
        final ImageButton plusButton = (ImageButton) findActivityViewById(R.id.room_twin_add_bed);
        final ImageButton minusButton = (ImageButton) findActivityViewById(R.id.room_twin_sub_bed);

        // Spinner values run 0..8, so each position equals its bed count (position 3 is 3 beds).
        final int max_beds = 8;
        Integer[] spinnerArray = new Integer[max_beds + 1];
        for (int i = 0; i <= max_beds; i++) {
            spinnerArray[i] = i;
        }
        IntegerNumberWithMaxArrayAdapter getStageSpinnerAdapter =
                new IntegerNumberWithMaxArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, spinnerArray, max_beds);
        getStageSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(getStageSpinnerAdapter);
        // Every selection change is written straight into the reservation, so the spinner and the
        // model stay in step.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer bedsCount = (Integer) parent.getAdapter().getItem(position);
                mReservation.realmSet$doubleBed(bedsCount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A new reservation takes the room's twin-bed count, written into the model as well as the
        // spinner. With no room selected, both are left as they are.
        if (mIsNew) {
            if (mSelectedRoom != null) {
                mReservation.realmSet$doubleBed(mSelectedRoom.realmGet$twinBeds());
                spinner.setSelection(getStageSpinnerAdapter.getPosition(mSelectedRoom.realmGet$twinBeds()));
            }
        } else {
            spinner.setSelection(getStageSpinnerAdapter.getPosition(mReservation.realmGet$doubleBed()));
        }
        // 0 adds a bed, 1 removes one
        plusButton.setOnClickListener(new ReservationSpinnerClickListener(this, spinner, getStageSpinnerAdapter, 0));
        minusButton.setOnClickListener(new ReservationSpinnerClickListener(this, spinner, getStageSpinnerAdapter, 1));

    }

    private void setupBedbooking() {
        if (!mReservation.realmGet$isFromWebsite()) {
            findActivityViewById(R.id.bedbooking_reservation_container).setVisibility(View.GONE);
            return;
        }

        findActivityViewById(R.id.bedbooking_reservation_container).setVisibility(View.VISIBLE);
        // A group is every reservation sharing this one's create date. A group of one counts as
        // single: the group views are hidden and no totals or dialog are built.
        List<Reservation> reservationsGroup = Rooms.instance().getReservationsCreatedAt(mReservation.getCreateDate());
        boolean isNotSingle = reservationsGroup.size() > 1;

        findActivityViewById(R.id.bedbooking_group_reservation_indicator).setVisibility(isNotSingle ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.bedbooking_grouped_reservation_group).setVisibility(isNotSingle ? View.VISIBLE : View.GONE);

        if (!isNotSingle) return;

        TextView numbersView = (TextView) findActivityViewById(R.id.bedbooking_reservation_numbers);

        List groupRooms = CollectionsKt.r(reservationsGroup, new GroupReservationsFunction(this));
        List activeRooms = CollectionsKt.j(groupRooms, new ReservationStatsFunction(0));
        double totalCost = CollectionsKt.F(activeRooms, new ReservationStatsFunction(1));
        // The room count and cost come from the filtered list, while the id list below shows every
        // group member.
        int totalRooms = activeRooms.size();

        ((TextView) findActivityViewById(R.id.bedbooking_total_cost)).setText(
            String.format("%.2f %s", totalCost, CurrencyHelper.getCurrency(getActivity()))
        );

        ((TextView) findActivityViewById(R.id.bedbooking_total_rooms)).setText(numberToText(totalRooms));

        // Ids are built into one spannable, one per line, and stage-5 ones are grayed. Example:
        // for "#12" then "#15" with 15 at stage 5, the text reaches length 7 after "#15", so the
        // span covers 7-3=4 to 7.
        SpannableStringBuilder reservationNumbers = new SpannableStringBuilder();
        int deletedColor = ResourcesCompat.getColor(getResources(), R.color.reservation_text_gray, getContext().getTheme());

        for (int i = 0; i < groupRooms.size(); i++) {
            Reservation res = (Reservation) groupRooms.get(i);

            String reservationId = "#" + res.realmGet$serverId();
            reservationNumbers.append(reservationId);

            if (res.realmGet$stage() == 5) {
                int spanStart = reservationNumbers.length() - reservationId.length();
                int spanEnd = reservationNumbers.length();
                ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(deletedColor);

                reservationNumbers.setSpan(grayColorSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The newline goes only between entries, so the text has no trailing line break.
            if (i < groupRooms.size() - 1) {
                reservationNumbers.append("\n");
            }
        }

        numbersView.setText(reservationNumbers);

        OneShotPreDrawListener.add(numbersView, new FragmentRunnable(numbersView, 1));

        // The same spannable is the dialog message, so the gray ids carry over. The dialog is
        // built once per call and does not follow later changes.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
            .setTitle(R.string.BBO_3698_reservation_id)
            .setMessage(reservationNumbers)
            .setPositiveButton(R.string.ok, new DialogButtonListener(1))
        .create();

        numbersView.setOnClickListener(new AlertDialogClickListener(2, alertDialog));
    }

    private void setupInvoices() {
        // The invoice section is hidden only on the untabbed form with the preference off; the
        // tabbed form always keeps it.
        if (!isTabbedForm() && !Preferences.getBoolean("prefShowInvoice", false)) {
            findActivityViewById(R.id.invoice_layout).setVisibility(View.GONE);
        }

        boolean isInvoicePremium = FeatureAccessManager.hasAccess(PremiumFeature.DYNAMIC_INVOICES);
        User currentUser = Users.instance().getActiveUser();
        LockableButton invoiceButton = (LockableButton) findActivityViewById(R.id.add_invoice);
        // Without premium access the button is locked rather than removed. The click listener
        // receives the same premium flag.
        invoiceButton.setLocked(!isInvoicePremium);

        if (ScopeHelper.userCan(currentUser, User.UserScope.SCOPE_CAN_USE_INVOICES)) {
            invoiceButton.setVisibility(View.GONE);
            invoiceButton.setOnClickListener(new ReservationToggleClickListener(this, isInvoicePremium, 3));
        }

        // This flag is set whatever the user's scope, from the license of the current user.
        mIsInvoiceIntegrationEnabled = Licenses.Invoice.isPremium(Licenses.instance().getByCurrentUser());
    }

    /**
     * Check is it time to show "Rate app" or not.
     *
     * @return true if it is.
     */
    private boolean shouldShowRateMeDialog() {
        // Both counters are stored per user, keyed by the user id. The show count starts at 1 and
        // the check runs only while it is 3 or less, so this returns true at most three times for
        // a user (count 1→2, 2→3, 3→4). After that the added counter is no longer touched.
        int showRateCount = PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext())
                .getInt("showWidgetDialogShowCount_" + mUser.realmGet$id(), 1);

        if (showRateCount <= 3) {
            int showWidgetDialogAddedCount = PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext())
                    .getInt("showWidgetDialogAddedCount_" + mUser.realmGet$id(), 0);
            // The counter is incremented and saved before the test, so every call counts,
            // including calls that return false or that the don't-show-again preference blocks.
            // True comes on the 20th, 40th and 60th counted call.
            showWidgetDialogAddedCount++;
            PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit()
                    .putInt("showWidgetDialogAddedCount_" + mUser.realmGet$id(), showWidgetDialogAddedCount).apply();
            if (showWidgetDialogAddedCount != 0 && showWidgetDialogAddedCount % 20 == 0
                    && !Preferences.getBoolean("prefWidgetDialogDontShowAgain", false)) {
                PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit()
                        .putInt("showWidgetDialogShowCount_" + mUser.realmGet$id(), ++showRateCount).apply();
                return true;
            }
        }
        return false;
    }

    private boolean shouldShowWidgetDialog() {
        // Because && short-circuits, the reservation-count call on the last line runs only when
        // the rate status is 0 and premium holds. Its result must be a multiple of 10 for this to
        // return true.
        return mUser.realmGet$rateAppStatus() == 0 &&
                PremiumVerifier.isItPremium() &&
                Users.instance().incReservationCount(mUser) % 10 == 0;
    }

    private void showAddFieldsDialog() {
        View anchor = findActivityViewById(R.id.add_field_handle);
        int menuId;
        // Tabs 0, 1 and 2 get their own menus. Any other tab, or the untabbed form, gets the full
        // menu.
        if (isTabbedForm() && mCurrentTabIndex == 0) {
            menuId = R.menu.reservation_add_field_booking;
        } else if (isTabbedForm() && mCurrentTabIndex == 1) {
            menuId = R.menu.reservation_add_field_client;
        } else if (isTabbedForm() && mCurrentTabIndex == 2) {
            menuId = R.menu.reservation_add_field_details;
        } else {
            menuId = R.menu.reservation_add_field;
        }
        final ReservationFieldsHelper helper = new ReservationFieldsHelper(getActivity(), mUser.realmGet$id(), -1,
            mReservation, mIsNew);
        PopupMenu menu = new PopupMenu(getActivity(), anchor);
        menu.getMenuInflater().inflate(menuId, menu.getMenu());
        for (ReservationFieldsHelper.FormField aField : helper.getFields()) {
            // Fields with no matching menu item are skipped.
            MenuItem item = menu.getMenu().findItem((int) aField.id);
            if (item != null) {
                item.setTitle(aField.name);
                item.setChecked(isFieldEnabled(aField));
            }
        }
        // Reservation id and create date are hidden while the reservation is new.
        if (mIsNew) {
            MenuItem item = menu.getMenu().findItem(R.id.reservation_addfield_menu_reservation_id);
            MenuItem itemCreateDate = menu.getMenu().findItem(R.id.reservation_addfield_menu_reservation_create_date);
            if (item != null) {
                item.setVisible(false);
            }
            if (itemCreateDate != null) {
                itemCreateDate.setVisible(false);
            }
        }
        menu.setOnMenuItemClickListener(item -> onAddFieldsMenuItemClick(helper, item));

        menu.show();
    }

    private void showAddFieldsDialogV2() {
        // -1 is passed when the form is not tabbed, and -1L when the reservation is new.
        int currentTab = isTabbedForm() ? mCurrentTabIndex : -1;
        long reservationId = mIsNew ? -1L : mReservation.realmGet$id();
        FieldsDialogFragment.showDialog(getChildFragmentManager(), currentTab, reservationId,
            new ReservationFragmentCallback(this, 10));
    }

    private void showCopyReservationDialog() {
        int newRoomId = -1;
        int roomIndex = mOpenParamRoomIndex;
        // mSelectedRoom is overwritten here with the room at the opened index, not restored
        // afterwards. The copy dialog gets that index only when the room is not deleted, otherwise
        // -1.
        mSelectedRoom = Rooms.instance().getByIndex(mUser.realmGet$id(), roomIndex);
        if (!isRoomDeleted()) {
            newRoomId = roomIndex;
        }

        // The dates are sent as the text shown in the fields. Empty fields send empty strings.
        String from = mDateFromView.getText().toString();
        String to = mDateToView.getText().toString();
        CopyReservationDialogFragment copyFragment = new CopyReservationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomIndex", newRoomId);
        bundle.putString("dateFrom", from);
        bundle.putString("dateTo", to);
        bundle.putLong("reservationOrgId", mReservation.realmGet$id());
        copyFragment.setArguments(bundle);

        copyFragment.show(getChildFragmentManager(), null);

        getEventBuilder()
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_copyscreen_view);
    }

    private void showDatePicker(TextView dateView, Calendar calendarView, int dayDiff) {
        Calendar calendar = null;
        // These fallbacks stay if parsing throws. Parsed months come from Calendar.MONTH and are
        // zero-based.
        int yearCal = 1;
        int monthCal = 1;
        int dayCal = 1;

        // check empty text
        String dateString = dateView.getText().toString();
        try {
            // parse string to date object
            if (!TextUtils.isEmpty(dateString)) {
                calendar = DateHelper.stringToCalendarUtc(dateString);
                yearCal = calendar.get(Calendar.YEAR);
                monthCal = calendar.get(Calendar.MONTH);
                dayCal = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                // copy the given calendar and shift it by the given number of days
                calendar = (Calendar) calendarView.clone();
                calendar.add(Calendar.DAY_OF_YEAR, dayDiff);
                yearCal = calendar.get(Calendar.YEAR);
                monthCal = calendar.get(Calendar.MONTH);
                dayCal = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        CalendarDatePickerDialogFragment calendarFragment = new CalendarDatePickerDialogFragment();
        calendarFragment.setOnDateSetListener(new com.facebook.appevents.codeless.a_2(10, this, dateView));
        calendarFragment.setThemeCustom(R.style.MyCustomBetterPickersDialogs);
        calendarFragment.setPreselectedDate(yearCal, monthCal, dayCal);
        calendarFragment.setDoneText(getActivity().getString(R.string.ok));
        calendarFragment.setCancelText(getActivity().getString(R.string.cancel));
        calendarFragment.show(getActivity().getSupportFragmentManager(), "to");
    }

    private void showDeleteReservationDialog() {
        // The deleted-room check comes first, so the warning also appears for new reservations.
        // New reservations otherwise get no dialog.
        if (isRoomDeleted()) {
            // user trying to delete a reservation on deleted room so show a warning to not allow him to do that
            showDeletedRoomWarning();
            return;
        }
        if (!mIsNew) {
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_reservation_delete_screen_view);
            NoticeDialogFragment noticeFragment = new NoticeDialogFragment();
            noticeFragment.show(getChildFragmentManager(), null);
        }
    }

    private void showDeletedReservationWarning() {
        // Posting through runOnUiThread lets this be called from any thread.
        getActivity().runOnUiThread(new ReservationRunnable(this, 5));
    }

    private void showDeletedRoomWarning() {
        getActivity().runOnUiThread(new ReservationRunnable(this, 4));
    }

    private void showError(int stringId, int lengthId) {
        // requireActivity throws when the fragment is detached, so the snackbar is skipped then.
        if (isActivityUnavailable()) {
            return;
        }

        SnackBarHelper.showError(requireActivity(), stringId, lengthId);
    }

    /**
     * Each of these three methods leaves exactly one price info icon visible.
     */
    private void showIconOnPricePerDay() {
        mPriceInfoPerPersonView.setVisibility(View.GONE);
        mPriceInfoPerDayView.setVisibility(View.VISIBLE);
        mPriceInfoPricingView.setVisibility(View.GONE);
    }

    private void showIconOnPricePerPerson() {
        mPriceInfoPerPersonView.setVisibility(View.VISIBLE);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.GONE);
    }

    private void showIconOnPricePerPricingOrFinal() {
        mPriceInfoPerPersonView.setVisibility(View.GONE);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.VISIBLE);
    }

    private void showMoveReservationDialog() {
        List<Pair<Long, String>> freeRooms = getRoomsNamesForMoveAndCopyReservation();
        // A null or empty list shows an error instead. The name and id arrays are filled in
        // parallel, index for index.
        if (freeRooms != null && freeRooms.size() != 0) {
            String[] roomsNamesArray = new String[freeRooms.size()];
            long[] roomsIds = new long[freeRooms.size()];
            for (int i = 0; i < freeRooms.size(); i++) {
                roomsNamesArray[i] = freeRooms.get(i).second;
                roomsIds[i] = freeRooms.get(i).first;
            }
            MoveReservationDialogFragment moveFragment = new MoveReservationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArray("roomNamesArray", roomsNamesArray);
            bundle.putLongArray("roomNamesIds", roomsIds);
            bundle.putString("dateFrom", mDateFromView.getText().toString());
            bundle.putString("dateTo", mDateToView.getText().toString());
            bundle.putLong("resId", mReservation.realmGet$id());
            moveFragment.setArguments(bundle);
            moveFragment.show(getChildFragmentManager(), null);

            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_reservation_move_screen_view);
        } else {
            showError(R.string.reservation_move_no_free_rooms, 0);
        }
    }

    private void showOrHideAdditionalServices(boolean show) {
        findActivityViewById(R.id.additional_services_layout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showOrHideAdvancePayDate(boolean show) {
        findActivityViewById(R.id.down_payment_date_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        // The expand button depends only on the three preferences, not on show: it is hidden when
        // all three are off.
        if (!Preferences.getBoolean("prefShowPaymentDueDate", false)
                && !Preferences.getBoolean("prefShowDownPaymentDate", false)
                && !Preferences.getBoolean("prefShowDownPaymentMethod", false)) {
            findActivityViewById(R.id.reservation_advance_payment_expand).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.reservation_advance_payment_expand).setVisibility(View.VISIBLE);
        }
    }

    private void showOrHideAdvancePayMethod(boolean show) {
        findActivityViewById(R.id.reservation_payment_type_pre_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        showOrHideAdvancePaymentExpand();
    }

    private void showOrHideAdvancePaymentExpand() {
        ImageButton advancePmnExpandButton = (ImageButton) findActivityViewById(R.id.reservation_advance_payment_expand);
        if (!Preferences.getBoolean("prefShowPaymentDueDate", false)
                && !Preferences.getBoolean("prefShowDownPaymentDate", false)
                && !Preferences.getBoolean("prefShowDownPaymentMethod", false)) {
            advancePmnExpandButton.setVisibility(View.GONE);
        } else {
            advancePmnExpandButton.setVisibility(View.VISIBLE);
        }
    }

    private void showOrHideBedsConfig(boolean show) {
        findActivityViewById(R.id.reservation_beds_config_layout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("RestrictedApi")
    private void showOrHideBookingCustomColor(boolean _show) {
        // The preference keeps the color section visible even when the caller passes false.
        boolean show = _show | Preferences.getBoolean("prefShowCustomColor", false);
        CheckBox customColorCheck = (CheckBox) findActivityViewById(R.id.custom_color_check);
        AppCompatImageButton selectedColor = (AppCompatImageButton) findActivityViewById(R.id.custom_color_img);
        findActivityViewById(R.id.custom_color_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        // The checkbox is only ever checked here, never cleared.
        if (show && ColorHelper.isColorValid(mReservation.realmGet$customColor())) {
            customColorCheck.setChecked(true);
        }
        // The color button is tinted whether or not the section is visible. An invalid color falls
        // back to the default tint.
        if (ColorHelper.isColorValid(mReservation.realmGet$customColor())) {
            setCustomColorButtonColorAndToolbarUpdate(mReservation.realmGet$customColor());
        } else {
            selectedColor.setSupportImageTintList(ColorStateList.valueOf(getDefaultCustomColor()));
        }
    }

    private void showOrHidePayOnPlaceDate(boolean show) {
        // The expand button stays visible when the preference is on or the date row is shown.
        findActivityViewById(R.id.reservation_pay_on_place_expand)
                .setVisibility((Preferences.getBoolean("prefShowPayOnPlaceMethod", false) || show)
                        ? View.VISIBLE
                        : View.GONE);
        findActivityViewById(R.id.pay_on_place_date_layout)
                .setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showOrHidePayOnPlaceMethod(boolean show) {
        findActivityViewById(R.id.reservation_pay_on_place_expand)
                .setVisibility((Preferences.getBoolean("prefPayOnPlaceDate", false) || show)
                        ? View.VISIBLE
                        : View.GONE);
        findActivityViewById(R.id.reservation_payment_type_pay_on_place_layout)
                .setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showOrHidePaymentDueDate(boolean show) {
        findActivityViewById(R.id.awaiting_for_bank_transfer_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.awaiting_reminder_for_bank_transfer_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        // The expand button follows the shared preference check, not show.
        showOrHideAdvancePaymentExpand();
    }

    private void showPaymentOnPlaceEditDialog() {
        ReservationProvenanceDialog newFragment = new ReservationProvenanceDialog();
        Bundle args = new Bundle();
        args.putString("classDataType", "ReservationPaymentType");
        newFragment.setArguments(args);
        newFragment.show(getChildFragmentManager(), null);
    }

    private void showPaymentPreEditDialog() {
        ReservationProvenanceDialog newFragment = new ReservationProvenanceDialog();
        Bundle args = new Bundle();
        args.putString("classDataType", "ReservationPaymentType");
        newFragment.setArguments(args);
        newFragment.show(getChildFragmentManager(), null);
    }

}
