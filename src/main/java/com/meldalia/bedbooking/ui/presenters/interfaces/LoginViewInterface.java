/*
 * Callbacks a login screen implements so a presenter can report sign-in, registration,
 * password-reminder results and errors, and read the screen's user event.
 */
package com.meldalia.bedbooking.ui.presenters.interfaces;

import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.mixpanel.events.UserEvent;

public interface LoginViewInterface {

    void onLogin(User user);

    void showError(String errorMessage);

    void showUnknownError();

    void hideProgress();

    void onUserRegistered(User user);

    UserEvent getUserEvent();

    void onPasswordReminded(String message);

    /**
     * Integer codes for each login method, numbered 0 through 4.
     */
    int LOGIN_METHOD_EMAIL = 0;
    int LOGIN_METHOD_FACEBOOK = 1;
    int LOGIN_METHOD_GOOGLE = 2;
    int LOGIN_METHOD_APPLE = 3;
    int LOGIN_METHOD_MICROSOFT = 4;
}
