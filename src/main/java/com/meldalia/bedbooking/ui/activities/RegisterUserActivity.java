/*
 * Runs the sign-up screen. On create, it either sends an already active user straight to the main
 * screen or builds the form and wires its listeners. Pressing register checks the e-mail and the
 * terms checkbox, then checks the network, shows the spinner and passes the e-mail, language and
 * consent to the injected presenter. The presenter is attached only between onStart and onStop,
 * and it answers through the view-interface callbacks, each of which hides the spinner. On success
 * the user is stored and made active, and the main screen opens with push registration delayed by
 * three seconds.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.DispatchRunnable;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.PermissionHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.PrivacyPoliceUtils;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.DeepLinkHandler;
import com.meldalia.bedbooking.misc.Utils;
import com.meldalia.bedbooking.mixpanel.MixPanelUser;
import com.meldalia.bedbooking.mixpanel.events.UserEvent;
import com.meldalia.bedbooking.push.PushManager;
import com.meldalia.bedbooking.ui.SnackBarHelper;
import com.meldalia.bedbooking.ui.dialogs.fragments.RegisteredDeviceAccountDialogFragment;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.helpers.KeyboardHelper;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter;
import com.meldalia.bedbooking.ui.presenters.interfaces.RegistrationViewInterface;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

public class RegisterUserActivity extends PermissionSupportActivity implements
        RegisteredDeviceAccountDialogFragment.OnEmailSelected, RegistrationViewInterface {
    private static String TAG = "REGISTER_ACT";
    private AppCompatCheckedTextView mAcceptTermsError;
    private CheckBox mTermsCheckView;
    private EditText mEmailView;
    private ProgressBar mProgressView;
    /**
     * Created with the activity, so it posts to the main thread; used only for the delayed second
     * scroll in scrollToView.
     */
    private Handler handler = new Handler();
    /**
     * Built in onCreate before super.onCreate, so it exists even when the form is never inflated;
     * it reports failed registration attempts.
     */
    private UserEvent mUserEvent;
    /**
     * Stays null until BedBookingApp.appComponent.inject runs at the start of onCreate.
     */
    @Inject
    public RegistrationPresenter mPresenter;

    /**
     * Only hides the spinner; onBackPressed calls it before leaving the screen.
     */
    private void cancelRegistration() {
        mProgressView.setVisibility(View.GONE);
    }

    private void closeErrorInEditText(EditText editText) {
        // Needed because onPause and onResume call this even when onCreate forwarded an existing
        // user and never set mEmailView.
        if (editText != null) {
            editText.setError(null);
        }
    }

    private void closeErrorInEmailsFiled(EditText editText) {
        closeErrorInEditText(editText);
    }

    /**
     * Adds the left and top of the child and of each ancestor until the direct child of mainParent
     * is reached, which gives the child's position inside mainParent. For example, a label at top
     * 40 inside a layout at top 100 in the ScrollView gives y = 140. Recursion also stops if a
     * parent is not a ViewGroup.
     */
    private void getDeepChildOffset(ViewGroup mainParent, ViewParent parent, View child,
                                    Point accumulatedOffset) {
        if (parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
            accumulatedOffset.x += child.getLeft();
            accumulatedOffset.y += child.getTop();
            if (!parentGroup.equals(mainParent)) {
                getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup,
                        accumulatedOffset);
            }
        }
    }

    /**
     * Forwards a user who is already logged in, without showing the form.
     */
    private void goToBedBookingActivity(User user) {
        Users.instance().addUser(user);
        // Push registration runs 3000 ms later on the main thread, after this activity has
        // finished.
        new Handler().postDelayed(() -> registerPushForActiveUser(user), 3000);
        final Intent main = new Intent(getBaseContext(),
                BedBookingMainActivity.class);
        BaseBedBookingActivity.setNoBackActivity(main);
        main.putExtra("userId", user.realmGet$id());
        startActivity(main);
        // Finishing removes the sign-up screen from the back stack.
        finish();
    }

    private void hideTermsError() {
        showHideTermsError(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUi() {
        mProgressView = findViewById(R.id.reg_registrationProgress);
        mTermsCheckView = findViewById(R.id.accept_terms_and_conditions);
        // Checking the box always clears the terms error. Unchecking it shows the error only if
        // the e-mail is valid; otherwise isEmailValid has already put its own error on the e-mail
        // field, so only one error shows at a time.
        mTermsCheckView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                hideTermsError();
            } else {
                if (isEmailValid()) {
                    showTermsError();
                } else {
                    hideTermsError();
                }
            }
        });
        mAcceptTermsError =
                findViewById(R.id.accept_terms_and_conditions_error);
        mAcceptTermsError.setOnFocusChangeListener(this::onAcceptTermsFocusChanged);
        mEmailView = findViewById(R.id.registration_email);
        mEmailView.setOnClickListener(this::scrollToEmailOnClick);
        mEmailView.setOnFocusChangeListener(this::onEmailFocusChanged);
        // Pre-fills the first Google account and puts the cursor at the end.
        mEmailView.setText(DeviceHelper.getFirstGoogleAccounts());
        mEmailView.setSelection(mEmailView.getText().length());
        // Tapping the selector starts the accounts permission flow, and a long press fills a test
        // user, which only works in RC builds.
        findViewById(R.id.registration_email_selector).setOnClickListener(this::askForAccountsPermission);
        findViewById(R.id.registration_email_selector).setOnLongClickListener(this::fillRandomTestUserOnLongClick);
        findViewById(R.id.registration_full_btn).setOnClickListener(this::onRegisterClicked);
        findViewById(R.id.switch_to_login_screen).setOnClickListener(this::openLoginScreen);
        findViewById(R.id.help_faq_webpage).setOnClickListener(this::openRegisterFaq);
        TextView acceptTermsTextView = findViewById(R.id.accept_terms_and_conditions_text);
        acceptTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        acceptTermsTextView.setOnClickListener(this::toggleTermsOnClick);
        // The terms text holds clickable links, which LinkMovementMethod makes work; a tap
        // elsewhere on the text toggles the checkbox.
        acceptTermsTextView.setText(PrivacyPoliceUtils.initSignUpTerms(this));
    }

    /**
     * Checks run in order: empty, then more than 255 characters, then the format check in Utils.
     * Each failure sets its own error on the field as a side effect and returns false, so a
     * 256-character address gets the too-long message without a format check. Success clears the
     * error.
     */
    private boolean isEmailValid() {
        if (mEmailView.getText().length() == 0) {
            mEmailView.setError(getString(R.string.reg_error_email_empty));
            return false;
        } else if (mEmailView.getText().length() > 255) {
            mEmailView.setError(getString(R.string.reg_error_email_too_long));
            return false;
        }

        if (!Utils.isEmailValid(mEmailView.getText().toString())) {
            mEmailView.setError(getString(R.string.reg_error_email_not_email));
            return false;
        }
        closeErrorInEmailsFiled(mEmailView);
        return true;
    }

    /**
     * E-mail errors win over the terms error. With an invalid e-mail the terms error is hidden.
     * With a valid e-mail but an unchecked box, the terms error shows and a failed-registration
     * event is sent with false, while registerUser's offline branch sends true.
     */
    private boolean isFormValid() {
        boolean isValid = isEmailValid();

        if (!isValid) {
            hideTermsError();
        } else if (!mTermsCheckView.isChecked()) {
            showTermsError();
            mUserEvent.sendRegistrationFailedEvent(mEmailView.getText().toString(), false);
            isValid = false;
        } else {
            hideTermsError();
            closeErrorInEmailsFiled(mEmailView);
        }

        return isValid;
    }

    /**
     * Registers push at backend for logged user
     *
     * @param user - created user
     */
    private static void registerPushForActiveUser(User user) {
        PushManager.getInstance().register(user);
    }

    /**
     * shows terms error message when the view gains focus
     *
     * @param view     - textView
     * @param hasFocus - if it has focus
     */
    private void onAcceptTermsFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            mAcceptTermsError.setError(getString(R.string.terms_and_conditions_error));
        }
    }

    /**
     * Scrolls the form to the create-account label whenever the e-mail field gains focus.
     */
    private void onEmailFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            scrollUpToEmail();
        }
    }

    private void askForAccountsPermission(View v) {
        // The result comes back through onRequestPermissionsResult; when granted,
        // onPermissionGranted opens the account picker dialog.
        PermissionHelper.askForPermissions(this,
                Constants.PermissionsInfo.PERMISSIONS_ACCOUNTS_LIST,
                R.string.permissions_rationale_accounts_list,
                Constants.PermissionsInfo.PERMISSION_ACCOUNTS_LIST_REQUEST);
    }

    /**
     * Returns true to consume the long press only in RC builds; otherwise it returns false so
     * normal long-click handling goes on.
     */
    private boolean fillRandomTestUserOnLongClick(View v) {
        if (BuildInfo.isItRC()) {
            mTermsCheckView.setChecked(true);
            // Three random lowercase letters as the test e-mail prefix
            StringBuilder randomLetters = new StringBuilder();
            Random random = new Random();
            while (randomLetters.length() < 3) {
                randomLetters.append("abcdefghijklmnopqrstuvwxyz"
                        .charAt((int) (random.nextFloat() * "abcdefghijklmnopqrstuvwxyz".length())));
            }
            // The address is the three letters, an underscore and the current time in yyMMdd.HHmm,
            // followed by a fixed test domain, so test users made in different minutes differ.
            mEmailView.setText(new StringBuilder()
                    .append(randomLetters.toString())
                    .append("_")
                    .append(DateHelper.calendarToFormattedString(Calendar.getInstance(), "yyMMdd.HHmm"))
                    .append("@registration-test.example")
                    .toString());

            // Registers at once; the terms box was checked above, so only the e-mail check can
            // stop it.
            registerUser();
            return true;
        }
        return false;
    }

    private void onRegisterClicked(View v) {
        registerUser();
    }

    private void openLoginScreen(View v) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finishing means back from the login screen does not come back here.
        finish();
    }

    private void openRegisterFaq(View v) {
        // Logs the analytics event with the default-language FAQ link as a property before opening
        // the FAQ.
        getEventBuilder()
                .putProperty(R.string.mixpanel_property_registration_help_link, LinkHelper.FAQ_REGISTER_LINKS.getByDefaultLang())
                .send(R.string.mixpanel_event_registration_help_used);
        LinkHelper.openRegisterAccountFaq(this);
    }

    private void toggleTermsOnClick(View v) {
        // Toggling fires the checked-change listener set in initUi, so the terms error updates as
        // if the box itself were tapped.
        mTermsCheckView.toggle();
    }

    /**
     * Registers push at backend for user after LAUNCH
     *
     * @param currentUser - current user
     */
    private static void registerPushForLaunchedUser(User currentUser) {
        PushManager.getInstance().register(currentUser);
    }

    private void showRegisteredDeviceAccountDialog() {
        try {
            RegisteredDeviceAccountDialogFragment frag =
                    new RegisteredDeviceAccountDialogFragment();
            // commitAllowingStateLoss lets the dialog be added even if state was already saved, as
            // can happen in a permission callback. Any exception is logged, not thrown.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(frag, null)
                    .commitAllowingStateLoss();

        } catch (final Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Only the y coordinate is used; horizontal scroll is always reset to 0.
     */
    public static void scrollToPoint(ScrollView scrollView, Point point) {
        scrollView.scrollTo(0, point.y);
    }

    private void launchCalendar(User newUser, boolean showDialogToAddRooms) {
        // Same three-second delayed push registration as goToBedBookingActivity, here for a newly
        // registered user.
        new Handler().postDelayed(() -> registerPushForLaunchedUser(newUser), 3000);
        KeyboardHelper.hideSoftKeyboard(RegisterUserActivity.this);
        final Intent main = new Intent(RegisterUserActivity.this,
                BedBookingMainActivity.class);
        BaseBedBookingActivity.setNoBackActivity(main);
        // Asks the main screen to offer adding rooms and marks the launch as coming from login or
        // sign-up.
        main.putExtra("showAddRoomsDialog", showDialogToAddRooms);
        main.putExtra("fromLoginOrRegister", true);
        finish();
        startActivity(main);
        // Turns off the transition animation between the two screens.
        overridePendingTransition(0, 0);
    }

    /**
     * Attempts to register the account specified by the register form.
     * If there are form errors (invalid email, unchecked terms), the
     * errors are presented and no actual registration attempt is made.
     */
    private void registerUser() {
        if (!isFormValid()) {
            // There was an error; don't attempt register.
            return;
        }

        // When offline, it sends a failed event with true and shows a toast; the spinner never
        // appears.
        if (!NetworkHelper.isNetworkAvailable()) {
            mUserEvent.sendRegistrationFailedEvent(mEmailView.getText().toString(), true);
            Toast.makeText(getApplicationContext(), R.string.reg_error_internet_connection_required, Toast.LENGTH_LONG).show();
            return;
        }

        // Show a progress spinner and perform the user register attempt.
        mProgressView.setVisibility(View.VISIBLE);
        // The consent flag is always true here, because isFormValid returns false when the box is
        // unchecked. The language comes from the default locale mapped by LanguageHelper.
        mPresenter.register(mEmailView.getText().toString(), LanguageHelper.getSupportedLanguage(Locale.getDefault()), mTermsCheckView.isChecked());
    }

    private void scrollToEmailOnClick(View v) {
        scrollUpToEmail();
    }

    /**
     * Works out the view's offset inside the main_layout ScrollView, scrolls there at once, and
     * then repeats the adjustment 300 ms later through DispatchRunnable with the same point.
     */
    private void scrollToView(View scrollUpToView) {
        final ScrollView scrollView = findViewById(R.id.main_layout);
        final Point scrollTo = new Point();
        getDeepChildOffset(scrollView, scrollUpToView.getParent(), scrollUpToView, scrollTo);
        scrollView.scrollTo(0, scrollTo.y); //Scroll to show element

        //Additional screen adjustment
        handler.postDelayed(new DispatchRunnable(3, scrollView, scrollTo), 300);
    }

    private void scrollUpToEmail() {
        // Targets the create-account label rather than the e-mail field.
        scrollToView(findViewById(R.id.label_create_account));
    }

    private void setStatusBarColor(int color) {
        Window window = getWindow();
        window.setStatusBarColor(color);
    }

    private void showComposeEmailMessage(String mailTo) {
        // Opens a chooser for a plain-text send intent with the recipient already filled in.
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mailTo});
        startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Showing the error sets it, clears focus from the current view and moves focus to the error
     * view. Gaining focus also fires onAcceptTermsFocusChanged, which sets the same error. Hiding
     * it clears both the error and the focus.
     */
    private void showHideTermsError(boolean show) {
        if (show) {
            mAcceptTermsError.setError(getString(R.string.terms_and_conditions_error));
            View view = getCurrentFocus();
            if (view != null) {
                view.clearFocus();
            }
            mAcceptTermsError.requestFocus();
        } else {
            mAcceptTermsError.setError(null);
            mAcceptTermsError.clearFocus();
        }
    }

    private void showTermsError() {
        showHideTermsError(true);
    }

    /**
     * Callback from the account picker dialog: fills the chosen address, moves the cursor to the
     * end and clears any earlier e-mail error.
     */
    @Override
    public void getSelectedEmail(RegisteredDeviceAccountDialogFragment dialog, String email) {
        mEmailView.setText(email);
        mEmailView.setSelection(mEmailView.getText().length());
        mEmailView.setError(null);
    }

    /**
     * Gives the presenter, through RegistrationViewInterface, the same event helper this activity
     * uses.
     */
    @Override
    public UserEvent getUserEvent() {
        return mUserEvent;
    }

    @Override
    public void onBackPressed() {
        // Clears any active user and opens the login screen before super.onBackPressed closes this
        // one.
        cancelRegistration();
        Users.setNoActiveUser();
        startActivity(new Intent(this, LoginActivity.class));
        super.onBackPressed();
    }

    /**
     * Injection and UserEvent are set up before super.onCreate. A "callFrom" extra equal to
     * LoginActivity, compared without case, forces the form even when a user is active.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        BedBookingApp.appComponent.inject(this);
        mUserEvent = new UserEvent(this);
        boolean isCalledFromLoginActivity = intent != null && intent.hasExtra("callFrom")
                && intent.getStringExtra("callFrom").equalsIgnoreCase("LoginActivity");

        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        ScreenOrientationHelper.manageScreenOrientation(this);
        // In the existing-user branch the layout is never inflated, so the view fields stay null;
        // this is why the error-clearing helpers check for null.
        final User existingUser = Users.instance().getActiveUser();

        if (existingUser != null && !isCalledFromLoginActivity) {
            // User is already logged in, launch the app
            goToBedBookingActivity(existingUser);
        } else {
            // Create user screen initialisation
            setContentView(R.layout.activity_register_user);
            // Applies window insets as padding: top for the header, bottom for the content root,
            // and the value 12 for the scroll container.
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.label_create_account), EdgeToEdgeUtil.TOP);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.main_layout), 12);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM);
            initUi();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets DeepLinkHandler and onResume's getIntent() see the new
        // intent's data.
        setIntent(intent);

        //Apply deeplink data
        DeepLinkHandler.handleIntent(getIntent());
        DeepLinkHandler.handleState(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the e-mail error so its popup does not stay after the screen is left.
        closeErrorInEditText(mEmailView);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Permission has been denied.
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Permission has been granted.
        runOnUiThread(this::showRegisteredDeviceAccountDialog);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // PermissionHelper handles the accounts-list request code; the superclass handles any
        // result it does not consume.
        if (!PermissionHelper.OnRequestPermissionsResult(this, requestCode,
                permissions, grantResults, Constants.PermissionsInfo.PERMISSION_ACCOUNTS_LIST_REQUEST)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        ScreenOrientationHelper.manageScreenOrientation(this);
        setTitle(R.string.registration_title);
        super.onResume();

        // Only release builds report the referrer from the launch intent's data; the screen-view
        // event is sent on every resume.
        if (BuildInfo.isReleaseVersion()) {
            Uri uri = getIntent().getData();
            AdWordsConversionReporter.registerReferrer(getApplicationContext(), uri);
        }
        getEventBuilder().send(R.string.mixpanel_event_registration_screen_view);
        closeErrorInEmailsFiled(mEmailView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The presenter can call back only between onStart and onStop; detachView runs before
        // super.onStop.
        mPresenter.attachView(this);
    }

    @Override
    public final void onStop() {
        mPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onUserAlreadyExist() {
        mProgressView.setVisibility(View.GONE);
        // Shows the switch-to-login link so a user whose address already has an account can log in
        // instead.
        findViewById(R.id.switch_to_login_screen).setVisibility(View.VISIBLE);
        Toast.makeText(getApplicationContext(), R.string.reg_error_user_exists, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUserRegistered(User user) {
        mProgressView.setVisibility(View.GONE);
        // Turns on auto-rotate and marks the agreement as accepted before the user is stored and
        // made active.
        Preferences.setBoolean("prefScreenOrientationAutoRotate", true);
        user.realmSet$agreement(true);
        Users.instance().addUser(user);
        Users.setActiveUser(user.realmGet$id());
        // Links the analytics identity to the new account before the main screen starts.
        MixPanelUser.alias(this);
        MixPanelUser.identifyPepsOnRegister(this);
        // Passes true so the main screen offers to add rooms right after sign-up.
        launchCalendar(user, true);
    }

    /**
     * Opens URLs with default system Browser (ActivityIntent VIEW).
     */
    public void openWebLinkInBrowser(String link) {
        final Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link));
        startActivity(i);
    }

    @Override
    public void showError(String errorMessage) {
        mProgressView.setVisibility(View.GONE);
        // Shows the presenter's message as given; the generic server error goes through a snack
        // bar instead.
        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUnknownError() {
        mProgressView.setVisibility(View.GONE);
        SnackBarHelper.showRegistrationServerError(this, R.string.reg_error_server);
    }

    // Static bridges through which the listener classes (RegisterUserClickListener,
    // RegisterUserFocusListener, PermissionLongClickListener, DispatchRunnable) reach this
    // activity's members.

    static void scrollToEmailOnClick(RegisterUserActivity activity, View view) {
        // These static bridges each forward to the private instance method of the same name on the
        // given activity.
        activity.scrollToEmailOnClick(view);
    }

    static void askForAccountsPermission(RegisterUserActivity activity, View view) {
        activity.askForAccountsPermission(view);
    }

    static void onRegisterClicked(RegisterUserActivity activity, View view) {
        activity.onRegisterClicked(view);
    }

    static void openLoginScreen(RegisterUserActivity activity, View view) {
        activity.openLoginScreen(view);
    }

    static void openRegisterFaq(RegisterUserActivity activity, View view) {
        activity.openRegisterFaq(view);
    }

    static void toggleTermsOnClick(RegisterUserActivity activity, View view) {
        activity.toggleTermsOnClick(view);
    }

    static void onAcceptTermsFocusChanged(RegisterUserActivity activity, View view, boolean hasFocus) {
        activity.onAcceptTermsFocusChanged(view, hasFocus);
    }

    static void onEmailFocusChanged(RegisterUserActivity activity, View view, boolean hasFocus) {
        activity.onEmailFocusChanged(view, hasFocus);
    }

    static boolean fillRandomTestUserOnLongClick(RegisterUserActivity activity, View view) {
        return activity.fillRandomTestUserOnLongClick(view);
    }

    static void showRegisteredDeviceAccountDialog(RegisterUserActivity activity) {
        activity.showRegisteredDeviceAccountDialog();
    }
}
