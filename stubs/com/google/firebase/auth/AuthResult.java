/* Stand-in for Firebase Authentication (not served by the registry here): the outcome of a sign-in. */
package com.google.firebase.auth;

public interface AuthResult {

    AuthCredential getCredential();
}
