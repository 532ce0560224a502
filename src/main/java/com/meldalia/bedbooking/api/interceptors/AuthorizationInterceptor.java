/*
 * Adds a bearer token to outgoing requests when one is held, and otherwise sends the request
 * unchanged.
 */
package com.meldalia.bedbooking.api.interceptors;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.utils.TokenHolder;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    @Inject
    public TokenHolder tokenHolder;


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        // The tokenHolder field is injected again on every request and the token is read fresh, so
        // a newly stored token applies to the next call. Here "valid" means only that the access
        // token is non-empty.
        BedBookingApp.appComponent.inject(this);
        Token token = tokenHolder.get();
        if (token.isValid()) {
            Request request = oldRequest.newBuilder()
                    .addHeader("Authorization", "Bearer " + token.accessToken)
                    .build();
            return chain.proceed(request);
        } else {
            return chain.proceed(oldRequest);
        }
    }
}
