/*
 * Fetches message templates from the server and tags each with the user id and a normalised
 * language before passing them to a caller's callback. getTemplates first authorizes the active
 * user, then requests templates on an IO thread and delivers the outcome on the Android main
 * thread. getTemplatesAuthorized skips authorization and blocks the calling thread. Both read the
 * user id and date set by the four-argument constructor; with the no-argument constructor those
 * fields keep their defaults.
 */
package com.meldalia.bedbooking.api.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MessageTemplatesSync {

    private static final String TAG = MessageTemplatesSync.class.getSimpleName();

    private String mLanguage;
    private long mCurrentDate;
    private int mUserId;

    @Inject
    public MiscServiceImpl service;

    @Inject
    public AuthorizationServiceImpl authorizationServiceImpl;

    public MessageTemplatesSync() {
        BedBookingApp.appComponent.inject(this);
    }

    /**
     * @deprecated - pass NULL in <language> param.
     */
    public MessageTemplatesSync(int userId, long currentDate, @Deprecated @Nullable String language) {
        this();
        mUserId = userId;
        mLanguage = null;
        // Stored in the server's UTC form, because this value is sent unchanged with each template
        // request.
        mCurrentDate = DateHelper.androidTimestampToServerUtc(currentDate);
    }

    public void getTemplates(@NonNull final OnRequestResult result) {
        // The active user must be non-null, since its login and password hash are read before the
        // request chain is built.
        User user = Users.instance().getActiveUser();

        authorizationServiceImpl
                .authorize(user.realmGet$login(), user.realmGet$passwordHash())
                .subscribeOn(Schedulers.io())
                .flatMap(token -> service.getTemplates(mCurrentDate, mLanguage))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MessageTemplate>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<MessageTemplate> templates) {
                        // Templates are changed in place before the callback, so the caller
                        // receives the same list already tagged.
                        for (MessageTemplate template : templates) proceedItem(template, mUserId);

                        result.onSuccess(templates);
                    }

                    @Override
                    public void onError(Throwable e) {
                        result.onFailed();
                    }
                });
    }

    public void getTemplatesAuthorized(@NonNull OnRequestResult result) {
        User user = Users.instance().getActiveUser();

        try {
            // blockingGet waits on the calling thread and rethrows any request error, which the
            // catch turns into onFailed.
            List<MessageTemplate> templates = service.getTemplates(mCurrentDate, mLanguage).blockingGet();
            for (MessageTemplate template : templates) proceedItem(template, mUserId);
            result.onSuccess(templates);
        } catch (Exception exc) {
            Timber.e(exc);
            result.onFailed();
        }
    }

    private MessageTemplate proceedItem(@NonNull MessageTemplate template, int userId) {
        // The server's language code is turned into a locale and then mapped to a language the app
        // supports.
        template.realmSet$language(
                LanguageHelper.getSupportedLanguage(
                        LanguageHelper.splitLangAndRegionToLocale(
                                LanguageHelper.getLanguageCodeFromCountryCode(template.realmGet$language()))));
        template.realmSet$userId(userId);
        return template;
    }

    public interface OnRequestResult {
        void onSuccess(@NonNull List<MessageTemplate> result);

        void onFailed();
    }
}
