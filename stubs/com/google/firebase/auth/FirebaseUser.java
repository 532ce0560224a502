/*
 * Stand-in for Firebase Authentication (not served by the registry here): a signed-in user (never handed out by the
 * stand-in).
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);

    public abstract Task<Void> delete();
}
