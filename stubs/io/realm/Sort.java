/* Stand-in for Realm (not Realm's code): sort order of query results. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
