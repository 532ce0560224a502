/*
 * Holds the application instance and one ApiFactory created at construction. The provider
 * factories read these to build service clients and to expose the application as both
 * BedBookingApp and Context.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.factories.ApiFactory;

import dagger.Module;

import javax.inject.Inject;

@Module
public class AppModule {

    public ApiFactory apiFactory;
    private final BedBookingApp mApp;

    @Inject
    public AppModule(BedBookingApp application) {
        apiFactory = new ApiFactory();
        mApp = application;
    }

    public final BedBookingApp getApplication() {
        return mApp;
    }

    public final BedBookingApp getBookingApp() {
        return mApp;
    }
}
