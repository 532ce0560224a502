package com.meldalia.bedbooking.injection;

/**
 * Build scaffolding while the app comes into the build piece by piece: stands in for the real
 * AppComponent (src/main/java), which names every injected class and so compiles only when they all
 * do. Injects nothing. Deleted, with build/bootstrap, once the real component compiles.
 */
public interface AppComponent {
    void inject(Object target);
}
