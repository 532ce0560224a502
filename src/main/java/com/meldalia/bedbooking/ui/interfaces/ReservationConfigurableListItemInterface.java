package com.meldalia.bedbooking.ui.interfaces;

/**
 * An entry of a user-editable dictionary shown in the reservation form (reservation sources,
 * payment types): named, owned by a user, synced by server id and soft-deleted.
 */
public interface ReservationConfigurableListItemInterface {

    String getName();

    void setName(String name);

    long getId();

    void setId(long id);

    int getUserId();

    void setUserId(int userId);

    boolean getDeleted();

    void setDeleted(boolean deleted);

    boolean getModified();

    void setModified(boolean modified);

    long getServerId();

    void setServerId(long serverId);

    boolean getRemovable();

    void setRemovable(boolean removable);

    long getCreateDate();

    void setCreateDate(long createDate);

    long getModifiedDate();

    void setModifiedDate(long modifiedDate);
}
