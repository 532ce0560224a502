/*
 * Maps an integer field and direction pair to a Realm field name and a Sort order for queries.
 */
package com.meldalia.bedbooking.helpers;

import io.realm.Sort;

public class SortHelperForRealm {
    private String orderBy;

    private Sort sortOrder;

    public SortHelperForRealm(int field, int direction) {
        this.orderBy = orderBy;
        this.sortOrder = sortOrder;
        setSortingParams(field, direction);
    }

    public static SortHelperForRealm instance(int field, int direction) {
        return new SortHelperForRealm(field, direction);
    }

    /**
     * Starts at startTime ascending. Field 0 sorts by startTime, descending only when direction is
     * 1. For any other field, only direction 0 changes the result: field 1 gives createDate
     * descending and other fields give createDate ascending. For example, (2, 1) stays startTime
     * ascending.
     */
    private void setSortingParams(int field, int direction) {
        orderBy = "startTime";
        sortOrder = Sort.ASCENDING;

        if (field == 0) {
            if (direction == 1) {
                orderBy = "startTime";
                sortOrder = Sort.DESCENDING;
            } else {
                orderBy = "startTime";
                sortOrder = Sort.ASCENDING;
            }
        } else {
            if (direction == 0) {
                if (field == 1) {
                    orderBy = "createDate";
                    sortOrder = Sort.DESCENDING;
                } else {
                    orderBy = "createDate";
                    sortOrder = Sort.ASCENDING;
                }
            }
        }

    }

    public String getOrderBy() {
        return orderBy;
    }

    public Sort getSortOrder() {
        return sortOrder;
    }
}
