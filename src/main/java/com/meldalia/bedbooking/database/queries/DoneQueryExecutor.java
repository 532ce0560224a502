/*
 * Adapts a DoneQuery to RealmHelper.OnExecute. The constructor stores the query, the room ids and
 * a type code, and executeObject passes them with the supplied Realm to one of two DoneQuery
 * static runners.
 */
package com.meldalia.bedbooking.database.queries;

import com.meldalia.bedbooking.database.helpers.RealmHelper;

import io.realm.Realm;

public final class DoneQueryExecutor implements RealmHelper.OnExecute {
    public final Long[] roomIds;
    public final DoneQuery query;
    public final int queryType;

    public DoneQueryExecutor(DoneQuery query, Long[] roomIds, int queryType) {
        this.queryType = queryType;
        this.query = query;
        this.roomIds = roomIds;
    }

    @Override
    public final Object executeObject(Realm arg) {
        // Type 0 selects the check-in/check-out runner. Every other value, including unknown ones,
        // falls through to the room service runner.
        switch (queryType) {
            case 0:return DoneQuery.runCheckInCheckOutQuery(query, roomIds, arg);
            default:return DoneQuery.runRoomServiceQuery(query, roomIds, arg);
        }
    }
}
