/*
 * Runs the app's sign-in screen: email and password login, a password reminder form, and sign-in
 * through Google, Facebook, Apple or Microsoft. Each request goes to the injected LoginPresenter,
 * which answers through the LoginViewInterface callbacks (onLogin, onUserRegistered,
 * onPasswordReminded, showError, showUnknownError) while it is attached between onStart and
 * onStop. The login and reminder forms are two layouts on one screen, shown and hidden by
 * visibility, and isItLoginScreen reads that state to route back presses and picked emails.
 * showProgress blocks all touches until hideProgress runs, so every request path must end in
 * hideProgress. When a non-demo active user already exists, onCreate goes straight to the main
 * activity and never inflates this layout.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthProvider;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.calendar.BBCalendarRegular;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.PermissionHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.PrivacyPoliceUtils;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.UtmHelper;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.DeepLinkHandler;
import com.meldalia.bedbooking.mixpanel.MixPanel;
import com.meldalia.bedbooking.mixpanel.MixPanelTestGroup;
import com.meldalia.bedbooking.mixpanel.MixPanelUser;
import com.meldalia.bedbooking.mixpanel.events.UserEvent;
import com.meldalia.bedbooking.push.PushManager;
import com.meldalia.bedbooking.ui.ClickableColorSpan;
import com.meldalia.bedbooking.ui.SnackBarHelper;
import com.meldalia.bedbooking.ui.dialogs.fragments.RegisteredDeviceAccountDialogFragment;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.helpers.KeyboardHelper;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;
import com.meldalia.bedbooking.ui.presenters.interfaces.LoginViewInterface;

import de.jonasrottmann.realmbrowser.RealmBrowser;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Startup screen of the Bed Booking application, giving access to:
 * Bed Booking login screen.
 * Bed Booking account registration.
 */

