/*
 * Builds the settings screen from a preference XML for the active user, first writing a few values
 * from the user store into shared preferences so the inflated list preferences show them. Most
 * preferences send changes to onPreferenceChange, which applies side effects such as push
 * registration, alarms, screen orientation and calendar redraw. It then hands profile-backed keys
 * to updateProfileSettings, which writes them into the user's profile. Click handlers open the
 * password dialog or the status and label screens, or log out. A change to the action-button
 * preference sets a flag that makes onPause redraw the calendar; onPause also starts a sync, and
 * onResume refreshes the last-sync summary.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.CryptoHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.misc.Utils;
import com.meldalia.bedbooking.push.PushConstans;
import com.meldalia.bedbooking.push.PushManager;
import com.meldalia.bedbooking.push.TodayReservationAlarmBroadcastReceiver;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.CustomStatusActivity;
import com.meldalia.bedbooking.ui.activities.ReservationsLabelsActivity;
import com.urbanairship.analytics.CustomEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    /**
     * Injected in onActivityCreated, which runs after onCreate, so onCreate must not use it; it is
     * first needed when a password change is confirmed.
     */
    @Inject
    public UserServiceImpl mUserServiceImpl;
    /**
     * Injected with the service in onActivityCreated; cleared after a successful password change.
     */
    @Inject
    public TokenHolder mTokenHolder;

    /**
     * Root view returned by the framework in onCreateView, kept for the deferred divider pass;
     * null until then.
     */
    private ViewGroup mMainLayout;

    /**
     * Set to true only by the action-button preference's listener; onPause reads it to decide on a
     * calendar redraw.
     */
    private boolean mIsRedrawNeeded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fills both @Inject fields through the app-wide component.
        BedBookingApp.appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final User activeUser = Users.instance().getActiveUser();

        // Without an active user that has a login, the screen cannot be built: a long toast is
        // posted through the main activity's handler, the host activity finishes, and returning
        // skips all preference setup.
        if (activeUser == null || activeUser.realmGet$login() == null) {
            BedBookingMainActivity.postViaHandler(() -> Toast.makeText(getActivity(),
                    BedBookingApp.getAppContext().getResources().getString(R.string.internet_required_to_first_run),
                    Toast.LENGTH_LONG).show());
            getActivity().finish();
            return;
        }

        LogsHelper.d("bedbooking", "user" + activeUser + " login: " + activeUser.realmGet$login());

        // Written before addPreferencesFromResource so the inflated username preference loads the
        // current login as its stored value; commit writes synchronously, so the value is in place
        // before inflation.
        PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit().putString("prefUsername",
                activeUser.realmGet$login()).commit();

        // Stored as a string because a ListPreference keeps string values; a setting of 0 becomes
        // "0", which later indexes the pre-payment type array.
        PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit().putString("prefDefaultReservationPrePaymentType",
                Integer.toString(Users.instance().getPrePaymentSetting(Users.instance().getActiveUserId()))).commit();

        addPreferencesFromResource(R.xml.preferences_a);

        Preference pref = findPref("prefLastSyncTimeInfo");
        // A missing or zero last-sync time gives an empty summary; otherwise the server timestamp
        // is converted and shifted by the difference between the local calendar and a UTC calendar
        // before formatting.
        if (activeUser.realmGet$lastSync() == null || activeUser.realmGet$lastSync().getTime() == 0) {
            pref.setSummary("");
        } else {
            long time = DateHelper.serverTimestampToAndroid(activeUser.realmGet$lastSync().getTime());
            Calendar calendar = UtcCalendar.getInstance(time);
            time = time + DateHelper.calculateTimeZoneDifference(Calendar.getInstance(), calendar);
            Date date = new Date(time);
            String formattedDate = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date);
            // The summary is the date text from timestampToStringUtc, two spaces, a dash, two
            // spaces, then the HH:mm:ss time in the default locale.
            pref.setSummary(DateHelper.timestampToStringUtc(time + TimeZone.getDefault().getOffset(time)) + "  -  " + formattedDate);
        }

        Preference prefName = findPref("prefUsername");
        if (prefName != null) {
            prefName.setSummary(activeUser.realmGet$login());
            prefName.setOnPreferenceChangeListener(this);
        }

        Preference usernamePassword = getPreferenceManager().findPreference("prefUserpass");
        // The summary shows one asterisk per password character, so an 8-character password shows
        // ********, and a click opens showPasswordDialog; nothing is set when no password is
        // stored.
        if (usernamePassword != null && activeUser.realmGet$password() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < activeUser.realmGet$password().length(); i++) {
                stringBuilder.append('*');
            }
            usernamePassword.setSummary(stringBuilder.toString());
            usernamePassword.setOnPreferenceClickListener(preference -> showPasswordDialog(SettingsFragment.this, preference));
        }

        // Several lookups below cast and use the result directly, so each of these keys must exist
        // in the XML with the matching preference type, or onCreate throws.
        CheckBoxPreference synchro = (CheckBoxPreference) getPreferenceManager().findPreference("prefEnableSynchro");
        synchro.setOnPreferenceChangeListener(this);

        Preference logoutBtn = findPreference("logout");
        // Records the logout in the activity's analytics builder and as an Airship custom event
        // carrying the user's id and login, then logs out through the main activity's static
        // instance; returning true marks the click handled.
        logoutBtn.setOnPreferenceClickListener(preference -> {
            ((BaseBedBookingActivity) getActivity()).getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_logout_used, 1L)
                    .applyAboveAsUserProperties()
                    .send(R.string.mixpanel_event_logout);
            CustomEvent.newBuilder(BedBookingApp.getAppContext().getString(
                    R.string.airship_event_logged_out)).addProperty(
                    BedBookingApp.getAppContext().getString(R.string.airship_property_id),
                    activeUser.realmGet$id()).addProperty(
                    BedBookingApp.getAppContext().getString(R.string.airship_property_email),
                    activeUser.realmGet$login()).build().track();
            BedBookingMainActivity.logout(BedBookingMainActivity.instance, null);
            return true;
        });

        final ListPreference reservationStagePreference = (ListPreference) getPreferenceManager().findPreference("prefDefaultReservationStage");
        reservationStagePreference.setOnPreferenceChangeListener(this);

        String[] reservationValues;
        // Stage labels follow the pre-payment setting: 0 selects the down-payment stage names, any
        // other value the advance stage names; updateProfileSettings repeats this when the
        // pre-payment type changes.
        if (Users.instance().getPrePaymentSetting(Users.instance().getActiveUserId()) == 0) {
            reservationValues = getResources().getStringArray(R.array.reservation_stages_down_payment);
        } else {
            reservationValues = getResources().getStringArray(R.array.reservation_stages_advance);
        }
        reservationStagePreference.setEntries(reservationValues);
        // The stored value is an index into the entries, so a value of "2" shows the third stage
        // name; a non-numeric or out-of-range value throws here.
        reservationStagePreference.setSummary(reservationValues[Integer.parseInt(reservationStagePreference.getValue())]);

        final CheckBoxPreference inAmountRounding = (CheckBoxPreference) getPreferenceManager().findPreference("prefAmountRounding");
        inAmountRounding.setOnPreferenceChangeListener(this);
        // The checked state comes from the user store, not the saved preference, so it reflects
        // the profile each time the screen opens.
        inAmountRounding.setChecked(Users.instance().isAmountRoundingEnabled(Users.instance().getActiveUser()));

        final String defaultService = Users.instance().getServiceSetting(Users.instance().getActiveUserId());

        ListPreference defaultServicePreference = (ListPreference) getPreferenceManager().findPreference("prefDefaultReservationService");
        // The profile's default service likewise overrides the saved preference value before its
        // label is looked up.
        defaultServicePreference.setValue(defaultService);
        setDefaultServiceSummary(defaultServicePreference, defaultService);
        defaultServicePreference.setOnPreferenceChangeListener(this);

        final ListPreference rP = (ListPreference) getPreferenceManager().findPreference("prefDefaultReservationPrePaymentType");
        rP.setOnPreferenceChangeListener(this);

        // Indexed by the pre-payment value written to shared preferences at the start of onCreate.
        rP.setSummary(getResources().getStringArray(R.array.reservation_pre_payment_type)[Integer.parseInt(rP.getValue())]);

        final ListPreference reservationViewShape = (ListPreference) getPreferenceManager().findPreference("prefReservationViewShape");
        reservationViewShape.setOnPreferenceChangeListener(this);
        // Same index scheme: the stored value picks the shape name from the array.
        reservationViewShape
                .setSummary(getResources().getStringArray(R.array.booking_graphic_shape_type)[Integer.parseInt(reservationViewShape.getValue())]);

        CheckBoxPreference enablePushNotifications = (CheckBoxPreference) getPreferenceManager().findPreference("prefNotificationOnOff");
        enablePushNotifications.setOnPreferenceChangeListener(this);

        // Used without a null check, unlike the today-reservations preference below.
        CheckBoxPreference autoRotate = (CheckBoxPreference) findPref("prefScreenOrientationAutoRotate");
        autoRotate.setOnPreferenceChangeListener(this);

        CheckBoxPreference todayReservationsNotification = (CheckBoxPreference) findPref("prefNotificationTodayReservations");
        // This preference may be absent from the XML; a listener is attached only when it is
        // present.
        if (todayReservationsNotification != null) {
            todayReservationsNotification.setOnPreferenceChangeListener(this);
        }

        Preference prefAbout = findPreference("appVersion");
        prefAbout.setSummary(Utils.getVersionString(getActivity()));

        // The status and label entries open their own screens and store nothing here.
        findPref("prefScreenStatusPersonalization").setOnPreferenceClickListener(preference ->
                openCustomStatus(SettingsFragment.this, preference));

        findPref("prefScreenLabelsTagsPersonalization").setOnPreferenceClickListener(preference ->
                openReservationLabels(SettingsFragment.this, preference));

        CheckBoxPreference prefCallIdentification = (CheckBoxPreference) getPreferenceManager().findPreference("prefIncomingCallIdentification");

        CheckBoxPreference prefActionButton = (CheckBoxPreference) getPreferenceManager().findPreference("prefActionButton");
        // This listener replaces onPreferenceChange for the action button, so a change only flags
        // a redraw and never reaches updateProfileSettings; returning true lets the new value be
        // saved.
        prefActionButton.setOnPreferenceChangeListener((preference, newValue) ->
                markRedrawNeeded(SettingsFragment.this, preference, newValue));
    }

    /**
     * Shows a dialog whose message is the active user's stored password; when
     * BuildInfo.isItDebugOnRC() is true, a second button dismisses it and opens changePassword.
     * Returning false leaves the click unconsumed.
     */
    private static boolean showPasswordDialog(final SettingsFragment fragment, Preference preference) {
        Dialog dialog;
        final User activeUser = Users.instance().getActiveUser();
        if (BuildInfo.isItDebugOnRC()) {
            dialog = new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(R.string.registration_password)
                    .setMessage(activeUser.realmGet$password())
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.BBO_936_change_password, (d, which) -> {
                        d.dismiss();
                        fragment.changePassword(activeUser);
                    })
                    .create();
        } else {
            dialog = new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(R.string.registration_password)
                    .setMessage(activeUser.realmGet$password())
                    .setPositiveButton(R.string.ok, null)
                    .create();
        }
        dialog.show();
        Utilities.doKeepDialogAfterRotation(dialog);
        return false;
    }

    /**
     * Starts the custom status screen; returning false leaves the click unconsumed.
     */
    private static boolean openCustomStatus(final SettingsFragment fragment, Preference preference) {
        CustomStatusActivity.start(fragment.getActivity());

        return false;
    }

    /**
     * Starts the reservation labels screen, also returning false.
     */
    private static boolean openReservationLabels(final SettingsFragment fragment, Preference preference) {
        ReservationsLabelsActivity.start(fragment.getActivity());

        return false;
    }

    /**
     * Inflates a one-field dialog: OK passes the field and user to confirmPasswordChange, and
     * Cancel only closes it.
     */
    private void changePassword(final User user) {
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_password, null, false);
        final EditText password = dialogView.findViewById(R.id.password);

        final Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.BBO_936_new_password)
                .setView(dialogView)
                .setPositiveButton(R.string.ok, (d, which) -> confirmPasswordChange(SettingsFragment.this, password, user, d, which))
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        Utilities.doKeepDialogAfterRotation(dialog);
    }

    /**
     * Reads the text before dismissing the dialog; empty input returns silently with no request,
     * otherwise the service is asked to change the password for the user's login.
     */
    private static void confirmPasswordChange(final SettingsFragment fragment, final EditText password, final User user, DialogInterface d, int which) {
        final String pass = password.getText().toString();
        d.dismiss();
        if (TextUtils.isEmpty(pass)) {
            return;
        }

        fragment.mUserServiceImpl.changePassword(user.realmGet$login(), pass)
                .map(u1 -> {
                    user.realmSet$password(pass);
                    user.realmSet$passwordHash(CryptoHelper.makeSha1Hash(user.realmGet$password()));
                    Users.instance().updateUser(user);
                    fragment.mTokenHolder.clear();
                    return user;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showPasswordUpdated(fragment, result),
                        e -> showPasswordError(fragment, e));
    }

    private static void showPasswordError(final SettingsFragment fragment, Throwable e) {
        // Uses the application context, so the toast does not need the fragment to still be
        // attached.
        Toast.makeText(BedBookingApp.getAppContext(), R.string.errStatus_0a, Toast.LENGTH_SHORT).show();
    }

    private static void showPasswordUpdated(final SettingsFragment fragment, User user) {
        Toast.makeText(BedBookingApp.getAppContext(), R.string.BBO_936_password_updated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Looked up on the activity, where the list may not be found yet; the deferred pass in
        // onViewCreated walks the fragment's own view tree instead.
        ListView lv = getActivity().findViewById(android.R.id.list);
        if (lv != null) {
            lv.setDivider(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            lv.setDividerHeight(0);
        }
        // Assumes the root view is a ViewGroup.
        mMainLayout = (ViewGroup) view;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Handler handler = new Handler();
        // A Handler created here posts to this thread's looper, so the divider pass runs on the UI
        // thread about 50 ms later, after the current work on that thread.
        handler.postDelayed(() -> hideListDividersDeferred(SettingsFragment.this), 50);
    }

    private static void hideListDividersDeferred(final SettingsFragment fragment) {
        // Any exception, such as a null mMainLayout, is logged through Timber instead of crashing;
        // postInvalidate then requests a redraw with the changed dividers.
        try {
            hideListDividers(fragment.mMainLayout);
            fragment.mMainLayout.postInvalidate();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns null for a key that is not in the inflated XML.
     */
    private Preference findPref(String prefId) {
        return getPreferenceManager().findPreference(prefId);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        // Each key is checked in its own if, not else-if, and every accepted change, whatever its
        // key, then reaches updateProfileSettings, which ignores keys it does not store.
        if (preference.getKey().equals("prefUsername")) {
            ((EditTextPreference) getPreferenceManager().findPreference("prefUsername")).setSummary("" + newValue);
        }
        if (preference.getKey().equals("prefNotificationOnOff")) {
            Boolean value = (Boolean) newValue;

            // Turning push on first asks PushConstans.isPlatformSupported: a non-null message is
            // shown and false is returned, which rejects the change so the checkbox stays off and
            // no profile update runs. Otherwise the user is registered with true, or with false
            // when turning off.
            if (value) {
                String errorMessage = PushConstans.isPlatformSupported();
                if (errorMessage != null) {
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                    return false;
                }
                PushManager.getInstance().register(Users.instance().getActiveUser(), value);
            } else {
                PushManager.getInstance().register(Users.instance().getActiveUser(), false);
            }
        }
        if (preference.getKey().equals("prefDefaultReservationStage")) {
            // The new value is the entry index, so "1" shows the second stage name.
            preference.setSummary(((ListPreference) preference).getEntries()[Integer.parseInt(newValue.toString())].toString());
        }

        if (preference.getKey().equals("prefReservationViewShape")) {
            preference.setSummary(((ListPreference) preference).getEntries()[Integer.parseInt(newValue.toString())].toString());
            // Written through Preferences immediately, so the value is stored before the calendar
            // redraw below rather than after this method returns true.
            Preferences.setString("prefReservationViewShape", newValue.toString());
            BBCalendar.getInstance().redrawCalendar(true);
        }

        if (preference.getKey().equals("prefScreenOrientationAutoRotate")) {
            // The checkbox means auto-rotate, so its negation is passed: unchecking it sends true.
            ScreenOrientationHelper.manageScreenOrientation(!((Boolean) newValue), (AppCompatActivity) getActivity());
        }

        if (preference.getKey().equals("prefNotificationTodayReservations")) {
            boolean isTodayReservationEnabled = (boolean) newValue;

            // Checking sets the daily alarm for the active user's id; unchecking cancels it.
            if (isTodayReservationEnabled) {
                TodayReservationAlarmBroadcastReceiver.setAlarm(BedBookingApp.getAppContext(), Users.instance().getActiveUser().realmGet$id());
            } else {
                TodayReservationAlarmBroadcastReceiver.cancelAlarm(BedBookingApp.getAppContext());
            }
        }

        updateProfileSettings(preference, newValue);

        return true;
    }

    /**
     * Only flags the redraw for onPause; returning true accepts the new value.
     */
    private static boolean markRedrawNeeded(final SettingsFragment fragment, Preference preference, Object newValue) {
        fragment.mIsRedrawNeeded = true;

        return true;
    }

    public void setCallIdentificationPref(final boolean functionEnabled) {
    }


    /**
     * Depth-first walk: every ListView gets a transparent, zero-height divider, and because a
     * ListView is also a ViewGroup its children are walked too.
     */
    static void hideListDividers(ViewGroup vg) {
        int itCount = vg.getChildCount();

        View viewsIt;
        for (int viewsIx = 0; viewsIx < itCount; ++viewsIx) {
            viewsIt = vg.getChildAt(viewsIx);
            if (viewsIt instanceof ListView) {
                ((ListView) viewsIt).setDivider(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                ((ListView) viewsIt).setDividerHeight(0);
            }
            if (viewsIt instanceof ViewGroup) { // is it itself a viewgroup, need iterate over it's children
                hideListDividers((ViewGroup) viewsIt);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause, including leaving for the status or labels screen, starts a sync with true.
        Synchronizer.startSync(true);

        // Redraws the calendar and resets its floating button only after the action-button setting
        // has changed at least once.
        if (mIsRedrawNeeded) {// needed if the setting value is set
            BBCalendar.getInstance().redrawCalendar(true);
            BBCalendar.getInstance().resetFab();
        }
    }

    @Override
    public void onResume() {
        // Repeats the last-sync summary from onCreate so a time updated while the screen was away
        // is shown, before calling super.onResume; this assumes an active user, which onCreate
        // checked.
        final User activeUser = Users.instance().getActiveUser();
        // re-read other setting values
        Preference pref = findPref("prefLastSyncTimeInfo");
        if (activeUser.realmGet$lastSync() == null || activeUser.realmGet$lastSync().getTime() == 0) {
            pref.setSummary("");
        } else {
            long time = DateHelper.serverTimestampToAndroid(activeUser.realmGet$lastSync().getTime());
            Calendar calendar = UtcCalendar.getInstance(time);
            time = time + DateHelper.calculateTimeZoneDifference(Calendar.getInstance(), calendar);
            Date date = new Date(time);
            String formattedDate = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date);
            pref.setSummary(DateHelper.timestampToStringUtc(time + TimeZone.getDefault().getOffset(time)) + "  -  " + formattedDate);
        }
        super.onResume();
    }

    /**
     * Only five keys are stored in the profile: for these, the active user's profile is loaded,
     * the one matching field is changed, and the profile is saved with updateSettings; any other
     * key returns without touching the store.
     */
    private void updateProfileSettings(Preference preference, Object newValue) {
        boolean isPrePaymentTypeSetting = preference.getKey().equals("prefDefaultReservationPrePaymentType");
        boolean isAmountRoundingSetting = preference.getKey().equals("prefAmountRounding");
        boolean isBoardTypeSetting = preference.getKey().equals("prefDefaultReservationService");
        boolean isBookingGraphicShapeSetting = preference.getKey().equals("prefReservationViewShape");
        boolean isDefaultReservationStage = preference.getKey().equals("prefDefaultReservationStage");

        if (isPrePaymentTypeSetting || isAmountRoundingSetting || isBoardTypeSetting || isBookingGraphicShapeSetting ||
                isDefaultReservationStage) {

            final UserProfile userProfile = Users.instance().getUserProfile(Users.instance().getActiveUser());
            if (isPrePaymentTypeSetting) {
                // The index picks the label and is stored as an int; the stage list then switches
                // label set, and its summary is recomputed with the existing stage index, so stage
                // "1" shows the second name of the new set.
                preference.setSummary(getResources().getStringArray(R.array.reservation_pre_payment_type)[Integer.parseInt(newValue.toString())]);
                userProfile.realmSet$prePaymentType(Integer.parseInt(newValue.toString()));

                final String reservationStages[];
                if (Integer.parseInt((String) newValue) == 0) {
                    reservationStages = getResources().getStringArray(R.array.reservation_stages_down_payment);
                } else {
                    reservationStages = getResources().getStringArray(R.array.reservation_stages_advance);
                }

                final ListPreference reservationStagePreference = (ListPreference) getPreferenceManager().findPreference("prefDefaultReservationStage");
                reservationStagePreference.setEntries(reservationStages);
                reservationStagePreference.setSummary(reservationStages[Integer.parseInt(reservationStagePreference.getValue())]);
            } else if (isAmountRoundingSetting) {
                // The new checked state is stored as is.
                userProfile.realmSet$isAmountRoundingEnabled((Boolean) newValue);
            } else if (isBoardTypeSetting) {
                final String boardType = (String) newValue;
                userProfile.realmSet$defaultService(boardType);
                // The board type is stored as its value string, and its label is looked up for the
                // summary.
                setDefaultServiceSummary(preference, boardType);
            } else if (isBookingGraphicShapeSetting) {

                userProfile.realmSet$reservationAppearance(Integer.parseInt(newValue.toString()));
            } else if (isDefaultReservationStage) {
                // The stage index is converted by Utilities.getApiStatusFromLocal before it is
                // stored.
                userProfile.realmSet$defaultReservationStatus(Utilities.getApiStatusFromLocal(newValue.toString()));
            }

            // The profile is written back once, after the single field change above.
            Users.instance().updateSettings(Users.instance().getActiveUser().realmGet$id(), userProfile);
        }
    }

    /**
     * Finds defaultService in the values array and shows the label at the same position in the
     * labels array, so both arrays must be in the same order: with values {"X","Y"} and "Y", the
     * index is 1 and the second label is shown. An unmatched or null value falls back to index 0.
     */
    private void setDefaultServiceSummary(Preference defaultServicePreference, String defaultService) {
        final String[] entriesValues = getResources().getStringArray(R.array.reservation_board_types_values_string);

        int selectedIndex = 0;
        for (int i = 0; i < entriesValues.length; i++) {
            if (entriesValues[i].equals(defaultService)) {
                selectedIndex = i;
                break;
            }
        }

        final String shortBoardTypes[] = getResources().getStringArray(R.array.reservation_board_types_labels);

        defaultServicePreference.setSummary(shortBoardTypes[selectedIndex]);
    }
}
