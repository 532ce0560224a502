package com.meldalia.bedbooking.database.queries;

import com.meldalia.bedbooking.database.helpers.RealmHelper;

import io.realm.Realm;

public final class ToDoQueryExecutor implements RealmHelper.OnExecute {
    public final Long[] roomIds;
    public final ToDoQuery query;
    public final int queryType;

    public ToDoQueryExecutor(ToDoQuery query, Long[] roomIds, int queryType) {
        this.queryType = queryType;
        this.query = query;
        this.roomIds = roomIds;
    }

    @Override
    public final Object executeObject(Realm arg) {
        // Codes 0, 1 and 2 select the check-in/out, unpaid and meals queries. Every other value,
        // including the 3 used for room service, runs the room service query.
        switch (queryType) {
            case 0:return ToDoQuery.runCheckInCheckOutQuery(query, roomIds, arg);
            case 1:return ToDoQuery.runNotPayedQuery(query, roomIds, arg);
            case 2:return ToDoQuery.runMealsQuery(query, roomIds, arg);
            default:return ToDoQuery.runRoomServiceQuery(query, roomIds, arg);
        }
    }
}
