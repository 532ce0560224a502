package com.meldalia.bedbooking.mixpanel;

import android.app.Activity;

import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;

import timber.log.Timber;

/**
 * Ties Mixpanel's identity to the active account (its id), or leaves it anonymous without one.
 */
public final class MixPanelUser {

    private MixPanelUser() {
    }

    public static void identify(Activity activity, String caller) {
        User user = Users.instance().getActiveUser();
        Timber.d("MixPanelUser.identify from %s", caller);
        if (user != null) {
            MixPanel.api().identify(String.valueOf(user.realmGet$id()));
        }
    }

    /**
     * Links the anonymous events of this device to the account just logged in or registered.
     */
    public static void alias(Activity activity) {
        User user = Users.instance().getActiveUser();
        if (user != null) {
            MixPanel.api().alias(String.valueOf(user.realmGet$id()), null);
        }
    }

    /**
     * Identifies the new account and gives its people profile the login.
     */
    public static void identifyPepsOnRegister(Activity activity) {
        User user = Users.instance().getActiveUser();
        if (user != null) {
            MixPanel.api().identify(String.valueOf(user.realmGet$id()));
            MixPanel.api().getPeople().set("$email", user.realmGet$login());
        }
    }

    /**
     * Forgets the identity and super properties of the account that logged out.
     */
    public static void reset(Activity activity) {
        MixPanel.api().reset();
    }
}
