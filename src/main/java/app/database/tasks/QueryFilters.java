package app.database.tasks;

import io.realm.RealmQuery;

/**
 * Query filters shared by the database helpers: each adds "field equals value" to the query and
 * returns the query, so the caller can go on chaining conditions.
 */
public final class QueryFilters {

    private QueryFilters() {
    }

    public static <E> RealmQuery<E> applyFilter(int value, RealmQuery<E> query, String fieldName) {
        return query.equalTo(fieldName, value);
    }

    public static <E> RealmQuery<E> filterByUserId(int userId, RealmQuery<E> query, String fieldName) {
        return query.equalTo(fieldName, userId);
    }

    public static <E> RealmQuery<E> withUserFilter(int userId, RealmQuery<E> query, String fieldName) {
        return query.equalTo(fieldName, userId);
    }

    public static <E> RealmQuery<E> equalToInt(int value, RealmQuery<E> query, String fieldName) {
        return query.equalTo(fieldName, value);
    }
}
