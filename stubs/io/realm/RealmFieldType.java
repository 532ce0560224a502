/* Stand-in for Realm (not Realm's code): field types as the checked-in proxies describe their fields. */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    FLOAT,
    DOUBLE,
    DATE,
    OBJECT,
    LIST,
    STRING_LIST
}
