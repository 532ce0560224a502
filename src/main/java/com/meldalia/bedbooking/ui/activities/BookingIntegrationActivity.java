/*
 * Runs a five-stage setup screen for a channel-manager integration. The stage comes from the
 * active user's stored license plus two per-user preferences. Every onResume fetches the license
 * on an io thread, stores it and calls initStage, which picks the furthest stage the license and
 * the email-sent flag allow; on failure initStage still runs, using the license already stored.
 * Confirming a property id saves it and sends a request email: success marks the email as sent and
 * shows stage 3, while failure clears both preferences. setStage swaps the visible stage layout
 * and updates the stepper, and a progress overlay blocks touches while a request runs.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.PaymentMethodDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.api.sync.SystemNotificationsSync;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class BookingIntegrationActivity extends BaseBedBookingActivity {

    /**
     * Stage numbers are used directly as indices into the arrays in setStageLayout and
     * setStageIndicator, where slot 0 repeats slot 1, so only values 1 to 5 are valid.
     */
    private final int STAGE_1_PREMIUM = 1;
    private final int STAGE_2_PROPERTY_ID = 2;
    private final int STAGE_3_CHANNEL_MANAGER = 3;
    private final int STAGE_4_CONFIGURATION = 4;
    private final int STAGE_5_FINISHED = 5;

    @Inject
    public MiscServiceImpl miscService;
    @Inject
    public LicenseServiceImpl licenseService;
    @Inject
    public SystemNotificationsSync systemNotificationsSync;
    /**
     * Active user read in onCreate; its id is appended to every preference key, so each account
     * keeps its own property id and email-sent flag.
     */
    private User mUser;
    private CompositeDisposable mDisposable;

    /**
     * Recipient and subject prefix of the request email built in confirmPropertyId; the subject
     * also gets the user's login and, on RC builds, an RC marker.
     */
    private final String EMAIL = "integration-requests@mail.example";
    private final String SUBJECT = "Konfiguracja integracji booking.com zgłoszona z Android. Property id dla ";
    /**
     * Preference key prefixes; for a user whose id prints as 7, the flag is stored under PREF_KEY
     * + "7" and the id under PREF_KEY_PROPERTY_ID + "7".
     */
    private final String PREF_KEY = "property_id_sent_mail";
    private final String PREF_KEY_PROPERTY_ID = "property_id";
    /**
     * Channel-manager profile page, opened in an external browser by openExtranetProfile.
     */
    private final static Uri EXTRANET_BEDBOOKING_PROFILE = Uri.parse("https://admin.booking.com/hotel/hoteladmin/extranet_ng/manage/channel-manager/profile.html?provider_id=862");

    public static void start(Context context) {
        context.startActivity(new Intent(context, BookingIntegrationActivity.class));
    }

    /**
     * Injection runs before any service is used, and the layout is set before views are looked up.
     * No stage is chosen here: the license refresh in onResume ends in initStage, which chooses
     * it.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BedBookingApp.appComponent.inject(this);
        setContentView(R.layout.activity_booking_integration);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), 15);

        // Captured by the confirm button's lambda, so confirmPropertyId reads the text as it is at
        // click time.
        EditText editText = findViewById(R.id.property_id);
        mUser = Users.instance().getActiveUser();

        findViewById(R.id.buy_premium).setOnClickListener(v -> {
            // After a purchase, the new premium state is picked up by the license refresh in
            // onResume when the user comes back.
            PaymentMethodDelegate.startPaymentWebViewActivity(this, "dotpay", 4);
        });
        findViewById(R.id.refresh_premium).setOnClickListener(this::refreshPremiumFromClick);
        findViewById(R.id.confirm_property_id).setOnClickListener(v -> confirmPropertyId(editText, v));
        findViewById(R.id.login_extranet).setOnClickListener(v -> openExtranetProfile(v));
        findViewById(R.id.start_configuration).setOnClickListener(this::openLoginPage);
        findViewById(R.id.back).setOnClickListener(this::resetConfiguration);
    }

    /**
     * Handler for the back button, which is shown only on stage 3. Clearing the flag and the id
     * means a later initStage also lands on stage 2 instead of 3, unless the license is configured
     * or synced.
     */
    private void resetConfiguration(View view) {
        setEmailSent(false);
        setPropertyId(null);
        setStage(STAGE_2_PROPERTY_ID);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshPremium();
    }

    private void refreshPremiumFromClick(View view) {
        refreshPremium();
    }

    private void openLoginPage(View view) {
        LinkHelper.openLoginPage(this);
    }

    /**
     * Empty input does nothing. The id is stored before the email is sent, and onEmailError clears
     * it if sending fails. The body lists the property id, user id and login, plus an extra line
     * on RC builds.
     */
    private void confirmPropertyId(EditText editText, View v) {
        if (TextUtils.isEmpty(editText.getText())) {
            return;
        }
        setPropertyId(editText.getText().toString());
        String description = String.format("Property ID: %s\nUser ID: %s\nLogin: %s%s", editText.getText(), mUser.realmGet$id(), mUser.realmGet$login(), BuildInfo.isItRC() ? "\nKonto na RC" : "");

        hideKeyboardIfNeeded();
        // Blocks touches until onEmailSent or onEmailError hides the progress again.
        showProgress(true);
        // The returned Disposable is not kept, hence the CheckResult suppression; the send runs on
        // an io thread, and both callbacks run on the main thread, where views may be changed.
        miscService.sendEmail(EMAIL, SUBJECT + mUser.realmGet$login() + (BuildInfo.isItRC() ? " (RC)" : ""), description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BookingIntegrationActivity.this::onEmailSent, BookingIntegrationActivity.this::onEmailError);
    }

    private void hideKeyboardIfNeeded() {
        // getCurrentFocus() returns null when no view has focus; the resulting exception is
        // swallowed, so hiding the keyboard is best-effort.
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    private void setPropertyId(String propertyId) {
        Preferences.setString(PREF_KEY_PROPERTY_ID + mUser.realmGet$id(), propertyId);
    }

    /**
     * Sets the layout first, then the indicator; both index their arrays by stage.
     */
    private void setStage(int stage) {
        hideKeyboardIfNeeded();
        setStageLayout(stage);
        setStageIndicator(stage);
    }

    @SuppressLint("CheckResult")
    private void refreshPremium() {
        showProgress(true);
        // observeOn comes before map, so exchangeSystemNotifications runs on the main thread
        // before saveLicense; if it throws, handlePremiumRefreshError gets the error instead of
        // saveLicense.
        licenseService.getLicense()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(license -> {
                    systemNotificationsSync.exchangeSystemNotifications(mUser);
                    return license;
                })
                .subscribe(BookingIntegrationActivity.this::saveLicense, BookingIntegrationActivity.this::handlePremiumRefreshError);
    }

    private void setStageIndicator(int stage) {
        findViewById(R.id.stepper).setVisibility(View.VISIBLE);
        // Slot 0 repeats slot 1 so stage numbers index the arrays directly; there is no slot for
        // stage 5.
        int[] labels = {R.id.premium_label, R.id.premium_label, R.id.property_id_label, R.id.channel_manager_label, R.id.configuration_label};
        int[] checks = {R.id.premium_check, R.id.premium_check, R.id.property_id_check, R.id.channel_manager_check, R.id.configuration_check};

        for (int viewId : labels) {
            TextView view = findViewById(viewId);
            view.setTextColor(BedBookingApp.getAppContext().getResources().getColor(R.color.secondary_text_color));
            view.setTypeface(null, Typeface.NORMAL);
        }
        for (int viewId : checks) {
            findViewById(viewId).setVisibility(View.GONE);
        }
        // Ticks every step before the current one: stage 3 shows checks[1] and checks[2], and
        // stage 5 shows all four.
        for (int i = 1; i < stage; i++) {
            findViewById(checks[i]).setVisibility(View.VISIBLE);
        }
        // Stage 5 has no label to highlight, and labels[5] would be out of bounds, so this guard
        // is required.
        if (stage != STAGE_5_FINISHED) {
            TextView view = findViewById(labels[stage]);
            view.setTypeface(null, Typeface.BOLD);
            view.setTextColor(BedBookingApp.getAppContext().getResources().getColor(R.color.booking_primary_color));
        }
    }

    private void setStageLayout(int stage) {
        // Six slots, so unlike the indicator arrays, stage 5 has its own layout at index 5.
        int[] layouts = {
                R.id.stage_1, R.id.stage_1, R.id.stage_2, R.id.stage_3, R.id.stage_4, R.id.stage_5
        };
        findViewById(R.id.integration_status_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.integration_stage_layout).setVisibility(View.VISIBLE);
        for (int layoutId : layouts) {
            findViewById(layoutId).setVisibility(View.GONE);
        }
        findViewById(layouts[stage]).setVisibility(View.VISIBLE);

        TextView tvStatus = findViewById(R.id.integration_status);
        if (stage == STAGE_5_FINISHED) {
            tvStatus.setText(getString(R.string.BED_5172_on));
            tvStatus.setTypeface(null, Typeface.BOLD);
            tvStatus.setTextColor(BedBookingApp.getAppContext().getResources().getColor(R.color.booking_primary_color));

            TextView tvExpirationDate = findViewById(R.id.expiration_date);
            License license = Licenses.instance().getByCurrentUser();
            // The expiry comes from the locally stored license, which saveLicense has just
            // replaced on the success path; it is rendered as bold coloured HTML.
            String date = getString(R.string.BED_5172_date_expiry) + "\n<b><font color=\"#003580\">" + getLicenseDateString(Licenses.Booking.getExpireTimeStamp(license)) + "</font></b>";
            tvExpirationDate.setText(Html.fromHtml(date));
        } else {
            tvStatus.setText(getString(R.string.BED_5172_off));
            tvStatus.setTypeface(null, Typeface.NORMAL);
            tvStatus.setTextColor(BedBookingApp.getAppContext().getResources().getColor(R.color.secondary_text_color));
        }

        TextView stageTv = findViewById(R.id.stage);
        if (stage != STAGE_5_FINISHED) {
            // The stage number, e.g. 3, is formatted as a bold coloured number and put into the
            // localized template's placeholder.
            String format = String.format(getString(R.string.BED_5172_stage_1), String.format(Locale.getDefault(), "<b><font color=\"#003580\">%d</font></b>", stage));
            stageTv.setText(Html.fromHtml(format));
            stageTv.setVisibility(View.VISIBLE);
        } else {
            stageTv.setVisibility(View.GONE);
        }

        // Back is offered only on stage 3, the stage reached through the email-sent flag that
        // resetConfiguration clears.
        findViewById(R.id.back).setVisibility(stage == STAGE_3_CHANNEL_MANAGER ? View.VISIBLE : View.GONE);
    }

    private String getPropertyId() {
        return Preferences.getString(PREF_KEY_PROPERTY_ID + mUser.realmGet$id());
    }

    private boolean isEmailSent() {
        // Returns false when no flag has been stored for this user.
        return Preferences.getBoolean(PREF_KEY + mUser.realmGet$id(), Boolean.FALSE);
    }

    private void setEmailSent(boolean isSent) {
        Preferences.setBoolean(PREF_KEY + mUser.realmGet$id(), isSent);
    }

    private void handlePremiumRefreshError(Throwable throwable) {
        // Even on failure a stage is shown, chosen from whatever license is already stored for the
        // user.
        initStage();
    }

    private void saveLicense(License license) {
        // The license is stored before initStage, so initStage's lookup by active user id finds
        // it.
        Licenses.instance().addLicense(mUser.realmGet$id(), license);
        initStage();
    }

    /**
     * Also hides the progress overlay, ending both refresh paths. The checks run from the furthest
     * stage down, so a synced license shows stage 5 even when the email flag is unset; without
     * premium, stage 1 is shown whatever the preferences hold.
     */
    private void initStage() {
        showProgress(false);
        License license = Licenses.instance().getByUserId(Users.instance().getActiveUserId());

        if (PremiumVerifier.isItPremium() && Licenses.Booking.isPremium(license)) {
            if (Licenses.Booking.isSyncEnabled(license)) {
                setStage(STAGE_5_FINISHED);
                return;
            }
            if (Licenses.Booking.isConfigured(license)) {
                setStage(STAGE_4_CONFIGURATION);
                return;
            }
            if (isEmailSent()) {
                setStage(STAGE_3_CHANNEL_MANAGER);
                return;
            }
            setStage(STAGE_2_PROPERTY_ID);
        } else {
            setStage(STAGE_1_PREMIUM);
        }
    }

    private void showProgress(boolean visible) {
        ProgressBar progressBar = findViewById(R.id.progress);
        progressBar.bringToFront();
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);

        // FLAG_NOT_TOUCHABLE stops the window from taking touches while a request runs; each
        // request callback calls showProgress(false), which clears it.
        if (visible) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void onEmailSent(String response) {
        showProgress(false);

        setEmailSent(true);
        setStage(STAGE_3_CHANNEL_MANAGER);
    }

    /**
     * Resetting both preferences keeps the user on the property id step so they can retry; any
     * error shows the no-connection message.
     */
    private void onEmailError(Throwable throwable) {
        showProgress(false);

        setEmailSent(false);
        setPropertyId(null);

        Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    private void openExtranetProfile(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(EXTRANET_BEDBOOKING_PROFILE);
        startActivity(browserIntent);
    }

    /**
     * Uses the device's localized date pattern with the default locale; format(Object) reads the
     * long as epoch milliseconds, so the timestamp must be in milliseconds.
     */
    private String getLicenseDateString(long timestamp) {
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateFormat(this);
        String pattern = sdf.toLocalizedPattern();
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());

        return df.format(timestamp);
    }

    // Static bridges through which BookingIntegrationClickListener and BookingIntegrationConsumer
    // reach the click and request handlers.
    static void launchPaymentWebView(BookingIntegrationActivity activity, View v) {
        // Starts the same payment web view as the buy_premium button in onCreate.
        PaymentMethodDelegate.startPaymentWebViewActivity(activity, "dotpay", 4);
    }

    static void onRefreshPremiumClick(BookingIntegrationActivity activity, View v) {
        activity.refreshPremiumFromClick(v);
    }

    static void onOpenExtranetProfileClick(BookingIntegrationActivity activity, View v) {
        activity.openExtranetProfile(v);
    }

    static void onLoginExtranetClick(BookingIntegrationActivity activity, View v) {
        activity.openLoginPage(v);
    }

    static void onResetConfigurationClick(BookingIntegrationActivity activity, View v) {
        activity.resetConfiguration(v);
    }

    /**
     * These static overloads share their names with the instance callbacks; the activity argument
     * decides which instance receives the result.
     */
    static void onEmailError(BookingIntegrationActivity activity, Throwable throwable) {
        activity.onEmailError(throwable);
    }

    static void onLicenseReceived(BookingIntegrationActivity activity, License license) {
        activity.saveLicense(license);
    }

    static void onPremiumRefreshError(BookingIntegrationActivity activity, Throwable throwable) {
        activity.handlePremiumRefreshError(throwable);
    }

    static void onEmailSent(BookingIntegrationActivity activity, String response) {
        activity.onEmailSent(response);
    }

    /**
     * Disposes any subscriptions held in mDisposable when the activity stops; the null check
     * covers the case where none was created.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
