/*
 * Declares storage for synchronisation errors per user. Errors are added with or without a
 * message, listed as ErrorInfo, deleted by int id and looked up from a reservation. clearNewErrors
 * and drawErrorsButton cover the new-error state and its button.
 */
package com.meldalia.bedbooking.database.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.database.models.ErrorInfo;
import com.meldalia.bedbooking.database.models.Reservation;

import java.util.ArrayList;

public interface SyncErrorsInterface {

    void addError(int userId, @Nullable String errorToSend);
    
    void addError(int userId);

    @NonNull ArrayList<ErrorInfo> getErrors(int userId);

    boolean deleteError(int error2Delete);

    int getErrorIdByReservation(Reservation reservation);

    void clearNewErrors();

    void drawErrorsButton();
}
