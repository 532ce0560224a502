package com.meldalia.bedbooking.injection;

/**
 * Build scaffolding (see AppComponent here): stands in for the real AppModule, whose ApiFactory
 * reaches most of the app (UserAgentInterceptor reads the active user through the database layer),
 * so that BedBookingApp compiles before all of that does. Deleted with the placeholder component.
 */
public class AppModule {
    public AppModule(Object application) {
    }
}
