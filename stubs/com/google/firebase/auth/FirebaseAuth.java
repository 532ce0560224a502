/*
 * Stand-in for Firebase Authentication (not served by the registry here): sign-in answers "not signed in": every
 * sign-in task fails and there is never a current user.
 */
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        return notSignedIn(credential.getProvider());
    }

    public Task<AuthResult> startActivityForSignInWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
        return notSignedIn(provider.getProviderId());
    }

    public void signOut() {
    }

    private static Task<AuthResult> notSignedIn(String provider) {
        return Tasks.forException(new IllegalStateException("Not signed in: sign-in with " + provider + " is not available"));
    }
}