public class LoginActivity extends PermissionSupportActivity
        implements RegisteredDeviceAccountDialogFragment.OnEmailSelected, LoginViewInterface {


    /**
     * Intent extra keys; onCreate shows an alert dialog only when both values are non-empty and
     * the activity is not being recreated from saved state.
     */
    public static final String ARGS_WITH_MESSAGE_TITLE = "messageTitle";
    public static final String ARGS_WITH_MESSAGE_TEXT = "messageText";

    /**
     * Request code for the Google sign-in intent; onActivityResult handles this code itself and
     * passes every other code to the Facebook CallbackManager.
     */
    private static final int GOOGLE_SIGN_IN_RETURN_CODE = 666;

    private ProgressBar mProgressView;
    private EditText mEmailView;
    private EditText mPasswordView;
    private LinearLayout mRemindPassLayout;
    private EditText mRemindPasswordEmailView;
    private LinearLayout mLoginLayout;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created in setUpFb; onActivityResult forwards non-Google results to it, and the Facebook
     * callback registered there receives them.
     */
    private CallbackManager mCallbackManager;
    /**
     * Account picker dialog, added by showRegisteredAccountsDialog once the accounts permission is
     * granted; it reports the chosen address through getSelectedEmail.
     */
    private RegisteredDeviceAccountDialogFragment mRegEmailAccountsFragment;
    /**
     * Analytics helper created at the start of onCreate; the failure paths use it with provider
     * codes (0 email, 1 Facebook, 2 Google, 3 Apple, 4 Microsoft), the same codes passed to
     * signInToFirebaseWithCredential.
     */
    private UserEvent mUserEvent;
    private TextView termsInfoView;

    /**
     * Filled by BedBookingApp.appComponent.inject in onCreate, so neither field may be used before
     * that call.
     */
    public @Inject LoginPresenter mPresenter;
    public @Inject TokenHolder mTokenHolder;
    /**
     * Created with the thread that constructs the activity; login uses it to post the offline
     * toast.
     */
    private final Handler handler = new Handler();

    /**
     * Cancelling only removes the progress overlay and unblocks touches; it sends no request.
     */
    private void cancelRegistration() {
        hideProgress();
    }

    private void closeErrorInEditText(EditText editText) {
        if (editText != null)
            editText.setError(null);
    }

    /**
     * Same as closeErrorInEditText and also tolerates null, which matters in onPause and onResume
     * when onCreate returned before the views were found.
     */
    private void closeErrorInEmailsFiled(EditText editText) {
        closeErrorInEditText(editText);
    }

    /**
     * Push registration is delayed 3000 ms on a new Handler and runs even after this activity
     * finishes. Fields kept on the device (migration flag, last sync, rating status, reservation
     * count) are copied from the stored user onto the incoming one, so a server-built User does
     * not wipe them. The agreement is copied only when checkIfUserAlreadyExists is false: onCreate
     * passes false and keeps the stored value, while onLogin passes true and keeps the incoming
     * value.
     */
    private void goToBedBookingActivity(final User user, boolean checkIfUserAlreadyExists) {
        new Handler()
                .postDelayed(() -> registerPushForUser(user), 3000);

        User tmpUser = Users.instance().getUserById(user.realmGet$id());
        if (tmpUser != null) {

            user.realmSet$isMigrated(tmpUser.realmGet$isMigrated());
            if (!checkIfUserAlreadyExists) {
                user.realmSet$agreement(tmpUser.realmGet$agreement());
            }
            user.realmSet$lastSync(tmpUser.realmGet$lastSync());
            user.realmSet$rateAppStatus(tmpUser.realmGet$rateAppStatus());
            user.realmSet$reservationCount(tmpUser.realmGet$reservationCount());

        } else {
            // A user not yet stored on this device is marked as migrated.
            user.realmSet$isMigrated(true);
        }

        Users.instance().addUser(user);

        final Intent intent = new Intent(getBaseContext(), BedBookingMainActivity.class);
        intent.putExtra("fromLoginOrRegister", true);
        BaseBedBookingActivity.setNoBackActivity(intent);
        intent.putExtra("userId", user.realmGet$id());
        // The main activity is opened with no back target and with the user id, and
        // overridePendingTransition(0, 0) turns off the switch animation.
        finish();
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * If test group is not set, then make this user as orphan.
     */
    private void initTestGroup() {
        // Only the active user is checked; a test group of 0 counts as unset, and the orphan group
        // is saved back through updateUser.
        User user = Users.instance().getActiveUser();
        if (user != null && user.realmGet$testGroup() == 0) {
            user.realmSet$testGroup(MixPanelTestGroup.getOrphan());
            Users.instance().updateUser(user);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUi() {
        //Set references to login screen layout
        mLoginLayout = findViewById(R.id.startup_layout_login);
        mRemindPassLayout = findViewById(R.id.startup_layout_remind_pass);
        mProgressView = findViewById(R.id.startup_registrationProgress);
        mEmailView = findViewById(R.id.login_screen_email);
        // Tapping the selector asks for the accounts permission; a grant leads to
        // onPermissionGranted, which opens the account picker.
        findViewById(R.id.email_selector).setOnClickListener(this::requestAccountsPermission);
        TextInputLayout mPasswordViewLayout = findViewById(R.id.login_screen_password_layout);
        mPasswordView = findViewById(R.id.login_screen_password);
        // The keyboard's Done action on the password field takes the same login path as the login
        // button; other actions return false and are left to the system.
        mPasswordView.setOnEditorActionListener((view, id, result) -> {
                    if (id == EditorInfo.IME_ACTION_DONE) {
                        login(mEmailView.getText().toString(), mPasswordView.getText().toString());
                        return true;
                    }
                    return false;
                }
        );

        // Every callback of this watcher is empty, so typing in the password field triggers
        // nothing.
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // unused
            }
        });

        //Set references to remind password screen layout
        mRemindPasswordEmailView = findViewById(R.id.remind_screen_email);

        // Only the appended "contact us" text gets the themed, clickable span, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at its edges. The
        // LinkMovementMethod set below is needed for taps on the span to reach openContactPage.
        ClickableColorSpan span = new ClickableColorSpan(ResourcesCompat.getColor(getResources(), R.color.apptheme_color, getTheme()), this::openContactPage);

        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.OUT_4234_pass_recovery_footer));
        spanTxt.append(" ");
        spanTxt.append(getString(R.string.BBO_3914_contact_us), span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.pass_recovery_footer)).setText(spanTxt);
        ((TextView) findViewById(R.id.pass_recovery_footer)).setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.remind_screen_email_selector).setOnClickListener(this::requestAccountsPermissionOnRemindScreen);
        findViewById(R.id.remind_screen_remind_password_button).setOnClickListener(this::onRemindPasswordClicked);
        findViewById(R.id.login_screen_create_account).setOnClickListener(this::openRegisterScreen);
        findViewById(R.id.login_screen_login_button).setOnClickListener(this::onLoginClicked);

        // Configure sign-in to google
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // The client asks for an ID token for the web client id and for the email. The ID token
        // becomes the Firebase credential in onActivityResult, and the same client is passed to
        // the presenter for every Firebase credential sign-in.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        final Button googleSignIn = findViewById(R.id.login_screen_login_in_with_google);
        final Button facebookSignIn = findViewById(R.id.login_screen_login_in_with_facebook);
        final Button appleSignIn = findViewById(R.id.login_screen_login_in_with_apple);
        final Button microsoftSignIn = findViewById(R.id.login_screen_login_in_with_microsoft);

        //Hide google sign-in button if GMS is not available
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // Only SERVICE_INVALID hides the Google and Facebook buttons and the "or" separator. In
        // that branch no provider button gets a listener, and the Apple and Microsoft buttons stay
        // visible.
        if (status == ConnectionResult.SERVICE_INVALID) {
            googleSignIn.setVisibility(View.GONE);
            facebookSignIn.setVisibility(View.GONE);
            findViewById(R.id.login_or_section).setVisibility(View.GONE);
        } else {
            googleSignIn.setOnClickListener(this::startGoogleSignIn);
            facebookSignIn.setOnClickListener(this::startFacebookLogin);
            appleSignIn.setOnClickListener(this::startAppleSignIn);
            microsoftSignIn.setOnClickListener(this::startMicrosoftSignIn);
        }

        // A long press on the login button goes to fillDebugCredentials, which may fill the
        // password and click this same button.
        findViewById(R.id.login_screen_login_button).setOnLongClickListener(this::fillDebugCredentials);

        findViewById(R.id.switch_to_remind_password_screen).setOnClickListener(this::openPasswordReminderScreen);
        findViewById(R.id.help).setOnClickListener(this::openHelpLink);
        findViewById(R.id.realm).setOnClickListener(this::openRealmBrowser);

        // The Realm browser button is hidden here in every case, although it has a click listener.
        findViewById(R.id.realm).setVisibility(View.GONE);

        // The show/hide password toggle of the input layout is turned off.
        mPasswordViewLayout.setPasswordVisibilityToggleEnabled(false);

    }

    private boolean isFormValid() {
        boolean cancel = false;
        boolean emailValid = true;

        // Check for a valid email.
        if (mEmailView.getText().length() == 0) {
            mEmailView.setError(getString(R.string.reg_error_email_empty));
            emailValid = false;
            cancel = true;
        } else if (mEmailView.getText().length() > 255) {
            mEmailView.setError(getString(R.string.reg_error_email_too_long));
            emailValid = false;
            cancel = true;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mEmailView.getText().toString()).matches()) {
            mEmailView.setError(getString(R.string.reg_error_email_not_email));
            emailValid = false;
            cancel = true;
        } else {
            closeErrorInEmailsFiled(mEmailView);
        }

        if (!emailValid) {
            return false; //return if email is incorrect
        }

        if (mPasswordView.getText().length() == 0) {
            mPasswordView.setError(getString(R.string.reg_error_password_empty));
            return false;
        } else {
            mPasswordView.setError(null);
        }

        return !cancel;
    }

    /**
     * Only the reminder layout's visibility is read, so the switch methods must keep the two
     * layouts in opposite states.
     */
    private boolean isItLoginScreen() {
        return mRemindPassLayout.getVisibility() == View.GONE;
    }

    /**
     * Static so the delayed runnable in goToBedBookingActivity does not need the activity.
     */
    private static void registerPushForUser(User user) {
        PushManager.getInstance().register(user);
    }

    /**
     * The login form and the reminder form use the same permission and request code;
     * getSelectedEmail decides later which field gets the chosen address.
     */
    private void requestAccountsPermission(View view) {
        PermissionHelper.askForPermissions(this, Constants.PermissionsInfo.PERMISSIONS_ACCOUNTS_LIST, R.string.permissions_rationale_accounts_list, Constants.PermissionsInfo.PERMISSION_ACCOUNTS_LIST_REQUEST);
    }

    private void onMicrosoftSignInFailure(Exception e) {
        mUserEvent.sendLoginFailedEvent(4);
        hideProgress();
    }

    /**
     * Firebase runs the Apple provider flow in its own activity. On success the credential goes to
     * the presenter with provider code 3. On failure the overlay is removed without any error
     * message.
     */
    private void startAppleSignIn(View view) {
        showProgress();
        OAuthProvider.Builder providerBuilder = OAuthProvider.newBuilder("apple.com");

        FirebaseAuth.getInstance().startActivityForSignInWithProvider(this, providerBuilder.build())
                .addOnSuccessListener(this::handleAppleSignInResult)
                .addOnFailureListener(this::onAppleSignInFailure);
    }

    private void handleAppleSignInResult(AuthResult authResult) {
        AuthCredential authCredential = authResult.getCredential();
        mPresenter.signInToFirebaseWithCredential(this, authCredential, mGoogleSignInClient, 3);
    }

    private void onAppleSignInFailure(Exception e) {
        mUserEvent.sendLoginFailedEvent(3);
        hideProgress();
    }


    /**
     * Works like startAppleSignIn with the Microsoft provider and provider code 4.
     */
    private void startMicrosoftSignIn(View view) {
        showProgress();
        OAuthProvider.Builder providerBuilder = OAuthProvider.newBuilder("microsoft.com");

        FirebaseAuth.getInstance().startActivityForSignInWithProvider(this, providerBuilder.build())
                .addOnSuccessListener(this::handleMicrosoftSignInResult)
                .addOnFailureListener(this::onMicrosoftSignInFailure);
    }

    /**
     * Only when BuildInfo.isItDebugOnRC() holds and the password is empty, this fills the password
     * and clicks the pressed view, which is the login button, so onLoginClicked runs. It always
     * returns true, which consumes the long press in every build.
     */
    private boolean fillDebugCredentials(View view) {
        if (BuildInfo.isItDebugOnRC()) {
            if (mPasswordView.getText().length() == 0) {
                mPasswordView.setText("123456");
                view.performClick();
            }
        }
        return true;
    }

    /**
     * Carries over whatever is in the login email field and puts the cursor at its end.
     */
    private void openPasswordReminderScreen(View view) {
        switchToPasswordReminderScreen();
        mRemindPasswordEmailView.setText(mEmailView.getText());
        mRemindPasswordEmailView.setSelection(mRemindPasswordEmailView.getText().length());
    }

    /**
     * The FAQ link is logged as an analytics property before the page opens.
     */
    private void openHelpLink(View view) {
        getEventBuilder()
                .putProperty(R.string.mixpanel_property_login_help_link, LinkHelper.FAQ_LINKS.getByDefaultLang())
                .send(R.string.mixpanel_event_registration_help_used);
        LinkHelper.openFaq(this);
    }

    /**
     * The default Realm is opened only to read its configuration and is closed before the browser
     * starts with that configuration.
     */
    private void openRealmBrowser(View view) {
        Realm realm = Realm.getDefaultInstance();
        RealmConfiguration config = realm.getConfiguration();
        realm.close();
        RealmBrowser.startRealmModelsActivity(this, config);
    }

    private void openContactPage(View view) {
        LinkHelper.openContactPage(this);
    }

    private void requestAccountsPermissionOnRemindScreen(View view) {
        PermissionHelper.askForPermissions(this, Constants.PermissionsInfo.PERMISSIONS_ACCOUNTS_LIST, R.string.permissions_rationale_accounts_list, Constants.PermissionsInfo.PERMISSION_ACCOUNTS_LIST_REQUEST);
    }

    /**
     * Uses the same three email rules as isFormValid. Offline, it shows a toast and logs a failed
     * reminder without showing progress. Online, progress stays on until the presenter calls
     * onPasswordReminded or one of the error callbacks. The language sent is the one
     * LanguageHelper maps from the device locale.
     */
    private void onRemindPasswordClicked(View view) {
        boolean isValid = true;
        if (mRemindPasswordEmailView.getText().length() == 0) {
            mRemindPasswordEmailView.setError(getString(R.string.reg_error_email_empty));
            isValid = false;
        } else if (mRemindPasswordEmailView.getText().length() > 255) {
            mRemindPasswordEmailView.setError(getString(R.string.reg_error_email_too_long));
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mRemindPasswordEmailView.getText().toString()).matches()) {
            mRemindPasswordEmailView.setError(getString(R.string.reg_error_email_not_email));
            isValid = false;
        } else {
            closeErrorInEmailsFiled(mRemindPasswordEmailView);
        }

        if (!isValid)
            return;

        if (NetworkHelper.isNetworkAvailable()) {
            showProgress();
            mPresenter.remindPassword(mRemindPasswordEmailView.getText().toString(), LanguageHelper.getSupportedLanguage(Locale.getDefault()));
        } else {
            Toast.makeText(BedBookingApp.getAppContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            mUserEvent.sendRemindPasswordFailedEvent(mRemindPasswordEmailView.getText().toString());
        }
    }

    /**
     * Opens registration with FLAG_ACTIVITY_NEW_TASK, tags the caller in the extras, and closes
     * this screen.
     */
    private void openRegisterScreen(View button) {
        Intent intent = new Intent(this, RegisterUserActivity.class);
        intent.putExtra("callFrom", "LoginActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void onLoginClicked(View button) {
        login(mEmailView.getText().toString(), mPasswordView.getText().toString());
    }

    /**
     * Progress stays up while the Google picker is open; onActivityResult removes it and, on
     * success, shows it again during the Firebase exchange.
     */
    private void startGoogleSignIn(View button) {
        showProgress();

        Intent googleSignInIntent = mGoogleSignInClient.getSignInIntent();
        // GOOGLE_SIGN_IN_RETURN_CODE
        startActivityForResult(googleSignInIntent, GOOGLE_SIGN_IN_RETURN_CODE);
    }

    /**
     * Asks for public_profile and email; the result returns through onActivityResult to the
     * callback set up in setUpFb.
     */
    private void startFacebookLogin(View button) {
        showProgress();
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void handleMicrosoftSignInResult(AuthResult authResult) {
        AuthCredential authCredential = authResult.getCredential();
        mPresenter.signInToFirebaseWithCredential(this, authCredential, mGoogleSignInClient, 4);
    }

    /**
     * Static and built on the application context, so login can post it as a method reference
     * without holding the activity.
     */
    static void showNoInternetToast() {
        Toast.makeText(BedBookingApp.getAppContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }


    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state; any exception is only logged, and no dialog appears.
     */
    private void showRegisteredAccountsDialog() {
        try {
            mRegEmailAccountsFragment = new RegisteredDeviceAccountDialogFragment();
            getSupportFragmentManager().beginTransaction().add(mRegEmailAccountsFragment, null).commitAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Unlike goToBedBookingActivity, this puts no userId extra and registers no push. It sends
     * showAddRoomsDialog from the flag, which onUserRegistered sets to true.
     */
    private void launchCalendar(User user, boolean checkIfUserAlreadyExists) {
        Intent intent = new Intent(this, BedBookingMainActivity.class);
        BaseBedBookingActivity.setNoBackActivity(intent);
        intent.putExtra("showAddRoomsDialog", checkIfUserAlreadyExists);
        intent.putExtra("fromLoginOrRegister", true);
        startActivity(intent);
        finish();
    }

    /**
     * Attempts to sign in with the email account specified by the login form.
     * Form errors (invalid email, missing fields, etc.) are shown on the fields.
     * Without network the user is looked up in the local database.
     */
    private void login(final String emailVal, final String passwordVal) {

        if (!isFormValid()) {
            return;
        }

        // Stored tokens are cleared before both the online and offline paths.
        mTokenHolder.clear();

        if (NetworkHelper.isNetworkAvailable()) {
            showProgress();
            // The extra arguments 0 and null are passed unchanged to the presenter; the result
            // comes back through onLogin or the error callbacks.
            mPresenter.loginUser(emailVal, passwordVal, 0, null);
        } else {
            // Offline, the user is looked up locally by the email and password typed on the form,
            // which are the same values both callers pass in. A match logs in without the server;
            // no match logs failure code 0 with an empty second argument and posts the no-internet
            // toast.
            User user = Users.instance().getUserByEmailAndPassword(mEmailView.getText().toString(), mPasswordView.getText().toString());
            if (user != null) {
                onLogin(user);
            } else {
                mUserEvent.sendLoginFailedEvent(emailVal, "", 0);
                handler.post(LoginActivity::showNoInternetToast);
            }
        }
    }

    /**
     * The registration date is applied as a set-once user property. The first-run flag is cleared
     * before the first-open event is sent, so later launches take the else branch, which only
     * refreshes super and user properties and sends no event.
     */
    @SuppressWarnings({"SameParameterValue"})
    private void sendFirstEvent() {
        User user = Users.instance().getActiveUser();
        if (user != null) {
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_registration_date, user.realmGet$createDate())
                    .applyAboveAsOnceUserProperties();
        }

        boolean isFirstRun = MixPanel.isFirstRun();
        if (isFirstRun) {
            MixPanel.setFirstRun(false);
            getEventBuilder()
                    .putStandardSuperProperties()
                    .applyAboveAsSuperProperties()
                    .putStandardUserProperties()
                    .putIncrementProperty(R.string.mixpanel_property_first_mobile_app_counter, 1L)
                    .putUnionProperty(R.string.mixpanel_property_platforms_used, getString(R.string.mixpanel_property_platforms_used_android))
                    .putProfileProperties()
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_first_mobile_app_open_date, new Date())
                    .applyAboveAsOnceUserProperties()
                    .send(R.string.mixpanel_event_mobile_app_first_open)
                    .flush();
        } else {
            getEventBuilder()
                    .putStandardSuperProperties()
                    .applyAboveAsSuperProperties()
                    .putUnionProperty(R.string.mixpanel_property_platforms_used, getString(R.string.mixpanel_property_platforms_used_android))
                    .putProfileProperties()
                    .putStandardUserProperties()
                    .applyAboveAsUserProperties()
                    .flush();
        }
    }

    /**
     * Called with white in onCreate, before the layout is inflated.
     */
    private void setStatusBarColor(@ColorInt int color) {

        Window window = getWindow();
        window.setStatusBarColor(color);
    }

    private void switchToLoginScreen() {
        mLoginLayout.setVisibility(View.VISIBLE);
        mRemindPassLayout.setVisibility(View.GONE);

        mEmailView.requestFocus();
    }

    /**
     * The reminder screen view is logged every time the screen is switched to; returning in
     * onPasswordReminded changes visibility directly instead.
     */
    private void switchToPasswordReminderScreen() {
        getEventBuilder()
                .send(R.string.mixpanel_event_password_recovery_screen_view);
        mLoginLayout.setVisibility(View.GONE);
        mRemindPassLayout.setVisibility(View.VISIBLE);

        mRemindPasswordEmailView.requestFocus();
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void getSelectedEmail(RegisteredDeviceAccountDialogFragment dialog, String emailVal) {
        if (isItLoginScreen()) {
            mEmailView.setText(emailVal);
            mEmailView.setSelection(mEmailView.getText().length());
            mEmailView.setError(null);

            mPasswordView.requestFocus();
        } else {
            mRemindPasswordEmailView.setText(emailVal);
            mRemindPasswordEmailView.setSelection(mRemindPasswordEmailView.getText().length());
            mRemindPasswordEmailView.setError(null);

            mRemindPasswordEmailView.requestFocus();
        }
    }

    @Override
    public UserEvent getUserEvent() {
        return mUserEvent;
    }

    @Override
    public void hideProgress() {
        // Removes the touch block that showProgress adds; every request path that ends must reach
        // this.
        mProgressView.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Progress is hidden first because any returned result ends the current wait; the Google
     * branch shows it again only for the Firebase exchange.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        hideProgress();

        if (requestCode == GOOGLE_SIGN_IN_RETURN_CODE) {

            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // A failed Google task logs provider code 2 and returns without showing an error,
            // which also covers the user cancelling the picker.
            if (!task.isSuccessful()) {
                mUserEvent.sendLoginFailedEvent(2);
                return;
            }

            try {
                showProgress();

                GoogleSignInAccount account = task.getResult(ApiException.class);

                // Only the ID token requested in initUi is used; the access token argument is
                // null.
                AuthCredential authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);

                mPresenter.signInToFirebaseWithCredential(this, authCredential, mGoogleSignInClient, 2);

            } catch (ApiException e) {
                Timber.e(e);
                // Google Sign In failed
                mUserEvent.sendLoginFailedEvent(2);
                showUnknownError();
            }
        } else {
            // Pass the activity result back to the Facebook SDK
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // On the login form, back press clears the active user, resets the orphan test group and
        // then does the default back action. On the reminder form it only returns to the login
        // form.
        if (isItLoginScreen()) {
            cancelRegistration();
            Users.setNoActiveUser();
            MixPanelTestGroup.resetOrphan();
            super.onBackPressed();
            return;
        } else {
            switchToLoginScreen();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation is set before super.onCreate; analytics identity, the UserEvent and the test
        // group are set up before injection, and injection comes before anything that uses the
        // presenter.
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onCreate(savedInstanceState);

        MixPanelUser.identify(this, getClass().getName());

        mUserEvent = new UserEvent(this);
        initTestGroup();
        sendFirstEvent();
        UtmHelper.initialize(this);

        BedBookingApp.appComponent.inject(this);

        setStatusBarColor(Color.WHITE);

        DeepLinkHandler.handleIntent(getIntent());

        Bundle bundle = getIntent().getExtras();
        // The message dialog is skipped when savedInstanceState is present, so a rotation does not
        // show it again.
        if (bundle != null && savedInstanceState == null) {
            String messTitle = bundle.getString(ARGS_WITH_MESSAGE_TITLE);
            String messContent = bundle.getString(ARGS_WITH_MESSAGE_TEXT);
            if (!TextUtils.isEmpty(messTitle) && !TextUtils.isEmpty(messContent)) {
                new AlertDialog.Builder(this)
                        .setTitle(messTitle)
                        .setMessage(messContent)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        }

        //Immediately login user if there is active user on startup screen
        User user = Users.instance().getActiveUser();
        // A stored, non-demo active user skips this screen: the slider is marked shown, the user
        // goes to the main activity with false, so the stored agreement is kept, and the method
        // returns before setContentView. On this path no views, Facebook callback or listeners are
        // set up.
        if (user != null && !user.isDemoUser()) {
            MarketingSliderActivity.setWasSliderShown(true);
            overridePendingTransition(0, 0);
            Users.setAnalyticsUserId(user.realmGet$id());
            goToBedBookingActivity(user, false);
            finish();
            return;
        }

        //Show the marketing slider if it is allowed after startup and wasn't shown already
        if (MarketingSliderActivity.isOnlyAllowedAfterStartup() && !MarketingSliderActivity.wasSliderShown()) {
            MarketingSliderActivity.start(this);
        }
        MarketingSliderActivity.setWasSliderShown(true);


        //Show login screen with registration
        setContentView(R.layout.activity_login);

        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.root), 15); // 1+2+4+8

        // Get a Facebook callback manager
        setUpFb();

        // initUi must run after setContentView and setUpFb, because it looks up views and its
        // Facebook button starts a login whose result needs mCallbackManager.
        initUi();
        termsInfoView = findViewById(R.id.accept_terms_and_conditions_text);

        // Ask for permission to read the phone number of incoming calls
        PermissionHelper.askForPermissions(this, Constants.PermissionsInfo.PERMISSIONS_RECEIVE_CALLING_PHONE_NUMBER, R.string.permissions_incoming_call_phone_number, Constants.PermissionsInfo.PERMISSIONS_RECEIVE_CALLING_PHONE_NUMBER_REQUEST);

        termsInfoView.setText(PrivacyPoliceUtils.initTermOfUseText(this));
        termsInfoView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called by the presenter and by offline login. The user is stored and made active before
     * goToBedBookingActivity, which passes true so the incoming agreement wins, and analytics
     * identify runs after the navigation is started.
     */
    @Override
    public void onLogin(User user) {
        Users.instance().addUser(user);

        Users.setActiveUser(user.realmGet$id());

        hideProgress();

        goToBedBookingActivity(user, true);

        MixPanelUser.identify(this, getClass().getName());

    }


    /**
     * Fills both fields from the "email" and "password" extras of a new intent, only when onCreate
     * inflated the views; missing keys leave the fields empty.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //Auto-fill login and password from the intent extras
        if (mEmailView != null && mPasswordView != null) {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mEmailView.setText(bundle.getString("email"));
                mPasswordView.setText(bundle.getString("password"));
            }
        }
    }

    /**
     * Moves the reminded email into the login field, clears the reminder field and shows the login
     * form with focus on the password. A long toast confirms the message was sent.
     */
    @Override
    public void onPasswordReminded(String email) {
        getEventBuilder()
                .putProperty(R.string.mixpanel_property_password_recovery_email, email)
                .send(R.string.mixpanel_event_password_recovery_completed);
        //Go back to login screen from remind password one
        hideProgress();
        mEmailView.setText(mRemindPasswordEmailView.getText());
        mRemindPasswordEmailView.setText("");
        mRemindPassLayout.setVisibility(View.GONE);
        mLoginLayout.setVisibility(View.VISIBLE);
        mPasswordView.requestFocus();
        Toast.makeText(BedBookingApp.getAppContext(), R.string.OUT_4235_message_was_sent_popup, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        KeyboardHelper.hideSoftKeyboard(this);
        closeErrorInEmailsFiled(mEmailView);
        closeErrorInEditText(mPasswordView);
        closeErrorInEmailsFiled(mRemindPasswordEmailView);
    }

    /**
     * A denied permission does nothing; the email fields stay editable by hand.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
    }


    @Override
    public void onPermissionGranted(int requestCode) {
        // The dialog is added on the UI thread, whatever thread this callback arrives on.
        runOnUiThread(this::showRegisteredAccountsDialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the accounts request is handed to PermissionHelper; when it reports it has handled
        // the result, the super call is skipped. Any other code goes to super.
        switch (requestCode) {
            case Constants.PermissionsInfo.PERMISSION_ACCOUNTS_LIST_REQUEST: {
                if (PermissionHelper.OnRequestPermissionsResult(this, requestCode, permissions, grantResults, Constants.PermissionsInfo.PERMISSION_ACCOUNTS_LIST_REQUEST)) {
                    return;
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
        // Resets a static calendar flag so the main calendar scrolls to its start position again
        // after a return to this screen.
        BBCalendarRegular.isInitialScrollPerformed = false;
        closeErrorInEmailsFiled(mEmailView);
        closeErrorInEditText(mPasswordView);
        closeErrorInEmailsFiled(mRemindPasswordEmailView);
        // Each resume logs a login screen view, including a return from the Google or Facebook
        // flow.
        getEventBuilder()
                .send(R.string.mixpanel_event_login_screen_view);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Attach and detach are paired with onStart and onStop, so presenter results arrive only
        // while the activity is visible.
        mPresenter.attachView(this);
    }

    @Override
    public final void onStop() {
        mPresenter.detachView();
        super.onStop();
    }

    /**
     * Turns on auto-rotate and marks the agreement as accepted before storing the user and making
     * it active. Tokens are cleared, and the analytics alias is created before identify, so the
     * new id is linked. Then launchCalendar runs with true so the main screen offers the add-rooms
     * dialog.
     */
    @Override
    public void onUserRegistered(User user) {
        hideProgress();

        Preferences.setBoolean("prefScreenOrientationAutoRotate", true);
        user.realmSet$agreement(true);

        Users.instance().addUser(user);

        Users.setActiveUser(user.realmGet$id());
        mTokenHolder.clear();

        MixPanelUser.alias(this);
        MixPanelUser.identify(this, getClass().getName());

        launchCalendar(user, true);
    }

    /**
     * Registers callbacks for facebook login
     */
    public void setUpFb() {

        // Facebook success passes the access token string to the presenter with progress shown.
        // Cancel only hides progress. An error logs provider code 1 and shows the generic error.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(
                mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        showProgress();
                        mPresenter.logByFacebook(loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                        hideProgress();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        Timber.e(e);
                        mUserEvent.sendLoginFailedEvent(1);
                        hideProgress();
                        showUnknownError();
                    }
                });
    }

    @Override
    public void showError(String errText) {
        // Hides progress and shows the server's message as a long toast on the application
        // context.
        hideProgress();
        Toast.makeText(getApplicationContext(), errText, Toast.LENGTH_LONG).show();
    }

    public void showProgress() {
        mProgressView.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches, not only the form.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void showUnknownError() {
        hideProgress();
        // Progress is hidden before the generic server-error snackbar is shown.
        SnackBarHelper.showRegistrationServerError(this, R.string.errStatus_999);
    }

    // Static bridges through which the listener classes (LoginClickListener, LoginTaskListener,
    // PermissionLongClickListener, DispatchRunnable) reach this activity's members.

    static void openContactPage(LoginActivity activity, View view) {
        // Each static bridge only forwards to the private instance method of the same name, so
        // changing a private method's signature means changing its bridge too.
        activity.openContactPage(view);
    }

    static void requestAccountsPermissionOnRemindScreen(LoginActivity activity, View view) {
        activity.requestAccountsPermissionOnRemindScreen(view);
    }

    static void onRemindPasswordClicked(LoginActivity activity, View view) {
        activity.onRemindPasswordClicked(view);
    }

    static void openRegisterScreen(LoginActivity activity, View view) {
        activity.openRegisterScreen(view);
    }

    static void onLoginClicked(LoginActivity activity, View view) {
        activity.onLoginClicked(view);
    }

    static void startGoogleSignIn(LoginActivity activity, View view) {
        activity.startGoogleSignIn(view);
    }

    static void startFacebookLogin(LoginActivity activity, View view) {
        activity.startFacebookLogin(view);
    }

    static void startAppleSignIn(LoginActivity activity, View view) {
        activity.startAppleSignIn(view);
    }

    static void requestAccountsPermission(LoginActivity activity, View view) {
        activity.requestAccountsPermission(view);
    }

    static void startMicrosoftSignIn(LoginActivity activity, View view) {
        activity.startMicrosoftSignIn(view);
    }

    static void openPasswordReminderScreen(LoginActivity activity, View view) {
        activity.openPasswordReminderScreen(view);
    }

    static void openHelpLink(LoginActivity activity, View view) {
        activity.openHelpLink(view);
    }

    static void openRealmBrowser(LoginActivity activity, View view) {
        activity.openRealmBrowser(view);
    }

    /**
     * Passes back the consumed-long-press result of fillDebugCredentials unchanged.
     */
    static boolean fillDebugCredentials(LoginActivity activity, View view) {
        return activity.fillDebugCredentials(view);
    }

    static void handleMicrosoftSignInResult(LoginActivity activity, AuthResult authResult) {
        activity.handleMicrosoftSignInResult(authResult);
    }

    static void handleAppleSignInResult(LoginActivity activity, AuthResult authResult) {
        activity.handleAppleSignInResult(authResult);
    }

    static void onAppleSignInFailure(LoginActivity activity, Exception e) {
        activity.onAppleSignInFailure(e);
    }

    static void onMicrosoftSignInFailure(LoginActivity activity, Exception e) {
        activity.onMicrosoftSignInFailure(e);
    }

    static void showRegisteredAccountsDialog(LoginActivity activity) {
        // Reaches the same commitAllowingStateLoss path as onPermissionGranted, so it may be
        // called after the state is saved.
        activity.showRegisteredAccountsDialog();
    }
}
