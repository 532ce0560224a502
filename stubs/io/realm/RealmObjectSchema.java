/* Stand-in for Realm (not Realm's code): a class's schema in a migration, which never runs here (see DynamicRealm). */
package io.realm;

public class RealmObjectSchema {

    RealmObjectSchema() {
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /**
     * Every schema change throws here, unlike Realm, where addField and the other changes alter
     * the class's schema during a migration.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public RealmObjectSchema removeField(String fieldName) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public RealmObjectSchema transform(Function function) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }
}
