/*
 * Opens the user's dialer or SMS app with the number already filled in, leaving the user to place
 * the call or send the message.
 */
package com.meldalia.bedbooking.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PhoneHelper {

    public static void openDefaultDialer(Activity activity, String mNumber) {
        // ACTION_DIAL only fills in the number, so no CALL_PHONE permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openDefaultSmsClient(Activity activity, String mNumber, String body) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mNumber));
        sendIntent.putExtra("sms_body", body);
        activity.startActivity(sendIntent);
    }
}
