/* Stand-in for Firebase Authentication (not served by the registry here): the proof of a sign-in with a provider. */
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
