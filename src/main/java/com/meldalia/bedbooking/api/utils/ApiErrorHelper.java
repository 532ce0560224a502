/*
 * Classifies failures from Retrofit calls by HTTP status code, by the text of the error body or by
 * the text of the exception. getErrorCode() is the shared base: it yields -1 for anything that
 * cannot be read as an HttpException, so the code checks built on it all return false for non-HTTP
 * errors.
 */
package com.meldalia.bedbooking.api.utils;

import java.net.UnknownHostException;
import java.util.Arrays;

import retrofit2.HttpException;

import timber.log.Timber;

public class ApiErrorHelper {
    private static final String BAD_LOGIN_OR_PASSWORD_MESSAGE = "The client credentials are invalid";
    private static final String NO_PREMIUM = "NO PREMIUM";

    public static boolean isItNoPremiumError(Throwable error, String errorMessage) {
        // errorMessage is only read when the code is 401, so a null message throws only in that
        // case.
        return getErrorCode(error) == 401 && errorMessage.contains(NO_PREMIUM);
    }

    public static boolean isItBadTokenError(Throwable error) {
        return getErrorCode(error) == 401;
    }

    public static boolean isItBadLoginOrPasswordError(Throwable error, String errorMessage) {
        return getErrorCode(error) == 400 && errorMessage.contains(BAD_LOGIN_OR_PASSWORD_MESSAGE);
    }

    public static boolean isItConnectionError(Throwable error) {
        for (String connectionErrorMessage : Arrays.asList(new String[]{"timeout", "unknownhost", "i/o error", "unable to resolve host", "failed to connect", "timed out"})) {
            // Matches against the whole toString(), class name included; for example
            // "java.net.SocketTimeoutException: timeout" contains "timeout", and an
            // UnknownHostException always matches "unknownhost".
            if (error.toString().toLowerCase().contains(connectionErrorMessage.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isItHttpError(Throwable error) {
        return (error instanceof HttpException) || (error instanceof UnknownHostException);
    }

    public static boolean isItThatErrorCode(Throwable error, int expectedErrorCode) {
        return getErrorCode(error) == expectedErrorCode;
    }

    public static int getErrorCode(Throwable error) {
        int errorCode = -1;
        if (!isItHttpError(error)) {
            return -1;
        }
        try {
            // An UnknownHostException passes isItHttpError() but fails this cast; the
            // ClassCastException is caught and logged, and -1 is returned.
            errorCode = ((HttpException) error).code();
        } catch (Exception e) {
            Timber.e(e);
        }
        return errorCode;
    }

    public static String getErrorBodyString(Throwable error) {
        String errorBody = "";
        if (!isItHttpError(error)) {
            return "";
        }
        try {
            // Any failure here, such as a missing error body, is logged and leaves the empty
            // string. The body is consumed by string(), so read it once and keep the text.
            errorBody = ((HttpException) error).response().errorBody().string();
        } catch (Exception e) {
            Timber.e(e);
        }
        return errorBody;
    }
}
