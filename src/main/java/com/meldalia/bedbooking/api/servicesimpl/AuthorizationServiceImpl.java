package com.meldalia.bedbooking.api.servicesimpl;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.services.AuthorizationService;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.helpers.LogsHelper;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * {@link AuthorizationServiceImpl} obtains a token and saves it to the {@link TokenHolder}.
 */
public class AuthorizationServiceImpl {
    private static final String TAG = "AuthorizationCall";
    private static final String GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";

    @Inject public AuthorizationService authApi;
    @Inject public TokenHolder tokenHolder;

    @Inject public AuthorizationServiceImpl() {
    }

    /**
     * The lock covers only the validity check and the building of the Single. The request and
     * saveToken run later, on io, once the Single is subscribed.
     */
    public synchronized Single<Token> authorize(String email, String password) {
        LogsHelper.d(TAG, "---------");

        // When the stored token is still valid, the email and password are ignored.
        if (tokenHolder.get().isValid()) {
            LogsHelper.d(TAG, "token is valid, returning persisted token");
            return Single.just(tokenHolder.get());
        }

        LogsHelper.d(TAG, "token is not valid");

        return authApi.authorize(getAuthorizationString(email, password),
                GRANT_TYPE_CLIENT_CREDENTIALS)
                .doOnSuccess(this::saveToken)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Generates key in base64 based on email and password, that will be used as
     * Authorization header
     *
     * @param user     user's email
     * @param password user's password
     * @return string base64 representation
     */
    private String getAuthorizationString(@NonNull String user, @Nullable String password) {
        String result = user + ":" + password;
        String base64 = new String(Base64.encode(result.getBytes(), Base64.NO_WRAP));
        return "Basic " + base64;
    }

    private void saveToken(Token token) {
        // Stamps the local receive time on the token before it is stored in the holder.
        token.timeStamp = System.currentTimeMillis();
        tokenHolder.set(token);
        LogsHelper.d(TAG, "obtained token");
    }

    /**
     * Static bridge through which the callback class app.callbacks.BoundConsumer reaches saveToken.
     */
    public static void storeToken(AuthorizationServiceImpl service, Token token) {
        service.saveToken(token);
    }
}
