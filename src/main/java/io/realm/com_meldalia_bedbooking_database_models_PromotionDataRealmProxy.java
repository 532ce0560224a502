/*
 * Maps the PromotionData model onto a Realm table with five columns (id, dateFrom, dateTo,
 * mTranslations, mGraphics) and serves as the managed subclass returned for rows of that table. A
 * per-thread object context supplies the column keys, realm and row, and realm$injectObjectContext
 * moves them into proxyState before any accessor runs. Each getter and setter then reads or writes
 * the row through those column keys. Static helpers write plain objects into the table, build
 * detached copies and read JSON objects or streams, with a cache map tying each source object to
 * one row key or proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.PromotionData;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_meldalia_bedbooking_database_models_PromotionDataRealmProxy extends PromotionData
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_PromotionDataRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, filled by createColumnInfo from the schema;
     * every accessor indexes the row with one of these keys, so a wrong key would read or write
     * another column.
     */
    public static final class PromotionDataColumnInfo extends ColumnInfo {
        public long idColumn;
        public long dateFromColumn;
        public long dateToColumn;
        public long mTranslationsColumn;
        public long mGraphicsColumn;

        /**
         * mapSize is passed to ColumnInfo unchanged; createColumnInfo passes 5, one slot per
         * persisted field.
         */
        public PromotionDataColumnInfo(int mapSize) {
            super(mapSize);
        }

        /**
         * Copies all five column keys from src to dst; both arguments must be
         * PromotionDataColumnInfo instances, otherwise the casts throw ClassCastException before
         * anything is copied.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromotionDataColumnInfo src = (PromotionDataColumnInfo) rawSrc;
            final PromotionDataColumnInfo dst = (PromotionDataColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.dateFromColumn = src.dateFromColumn;
            dst.dateToColumn = src.dateToColumn;
            dst.mTranslationsColumn = src.mTranslationsColumn;
            dst.mGraphicsColumn = src.mGraphicsColumn;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy must
     * be injected before use.
     */
    private PromotionDataColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this proxy; setters also
     * ask it whether construction is still in progress to choose their write path.
     */
    private ProxyState<PromotionData> proxyState;

    public com_meldalia_bedbooking_database_models_PromotionDataRealmProxy() {
        // After this call isUnderConstruction reports false, so later setter calls take the
        // managed path and the id setter starts throwing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PromotionDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<PromotionData>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Reads the long stored at idColumn and narrows it to int with a cast, which keeps only
        // the low 32 bits of the stored value.
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        } else {
            proxyState.getRealm$realm().d();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Date realmGet$dateFrom() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getDate(columnInfo.dateFromColumn);
    }

    @Override
    public void realmSet$dateFrom(Date value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, field initialisers run during construction are
            // ignored, so they do not overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateFrom' to null.");
            }
            row.getTable().setDate(columnInfo.dateFromColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateFrom' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.dateFromColumn, value);
        }
    }

    @Override
    public Date realmGet$dateTo() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getDate(columnInfo.dateToColumn);
    }

    @Override
    public void realmSet$dateTo(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateTo' to null.");
            }
            row.getTable().setDate(columnInfo.dateToColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateTo' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.dateToColumn, value);
        }
    }

    @Override
    public String realmGet$mTranslations() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.mTranslationsColumn);
    }

    @Override
    public void realmSet$mTranslations(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTranslationsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mTranslationsColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mTranslationsColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mTranslationsColumn, value);
        }
    }

    @Override
    public String realmGet$mGraphics() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.mGraphicsColumn);
    }

    @Override
    public void realmSet$mGraphics(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mGraphicsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mGraphicsColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mGraphicsColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mGraphicsColumn, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once when the class is loaded, through
        // createExpectedObjectSchemaInfo.
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static PromotionDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        PromotionDataColumnInfo columnInfo = new PromotionDataColumnInfo(5);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotionData");
        columnInfo.idColumn = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.dateFromColumn = columnInfo.b("dateFrom", "dateFrom", objectSchemaInfo);
        columnInfo.dateToColumn = columnInfo.b("dateTo", "dateTo", objectSchemaInfo);
        columnInfo.mTranslationsColumn = columnInfo.b("mTranslations", "mTranslations", objectSchemaInfo);
        columnInfo.mGraphicsColumn = columnInfo.b("mGraphics", "mGraphics", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "PromotionData";
    }

    public static long insert(Realm realm, PromotionData object, Map<RealmModel, Long> cache) {
        // Writes a plain object into a new row and returns its object key. An object already
        // managed by an unfrozen realm with the same path is not copied; its existing key is
        // returned. A row that already holds the same id makes it throw a duplicate-primary-key
        // exception, and null fields are skipped so the new row keeps its column defaults for
        // them.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey(((RealmObjectProxy)object));
        }
        final Table table = realm.q(PromotionData.class);
        long tableNativePtr = table.getNativePtr();
        final PromotionDataColumnInfo columnInfo = (PromotionDataColumnInfo) realm.getSchema().b(PromotionData.class);
        long key;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Searches idColumn for the object's id; a result of -1 means no row has it yet, so a
            // new row is created with that key.
            key = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColumn, object.realmGet$id());
        } else {
            key = -1;
        }
        if (key == -1) {
            key = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, so the cache maps this object to its
        // row even for callers that look it up later in the same batch.
        cache.put(object, key);
        // Only non-null values are written here; this path leaves null fields untouched rather
        // than clearing them.
        Date realmGet$dateFrom = object.realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromColumn, key, realmGet$dateFrom.getTime(), false);
        }
        Date realmGet$dateTo = object.realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToColumn, key, realmGet$dateTo.getTime(), false);
        }
        String realmGet$mTranslations = object.realmGet$mTranslations();
        if (realmGet$mTranslations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTranslationsColumn, key, realmGet$mTranslations, false);
        }
        String realmGet$mGraphics = object.realmGet$mGraphics();
        if (realmGet$mGraphics != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGraphicsColumn, key, realmGet$mGraphics, false);
        }
        return key;
    }

    public static long insertOrUpdate(Realm realm, PromotionData object, Map<RealmModel, Long> cache) {
        // Same lookup as insert, but a found row is reused instead of raising, and every field is
        // written, with null stored as null, so the row ends up matching the object. Example: an
        // object with id 7 and mGraphics null meets an existing row with id 7, so that row is
        // overwritten and its mGraphics cleared.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey(((RealmObjectProxy)object));
        }
        final Table table = realm.q(PromotionData.class);
        long tableNativePtr = table.getNativePtr();
        final PromotionDataColumnInfo columnInfo = (PromotionDataColumnInfo) realm.getSchema().b(PromotionData.class);
        long key;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            key = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColumn, object.realmGet$id());
        } else {
            key = -1;
        }
        // Only a missing id creates a row; a matching row is kept and overwritten by the writes
        // below.
        if (key == -1) {
            key = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, object.realmGet$id());
        }
        cache.put(object, key);
        Date realmGet$dateFrom = object.realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromColumn, key, realmGet$dateFrom.getTime(), false);
        } else {
            // Unlike insert, a null value clears the column here, so values left in a reused row
            // from earlier writes do not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFromColumn, key, false);
        }
        Date realmGet$dateTo = object.realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToColumn, key, realmGet$dateTo.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToColumn, key, false);
        }
        String realmGet$mTranslations = object.realmGet$mTranslations();
        if (realmGet$mTranslations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTranslationsColumn, key, realmGet$mTranslations, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTranslationsColumn, key, false);
        }
        String realmGet$mGraphics = object.realmGet$mGraphics();
        if (realmGet$mGraphics != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGraphicsColumn, key, realmGet$mGraphics, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGraphicsColumn, key, false);
        }
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insert: table and column info are read once, then each object is handled
        // in turn. Objects already in the cache are skipped, objects managed by a live realm at
        // the same path are recorded under their own row key, and the rest get a new row, with a
        // duplicate id throwing. Nothing is returned; results reach the caller only through the
        // cache.
        Table table = realm.q(PromotionData.class);
        long tableNativePtr = table.getNativePtr();
        PromotionDataColumnInfo columnInfo = (PromotionDataColumnInfo) realm.getSchema().b(PromotionData.class);
        long key;
        while (objects.hasNext()) {
            PromotionData realmObject = (PromotionData) objects.next();
            // Lets the same instance appear more than once in the iterator, or be written earlier
            // in the batch, without triggering a duplicate-primary-key error.
            if (cache.containsKey(realmObject)) {
                continue;
            }
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)
                    && ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The key is taken straight from the proxy's row, so no lookup by id happens and
                // no fields are rewritten.
                cache.put(realmObject, ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Integer primaryKeyValue = realmObject.realmGet$id();
            if (primaryKeyValue != null) {
                key = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColumn, realmObject.realmGet$id());
            } else {
                key = -1;
            }
            if (key == -1) {
                key = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, realmObject.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(realmObject, key);
            Date realmGet$dateFrom = realmObject.realmGet$dateFrom();
            if (realmGet$dateFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromColumn, key, realmGet$dateFrom.getTime(), false);
            }
            Date realmGet$dateTo = realmObject.realmGet$dateTo();
            if (realmGet$dateTo != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToColumn, key, realmGet$dateTo.getTime(), false);
            }
            String realmGet$mTranslations = realmObject.realmGet$mTranslations();
            if (realmGet$mTranslations != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTranslationsColumn, key, realmGet$mTranslations, false);
            }
            String realmGet$mGraphics = realmObject.realmGet$mGraphics();
            if (realmGet$mGraphics != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mGraphicsColumn, key, realmGet$mGraphics, false);
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate: the same loop as the batch insert, except that a row with
        // a matching id is overwritten rather than rejected, and null fields clear their columns.
        Table table = realm.q(PromotionData.class);
        long tableNativePtr = table.getNativePtr();
        PromotionDataColumnInfo columnInfo = (PromotionDataColumnInfo) realm.getSchema().b(PromotionData.class);
        long key;
        while (objects.hasNext()) {
            PromotionData realmObject = (PromotionData) objects.next();
            if (cache.containsKey(realmObject)) {
                continue;
            }
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)
                    && ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(realmObject, ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Integer primaryKeyValue = realmObject.realmGet$id();
            if (primaryKeyValue != null) {
                key = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColumn, realmObject.realmGet$id());
            } else {
                key = -1;
            }
            if (key == -1) {
                key = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, realmObject.realmGet$id());
            }
            cache.put(realmObject, key);
            Date realmGet$dateFrom = realmObject.realmGet$dateFrom();
            if (realmGet$dateFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromColumn, key, realmGet$dateFrom.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateFromColumn, key, false);
            }
            Date realmGet$dateTo = realmObject.realmGet$dateTo();
            if (realmGet$dateTo != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToColumn, key, realmGet$dateTo.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateToColumn, key, false);
            }
            String realmGet$mTranslations = realmObject.realmGet$mTranslations();
            if (realmGet$mTranslations != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTranslationsColumn, key, realmGet$mTranslations, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mTranslationsColumn, key, false);
            }
            String realmGet$mGraphics = realmObject.realmGet$mGraphics();
            if (realmGet$mGraphics != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mGraphicsColumn, key, realmGet$mGraphics, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mGraphicsColumn, key, false);
            }
        }
    }

    public static PromotionData createDetachedCopy(PromotionData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds a plain PromotionData holding the values of a managed one. It returns null when
        // realmObject is null or currentDepth exceeds maxDepth. The cache maps each source to one
        // copy and the shallowest depth it was copied at; a copy made at the same or a shallower
        // depth is returned unchanged, while one first made deeper is refilled and its depth
        // lowered. Example: cached at depth 2 and reached again at depth 1, so 1 < 2 and the
        // fields are copied again with minDepth set to 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromotionData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PromotionData();
            // The copy enters the cache before its fields are filled, so a later visit to the same
            // source finds it and does not create a second copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (PromotionData)cachedObject.object;
            }
            unmanagedObject = (PromotionData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_meldalia_bedbooking_database_models_PromotionDataRealmProxyInterface unmanagedCopy = (com_meldalia_bedbooking_database_models_PromotionDataRealmProxyInterface) unmanagedObject;

        // Each value is read through the managed getters of the source and passed to the matching
        // setter of the copy through the proxy interface.
        unmanagedCopy.realmSet$id(realmObject.realmGet$id());
        unmanagedCopy.realmSet$dateFrom(realmObject.realmGet$dateFrom());
        unmanagedCopy.realmSet$dateTo(realmObject.realmGet$dateTo());
        unmanagedCopy.realmSet$mTranslations(realmObject.realmGet$mTranslations());
        unmanagedCopy.realmSet$mGraphics(realmObject.realmGet$mGraphics());
        return unmanagedObject;
    }

    public static PromotionData copy(Realm realm, PromotionDataColumnInfo columnInfo, PromotionData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row holding all five fields and returns a proxy for it, or returns the
        // cached proxy for newObject without writing anything.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PromotionData) cachedRealmObject;
        }

        PromotionData realmObject = null;

        Table table = realm.q(PromotionData.class);
        // All five values are collected in the builder and written in one step by createNewObject,
        // so the row is created with its id and fields together.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addDate(columnInfo.dateFromColumn, newObject.realmGet$dateFrom());
        builder.addDate(columnInfo.dateToColumn, newObject.realmGet$dateTo());
        builder.addString(columnInfo.mTranslationsColumn, newObject.realmGet$mTranslations());
        builder.addString(columnInfo.mGraphicsColumn, newObject.realmGet$mGraphics());

        UncheckedRow uncheckedRow = builder.createNewObject();
        // The context must hold the realm, row and column info while the proxy is constructed,
        // because realm$injectObjectContext reads them from it; clearing it afterwards keeps later
        // constructions from picking up this row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, uncheckedRow, realm.getSchema().b(PromotionData.class), false, Collections.<String> emptyList());
        realmObject = new com_meldalia_bedbooking_database_models_PromotionDataRealmProxy();
        objectContext.clear();
        // Caching the new proxy under the source object lets later copies of the same source
        // return this proxy instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static PromotionData copyOrUpdate(Realm realm, PromotionDataColumnInfo columnInfo, PromotionData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen object with a realm is checked first: when the b fields of the two realms
        // differ it throws IllegalArgumentException, and when the paths match the object itself is
        // returned. Otherwise a cached proxy is returned if present. With update true and a row
        // holding the same id, that row is wrapped in a proxy and all its fields overwritten; if
        // no row matches, or update is false, the object goes through copy and gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromotionData) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_PromotionDataRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.q(PromotionData.class);
            long pkColumnKey = columnInfo.idColumn;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            // NO_MATCH means no row has this id, so canUpdate is turned off and the object is
            // created through copy instead.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_PromotionDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.q(PromotionData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColumn, object.realmGet$id());
            builder.addDate(columnInfo.dateFromColumn, object.realmGet$dateFrom());
            builder.addDate(columnInfo.dateToColumn, object.realmGet$dateTo());
            builder.addString(columnInfo.mTranslationsColumn, object.realmGet$mTranslations());
            builder.addString(columnInfo.mGraphicsColumn, object.realmGet$mGraphics());
            // Writes all five values onto the existing row with the same id; realmObject was built
            // above and already points at that row, so it is returned without another lookup.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PromotionData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFrom:");
        stringBuilder.append(realmGet$dateFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTo:");
        stringBuilder.append(realmGet$dateTo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTranslations:");
        stringBuilder.append(realmGet$mTranslations() != null ? realmGet$mTranslations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mGraphics:");
        stringBuilder.append(realmGet$mGraphics() != null ? realmGet$mGraphics() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_PromotionDataRealmProxy aPromotionData = (com_meldalia_bedbooking_database_models_PromotionDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPromotionData.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions are unequal; hashCode leaves out the
        // version, which still gives equal objects equal hashes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aPromotionData.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPromotionData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "PromotionData" table with five persisted properties and no computed ones.
        // id is marked as primary key, the two dates as required and the two strings as nullable,
        // matching how the setters above treat null for each field.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PromotionData", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "dateFrom", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "dateTo", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mTranslations", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mGraphics", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Exposes the table name as a constant, the same string getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PromotionData";
    }

    public static PromotionData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_PromotionDataRealmProxy obj = null;
        if (update) {
            Table table = realm.q(PromotionData.class);
            long pkColumnKey = ((PromotionDataColumnInfo) realm.getSchema().b(PromotionData.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The id is read with getLong for the lookup; the later creation path reads it
                // with getInt instead.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().b(PromotionData.class), false, Collections.<String> emptyList());
                    // The proxy built here points at the existing row, so the field writes below
                    // change that row in place rather than adding one.
                    obj = new com_meldalia_bedbooking_database_models_PromotionDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_meldalia_bedbooking_database_models_PromotionDataRealmProxy) realm.p(null, PromotionData.class, excludeFields);
                } else {
                    obj = (com_meldalia_bedbooking_database_models_PromotionDataRealmProxy) realm.p(json.getInt("id"), PromotionData.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("dateFrom")) {
            if (json.isNull("dateFrom")) {
                obj.realmSet$dateFrom(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate; any other value is read
                // with getLong as milliseconds since the epoch, so 86400000 gives a Date one day
                // after the epoch.
                Object timestamp = json.get("dateFrom");
                if (timestamp instanceof String) {
                    obj.realmSet$dateFrom(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$dateFrom(new Date(json.getLong("dateFrom")));
                }
            }
        }
        if (json.has("dateTo")) {
            if (json.isNull("dateTo")) {
                obj.realmSet$dateTo(null);
            } else {
                // Same string-or-number handling as dateFrom, applied to dateTo.
                Object timestamp = json.get("dateTo");
                if (timestamp instanceof String) {
                    obj.realmSet$dateTo(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$dateTo(new Date(json.getLong("dateTo")));
                }
            }
        }
        if (json.has("mTranslations")) {
            if (json.isNull("mTranslations")) {
                obj.realmSet$mTranslations(null);
            } else {
                obj.realmSet$mTranslations((String) json.getString("mTranslations"));
            }
        }
        if (json.has("mGraphics")) {
            if (json.isNull("mGraphics")) {
                obj.realmSet$mGraphics(null);
            } else {
                obj.realmSet$mGraphics((String) json.getString("mGraphics"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PromotionData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        PromotionData obj = new PromotionData();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("dateFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dateFrom(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$dateFrom(new Date(timestamp));
                    }
                } else {
                    // Any other non-null token is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    obj.realmSet$dateFrom(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dateTo(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$dateTo(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$dateTo(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mTranslations")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mTranslations((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mTranslations(null);
                }
            } else if (name.equals("mGraphics")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mGraphics((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mGraphics(null);
                }
            } else {
                // Skipping the value keeps the reader on the next name, so unknown keys do not
                // break the loop.
                reader.skipValue();
            }
        }
        // Closing the object here leaves the reader positioned after it for the caller.
        reader.endObject();
        // Checked only after the whole object is consumed, because "id" may come after the other
        // keys in the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

}
