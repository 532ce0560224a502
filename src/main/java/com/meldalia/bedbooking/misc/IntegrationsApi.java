/*
 * Stores per-integration success, warning and failure counts in preferences as a small JSON
 * object, and reads them back. It also holds icon and colour pairs for integration status. The two
 * static methods round-trip the same three keys under a preference key built from the integration
 * id.
 */
package com.meldalia.bedbooking.misc;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.IntegrationsCounters;
import com.meldalia.bedbooking.helpers.Preferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Singleton
public class IntegrationsApi {

    /**
     * Each pair holds a drawable resource first and a colour resource second.
     */
    public static Pair<Integer,Integer> WARNING =
            Pair.create(R.drawable.ic_alert_grey600_24dp, R.color.button_color_orange);
    public static Pair<Integer,Integer> SUCCESS =
            Pair.create(R.drawable.ic_swap_vertical_grey600_24dp, R.color.green_temporary);
    public static Pair<Integer,Integer> ERROR =
            Pair.create(R.drawable.ic_sync_problem_grey_600_24dp, R.color.error_red);
    public static Pair<Integer,Integer> NEUTRAL =
            Pair.create(R.drawable.ic_swap_vertical_grey600_24dp, R.color.brownish_grey);

    @Inject
    public IntegrationsApi () {
        BedBookingApp.appComponent.inject(this);
    }

    @NonNull
    public static IntegrationsCounters getIntegrationCounters(int id) {
        IntegrationsCounters counters = new IntegrationsCounters();
        try {
            // Stored under intCounters_ plus the id, for example intCounters_7 for id 7; the
            // second argument is the fallback when nothing has been stored yet.
            JSONObject object = new JSONObject(Preferences.getString("intCounters_" + id, "{success: 0, warning: 0, failed: 0}"));
                // optInt returns 0 for a missing key.
                counters.success = object.optInt("success", 0);
                counters.warning = object.optInt("warning", 0);
                counters.failed = object.optInt("failed", 0);
        } catch (JSONException e) {
            // On a parse error the counters are returned as constructed, without stored values.
            Timber.e(e);
        }
        return counters;
    }

    public static void setIntegrationCounters(int id, @NonNull IntegrationsCounters counters) {
        try {
            JSONObject object = new JSONObject() {
            };
            object.put("success", counters.success);
            object.put("warning", counters.warning);
            object.put("failed", counters.failed);
            // Overwrites any earlier value for this id, so getIntegrationCounters with the same id
            // then returns these three numbers.
            Preferences.setString("intCounters_"+id, object.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

}
