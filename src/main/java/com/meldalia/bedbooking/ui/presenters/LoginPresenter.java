/*
 * Drives the login screen: email login, password reminders, and social sign-in through Facebook or
 * Google with Firebase. Every successful path ends in the same loginUser chain, which authorizes
 * with a SHA-1 password hash, fetches the calendar, pulls its changes, loads the user, stores the
 * password and a license, then reports to the view. Social logins first call logBySocialMedia,
 * whose email and password feed loginUser, and afterwards sign out of Firebase and the provider.
 * Rx work is held in one CompositeDisposable made by attachView, so attachView must run before any
 * login call.
 */
package com.meldalia.bedbooking.ui.presenters;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.ErrorCodes;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.responses.LogBySocialMediaResponse;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.sync.ObjectSync;
import com.meldalia.bedbooking.api.sync.UserSync;
import com.meldalia.bedbooking.api.utils.ApiErrorHelper;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.helpers.CryptoHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.UtmHelper;
import com.meldalia.bedbooking.licensing.LicenseExchanger;
import com.meldalia.bedbooking.mixpanel.MixPanelTestGroup;
import com.meldalia.bedbooking.ui.presenters.interfaces.LoginViewInterface;
import com.meldalia.bedbooking.ui.presenters.interfaces.PresenterInterface;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

public class LoginPresenter implements PresenterInterface<LoginViewInterface> {
    @Inject
    public AuthorizationServiceImpl authorizationServiceImpl;

    @Inject
    public UserServiceImpl userServiceImpl;

    @Inject
    public CalendarServiceImpl calendarServiceImpl;

    @Inject
    public ObjectSync objectSync;

    @Inject
    public UserSync userSync;

    @Inject
    public TokenHolder tokenHolder;

    /**
     * Created in attachView and disposed in detachView; the login methods add to it without a null
     * check.
     */
    private CompositeDisposable mDisposable;
    /**
     * Its current user is read after credential sign-in and deleted on sign-out.
     */
    private final FirebaseAuth mAuth = FirebaseAuth.getInstance();

    private LoginViewInterface mView;

    @Override
    public void attachView(LoginViewInterface view) {
        mView = view;
        mDisposable = new CompositeDisposable();
    }

