package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (not served by the registry here): the proof of a sign-in with a provider.
 */
public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
