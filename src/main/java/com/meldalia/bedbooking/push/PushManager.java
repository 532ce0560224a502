/*
 * Registers the device's FCM token with the backend. The register overloads fill in the missing
 * user, the widget preference and the stored id. When no id is stored, the token is fetched
 * asynchronously from FirebaseMessaging, saved to private SharedPreferences, and then sent.
 * addOrUpdateFcmRegIdToBackend always reads the id back from preferences, so storing must come
 * first. It authorizes the user and then registers. On any error it falls back to a blocking
 * update call on the io scheduler.
 */
package com.meldalia.bedbooking.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.models.PushRegistration;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.PushServiceImpl;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.misc.PlatformIdEnum;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Zarządzanie stanem odbioru PushAppsNotifications
 *
 */
@SuppressLint("CheckResult")
public class PushManager {

    /**
     * Keys in the SharedPreferences file named after this class.
     */
    private static final String PREF_APP_VERSION = "appVersion";
    private static final String PREF_REG_ID = "regId";
    private static final String TAG = "PushMgrNotifications";

    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile PushManager singletonInstance;

    /**
     * Set before a token fetch and cleared in its listener; a call made while it is set is
     * dropped, not queued.
     */
    private volatile boolean mBusy = false;

    public PushManager() {
        // Dagger fills pushService and authorizationService here, so appComponent must exist
        // before the first getInstance call.
        BedBookingApp.appComponent.inject(this);
    }

    public static final PushManager getInstance() {
        if (singletonInstance == null) {
            synchronized (PushManager.class) {
                if (singletonInstance == null) {
                    singletonInstance = new PushManager();
                }
            }
        }
        return singletonInstance;
    }

    private String getRegistrationId() {
        SharedPreferences prefs = BedBookingApp.getAppContext().getSharedPreferences(
                PushManager.class.getSimpleName(),
                Context.MODE_PRIVATE);
        // An empty string means no id is stored, which register treats as missing.
        return prefs.getString(PREF_REG_ID, "");
    }

    @Inject
    public PushServiceImpl pushService;

    @Inject
    public AuthorizationServiceImpl authorizationService;

    /**
     * Aktywuje powiadomienia PushAppsNotifications dla aktywnego, zarejestrowanego uzytkownika
     */
    public synchronized void register() {
        User activeUser = Users.instance().getActiveUser();
        register(activeUser);
    }

    /**
     * Aktywuje powiadomienia PushAppsNotifications dla konkretnego, zarejestrowanego uzytkownika, opcje w zaleznosci od receiveFromWidgets.
     */
    public synchronized void register(User user) {
        // The widget preference is read per user through Preferences.
        boolean receiveFromWidgets = Preferences.getBooleanWithUserId("prefNotificationOnOff", Boolean.FALSE);
        String regId = getRegistrationId();
        register(user, receiveFromWidgets, regId);
    }

    /**
     * Aktywuje powiadomienia PushAppsNotifications dla konkretnego, zarejestrowanego uzytkownika, opcje w zaleznosci od receiveFromWidgets.
     */
    public synchronized void register(User user, boolean receiveFromWidgets) {
        String regId = getRegistrationId();
        register(user, receiveFromWidgets, regId);
    }

    /**
     * Rejestruje uzytkownika
     * @param receiveFromWidgets czy uzytkownik ma otrzymywac powiadomienia z widgetow
     */
    public synchronized void register(User user, boolean receiveFromWidgets, String regId) {
        // Without an id a token is fetched first. Otherwise the id is stored and sent straight to
        // the backend.
        if (TextUtils.isEmpty(regId)) {
            LogsHelper.d(TAG, "regId is NULL, calling obtainFcmAndRegisterInBackground");
            obtainFcmAndRegisterInBackground(user, receiveFromWidgets);
        } else {
            LogsHelper.d(TAG, "regId is " + regId + ", calling addOrUpdateFcmRegIdToBackend");
            // A passed-in id overwrites the stored one first, because addOrUpdateFcmRegIdToBackend
            // reads it back from preferences.
            storeRegistrationId(regId);
            addOrUpdateFcmRegIdToBackend(user, receiveFromWidgets);
        }
    }