    public void logByFacebook(String token) {
        // The outer success handler is empty. loginFromFacebookResponse starts loginUser inside
        // map, and that inner chain reports success or failure to the view. Only errors of the
        // social call itself reach onFacebookLoginError.
        mDisposable.add(
                userServiceImpl.logBySocialMedia(
                        token,
                        LanguageHelper.getSupportedLanguage(Locale.getDefault()),
                        true,
                        UtmHelper.getUtms(),
                        true)
                        .map(this::loginFromFacebookResponse)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                },
                                this::onFacebookLoginError));
    }

    private LogBySocialMediaResponse loginFromFacebookResponse(LogBySocialMediaResponse response) {
        // The flag 1 goes on to the success and failure events, and the response lets
        // notifyLoginResultInternal choose registration or login.
        loginUser(response.email, response.password, 1, response);
        return response;
    }

    private void onFacebookLoginError(Throwable throwable) {
        // Login and password are not known at this point, so the failed event gets nulls.
        mView.getUserEvent().sendLoginFailedEvent(null, null, 1);
        parseError(throwable);
    }

    /**
     * The token is not passed on; the method only orders the calendar request after authorize has
     * succeeded.
     */
    private SingleSource<UserCalendar> getCalendarAfterToken(Token token) {
        return calendarServiceImpl.getCalendar();
    }

    /**
     * Runs synchronously inside map, and its Boolean result only triggers getUserAfterPull.
     */
    private Boolean pullChangesFromCalendar(UserCalendar calendar) {
        return objectSync.pullChanges(calendar);
    }

    private SingleSource<User> getUserAfterPull(Boolean value) {
        return userServiceImpl.get();
    }

    /**
     * Stores the plain password and its SHA-1 hash on the user. A test group of 0 is replaced by
     * getOrphan(), and any other value is kept.
     */
    private static User setUserPassword(String password, User user) {
        user.realmSet$password(password);
        user.realmSet$passwordHash(CryptoHelper.makeSha1Hash(user.realmGet$password()));

        if (user.realmGet$testGroup() == 0) {
            user.realmSet$testGroup(MixPanelTestGroup.getOrphan());
        }

        return user;
    }

    private static User addUserLicense(User user) {
        // Registers a license from a new LicenseExchanger under the user's id, then passes the
        // same user on.
        Licenses.instance().addLicense(user.realmGet$id(), new LicenseExchanger().getLicense());
        return user;
    }

    public void loginUser(String login, String password, int flag, LogBySocialMediaResponse response) {
        // Clears any held token before authorize runs.
        tokenHolder.clear();
        // Each step starts only after the previous one succeeds, and an error at any step skips
        // the rest and goes to onLoginError. Results reach the view on the main thread.
        mDisposable.add(
                authorizationServiceImpl
                        .authorize(login, CryptoHelper.makeSha1Hash(password))
                        .flatMap(this::getCalendarAfterToken)
                        .map(this::pullChangesFromCalendar)
                        .flatMap(this::getUserAfterPull)
                        .map(user -> setUserPassword(password, user))
                        .map(LoginPresenter::addUserLicense)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                user -> notifyLoginResultInternal(response, flag, user),
                                error -> onLoginError(password, login, flag, error)));
    }

    /**
     * The result string is not used on success; any error is shown as an incorrect-email message.
     */
    public void remindPassword(String email, String language) {
        mDisposable.add(
                userServiceImpl.remindPassword(email, language)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> onRemindPasswordSuccessInternal(email, result),
                                throwable -> onRemindPasswordErrorInternal(email, throwable)));
    }

    /**
     * requestCode is forwarded as the flag that later reaches the login events and loginUser. The
     * completion listener is tied to the activity rather than to mDisposable.
     */
    public void signInToFirebaseWithCredential(Activity activity, AuthCredential credential, GoogleSignInClient googleSignInClient, int requestCode) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, task -> onFirebaseTokenTaskInternal(googleSignInClient, requestCode, task));
    }

    private void notifyLoginResultInternal(LogBySocialMediaResponse response, int flag, User user) {
        // response is null for plain email login, so that path always ends in onLogin; a social
        // response marked isNew is reported as a registration.
        if (response != null && response.isNew) {
            mView.onUserRegistered(user);
            mView.getUserEvent().sendRegistrationSuccessfulEvent(user, flag);
        } else {
            mView.onLogin(user);
            mView.getUserEvent().sendLoginSuccessfulEvent(user, flag);
        }
    }

    private void onLoginError(String password, String login, int flag, Throwable throwable) throws Exception {
        // With an empty login or password only the progress is hidden and no message is shown; the
        // failed event is sent in both cases.
        if (TextUtils.isEmpty(login) || TextUtils.isEmpty(password)) {
            mView.hideProgress();
        } else {
            parseError(throwable);
        }
        mView.getUserEvent().sendLoginFailedEvent(login, password, flag);
    }

    private void onRemindPasswordSuccessInternal(String login, String string) {
        mView.onPasswordReminded(login);
    }

    private void onRemindPasswordErrorInternal(String login, Throwable throwable) {
        mView.showError(BedBookingApp.getAppContext().getString(R.string.remind_password_incorrect_email));
        mView.getUserEvent().sendRemindPasswordFailedEvent(login);
    }

    private void onFirebaseSignInCompleteInternal(int flag, GoogleSignInClient googleSignInClient, Task task) {
        if (task.isSuccessful()) {
            // The task comes from getIdToken, so its result is cast to GetTokenResult and the ID
            // token is sent to logBySocialMedia.
            String socialMediaTokenId = ((GetTokenResult) task.getResult()).getToken();
            String language = LanguageHelper.getSupportedLanguage(Locale.getDefault());
            // As with Facebook, loginAfterSignInInternal starts loginUser inside map. The outer
            // success handler then signs out of Firebase and the provider, whatever the inner
            // login later does.
            mDisposable.add(
                    userServiceImpl
                            .logBySocialMedia(socialMediaTokenId, language, true, UtmHelper.getUtms(), false)
                            .map(response -> loginAfterSignInInternal(flag, response))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> signOutAfterLoginInternal(googleSignInClient, response),
                                    throwable -> handleSignInErrorInternal(flag, googleSignInClient, throwable)));
        } else {
            // Only Firebase is signed out here; the Google or Facebook session is left as is.
            mAuth.signOut();
            mView.showUnknownError();
        }
    }

    private void onFirebaseTokenTaskInternal(GoogleSignInClient googleSignInClient, int flag, Task task) {
        if (task.isSuccessful()) {
            // getIdToken(true) forces a fresh token before it is handed on.
            mAuth.getCurrentUser().getIdToken(true)
                    .addOnCompleteListener(tokenTask -> onFirebaseSignInCompleteInternal(flag, googleSignInClient, tokenTask));
        } else {
            // A failed credential sign-in signs out of both Firebase and the provider.
            signOutFromSocialMedia(googleSignInClient);
            mView.showUnknownError();
        }
    }

    private void signOutAfterTaskInternal(Task task) {
        mAuth.signOut();
    }

    private LogBySocialMediaResponse loginAfterSignInInternal(int flag, LogBySocialMediaResponse response) {
        loginUser(
                response.email,
                response.password,
                flag,
                response
        );
        return response;
    }

    private void signOutAfterLoginInternal(GoogleSignInClient googleSignInClient, LogBySocialMediaResponse response) throws Exception {
        signOutFromSocialMedia(googleSignInClient);
    }

    private void signOutFromSocialMedia(GoogleSignInClient googleSignInClient) {
        // firebase complete sign out
        FirebaseUser user = mAuth.getCurrentUser();
        // A current Firebase user is deleted, and Firebase is signed out once the delete
        // completes, whether or not it succeeded; with no user it signs out at once.
        if (user != null) {
            user.delete().addOnCompleteListener(task -> signOutAfterTaskInternal(task));
        } else {
            mAuth.signOut();
        }

        // google sign in complete sign out
        if (googleSignInClient != null) {
            // A present Google client is signed out; a null client means the Facebook path,
            // handled in the else branch.
            googleSignInClient.signOut();
        } else {
            // facebook sign out
            LoginManager.getInstance().logOut();
        }
    }

    private void handleSignInErrorInternal(int flag, GoogleSignInClient googleSignInClient, Throwable throwable) {
        // Order: failed event, then full sign-out of Firebase and the provider, then the error
        // message.
        mView.getUserEvent().sendLoginFailedEvent(null, null, flag);
        signOutFromSocialMedia(googleSignInClient);
        parseError(throwable);
    }

    private void parseError(Throwable e) {
        // The checks run in order and the first match wins: connection error, blocked account, bad
        // login or password. Anything else is logged and shown as the no-connection code. The
        // premium and bad-login checks also read this error body.
        String errorText = ApiErrorHelper.getErrorBodyString(e);
        if (ApiErrorHelper.isItConnectionError(e)) {
            mView.showError(BedBookingApp.getAppContext().getString(R.string.errStatus_0));
        } else if (ApiErrorHelper.isItNoPremiumError(e, errorText)) {
            mView.showError(BedBookingApp.getAppContext().getString(R.string.BED_3621_account_blocked));
        } else if (ApiErrorHelper.isItBadLoginOrPasswordError(e, errorText)) {
            mView.showError(ErrorCodes.BAD_LOGIN_OR_PASS.toString());
        } else {
            LogsHelper.logException(e);
            mView.showError(ErrorCodes.NO_CONNECTION_ERROR.toString());
        }
    }

    @Override
    public void detachView() {
        mView = null;
        // The null check covers detachView being called without a prior attachView.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    // Static bridges through which the callback classes (app.ui.callbacks, app.callbacks) reach
    // this presenter's steps.

    public static SingleSource<UserCalendar> fetchCalendar(LoginPresenter presenter, Token token) {
        return presenter.getCalendarAfterToken(token);
    }

    public static Boolean pullCalendarChanges(LoginPresenter presenter, UserCalendar calendar) {
        return presenter.pullChangesFromCalendar(calendar);
    }

    public static SingleSource<User> fetchUser(LoginPresenter presenter, Boolean value) {
        return presenter.getUserAfterPull(value);
    }

    public static User applyPassword(String password, User user) {
        return setUserPassword(password, user);
    }

    public static User addLicenseForUser(User user) {
        return addUserLicense(user);
    }

    public static LogBySocialMediaResponse loginWithFacebookResponse(LoginPresenter presenter, LogBySocialMediaResponse response) {
        return presenter.loginFromFacebookResponse(response);
    }

    public static void onFacebookLoginError(LoginPresenter presenter, Throwable throwable) {
        presenter.onFacebookLoginError(throwable);
    }

    public static void notifyLoginResult(LoginPresenter presenter, LogBySocialMediaResponse response, int flag, User user) {
        presenter.notifyLoginResultInternal(response, flag, user);
    }

    public static void onRemindPasswordSuccess(LoginPresenter presenter, String login, String result) {
        presenter.onRemindPasswordSuccessInternal(login, result);
    }

    public static void onRemindPasswordError(LoginPresenter presenter, String login, Throwable throwable) {
        presenter.onRemindPasswordErrorInternal(login, throwable);
    }

    /**
     * The argument order differs from the instance method: here flag comes before
     * googleSignInClient, there it comes after.
     */
    public static void onFirebaseTokenTask(int flag, GoogleSignInClient googleSignInClient, Task task, LoginPresenter presenter) {
        presenter.onFirebaseTokenTaskInternal(googleSignInClient, flag, task);
    }

    public static void onFirebaseSignInComplete(int flag, GoogleSignInClient googleSignInClient, Task task, LoginPresenter presenter) {
        presenter.onFirebaseSignInCompleteInternal(flag, googleSignInClient, task);
    }

    /**
     * The presenter comes last in this bridge and the two above it, unlike the other bridges.
     */
    public static LogBySocialMediaResponse loginAfterSignIn(int flag, LogBySocialMediaResponse response, LoginPresenter presenter) {
        return presenter.loginAfterSignInInternal(flag, response);
    }

    public static void handleSignInError(LoginPresenter presenter, int flag, GoogleSignInClient googleSignInClient, Throwable throwable) {
        presenter.handleSignInErrorInternal(flag, googleSignInClient, throwable);
    }
}
