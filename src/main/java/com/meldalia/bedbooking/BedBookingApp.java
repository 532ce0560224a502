/*
 * Sets up process-wide state when the app starts. onCreate stores the application context,
 * registers a lifecycle tracker that remembers the last resumed activity, plants a Timber debug
 * tree, opens Realm with the app's schema version and migration, records the system date pattern,
 * and builds the Dagger component. Other code reads these through the static fields and methods.
 * onConfigurationChanged keeps both the current and the previous date pattern. The premium dialog
 * is shown on the activity the tracker last saw resumed.
 */
package com.meldalia.bedbooking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.meldalia.bedbooking.database.Migration;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.injection.AppComponent;
import com.meldalia.bedbooking.injection.AppModule;
import com.meldalia.bedbooking.injection.DaggerAppComponent;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

import timber.log.Timber;

public class BedBookingApp extends Application {

    public static final String PACKAGE_NAME = "com.meldalia.bedbooking";

    /**
     * Null until onCreate has built and injected it.
     */
    public static AppComponent appComponent;

    /**
     * Date patterns of the system locale before and after the last language change, so that dates
     * typed or shown under the previous language still parse (DateHelper.stringToCalendarUtc).
     */
    public static String oldSystemLanguage;
    /**
     * Both hold SimpleDateFormat patterns, not language codes. They are equal after start and
     * differ only after a configuration change that alters the pattern.
     */
    public static String newSystemLanguage;

    /**
     * Holds the application context, not an activity, so keeping it in a static does not keep a
     * screen alive.
     */
    private static Context appContext;

    /** The activity in front, for dialogs asked for without a context. */
    private static WeakReference<Activity> frontActivity = new WeakReference<>(null);

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * A null activity drops the action without running it. Otherwise Activity.runOnUiThread runs
     * it at once when called on the UI thread, or posts it.
     */
    public static void runOnUiThread(Activity activity, Runnable action) {
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    /**
     * The dialog shown when a locked premium field is tapped, on the screen in front. Accounts that
     * may buy premium get a button to the premium offer (PremiumDelegate).
     */
    public static AlertDialog getUnlockPremiumDialog() {
        // The weak reference lets a finished activity be collected. get() returns the last resumed
        // activity only while it is still reachable.
        Activity activity = frontActivity.get();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.premium)
                .setMessage(R.string.unlock_premium_to_use)
                .setNegativeButton(R.string.cancel, null);
        // Without an active user or without the buy-premium scope, the dialog has only Cancel. The
        // button passes the screen's simple class name as callFrom.
        User user = Users.instance().getActiveUser();
        if (user != null && ScopeHelper.userCan(user, User.UserScope.SCOPE_CAN_BUY_PREMIUM)) {
            builder.setPositiveButton(R.string.unlock_premium_dialog_button,
                    (dialog, which) -> PremiumDelegate.start(activity, activity.getClass().getSimpleName()));
        }
        return builder.create();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // From here on, every activity resume updates frontActivity.
        registerActivityLifecycleCallbacks(new FrontActivityTracker());
        Timber.plant(new Timber.DebugTree());
        // Realm.init must come before setting the default configuration. The Migration runs when
        // the stored schema is older than DB_VERSION.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name(Constants.DB_NAME)
                .schemaVersion(Constants.DB_VERSION)
                .migration(new Migration())
                .build());
        // Both start equal, so before any change the old pattern is the current one.
        newSystemLanguage = systemDatePattern();
        oldSystemLanguage = newSystemLanguage;
        // Built last, after Realm's default configuration is in place.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Example: a switch from "dd.MM.yyyy" to "M/d/yy" makes old "dd.MM.yyyy" and new "M/d/yy".
        // A change that keeps the pattern, such as a rotation, leaves both untouched, so the old
        // pattern is not lost.
        String pattern = systemDatePattern();
        if (!pattern.equals(newSystemLanguage)) {
            oldSystemLanguage = newSystemLanguage;
            newSystemLanguage = pattern;
        }
    }

    private String systemDatePattern() {
        // The cast assumes the platform returns a SimpleDateFormat, since only that type has
        // toPattern.
        return ((SimpleDateFormat) android.text.format.DateFormat.getDateFormat(this)).toPattern();
    }

    /**
     * Only onActivityResumed does any work; the other callbacks are required by the interface.
     */
    private static final class FrontActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // Paused and stopped are not tracked, so this still points at the last resumed
            // activity while the app is in the background.
            frontActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