    /**
     * Wysyłanie do serwera zapytania o Token
     * @param user dane uzytkownika
     * @param receiveFromWidgets czy uzytkownik ma pobierac powiadomienia z widgetow
     */
    @SuppressLint("CheckResult")
    private void obtainFcmAndRegisterInBackground(final User user, final boolean receiveFromWidgets) {
        // obtain FCM regId in background thread and register
        if (user != null) {
            // With a null user nothing is fetched or sent.
            LogsHelper.d(TAG, "obtainFcmAndRegisterInBackground/userId: " + user.realmGet$id() + " receiveFromWidgets: " + receiveFromWidgets);
            if (!mBusy) {
                mBusy = true;
                try {
                    FirebaseMessaging
                            .getInstance()
                            .getToken()
                            .addOnCompleteListener(task -> {
                                String token = null;
                                // On failure the token stays null, nothing is sent, and mBusy is
                                // cleared so a later call can retry.
                                if (!task.isSuccessful()) {
                                    LogsHelper.d(TAG, "not obtained regId");
                                } else {
                                    // Get new FCM registration token
                                    token = task.getResult();
                                    LogsHelper.d(TAG, "obtained regId: " + token);
                                    // The token is stored before sending because the backend call
                                    // takes it from preferences, not as a parameter.
                                    storeRegistrationId(token);
                                }
                                mBusy = false;
                                if (token != null) {
                                    LogsHelper.d(TAG, "regId is " + token + ", calling addOrUpdateFcmRegIdToBackend");
                                    addOrUpdateFcmRegIdToBackend(user, receiveFromWidgets);
                                }
                            });
                } catch (Exception ex) {
                    LogsHelper.logException(ex);
                    LogsHelper.d(TAG, "Error: " + ex.getMessage());
                }
            }
        }
    }

    private void storeRegistrationId(String regId) {
        // Empty ids are ignored, so a stored id is never overwritten by an empty one.
        if (!TextUtils.isEmpty(regId)) {
            final SharedPreferences prefs = BedBookingApp.getAppContext().getSharedPreferences(
                    PushManager.class.getSimpleName(),
                    Context.MODE_PRIVATE);
            String appVersion = BuildInfo.getApplicationVersion();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PREF_REG_ID, regId);
            editor.putString(PREF_APP_VERSION, appVersion);
            // apply writes to disk in the background, but the in-memory preferences change at
            // once, so getRegistrationId sees the new id immediately.
            editor.apply();
        }
    }

    /**
     * Cancels a shown notification by its id, such as one of the PushConstans ids.
     */
    public static void hidePush(Context context, int notificationId) {
        // call to hide notification from status bar
        NotificationManagerCompat.from(context).cancel(notificationId);
    }

    /**
     * Wysyłanie do serwera rejestracji FCM.
     */
    @SuppressLint("CheckResult")
    public void addOrUpdateFcmRegIdToBackend(final User user, final Boolean receiveFromWidgets) {
        final PlatformIdEnum platformId = DeviceHelper.getPlatformId();
        final String pushRegId = getRegistrationId();

        // regId must me non-empty string, platform recognized and user cannot be null
        if ((user == null) || (platformId == PlatformIdEnum.UNKNOWN) || TextUtils.isEmpty(pushRegId)) {
            // No backend call is made without a user, a known platform and a stored id.
            return;
        }

        // The device locale is mapped to a supported language and then to a country code.
        final String lang = LanguageHelper.getSupportedLanguage(Locale.getDefault());
        String countryCode = LanguageHelper.getCountryCodeFromLanguageCode(lang);
        // The user id in the registration comes from the active user, while the login credentials
        // below come from the user argument.
        final PushRegistration pushRegistration = new PushRegistration(
                pushRegId,
                Users.instance().getActiveUserId(),
                platformId.getValue(),
                receiveFromWidgets,
                countryCode,
                "android",
                BuildInfo.getApplicationVersionNameInBackendFormat(),
                Build.VERSION.RELEASE);

        // subscribeOn moves authorize onto the io scheduler. observeOn keeps flatMap and both
        // callbacks on the io scheduler too, since the error callback blocks.
        authorizationService
                .authorize(user.realmGet$login(), user.realmGet$passwordHash())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(token -> registerWithToken(this, pushRegistration, token))
                .subscribe(PushManager::onRegisterResponse,
                        error -> handleRegisterError(this, pushRegistration, error));
    }

    /**
     * The authorization Token is not passed on; authorize only has to succeed before register is
     * called.
     */
    public static SingleSource<? extends ApiResponse> registerWithToken(
            PushManager operator,
            PushRegistration pushRegistration,
            Token token) {
        return operator.pushService.register(pushRegistration);
    }

    /**
     * A successful response needs no further handling.
     */
    private static void onRegisterResponse(ApiResponse response) {
    }

    /**
     * Any failure in authorize or register leads to an update with the same data; if that also
     * fails it is only logged.
     */
    public static void handleRegisterError(
            PushManager operator,
            PushRegistration pushRegistration,
            Throwable error) {
        // on registration error, update the existing registration
        try {
            // blockingGet waits for the update on the io thread where the error callback runs.
            operator.pushService.update(pushRegistration).blockingGet();
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

}
