/*
 * Stand-in for Realm (not Realm's code): the base of the checked-in DefaultRealmModuleMediator,
 * which routes each model class to its generated proxy. The stand-in does not use the mediator.
 */
package io.realm.internal;

import android.util.JsonReader;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RealmProxyMediator {

    public abstract long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract void insert(Realm realm, Collection<? extends RealmModel> objects);

    public abstract void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects);

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    public abstract String getSimpleClassNameImpl(Class<? extends RealmModel> clazz);

    public abstract Class<? extends RealmModel> getClazzImpl(String className);

    public abstract boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz);

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    public abstract <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException;

    public abstract <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException;

    public abstract <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    public abstract <E extends RealmModel> boolean isEmbedded(Class<E> clazz);

    public abstract boolean transformerApplied();

    protected static RealmException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    protected static IllegalStateException getNotEmbeddedClassException(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }
}
