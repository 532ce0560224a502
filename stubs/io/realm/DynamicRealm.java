/*
 * Stand-in for Realm (not Realm's code): the untyped Realm a migration works on. An in-memory store
 * starts empty at the configuration's schema version, so no migration ever runs on it.
 */
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }
}
