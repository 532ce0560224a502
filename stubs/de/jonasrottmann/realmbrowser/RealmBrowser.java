/*
 * Stand-in for realm-browser (de.jonasrottmann:realm-browser, not served by the registry), a debug screen that
 * lists a Realm database's models. The database here is the in-memory Realm stand-in, so there is no file to
 * browse: it tells so and opens nothing.
 */
package de.jonasrottmann.realmbrowser;

import android.content.Context;
import android.widget.Toast;

import io.realm.RealmConfiguration;

public final class RealmBrowser {

    private RealmBrowser() {
    }

    public static void startRealmModelsActivity(Context context, RealmConfiguration configuration) {
        Toast.makeText(context, "No database browser for " + configuration.getPath(), Toast.LENGTH_SHORT).show();
    }
}
