/*
 * Builds the single Retrofit instance that the app's API services are created from. It wires an
 * OkHttp client with authorization, cookie, user-agent and header handling to the shared Gson
 * configuration. create() then returns a proxy for any Retrofit service interface against the base
 * URL.
 */
package com.meldalia.bedbooking.api.factories;

import com.meldalia.bedbooking.api.interceptors.AuthorizationInterceptor;
import com.meldalia.bedbooking.api.interceptors.HeadersInterceptor;
import com.meldalia.bedbooking.api.interceptors.UserAgentInterceptor;
import com.meldalia.bedbooking.api.utils.EndPoints;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class ApiFactory {

    private final Retrofit mRetrofit;

    @Inject
    public ApiFactory() {
        // The authorization interceptor is a network interceptor, so it runs on every network
        // request, including redirects and retries. It runs after the user-agent and header
        // application interceptors, which run once per call. Cookies live only in this in-memory
        // CookieManager.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(new AuthorizationInterceptor())
                .cookieJar(new JavaNetCookieJar(new CookieManager()))
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new HeadersInterceptor())
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(EndPoints.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        GsonFactory.getInstance().get()
                ))
                .build();
    }


    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

}
