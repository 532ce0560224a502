/*
 * Wraps the injected UserService API so that each call runs on the RxJava io scheduler and comes
 * back as a single value. Each public method passes its arguments to the matching endpoint:
 * booleans go as 1 or 0, and referral and UTM fields are read from RefData. It then maps the
 * ApiResponse through two static steps, the first taking the items or messages list and the second
 * taking that list's first element. Both register paths add a third step that stamps a creation
 * date and a password hash on the returned user. The userService field must be injected before any
 * method is called.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.models.TestGroup;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.LogBySocialMediaResponse;
import com.meldalia.bedbooking.api.services.UserService;
import com.meldalia.bedbooking.data.RefData;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.CryptoHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UserServiceImpl {

    /**
     * Set by field injection after construction, through UserServiceImpl_MembersInjector or the
     * factory. It stays null until then, so calling any method earlier fails with a
     * NullPointerException.
     */
    @Inject
    public UserService userService;

    /**
     * Empty constructor marked for injection so the DI framework can create the object and then
     * fill userService.
     */
    @Inject
    public UserServiceImpl() {
    }

    /**
     * The backend language code is derived from the device's default Locale at call time. The
     * emitted User is the first entry of the response items.
     */
    public Single<User> changePassword(String password, String retypePassword) {
        return userService.changePassword(retypePassword, LanguageHelper.getSupportedLanguageByBackend(Locale.getDefault()))
                .subscribeOn(Schedulers.io())
                .map(UserServiceImpl::extractChangePasswordItems)
                .map(UserServiceImpl::firstChangedPasswordUser);
    }

    /**
     * Fetches the current user. If the response's items list is empty, get(0) throws and the
     * Single ends with an error instead of a value.
     */
    public Single<User> get() {
        return userService.get()
                .subscribeOn(Schedulers.io())
                .map(UserServiceImpl::extractGetItems)
                .map(UserServiceImpl::firstGetUser);
    }

    /**
     * rememberMe is sent as the string "1" or "0", while isAgree goes as the int 1 or 0. ref must
     * be non-null because its seven getters are read while the request is built.
     */
    public Single<LogBySocialMediaResponse> logBySocialMedia(
            String socialNetwork,
            String token,
            boolean isAgree,
            RefData ref,
            boolean rememberMe
    ) {
        return userService.logBySocialMedia(
                socialNetwork,
                token,
                isAgree ? 1 : 0,
                ref.getRef(),
                ref.getRefDomain(),
                ref.getUtmCampaign(),
                ref.getUtmContent(),
                ref.getUtmMedium(),
                ref.getUtmSource(),
                ref.getUtmTerm(),
                String.valueOf(rememberMe ? 1 : 0)
        )
                .subscribeOn(Schedulers.io())
                .map(UserServiceImpl::extractLogBySocialMediaItems)
                .map(UserServiceImpl::firstLogBySocialMediaResponse);
    }

    /**
     * When the build check is false, this registers without a password argument.
     * prepareRegisteredUser then hashes whatever password the returned user record carries. The
     * boxed subscribe value is passed through as is.
     */
    public Single<User> register(String userName,
                                 String email,
                                 Boolean subscribe,
                                 boolean isAgree,
                                 RefData ref) {
        // Debug builds on RC register with a fixed password
        if (BuildInfo.isItDebugOnRC()) {
            // Delegates to registerWithPassword so the debug path gets the same pipeline,
            // including the date and hash step.
            return this.registerWithPassword(userName, new String(new byte[]{'1','2','3','4','5','6'}), email, subscribe,
                    isAgree, ref);
        }

        return userService.register(
                userName,
                email,
                subscribe,
                isAgree ? 1 : 0,
                ref.getRef(),
                ref.getRefDomain(),
                ref.getUtmCampaign(),
                ref.getUtmContent(),
                ref.getUtmMedium(),
                ref.getUtmSource(),
                ref.getUtmTerm()
        )
                .subscribeOn(Schedulers.io())
                .map(UserServiceImpl::extractRegisterItems)
                .map(UserServiceImpl::firstRegisteredUser)
                .map(UserServiceImpl::prepareRegisteredUser);
    }

    /**
     * Same request shape as register plus an explicit password. The final step hashes the password
     * field of the user record in the response, not the password argument.
     */
    public Single<User> registerWithPassword(String userName,
                                 String password,
                                 String email,
                                 Boolean subscribe,
                                 boolean isAgree,
                                 RefData ref) {
        return userService.registerWithPassword(
                userName,
                password,
                email,
                subscribe,
                isAgree ? 1 : 0,
                ref.getRef(),
                ref.getRefDomain(),
                ref.getUtmCampaign(),
                ref.getUtmContent(),
                ref.getUtmMedium(),
                ref.getUtmSource(),
                ref.getUtmTerm()
        )
                .subscribeOn(Schedulers.io())
                .map(UserServiceImpl::extractRegisterWithPasswordItems)
                .map(UserServiceImpl::firstRegisteredWithPasswordUser)
                .map(UserServiceImpl::prepareRegisteredUserWithPassword);
    }

    /**
     * Unlike the other calls, this reads the response's messages list rather than items and emits
     * its first string. An empty messages list ends the Single with an error.
     */
    public Single<String> remindPassword(String email, String password) {
        return userService.reset(email, password)
                .subscribeOn(Schedulers.io())
                .map(UserServiceImpl::extractReminderMessages)
                .map(UserServiceImpl::firstReminderMessage);
    }

    /**
     * Sends the whole User and emits the first user the server returns, which is a different
     * object from the one passed in.
     */
    public Single<User> update(User user) {
        return userService.update(user)
                .subscribeOn(Schedulers.io())
                .map(UserServiceImpl::extractUpdateItems)
                .map(UserServiceImpl::firstUpdatedUser);
    }

    public Single<User> updateTestGroup(TestGroup testGroup) {
        return userService.updateTestGroup(testGroup)
                .subscribeOn(Schedulers.io())
                .map(UserServiceImpl::extractUpdateTestGroupItems)
                .map(UserServiceImpl::firstTestGroupUser);
    }

    /**
     * The raw List return type lets the next map step accept it as List<User> without a checked
     * cast. If items holds another type, the failure shows up as a ClassCastException when the
     * element is taken in the following step.
     */
    private static List extractChangePasswordItems(ApiResponse response) {
        return response.items;
    }

    /**
     * get(0) throws IndexOutOfBoundsException on an empty list, and RxJava's map turns that into
     * an onError signal for the subscriber. The same holds for every first... helper below.
     */
    private static User firstChangedPasswordUser(List<User> users) {
        return users.get(0);
    }

    private static List extractGetItems(ApiResponse response) {
        return response.items;
    }

    private static User firstGetUser(List<User> users) {
        return users.get(0);
    }

    private static List extractLogBySocialMediaItems(ApiResponse response) {
        return response.items;
    }

    private static LogBySocialMediaResponse firstLogBySocialMediaResponse(
            List<LogBySocialMediaResponse> logs
    ) {
        return logs.get(0);
    }

    private static List extractRegisterItems(ApiResponse response) {
        return response.items;
    }

    private static User firstRegisteredUser(List<User> users) {
        return users.get(0);
    }

    private static List extractRegisterWithPasswordItems(ApiResponse response) {
        return response.items;
    }

    private static User firstRegisteredWithPasswordUser(List<User> users) {
        return users.get(0);
    }

    /**
     * The reset endpoint's result text lives in messages, so this is the only extractor that does
     * not read items.
     */
    private static List extractReminderMessages(ApiResponse response) {
        return response.messages;
    }

    private static String firstReminderMessage(List<String> messages) {
        return messages.get(0);
    }

    private static List extractUpdateItems(ApiResponse response) {
        return response.items;
    }

    private static User firstUpdatedUser(List<User> users) {
        return users.get(0);
    }

    private static List extractUpdateTestGroupItems(ApiResponse response) {
        return response.items;
    }

    private static User firstTestGroupUser(List<User> users) {
        return users.get(0);
    }

    /**
     * Sets createDate to the device's current time and stores the result of
     * CryptoHelper.makeSha1Hash over the user's password field. The user is modified in place and
     * the same instance is emitted.
     */
    private static User prepareRegisteredUser(User user) {
        user.realmSet$createDate(new Date());
        user.realmSet$passwordHash(CryptoHelper.makeSha1Hash(user.realmGet$password()));

        return user;

    }
    /**
     * Performs the same two steps for the registerWithPassword pipeline, so a change to one of
     * these methods should be checked against the other.
     */
    private static User prepareRegisteredUserWithPassword(User user) {
        user.realmSet$createDate(new Date());
        user.realmSet$passwordHash(CryptoHelper.makeSha1Hash(user.realmGet$password()));

        return user;
    }
}
