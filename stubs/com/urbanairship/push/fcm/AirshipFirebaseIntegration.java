/*
 * Stand-in for the Airship SDK (not served by any registry): Airship's hook into Firebase Cloud Messaging. Airship's
 * own pushes and the device token would go to Airship's servers; here both are left alone.
 */
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
    }

    public static void processNewToken(Context context, String token) {
    }
}
