package com.meldalia.bedbooking.mixpanel;

import android.content.Context;

import androidx.annotation.StringRes;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.AppNameHelper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Collects properties for Mixpanel. Properties put since the last apply... call ("above") go
 * either to the event sent next, or, through an apply... call, to the super properties (sent with
 * every later event) or to the user's people profile. Property keys are string resources. The
 * builder is Serializable, so a screen can hand a prepared event to the next one.
 */
public class MixPanelEventBuilder implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mEventName;
    private final LinkedHashMap<String, Object> mProperties = new LinkedHashMap<>();
    private final LinkedHashMap<String, Double> mIncrements = new LinkedHashMap<>();
    private final LinkedHashMap<String, ArrayList<Object>> mUnions = new LinkedHashMap<>();

    public MixPanelEventBuilder putEventName(@StringRes int eventName) {
        return putEventName(getString(eventName));
    }

    public MixPanelEventBuilder putEventName(String eventName) {
        mEventName = eventName;
        return this;
    }

    public MixPanelEventBuilder putProperty(@StringRes int key, Object value) {
        return putProp(getString(key), value);
    }

    public MixPanelEventBuilder putProp(String key, Object value) {
        mProperties.put(key, value);
        return this;
    }

    /** The length of text (0 for none), not the text itself. */
    public MixPanelEventBuilder putStrLenProperty(@StringRes int key, String text) {
        return putProperty(key, text == null ? 0 : text.length());
    }

    /** An amount kept in hundredths (the app's money format), sent as a decimal. */
    public MixPanelEventBuilder putPriceProperty(@StringRes int key, long amount) {
        return putProperty(key, amount / 100.0);
    }

    /** Whether a value (e.g. a date) is set at all. */
    public MixPanelEventBuilder putIsNotZeroProperty(@StringRes int key, long value) {
        return putProperty(key, value != 0);
    }

    /** Adds by to a numeric people property (applied by applyAboveAsUserProperties). */
    public MixPanelEventBuilder putIncrementProperty(@StringRes int key, long by) {
        String name = getString(key);
        Double current = mIncrements.get(name);
        mIncrements.put(name, (current == null ? 0 : current) + by);
        return this;
    }

    public MixPanelEventBuilder putPriceIncrementProperty(@StringRes int key, long amount) {
        String name = getString(key);
        Double current = mIncrements.get(name);
        mIncrements.put(name, (current == null ? 0 : current) + amount / 100.0);
        return this;
    }

    /** Adds value to a list people property unless it is there already. */
    public MixPanelEventBuilder putUnionProperty(@StringRes int key, Object value) {
        String name = getString(key);
        ArrayList<Object> values = mUnions.get(name);
        if (values == null) {
            values = new ArrayList<>();
            mUnions.put(name, values);
        }
        values.add(value);
        return this;
    }

    /** Language, plan, test group and app variant, sent with every event once applied. */
    public MixPanelEventBuilder putStandardSuperProperties() {
        Context context = BedBookingApp.getAppContext();
        putProperty(R.string.mixpanel_property_language, Locale.getDefault().getLanguage());
        putProperty(R.string.mixpanel_property_premium_plan_type, MixPanelValueWrapper.getPremiumPlanType(context));
        User user = Users.instance().getActiveUser();
        if (user != null) {
            putProperty(R.string.mixpanel_property_test_group, MixPanelValueWrapper.getTestGroup(user));
        }
        putProperty(R.string.mixpanel_property_download_source, "Google Play Store");
        return putProperty(R.string.mixpanel_property_application_variant, AppNameHelper.getAppNameFromFlavour("prod"));
    }

    /** Account status and plan of the active account, for its people profile. */
    public MixPanelEventBuilder putStandardUserProperties() {
        Context context = BedBookingApp.getAppContext();
        putProperty(R.string.mixpanel_property_account_status, MixPanelValueWrapper.getAccountStatus(context));
        putProperty(R.string.mixpanel_property_premium_plan_type, MixPanelValueWrapper.getPremiumPlanType(context));
        return putProperty(R.string.mixpanel_property_language, Locale.getDefault().getLanguage());
    }

    /** The people profile's name and e-mail: the active account's login. */
    public MixPanelEventBuilder putProfileProperties() {
        User user = Users.instance().getActiveUser();
        if (user != null) {
            putProperty(R.string.mixpanel_property_dollar_name, user.realmGet$login());
            putProperty(R.string.mixpanel_property_dollar_email, user.realmGet$login());
            putProperty(R.string.mixpanel_property_id, user.realmGet$id());
        }
        return this;
    }

    public MixPanelEventBuilder applyAboveAsSuperProperties() {
        MixPanel.api().registerSuperProperties(takeProperties());
        mIncrements.clear();
        mUnions.clear();
        return this;
    }

    public MixPanelEventBuilder applyAboveAsUserProperties() {
        MixpanelAPI.People people = MixPanel.api().getPeople();
        people.set(takeProperties());
        applyIncrementsAndUnions(people);
        return this;
    }

    public MixPanelEventBuilder applyAboveAsOnceUserProperties() {
        MixpanelAPI.People people = MixPanel.api().getPeople();
        people.setOnce(takeProperties());
        applyIncrementsAndUnions(people);
        return this;
    }

    public MixPanelEventBuilder applyAboveAsSuperAndUserProperties() {
        JSONObject properties = takeProperties();
        MixPanel.api().registerSuperProperties(properties);
        MixpanelAPI.People people = MixPanel.api().getPeople();
        people.set(properties);
        applyIncrementsAndUnions(people);
        return this;
    }

    public MixPanelEventBuilder build() {
        return this;
    }

    /** Sends the named event with the properties above, which are then cleared. */
    public MixPanelEventBuilder send() {
        if (mEventName == null) {
            Timber.w("MixPanelEventBuilder.send without an event name");
        } else {
            MixPanel.api().track(mEventName, takeProperties());
        }
        return this;
    }

    public MixPanelEventBuilder send(@StringRes int eventName) {
        return putEventName(eventName).send();
    }

    public MixPanelEventBuilder send(String eventName) {
        return putEventName(eventName).send();
    }

    /** Hands the queued events to Mixpanel's upload now rather than on its schedule. */
    public void flush() {
        MixPanel.api().flush();
    }

    private void applyIncrementsAndUnions(MixpanelAPI.People people) {
        if (!mIncrements.isEmpty()) {
            people.increment(new LinkedHashMap<>(mIncrements));
        }
        for (Map.Entry<String, ArrayList<Object>> union : mUnions.entrySet()) {
            people.union(union.getKey(), new JSONArray(union.getValue()));
        }
        mIncrements.clear();
        mUnions.clear();
    }

    private JSONObject takeProperties() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> property : mProperties.entrySet()) {
            try {
                json.put(property.getKey(), toJson(property.getValue()));
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        mProperties.clear();
        return json;
    }

    private static Object toJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        } else if (value instanceof Date) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format((Date) value);
        } else if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) array.put(toJson(Array.get(value, i)));
            return array;
        } else if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) array.put(toJson(item));
            return array;
        }
        return value;
    }

    private static String getString(@StringRes int id) {
        return BedBookingApp.getAppContext().getString(id);
    }
}
