/* Stand-in for Realm (not Realm's code): whether string conditions of a query heed letter case. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
