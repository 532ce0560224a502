package com.meldalia.bedbooking.injection;

/**
 * Build scaffolding (see AppComponent here): stands in for the checked-in DaggerAppComponent until
 * the real one compiles.
 */
public final class DaggerAppComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder appModule(Object appModule) {
            return this;
        }

        public AppComponent build() {
            return target -> { };
        }
    }
}
