/* Stand-in for Realm (not Realm's code): the schema migration a RealmConfiguration carries. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
