/* Stand-in for the Airship SDK (not served by any registry): the screen that opens a wallet pass link. */
package com.urbanairship.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class WalletLoadingActivity extends Activity {

    /** The pass link is ready: opens it and closes this screen. */
    public static void r(WalletLoadingActivity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        activity.finish();
    }
}
