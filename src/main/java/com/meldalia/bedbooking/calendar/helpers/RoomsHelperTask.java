/*
 * Defers one of two RoomsHelper drawing calls to run(), passing it the stored view and user.
 */
package com.meldalia.bedbooking.calendar.helpers;

import android.view.View;

import com.meldalia.bedbooking.database.models.User;

public final class RoomsHelperTask implements Runnable {
    /**
     * The two constructors differ only in argument order. (User, View) sets mode 0 for
     * drawRoomsAndScrollToActual, while (View, User) sets mode 1 for runRoomsDrawOnUi.
     */
    public RoomsHelperTask(User user, View scrollView) {
        this.mode = 0;
        this.user = user;
        this.view = scrollView;
    }

    public RoomsHelperTask(View view, User user) {
        this.mode = 1;
        this.view = view;
        this.user = user;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: RoomsHelper.drawRoomsAndScrollToActual(view, user); break;
            case 1: RoomsHelper.runRoomsDrawOnUi(view, user); break;
        }
    }

    public final User user;
    public final View view;
    public final int mode;
}
