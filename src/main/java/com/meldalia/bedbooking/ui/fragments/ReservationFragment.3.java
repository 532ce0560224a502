package com.meldalia.bedbooking.ui.fragments;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.helpers.ReservationFieldsHelper;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.CustomMessagesActivity;
import com.meldalia.bedbooking.ui.activities.WidgetInfoActivity;
import com.meldalia.bedbooking.ui.adapters.DialogMultiChoiceListAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import com.thebluealliance.spectrum.SpectrumDialog;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ReservationFragment extends BaseBedBookingFragment implements
        PremiumLockOwner,
        View.OnClickListener,
        DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimeSetListener, NoticeDialogFragment.onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener, ReservationProvenanceDialog.OnProvenancesListChangedListener, MoveReservationDialogFragment.MoveReservationListener, CopyReservationDialogFragment.CopyReservationListener, Limit.OnLimitCheckedListener, AdapterView.OnItemClickListener {


    private EditText mPhoneView;
    private EditText mEmailView;
    private Room mSelectedRoom;
    private EditText mPriceFinalView;

    private boolean mRiseEvent;

    private boolean mIsInvoiceIntegrationEnabled;

    private EditText mDateFromView;
    private CheckBox mLocalTaxIncluded;
    private EditText mLocalTaxView;
    private Reservation mReservation;
    private Calendar mOpenParamPassedDate;

    private void onPersonDataToggleClick(ViewStub viewStub, View v) {
        ImageButton toggleButton;
        toggleButton = (ImageButton) v;

        // This is a reference comparison. setTag(true) autoboxes to the shared Boolean.TRUE
        // instance, so it works, and a null tag (never toggled) counts as collapsed.
        if (toggleButton.getTag() != Boolean.TRUE) {
            toggleButton.setTag(true);
            toggleButton.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);

            preparePersonDataViewStub(viewStub, true);
        } else {
            toggleButton.setTag(false);
            toggleButton.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
            viewStub.setVisibility(View.GONE);
        }
    }

    private void onSendEmailClick(View view) {
        // The awaiting down payment is stored first, so the reservation handed to the messages
        // screen carries it.
        saveAwaitingDownPaymentToReservation();
        getEventBuilder().putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId()).send(R.string.mixpanel_event_reservation_form_send_an_email_screen_view);

        MixPanelEventBuilder completedEventBuilder = getEventBuilder().putIncrementProperty(R.string.mixpanel_property_email_messages_sent, 1L).applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .putEventName(R.string.mixpanel_event_reservation_form_send_an_email_completed);

        // mSelectedRoom must be non-null here, and the email field may be passed empty.
        CustomMessagesActivity.start(getMainActivity(), mEmailView.getText().toString(), mReservation, mSelectedRoom.realmGet$id(), completedEventBuilder);
    }

    private void onSendSmsClick(View view) {
        // Only emptiness is checked. Any non-empty text is accepted as a number.
        if (mPhoneView.getText().length() >= 1) {
            getEventBuilder().putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId()).send(R.string.mixpanel_event_reservation_form_send_a_sms_screen_view);

            mPhoneView.setError(null);
            saveAwaitingDownPaymentToReservation();
            MixPanelEventBuilder completedEventBuilder = getEventBuilder().putIncrementProperty(R.string.mixpanel_property_sms_messages_sent, 1L).applyAboveAsUserProperties().putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId()).putEventName(R.string.mixpanel_event_reservation_form_send_a_sms_completed);
            CustomMessagesActivity.start(getMainActivity(), mPhoneView.getText().toString(), mReservation, mSelectedRoom.realmGet$id(), completedEventBuilder);

        } else {
            mPhoneView.setError(getString(R.string.reservation_dialing_number_parse_error));
            showError(R.string.reservation_dialing_number_parse_error, 0);
        }
    }

    private void onCompanyDataToggleClick(ViewStub viewStub, View v) {
        ImageButton toggleButton;
        toggleButton = (ImageButton) v;

        if (toggleButton.getTag() != Boolean.TRUE) {
            toggleButton.setTag(true);
            toggleButton.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);

            prepareCompanyDataViewStub(viewStub, true);
        } else {
            toggleButton.setTag(false);
            toggleButton.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
            viewStub.setVisibility(View.GONE);
        }
    }

    /**
     * A customColor of 0 means no custom colour. When switching on, an invalid stored value is
     * replaced by the default before it is shown.
     */
    private void onCustomColorToggled(AppCompatImageButton customColorPreview, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (!ColorHelper.isColorValid(mReservation.realmGet$customColor())) {
                mReservation.realmSet$customColor(getDefaultCustomColor());
            }
            setCustomColorButtonColorAndToolbarUpdate(mReservation.realmGet$customColor());
            customColorPreview.setVisibility(View.VISIBLE);
        } else {
            mReservation.realmSet$customColor(0);
            updateActionBarColor();
            // INVISIBLE rather than GONE keeps the preview's space in the layout.
            customColorPreview.setVisibility(View.INVISIBLE);
        }
    }

    private static void onCustomColorPreviewClick(CheckBox customColorCheckbox, View view) {
        // Going through performClick runs the checkbox's own listener, so the toggle logic above
        // is applied.
        customColorCheckbox.performClick();
    }

    private void onCustomColorSelected(boolean positiveResult, @ColorInt int color) {
        // A cancelled pick leaves the current colour as it is.
        if (positiveResult) {
            setCustomColorButtonColorAndToolbarUpdate(color);
        }
    }

    private void onCustomColorPickClick(View v) {
        new SpectrumDialog.Builder(getActivity())
                .setColors(R.array.status_colors)
                .setDismissOnColorSelected(true)
                .setTitle(R.string.pref_pick_color)
                .setOnColorSelectedListener(new ReservationFragmentListener(this, 2))
                .setSelectedColor(ColorHelper.isColorValid(mReservation.realmGet$customColor()) ? mReservation.realmGet$customColor() : getDefaultCustomColor())
                .build()
                .show(getChildFragmentManager(), "SpectrumDialog");
    }

    private void onCustomColorPremiumClick(View v) {
        showPremiumLock();
    }

    private void onDownPaymentToggleClick(ImageButton arrow, View v) {
        LinearLayout expandable = (LinearLayout) findActivityViewById(R.id.advance_payment_expandable);

        // Here the expandable's visibility is the state, and the tag is true when collapsed, the
        // reverse of the person and company toggles.
        if (expandable.getVisibility() == View.VISIBLE) {
            arrow.setTag(true);
            arrow.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
            expandable.setVisibility(View.GONE);

        } else {
            arrow.setTag(false);
            arrow.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
            expandable.setVisibility(View.VISIBLE);
        }
    }

    private void onDownPaymentDateClick(TextView downPaymentDateView, View v) {
        // The down-payment date picker always starts at today.
        showDatePicker(downPaymentDateView, Calendar.getInstance(), 0);
    }

    private void onDownPaymentClearClick(TextView downPaymentDateView, View view) {
        // Clearing the date must be followed by updateDownPayment so the reservation reflects the
        // empty field.
        downPaymentDateView.setText(null);
        updateDownPayment();
    }

    private void onFinancialPremiumClick(View v) {
        showPremiumLock();
    }

    private void onLocalTaxIncludedChanged(CompoundButton buttonView, boolean onOff) {
        // The included flag is written straight to the reservation. The tax field is only
        // recoloured as disabled and stays editable.
        mReservation.realmSet$localTaxIncluded(onOff);
        mLocalTaxView.setTextColor(ContextCompat.getColor(requireContext(),
                onOff ? R.color.edittext_disabled : R.color.edittext_enabled));
        mLocalTaxView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                onOff ? R.color.edittext_disabled : R.color.edittext_enabled)));
    }

    private void onLocalTaxLabelClick(View v) {
        mLocalTaxIncluded.performClick();
    }

    private void onFromDateClick(View v) {
        TextView textView = (TextView) v;
        // A date passed in when the form was opened takes precedence over today as the picker's
        // starting point.
        Calendar dateToCheck = mOpenParamPassedDate == null ? Calendar.getInstance() : mOpenParamPassedDate;

        showDatePicker(textView, dateToCheck, 0);
    }

    private boolean onFromDateLongClick(View v) {
        TextView textView = (TextView) v;
        Calendar dateToCheck = mOpenParamPassedDate == null ? Calendar.getInstance() : mOpenParamPassedDate;

        showDatePicker(textView, dateToCheck, 0);
        return true;
    }

    private void onToDateClick(View v) {
        // Start the picker at the "from" date, or today when it is empty
        Calendar dateToShow = TextUtils.isEmpty(mDateFromView.getText()) ? Calendar.getInstance() : DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
        showDatePicker((TextView) v, dateToShow, 1);
    }

    private boolean onToDateLongClick(View v) {
        // Start the picker at the "from" date, or today when it is empty
        Calendar dateToShow = TextUtils.isEmpty(mDateFromView.getText()) ? Calendar.getInstance() : DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
        showDatePicker((TextView) v, dateToShow, 1);
        return true;
    }

    private void onPayOnPlaceToggleClick(ImageButton arrow, View v) {
        LinearLayout expandable = (LinearLayout) findActivityViewById(R.id.pay_on_place_expandable);

        if (expandable.getVisibility() == View.VISIBLE) {
            arrow.setTag(true);
            arrow.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
            expandable.setVisibility(View.GONE);

        } else {
            arrow.setTag(false);
            arrow.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
            expandable.setVisibility(View.VISIBLE);
        }
    }

    private void onPayOnPlaceDateClick(TextView payOnPlaceDateView, View v) {
        showDatePicker(payOnPlaceDateView, Calendar.getInstance(), 0);
    }

    private void onPayOnPlaceClearClick(TextView payOnPlaceDateView, View view) {
        // Clearing the date must be followed by updatePayOnPlace so the reservation reflects the
        // empty field.
        payOnPlaceDateView.setText(null);
        updatePayOnPlace();
    }

    private void onPaymentMethodPremiumClick(View v) {
        showPremiumLock();
    }

    private void onPaymentMethodPremiumClickAlt(View v) {
        showPremiumLock();
    }

    private void onReservationIdCopyClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The concatenation turns the numeric server id into the clipboard text.
        ClipData clip = ClipData.newPlainText(getString(R.string.reservation_reservation_id), "" + mReservation.realmGet$serverId());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), R.string.reservation_id_copied, Toast.LENGTH_SHORT).show();
    }

    private void onDoorCodeHelpClick(View v) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.door_code))
                .setMessage(getActivity().getString(R.string.door_code_help))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void onSingleBedsIncrementClick(AppCompatSpinner singleSpinner, IntegerNumberWithMaxArrayAdapter pricePerBedAdapter, View view) {
        // Only the spinner selection moves here, capped at 16 single beds, so getPosition is never
        // asked for a value past the cap.
        if (mReservation.realmGet$singleBed() < 16) {
            singleSpinner.setSelection(pricePerBedAdapter.getPosition(mReservation.realmGet$singleBed() + 1));
        }
    }

    private void onSingleBedsDecrementClick(AppCompatSpinner singleSpinner, IntegerNumberWithMaxArrayAdapter pricePerBedAdapter, View view) {
        // This stops at 0, so the count never goes negative.
        if (mReservation.realmGet$singleBed() > 0) {
            singleSpinner.setSelection(pricePerBedAdapter.getPosition(mReservation.realmGet$singleBed() - 1));
        }
    }

    private void onStatusChanged(RadioGroup group, int checkedId) {
        // If checkedId matches no case, the stage is left unchanged and "invalid" is reported as
        // the status.
        String status = "invalid";
        switch (checkedId) {
            case R.id.reservation_stage_radio_pre:
                // Stage codes: 1 fully paid, 2 lack of payment, 3 down payment made, 4
                // unavailable, 5 cancelled.
                mReservation.realmSet$stage(2);
                status = getString(R.string.mixpanel_property_reservation_status_lack_of_payment);
                break;
            case R.id.reservation_stage_radio_semiconf:
                mReservation.realmSet$stage(3);
                status = getString(R.string.mixpanel_property_reservation_status_down_payment_made);
                break;
            case R.id.reservation_stage_radio_cancelled:
                mReservation.realmSet$stage(5);
                status = getString(R.string.mixpanel_property_reservation_status_cancelled);
                break;
            case R.id.reservation_stage_radio_conf:
                mReservation.realmSet$stage(1);
                status = getString(R.string.mixpanel_property_reservation_status_fully_paid);
                break;
            case R.id.reservation_stage_radio_unavailable:
                mReservation.realmSet$stage(4);
                status = getString(R.string.mixpanel_property_reservation_status_unavailable);
                break;
        }

        // The action bar colour follows the stage on every change. Analytics and date revalidation
        // run only while mRiseEvent is set.
        updateActionBarColor();
        if (mRiseEvent) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("reservation_form_status_changed", Bundle.EMPTY);
            getEventBuilder().putIncrementProperty(R.string.mixpanel_property_reservation_status_changed, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .putProperty(R.string.mixpanel_property_reservation_status, status)
                    .send(R.string.mixpanel_event_reservation_form_status_changed);
            isDateFormValid(false, true);
        }
    }

    private void onTwinBedsIncrementClick(AppCompatSpinner doubleSpinner, IntegerNumberWithMaxArrayAdapter pricePerBedAdapter, View view) {
        // Double beds are capped at 8, half the single-bed cap.
        if (mReservation.realmGet$doubleBed() < 8) {
            doubleSpinner.setSelection(pricePerBedAdapter.getPosition(mReservation.realmGet$doubleBed() + 1));
        }
    }

    private void onTwinBedsDecrementClick(AppCompatSpinner doubleSpinner, IntegerNumberWithMaxArrayAdapter pricePerBedAdapter, View view) {
        if (mReservation.realmGet$doubleBed() > 0) {
            doubleSpinner.setSelection(pricePerBedAdapter.getPosition(mReservation.realmGet$doubleBed() - 1));
        }
    }

    private Reservation selectBedbookingReservation(Reservation reservation) {
        // A reservation with the same id as the one being edited is swapped for the in-form
        // instance, so its unsaved edits are used.
        return reservation.realmGet$id() == mReservation.realmGet$id() ? mReservation : reservation;
    }

    private static Boolean isNotCancelledReservation(Reservation reservation) {
        // 5 is the cancelled stage, as set in onStatusChanged.
        return reservation.realmGet$stage() != 5;
    }

    private static Double priceOfReservation(Reservation reservation) {
        // Double.valueOf throws NumberFormatException if the helper's string is not in Java number
        // syntax.
        return Double.valueOf(PriceHelper.fromDbFormatToString(reservation.realmGet$price()));
    }

    // When the text runs past the line limit, cut the last allowed line so the appended text fits at its end
    private static void trimLastLineAndAppend(TextView textView, int LineCountLimit, String stringToAppend) {
        // Text within the limit is left untouched.
        if (textView.getLineCount() > LineCountLimit) {
            int lastLineEnd = textView.getLayout().getLineEnd(LineCountLimit - 1);
            int lastLineLength = lastLineEnd - textView.getLayout().getLineStart(LineCountLimit - 1);
            int trimmedTextEnd = lastLineEnd - Math.min(stringToAppend.length(), lastLineLength);
            textView.setText(TextUtils.concat(textView.getText().subSequence(0, trimmedTextEnd), stringToAppend));
        }
    }

    private static void dismissDialogAction(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void showAlertDialog(AlertDialog invoiceTokenAlertDialog, View v) {
        invoiceTokenAlertDialog.show();
    }

    private void addInvoiceAction() {
        addInvoice();
    }

    private void onInvoiceSetupClick() {
        if (mIsInvoiceIntegrationEnabled) {
            // When the integration is not enabled, the premium screen opens instead of the setup.
            new Handler().postDelayed(new ReservationRunnable(this, 7), 100);
        } else {
            PremiumDelegate.start(getActivity(), getClass().getSimpleName());
        }
    }

    private void onInvoiceClick(boolean isPremium, View view) {
        onPremiumFeatureClick(isPremium, new ReservationRunnable(this, 0));
    }

    private boolean onAddFieldItemClick(ReservationFieldsHelper helper, MenuItem item) {
        sendAddFieldEvent(item);
        ReservationFieldsHelper.FormField field = helper.findFieldById(item.getItemId());
        // The menu item's check state flips first and the field mirrors it. An id with no matching
        // field still toggles the item but is neither persisted nor shown or hidden.
        item.setChecked(!item.isChecked());
        if (field != null) {
            field.isSelected = item.isChecked();
            Preferences.setBoolean(field.prefsId, field.isSelected);
            handleShowHide(field);
        }
        // keep popup open
        addFieldsKeepPopupOpen(item);
        return false;
    }

    private void onAddFieldsConfirmed(List<DialogMultiChoiceListAdapter.Item> list) {

        List<String> customFieldsNames = new LinkedList<>();
        for (DialogMultiChoiceListAdapter.Item item : list) {
            ReservationFieldsHelper.FormField field = (ReservationFieldsHelper.FormField) item;
            if (field.isSelected) {
                customFieldsNames.add(MixPanelValueWrapper.getReservationFieldNameById(getActivity(), (int) field.id));
            }
            // Every field's choice is persisted, but only selected ones are reported in the event.
            Preferences.setBoolean(field.prefsId, field.isSelected);
            handleShowHide(field);
        }
        // send config info
        getEventBuilder().putProperty(R.string.mixpanel_property_reservation_fields, customFieldsNames)
                .send(R.string.mixpanel_event_reservation_add_another_field_used);

    }

    private void onCalendarDateSet(TextView textView, CalendarDatePickerDialogFragment f, final int year, final int monthOfYear, final int dayOfMonth) {
        // No picker is passed on. The target is identified by the text view's id.
        onDateSet(null, year, monthOfYear, dayOfMonth, textView.getId());
    }

    private void onDeletedReservationWarningShown() {
        showError(R.string.BED_5167_room_was_deleted_warning, Toast.LENGTH_LONG);
    }

    private void onDeletedRoomWarningShown() {
        showError(R.string.room_was_deleted_warning, Toast.LENGTH_LONG);
    }

    private void onRateAppFlowComplete(Task t) {
        // The form exits before the review event is sent.
        exit();
        getEventBuilder().send("InfoReview: review flow has been completed.");
    }

    private void onRateMeDialogResult(int result) {
        // Only result 1 opens the store rating. The form exits whatever the result.
        if (result == 1) {
            DeviceHelper.goToStoreForRating(getMainActivity());
        }
        exit();
    }

    private void onRecalculateClick(boolean isPremium, View view) {
        onPremiumFeatureClick(isPremium, new ReservationRunnable(this, 2));
    }

    private void onWidgetInfoClick(Dialog infoDialog, DialogInterface dialog1, View v) {
        AppCompatCheckBox dontShowAgainCheck = (AppCompatCheckBox) infoDialog.findViewById(R.id.dont_show_again);
        // The don't-show-again choice is saved before leaving for the widget info screen.
        Preferences.setBoolean("prefWidgetDialogDontShowAgain", dontShowAgainCheck.isChecked());
        final Intent intent = new Intent(BedBookingMainActivity.instance, WidgetInfoActivity.class);
        // CLEAR_TOP reuses an existing WidgetInfoActivity instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        dialog1.dismiss();
        // RESULT_OK is set on both the read-more and close paths of the widget suggestion.
        setResult(Activity.RESULT_OK);
        exit();
    }

    private void onWidgetSuggestionCloseClick(DialogInterface dialog, Dialog infoDialog, View v) {
        dialog.dismiss();
        setResult(Activity.RESULT_OK);
        exit();
        // The checkbox is still read from the dialog view after exit(), so the choice is saved on
        // close too.
        AppCompatCheckBox dontShowAgainCheck = (AppCompatCheckBox) infoDialog.findViewById(R.id.dont_show_again);
        Preferences.setBoolean("prefWidgetDialogDontShowAgain", dontShowAgainCheck.isChecked());
    }

    private static void onWidgetDontShowCheckClick(Dialog infoDialog, View v) {
        // Tapping the label toggles the checkbox through its own click handling.
        infoDialog.findViewById(R.id.dont_show_again).performClick();
    }

    private void onWidgetSuggestionShow(Dialog infoDialog, DialogInterface dialog) {
        infoDialog.findViewById(R.id.read_more).setOnClickListener(new ReservationDialogClickListener(this, infoDialog, dialog));

        infoDialog.findViewById(R.id.close).setOnClickListener(new ReservationDialogClickListener(this, dialog, infoDialog));

        infoDialog.findViewById(R.id.dont_show_again_text).setOnClickListener(new ViewClickHandler(infoDialog, 1));
    }

    private void onSyncResultSaved(boolean spawnNewActivity, boolean showAlert, Sync.SyncResult syncResult) throws Exception {
        try {
            // showProgress(false) runs only when saveReservation returns normally. Errors are
            // logged and not rethrown.
            saveReservation(spawnNewActivity, showAlert);
            showProgress(false);
        } catch (Throwable error) {
            Timber.e(error);
        }
    }

    private void onSyncError(Throwable error) throws Exception {
        showProgress(false);
    }

    public static void runAdditionalServicesSetup(ReservationFragment bedBookingFragment) {
        bedBookingFragment.runAdditionalServicesSetupBody();
    }

    public static void onAdditionalServiceToggled(ReservationFragment bedBookingFragment, boolean b, View v) {
        bedBookingFragment.onAdditionalServiceToggledBody(b, v);
    }

    public static EditText getPhoneView(ReservationFragment bedBookingFragment) {
        return bedBookingFragment.mPhoneView;
    }

    public static void onInvoiceDetailsBindError(ReservationFragment bedBookingFragment, Throwable invoiceDetailsBindError) {
        try {
            bedBookingFragment.onInvoiceDetailsBindErrorBody(invoiceDetailsBindError);
        } catch (Throwable error) {
            // Any throwable, checked ones included, propagates unchanged although the method
            // declares no throws clause.
            throw sneakyThrow(error);
        }
    }


    public static EditText getPriceFinalView(ReservationFragment bedBookingFragment) {
        return bedBookingFragment.mPriceFinalView;
    }

    private String numberToText(long integer) {
        // %d with the default locale can produce localized digits, for example Arabic-Indic
        // numerals, so the result may not parse back as a plain number.
        return String.format(Locale.getDefault(), "%d", integer);
    }
}
