/*
 * Opens the iCalendar integration page of the web app in a Custom Tab, either from an activity or
 * from a notification action. The nested service checks for a logged-in user, then either opens
 * the page or sends the user to registration. Both classes get their dependencies from the app
 * component inside their constructors.
 */
package com.meldalia.bedbooking.misc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ICalendarConfiguration {

    @Inject
    public ICalendarConfiguration(){
        BedBookingApp.appComponent.inject(this);
    }

    @SuppressLint("CheckResult")
    public void openICalendarConfiguration(Context context) {
        Uri mobileUri = Uri.parse(
                WebAppLinkHelper.getMobileUrlFor(
                        WebAppLinkHelper.INTEGRATION_ICALENDAR
                ));

        // Builds a tab that shows the page title in its toolbar.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build();
        if (!(context instanceof Activity)) {
            // Started from the notification action's service, which has no task of its own.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
            customTabsIntent.launchUrl(context, mobileUri);
    }

    /**
     * IntentService runs onHandleIntent on a worker thread, one intent at a time.
     */
    public static class ICalConfigNotificationActionService extends IntentService {
        @Inject
        public ICalendarConfiguration configurationICal;

        public ICalConfigNotificationActionService() {
            super(ICalConfigNotificationActionService.class.getSimpleName());
            // Fills configurationICal before any intent arrives; onHandleIntent relies on it being
            // set.
            BedBookingApp.appComponent.inject(this);
        }

        @Override
        public final void onHandleIntent(Intent intent) {
            if(Users.instance().getActiveUser() != null ) {
                configurationICal.openICalendarConfiguration(this);
            } else {
                Intent intentLogin = new Intent(this.getApplicationContext(), RegisterUserActivity.class);
                // A service has no activity task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intentLogin);
            }
        }
    }
}
