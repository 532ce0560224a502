package com.meldalia.bedbooking.ui.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.User.UserScope;

import java.util.List;

/**
 * Employee permissions. The account owner (no idWorker) may do everything; an employee account
 * (idWorker set) may do only what its scopes list grants. Scopes are stored by their UserScope
 * names, e.g. "SCOPE_CAN_EDIT_RESERVATIONS".
 */
public final class ScopeHelper {

    private ScopeHelper() {
    }

    public static boolean userCan(@NonNull User user, @NonNull UserScope scope) {
        return userCan(user.realmGet$idWorker(), user.realmGet$scopes(), scope);
    }

    /**
     * idWorker is the employee id (null for the owner) and scopes the employee's granted scopes.
     */
    public static boolean userCan(@Nullable Integer idWorker, @Nullable List<String> scopes, @NonNull UserScope scope) {
        return idWorker == null || contains(scopes, scope);
    }

    /**
     * Whether the user's scope list holds scope, whoever the user is.
     */
    public static boolean contains(@NonNull User user, @NonNull UserScope scope) {
        return contains(user.realmGet$scopes(), scope);
    }

    private static boolean contains(@Nullable List<String> scopes, @NonNull UserScope scope) {
        return scopes != null && scopes.contains(scope.name());
    }

    public static boolean userCanOpenReservation(@NonNull User user) {
        return userCan(user, UserScope.SCOPE_CAN_VIEW_RESERVATIONS) || userCanEditOrSaveReservation(user);
    }

    public static boolean userCanEditOrSaveReservation(@NonNull User user) {
        return userCan(user, UserScope.SCOPE_CAN_EDIT_RESERVATIONS);
    }

    public static boolean userCanDoAnyTask(@NonNull User user) {
        return userCan(user, UserScope.SCOPE_CAN_USE_TASKS_INCOMING)
                || userCan(user, UserScope.SCOPE_CAN_USE_TASKS_CLEANING)
                || userCan(user, UserScope.SCOPE_CAN_USE_TASKS_FOOD)
                || userCan(user, UserScope.SCOPE_CAN_USE_TASKS_PAYMENTS);
    }
}
