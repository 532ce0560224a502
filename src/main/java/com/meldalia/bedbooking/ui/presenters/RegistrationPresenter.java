/*
 * Runs account sign-up. register chains a server registration, a password authorization, a reload
 * of the user from the server and a local license grant, then hands the user to the attached view
 * on the Android main thread. A failure at any step skips the remaining steps and ends in one
 * handler that sends a failed-registration event and picks a message by error type. attachView
 * must be called before register, because both the success path and the error path use mView. The
 * public static methods at the end expose single steps of the same chain.
 */
package com.meldalia.bedbooking.ui.presenters;

import android.annotation.SuppressLint;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.sync.UserSync;
import com.meldalia.bedbooking.api.utils.ApiErrorHelper;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.UtmHelper;
import com.meldalia.bedbooking.licensing.LicenseExchanger;
import com.meldalia.bedbooking.mixpanel.MixPanelTestGroup;
import com.meldalia.bedbooking.ui.presenters.interfaces.PresenterInterface;
import com.meldalia.bedbooking.ui.presenters.interfaces.RegistrationViewInterface;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class RegistrationPresenter implements PresenterInterface<RegistrationViewInterface>{

    @Inject
    public AuthorizationServiceImpl mAuthorizationServiceImpl;
    @Inject
    public UserServiceImpl mUserServiceImpl;
    @Inject
    public TokenHolder mTokenHolder;
    @Inject
    public UserSync mUserSync;

    /**
     * Set by attachView and read by register's callbacks, so it must hold a view before register
     * is called.
     */
    private RegistrationViewInterface mView;

    @Override
    public void attachView(RegistrationViewInterface view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    @SuppressLint("CheckResult")
    public void register(String email, String password, boolean subscribe){
        mTokenHolder.clear();

        // Each step waits on the previous Single. Registration comes first, then authorization
        // with the returned password hash, then a reload that carries that hash over, then the
        // license grant, and last a switch to the main thread for the view. The returned
        // Disposable is not kept, which is why CheckResult is suppressed.
        mUserServiceImpl.register(email, password, subscribe, true, UtmHelper.getUtms())
                .flatMap(user -> authorizeWithPassword(email, user))
                .flatMap(authUser -> fetchUsers(authUser))
                .map(user -> addLicenseForUser(user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> finishRegistrationFor(user),
                        error -> {
                            // Sent before parseError, so the failure event goes out for every
                            // error kind, a 409 included.
                            mView.getUserEvent().sendRegistrationFailedEvent(email, subscribe);
                            parseError(error);
                                });
    }

    private void finishRegistrationFor(User user){

        // Overwrites the user's test group with the value from getOrphan before the view receives
        // the user.
        user.realmSet$testGroup(MixPanelTestGroup.getOrphan());

        mView.onUserRegistered(user);

        // The second argument is always 0 on this path.
        mView.getUserEvent().sendRegistrationSuccessfulEvent(user, 0);

    }

    /**
     * Stores a license from a new LicenseExchanger under the user's id, then returns the same user
     * so the chain keeps carrying it.
     */
    private static User addLicenseForUser(User user) {
        Licenses.instance().addLicense(
                user.realmGet$id(),
                new LicenseExchanger().getLicense());
        return user;
    }

    // Loads the user from the server and keeps the password hash of the registered user
    private SingleSource<User> fetchUsers(User user) {
        // The server's copy replaces the registered user from here on; the registered user
        // supplies only its password hash.
        return mUserServiceImpl.get().map(apiUser -> copyPasswordHash(user, apiUser));
    }

    private SingleSource<User> authorizeWithPassword(String email, User user) {
        // The token is dropped and the registered user is passed on unchanged; an authorization
        // error fails the whole chain.
        return mAuthorizationServiceImpl.authorize(email, user.realmGet$passwordHash()).map((Token token) -> user);
    }

    private static User copyPasswordHash(User user1, User user2){
        // Mutates and returns the second argument; the first is only read.
        user2.realmSet$passwordHash(user1.realmGet$passwordHash());
        return user2;
    }

    private void parseError(Throwable throwable){
        throwable.toString().toLowerCase();
        // The order matters. Connection errors are matched first, and HTTP 409 then means the
        // account already exists; anything else is logged and shown as an unknown error. A 409 is
        // never logged.
        if(ApiErrorHelper.isItConnectionError(throwable)){
            LogsHelper.logException(throwable);
            mView.showError(BedBookingApp.getAppContext().getString(R.string.errStatus_0));
        }else if(ApiErrorHelper.isItThatErrorCode(throwable, 409)) {
            mView.onUserAlreadyExist();
        }else {
            LogsHelper.logException(throwable);
            mView.showUnknownError();
        }
    }

    // Static bridges through which the callback classes (app.ui.callbacks, app.callbacks) reach
    // this presenter's steps.

    public static User keepUser(User user, Token token) {
        // Returns the user and ignores the token, matching the map step in authorizeWithPassword.
        return user;
    }

    public static User mergePasswordHash(User user, User apiUser) {
        return copyPasswordHash(user, apiUser);
    }

    public static User mapRegisteredUser(User user) {
        return addLicenseForUser(user);
    }

    /**
     * Reaches the private finishing step, so the presenter must already have a view attached.
     */
    public static void finishRegistration(RegistrationPresenter presenter, User user) {
        presenter.finishRegistrationFor(user);
    }
}
