package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (not served by the registry here): the outcome of a sign-in.
 */
public interface AuthResult {

    AuthCredential getCredential();
}
