/*
 * Fetches or updates the user's usage limits and reports the outcome through an OnRequestResponse
 * callback on the Android main thread. Each request first authorizes with the user's login and
 * password hash on the io scheduler, then calls LimitServiceImpl. syncLimits chooses between a
 * fetch and an update depending on whether a Limit was supplied at construction. Returned limits
 * are marked as not local before the callback sees them, and the update path also shifts the reset
 * date.
 */
package com.meldalia.bedbooking.api.sync;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LimitServiceImpl;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;

import javax.inject.Inject;

public class LimitsSync {

    /**
     * onSuccess receives the limit after this class has adjusted it, and onFailed is called
     * without the error.
     */
    public interface OnRequestResponse {
        void onSuccess(@NonNull Limit limit);

        void onFailed();
    }

    @Inject
    public AuthorizationServiceImpl authorizationServiceImpl;

    @Inject
    public LimitServiceImpl limitServiceImpl;

    /**
     * Limit sent by updateLimits. When it is null, syncLimits fetches from the server instead of
     * updating.
     */
    @Nullable
    private Limit mLimitsInfo;

    public LimitsSync() {
        BedBookingApp.appComponent.inject(this);
    }

    /**
     * Stores the limit before injection so that syncLimits later takes the update path.
     */
    public LimitsSync(@Nullable Limit limit) {
        mLimitsInfo = limit;
        BedBookingApp.appComponent.inject(this);
    }

    /**
     * The Disposable from subscribe is not kept, so the request cannot be cancelled from here and
     * runs to completion.
     */
    @SuppressLint("CheckResult")
    public void getLimits(User user, @NonNull OnRequestResponse responseCallback) {
        authorizationServiceImpl
                .authorize(user.realmGet$login(), user.realmGet$passwordHash())
                .subscribeOn(Schedulers.io())
                .flatMap((Token token) -> limitServiceImpl.getLimits())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        limit -> notifyLimitsFetched(responseCallback, limit),
                        throwable -> notifyGetLimitsFailed(responseCallback, throwable));
    }

    @SuppressLint("CheckResult")
    public void syncLimits(@NonNull OnRequestResponse responseCallback) {
        // The active user is read at call time, so the request uses whoever is logged in when
        // syncLimits runs.
        User activeUser = Users.instance().getActiveUser();
        if (mLimitsInfo == null) {
            getLimits(activeUser, responseCallback);
        } else {
            updateLimits(activeUser, responseCallback);
        }
    }

    @SuppressLint("CheckResult")
    public void updateLimits(User user, @NonNull OnRequestResponse responseCallback) {
        authorizationServiceImpl.authorize(user.realmGet$login(), user.realmGet$passwordHash())
                .subscribeOn(Schedulers.io())
                .flatMap((Token token) -> limitServiceImpl.update(mLimitsInfo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> notifyLimitsUpdated(responseCallback, result),
                        error -> notifyUpdateFailed(responseCallback, error));
    }

    private static void notifyLimitsFetched(OnRequestResponse response, Limit limit) {
        // The flag is cleared before the callback runs, so the receiver sees the limit as coming
        // from the server.
        limit.realmSet$areLocalLimits(false);
        if (response != null) {
            response.onSuccess(limit);
        }
    }

    private static void notifyGetLimitsFailed(OnRequestResponse response, Throwable throwable) {
        response.onFailed();
    }

    private static void notifyLimitsUpdated(OnRequestResponse response, Limit limit) {
        // Shift the reset date by the local time zone's raw offset
        int offset = TimeZone.getDefault().getRawOffset();
        // getRawOffset ignores daylight saving. For a zone at UTC+2 it returns 7,200,000 ms, so a
        // resetDate of 1,000,000,000 becomes 992,800,000, while a zone west of UTC has a negative
        // offset and moves the date later.
        long resetDate = limit.getResetDate() - offset;

        limit.setResetDate(resetDate);
        limit.realmSet$areLocalLimits(false);

        if (response != null) {
            response.onSuccess(limit);
        }
    }

    /**
     * A null callback is tolerated here, so a failed update is silently dropped.
     */
    private static void notifyUpdateFailed(OnRequestResponse response, Throwable error) {
        if (response != null) {
            response.onFailed();
        }
    }
}
