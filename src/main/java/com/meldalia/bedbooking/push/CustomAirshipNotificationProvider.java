package com.meldalia.bedbooking.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;

import java.net.URL;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import timber.log.Timber;

/**
 * Custom notification provider that overwrites the default implementation of the Airship actions
 * opening external URLs ("open_external_url_action", "^u") with a plain view Intent.
 */
public class CustomAirshipNotificationProvider extends AirshipNotificationProvider {

    /**
     * List of Airship actions that should be overwritten
     */
    private final Set<String> overridenActionNames = Set.of(
            "open_external_url_action", "^u"
    );

    /**
     * The superclass constructor must run before anything else; the rest of this class only adds
     * behaviour on top of the default Airship provider.
     */
    public CustomAirshipNotificationProvider(@NonNull Context context, @NonNull AirshipConfigOptions configOptions) {
        super(context, configOptions);
        Timber.d("%s()", this.getClass().getSimpleName());
    }

    /**
     * Override of original method used to filter (select) Airship actions that should be overwritten (also used to override)
     * @param context Android context
     * @param builder original notification builder
     * @param arguments notification parameters (e.g. notification message)
     * @return this notification builder
     */
    @NonNull
    @Override
    public final NotificationCompat.Builder onExtendBuilder(@NonNull Context context,
                                                            @NonNull NotificationCompat.Builder builder,
                                                            @NonNull NotificationArguments arguments) {
        Timber.d("%s.onExtendBuilder()", this.getClass().getSimpleName());

        // Wrap the message under the key Airship uses for push-message metadata, so registry
        // predicates in validateActions see the same metadata as when Airship runs the action.
        PushMessage message = arguments.getMessage();
        Bundle messageBundle = new Bundle();
        messageBundle.putParcelable("com.urbanairship.PUSH_MESSAGE", message);

        // Only entries whose names are in overridenActionNames and that the registry accepts
        // become Intents. With no such entry the Optional is empty and the builder's content
        // intent is left as it was. With several, the first Intent found is launched, and which
        // one is first depends on the actions map's iteration order.
        message.getActions()
                .entrySet()
                .stream()
                .filter(entry -> matchesOverridenAction(this, entry)) //keep only overridden actions
                .filter(entry -> validateEntry(this, messageBundle, entry)) //keep only valid actions
                .map(entry -> createIntentForEntry(this, entry)) //override actions but return null if not
                .filter(Objects::nonNull) //remove null from stream
                .reduce(CustomAirshipNotificationProvider::withContentIntentExtra) //merge into one Intent
                .map(intent -> getPendingIntentWithBackstack(context, intent))
                .ifPresent(builder::setContentIntent);
        // The same builder instance is returned, modified in place.
        return builder;
    }

    /**
     * Checks if map entry is supported by provider
     * @param entry map entry Airship action-value
     * @return true if action name matches with overriden action, false if not
     */
    public static boolean matchesOverridenAction(CustomAirshipNotificationProvider provider, Map.Entry<String, ActionValue> entry) {
        final String actionName = entry.getKey();
        return provider.filterEntries(actionName);
    }

    /**
     * Filters entries that are to be overriden
     * @param actionName name of the action
     * @return true is action is to be overriden, false if not
     */
    private boolean filterEntries(String actionName) {
        Timber.i("filterEntries actionName=" + actionName + ", contains=" + overridenActionNames.contains(actionName));
        // The match is exact and case-sensitive.
        return overridenActionNames.contains(actionName);
    }

    /**
     * Creates and returns Intent also overrides action
     * @param entry map entry: Airship action-value
     * @return Intent that overrides action
     */
    public static Intent createIntentForEntry(CustomAirshipNotificationProvider provider, Map.Entry<String, ActionValue> entry) {
        return provider.getIntent(entry);
    }

