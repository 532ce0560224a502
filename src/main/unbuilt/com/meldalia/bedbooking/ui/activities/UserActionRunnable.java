/*
 * Defers an action on a single User as a Runnable, dispatching by mode to a LoginActivity listener
 * handler or to one of two RegisterUserActivity push registration steps.
 */
package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.database.models.User;

public final class UserActionRunnable implements Runnable {
    public final int mode;
    public final User user;

    public UserActionRunnable(User u, int md) {
        mode = md;
        user = u;
    }

    @Override
    public final void run() {
        // Mode 2 and any unmatched value complete push registration.
        switch (mode) {
            case 0:
                LoginActivity.handleListenedUser(user);
                break;
            case 1:
                RegisterUserActivity.registerPushForUser(user);
                break;
            default:
                RegisterUserActivity.completePushRegistration(user);
                break;
        }
    }
}
