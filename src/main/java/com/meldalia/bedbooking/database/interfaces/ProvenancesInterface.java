/*
 * Declares storage for reservation provenances, mirroring the payment-type contract. It offers add
 * by title or entity, lookup by local or server id, and lists of all, modified and non-deleted
 * entries per user. Update and drop methods are available by local or server id.
 */
package com.meldalia.bedbooking.database.interfaces;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.models.ReservationProvenance;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

import java.util.ArrayList;

public interface ProvenancesInterface {
    
    boolean add(int userId, String title, boolean setAsDefault);

    boolean add(ReservationProvenance entity);

    ReservationProvenance getById(int provenanceId);

    @NonNull
    ArrayList<ReservationProvenance> getAll(int userId);

    /**
     * Returns the list-item interface type rather than ReservationProvenance, so callers see only
     * what that interface exposes.
     */
    ReservationConfigurableListItemInterface getByServerId(long serverId);

    @NonNull
    ArrayList<ReservationProvenance> getModified(int userId);

    boolean updateByServerId(ReservationProvenance entity);

    boolean updateById(ReservationProvenance entity);

    boolean dropById(long id);

    boolean dropByServerId(long serverId);

    boolean delete(int userId, long provenanceId);

    @NonNull
    ArrayList<ReservationConfigurableListItemInterface> getNonDeleted(int userId);
}
