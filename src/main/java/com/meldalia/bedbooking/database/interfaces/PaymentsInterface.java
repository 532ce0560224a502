/*
 * Declares storage for reservation payment types, scoped by user id. Entries are addressed by
 * local id, by server id, or by user plus payment id. The update and drop methods report success
 * as a boolean. The modified and non-deleted lists feed synchronisation and list screens.
 */
package com.meldalia.bedbooking.database.interfaces;

import com.meldalia.bedbooking.database.models.ReservationPaymentType;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

import java.util.ArrayList;

public interface PaymentsInterface {
    /**
     * Two add forms: one builds an entry for a user from a title and a default flag, the other
     * stores a ready entity.
     */
    boolean add(int userId, String title, boolean setAsDefault);

    boolean add(ReservationPaymentType entity);

    ArrayList<ReservationPaymentType> getAll(int userId);

    ReservationPaymentType getByServerId(long serverId);

    ArrayList<ReservationPaymentType> getModified(int userId);

    boolean dropById(long id);

    boolean updateByServerId(ReservationPaymentType entity);

    boolean updateById(ReservationPaymentType entity);

    boolean dropByServerId(long serverId);

    boolean delete(int userId, long paymentId);

    ArrayList<ReservationConfigurableListItemInterface> getNonDeleted(int userId);

    ReservationPaymentType getById(int paymentTypeId);
}
