/* Stand-in for Realm (not Realm's code): the marker every model class carries. */
package io.realm;

public interface RealmModel {
}
