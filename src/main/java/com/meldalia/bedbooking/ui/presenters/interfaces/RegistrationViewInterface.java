/*
 * Callbacks a registration screen implements to receive the new user, error messages or an
 * already-existing-user signal, and to supply its user event.
 */
package com.meldalia.bedbooking.ui.presenters.interfaces;

import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.mixpanel.events.UserEvent;

public interface RegistrationViewInterface {

    void onUserRegistered(User user);

    UserEvent getUserEvent();

    void showError(String errorMessage);

    void showUnknownError();

    void onUserAlreadyExist();
}
