/*
 * Stand-in for realm-browser (not served by any registry), a debug viewer of a Realm's models: it names the Realm
 * the configuration opens (the Realm stand-in keeps its data in memory, with no file to browse).
 */
package de.jonasrottmann.realmbrowser;

import android.app.AlertDialog;
import android.content.Context;

import io.realm.RealmConfiguration;

public final class RealmBrowser {

    private RealmBrowser() {
    }

    public static void startRealmModelsActivity(Context context, RealmConfiguration configuration) {
        new AlertDialog.Builder(context)
                .setTitle("Realm")
                .setMessage(configuration.getPath())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
