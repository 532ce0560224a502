package com.meldalia.bedbooking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.meldalia.bedbooking.database.Migration;
import com.meldalia.bedbooking.injection.AppComponent;
import com.meldalia.bedbooking.injection.AppModule;
import com.meldalia.bedbooking.injection.DaggerAppComponent;
import com.meldalia.bedbooking.misc.Constants;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.text.SimpleDateFormat;

import timber.log.Timber;

public class BedBookingApp extends Application {

    public static final String PACKAGE_NAME = "com.meldalia.bedbooking";

    public static AppComponent appComponent;

    /**
     * Date patterns of the system locale before and after the last language change, so that dates
     * typed or shown under the previous language still parse (DateHelper.stringToCalendarUtc).
     */
    public static String oldSystemLanguage;
    public static String newSystemLanguage;

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void runOnUiThread(Activity activity, Runnable action) {
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        Timber.plant(new Timber.DebugTree());
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name(Constants.DB_NAME)
                .schemaVersion(Constants.DB_VERSION)
                .migration(new Migration())
                .build());
        newSystemLanguage = systemDatePattern();
        oldSystemLanguage = newSystemLanguage;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        oldSystemLanguage = newSystemLanguage;
        newSystemLanguage = systemDatePattern();
    }

    private String systemDatePattern() {
        return ((SimpleDateFormat) android.text.format.DateFormat.getDateFormat(this)).toPattern();
    }
}
