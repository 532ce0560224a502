/*
 * Stand-in for the Airship SDK (not served by any registry): builds the notification of an Airship push; subclasses
 * extend the builder.
 */
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;

public class AirshipNotificationProvider {

    public AirshipNotificationProvider(@NonNull Context context, @NonNull AirshipConfigOptions configOptions) {
    }

    @NonNull
    public NotificationCompat.Builder onExtendBuilder(@NonNull Context context, @NonNull NotificationCompat.Builder builder,
                                                     @NonNull NotificationArguments arguments) {
        return builder;
    }
}