    /**
     * Verifies the entry can run
     * @param messageBundle notification parameters (e.g. notification message)
     * @param entry map entry: Airship action-value
     * @return true if entry is valid, false otherwise
     */
    public static boolean validateEntry(CustomAirshipNotificationProvider provider, final Bundle messageBundle, final Map.Entry<String, ActionValue> entry) {
        return provider.validateActions(messageBundle, entry);
    }

    /**
     * Creates merged Intent - overriden and provider Intent
     * @param providerIntent notification provider Intent
     * @param overridenIntent action Intent
     * @return merged Intent
     */
    public static Intent withContentIntentExtra(final Intent providerIntent, final Intent overridenIntent) {

        //adds Intent of overridden action
        return providerIntent.putExtra(
                "com.urbanairship.push.EXTRA_NOTIFICATION_CONTENT_INTENT",
                overridenIntent
        );
    }

    /**
     * Creates a Pending Intent with a back stack for the given Intent
     * @param context Android context
     * @param intent Intent to launch
     * @return Pending Intent
     */
    private PendingIntent getPendingIntentWithBackstack(@NonNull final Context context, Intent intent) {
        Timber.d("%s.getPendingIntentWithBackstack()", this.getClass().getSimpleName());
        int flags;
        // Android 12 (API 31) and later require an explicit mutability flag on every
        // PendingIntent.
        if(Build.VERSION.SDK_INT >= 31) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        TaskStackBuilder taskStackBuilder = TaskStackBuilder
                .create(context)
                .addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification with an equal Intent
        // replaces the extras of the earlier PendingIntent instead of creating a new one.
        return taskStackBuilder.getPendingIntent(0, flags);
    }


    /**
     * Producer that creates Intent to open another app (reflects Airship open external url action, e.g. external url)
     * @param entry map entry: Airship action-value
     * @return Intent to open external url, or null for other actions
     */
    private Intent getIntent(final Map.Entry<String, ActionValue> entry){
        Timber.i("getIntent entry=" + entry);


        final String actionName = entry.getKey();
        switch (actionName) {
            case "open_external_url_action":
            case "^u":
                final String urlString = entry.getValue().getString();
                // parse returns null for anything but a String, Uri or URL, and the Intent is then
                // built without data.
                final Uri url = parse(urlString);

                Intent urlIntent = new Intent(Intent.ACTION_VIEW, url);
                urlIntent.setData(url);
                // setFlags replaces all existing flags instead of adding to them.
                urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return urlIntent;
        }
        // Other action names yield null, which the stream filters out.
        return null;
    }

    /**
     * Parses a URL given as String, Uri or URL
     * @param url URL  formatted as general object
     * @return URL as Uri, or null for other types
     */
    @Nullable
    private Uri parse(Object url) {
        if(!(url instanceof String) && !(url instanceof Uri) && !(url instanceof URL)){
            return null;
        }

        // For each of the three accepted types, String.valueOf yields the URL text.
        String urlString = String.valueOf(url);
        
        return Uri.parse(urlString);
    }


    /**
     * Checks in the Airship action registry whether the action can run
     * @param messageBundle notification parameters (e.g. notification message)
     * @param entry map entry: - Airship action-value
     * @return true if entry is valid, false otherwise
     */
    private boolean validateActions(final Bundle messageBundle, final Map.Entry<String, ActionValue> entry) {
        final String actionName = entry.getKey();
        ActionValue actionValue = entry.getValue();

        // This requires Airship to have been taken off before notifications are built.
        ActionRegistry actionRegistry = UAirship.shared().getActionRegistry();

        final ActionRegistry.Entry actionEntry = actionRegistry.getEntry(actionName);
        // An action that is not registered is dropped, even when its name is in the override set.
        if (actionEntry == null)
            return false;

        ActionArguments actionArguments = new ActionArguments(2, actionValue, messageBundle);
        // A missing predicate means the action accepts any arguments.
        return actionEntry.getPredicate() == null || actionEntry.getPredicate().apply(actionArguments);
    }
}
