/*
 * Backs the InvoiceService model with a database row: a proxy subclass whose accessors read and
 * write five columns (id, endTime, isEnabled, link, isTrial) through column keys held in
 * InvoiceServiceColumnInfo. A proxy takes its realm, row and column keys from the thread's object
 * context in realm$injectObjectContext, so callers such as copy and createOrUpdateUsingJsonObject
 * set that context, construct the proxy, then clear it. The static insert and insertOrUpdate
 * helpers write objects straight into the table by primary key, while copyOrUpdate and copy go
 * through OsObjectBuilder and two JSON readers parse input into rows. createDetachedCopy moves
 * data back out into plain objects. The string id is the primary key and can't change once
 * construction has finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.InvoiceService;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;

import io.realm.exceptions.RealmException;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so that every field access on a managed instance goes to the row instead
 * of to Java fields; the model-level getters and setters are overridden one for one.
 */
public class com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy extends com.meldalia.bedbooking.database.models.InvoiceService
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields; the keys come from the live
     * schema in createColumnInfo, so accessors never look columns up by name.
     */
    public static final class InvoiceServiceColumnInfo extends ColumnInfo {
        public long idIndex;
        public long endTimeIndex;
        public long isEnabledIndex;
        public long linkIndex;
        public long isTrialIndex;

        /**
         * The count is the number of columns the holder will track; createColumnInfo passes 5, one
         * per persisted field.
         */
        public InvoiceServiceColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvoiceServiceColumnInfo src = (InvoiceServiceColumnInfo) rawSrc;
            final InvoiceServiceColumnInfo dst = (InvoiceServiceColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.isEnabledIndex = src.isEnabledIndex;
            dst.linkIndex = src.linkIndex;
            dst.isTrialIndex = src.isTrialIndex;
        }
    }

    /**
     * Passed as the public name in the schema builder calls, so each property has only its
     * internal name; being a compile-time constant it is ready before expectedObjectSchemaInfo is
     * built further down.
     */
    private static final String NO_ALIAS = "";

    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor depends on both
     * being non-null.
     */
    private InvoiceServiceColumnInfo columnInfo;
    private ProxyState<com.meldalia.bedbooking.database.models.InvoiceService> proxyState;

    /**
     * Ends the under-construction phase: until this runs, setters either drop their value or store
     * it as a default and realmSet$id does nothing; afterwards setters write through to the row
     * and a changed id throws.
     */
    public com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: a non-null proxyState means the context has already been taken,
     * so a second call is ignored. It reads whatever the thread's object context holds at that
     * moment, which is why callers set the context right before constructing a proxy and clear it
     * right after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The object context is per thread, so a context set on another thread is never seen here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InvoiceServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.meldalia.bedbooking.database.models.InvoiceService>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter calls d() on the realm before reading the row, and every setter calls it
        // outside the construction phase before writing.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$endTime() {
        proxyState.getRealm$realm().d();
        // endTime is nullable, so the null flag is checked first and null is returned instead of
        // reading a date from an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeIndex);
    }

    @Override
    public void realmSet$endTime(java.util.Date value) {
        // During construction a value is kept only when the context accepts defaults; it is then
        // written through the table with the default flag true, so field initializers in the model
        // become stored defaults instead of ordinary writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.endTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        // A null Date clears the cell with setNull, because setDate takes a real date value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endTimeIndex, value);
        }
    }

    @Override
    public boolean realmGet$isEnabled() {
        proxyState.getRealm$realm().d();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnabledIndex);
    }

    @Override
    public void realmSet$isEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isEnabledIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$link() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkIndex);
    }

    @Override
    public void realmSet$link(String value) {
        // Same construction rule as realmSet$endTime: the value is dropped unless defaults are
        // accepted, and then it is written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkIndex, value);
        }
    }

    @Override
    public boolean realmGet$isTrial() {
        proxyState.getRealm$realm().d();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrialIndex);
    }

    @Override
    public void realmSet$isTrial(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTrialIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isTrialIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast,hiding")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InvoiceService";
    }
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Resolves the column keys of the InvoiceService table from the given schema.
     */
    public static InvoiceServiceColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // The holder is sized for the five persisted columns; each key below is resolved against
        // the InvoiceService object schema.
        InvoiceServiceColumnInfo columnInfo = new InvoiceServiceColumnInfo(5);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("InvoiceService");
        columnInfo.idIndex = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.endTimeIndex = columnInfo.b("endTime", "endTime", objectSchemaInfo);
        columnInfo.isEnabledIndex = columnInfo.b("isEnabled", "isEnabled", objectSchemaInfo);
        columnInfo.linkIndex = columnInfo.b("link", "link", objectSchemaInfo);
        columnInfo.isTrialIndex = columnInfo.b("isTrial", "isTrial", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the schema this proxy expects the InvoiceService table to have.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Built once when the class initializes, so every call returns the same instance.
        return expectedObjectSchemaInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy aInvoiceService = (com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aInvoiceService.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String argTableName = KotlinInteropHelpers.realmTableName(this.proxyState);
        String otherArgTableName = KotlinInteropHelpers.realmTableName(aInvoiceService.proxyState);
        if (argTableName != null ? !argTableName.equals(otherArgTableName) : otherArgTableName != null)
            return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aInvoiceService.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(this.proxyState);
        long objKey = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high and low 32-bit halves of the key so both halves affect the int hash,
        // matching Long.hashCode.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Writes one object straight into the table and returns its object key; an object already
     * managed by a realm with the same path is not written again, its existing key is returned
     * instead.
     */
    public static long insert(Realm realm, com.meldalia.bedbooking.database.models.InvoiceService object, Map<RealmModel, Long> cache) {
        // Frozen objects skip the shortcut and are written out as new rows, so their data is
        // copied instead of reused.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.q(com.meldalia.bedbooking.database.models.InvoiceService.class);
        long tableNativePtr = table.getNativePtr();
        InvoiceServiceColumnInfo columnInfo = (InvoiceServiceColumnInfo) realm.getSchema().b(com.meldalia.bedbooking.database.models.InvoiceService.class);
        long idIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // Primary key lookup; a null id is searched for as a null cell, so at most one row can
        // have a null id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
        }
        // Insert never overwrites: if a row with this id exists the duplicate key exception is
        // thrown before any field is written. For example, inserting id "A" twice fails on the
        // second call.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each written object to its row key so later calls in the same batch can
        // skip it.
        cache.put(object, rowIndex);
        java.util.Date realmGet$endTime = object.realmGet$endTime();
        // Null endTime and link are skipped because the row was just created and those cells
        // already hold their defaults; insertOrUpdate must write the nulls explicitly instead.
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialIndex, rowIndex, object.realmGet$isTrial(), false);

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column keys and primary key column are resolved once and
     * reused for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(com.meldalia.bedbooking.database.models.InvoiceService.class);
        long tableNativePtr = table.getNativePtr();
        InvoiceServiceColumnInfo columnInfo = (InvoiceServiceColumnInfo) realm.getSchema().b(com.meldalia.bedbooking.database.models.InvoiceService.class);
        long idIndex = columnInfo.idIndex;
        com.meldalia.bedbooking.database.models.InvoiceService object = null;
        while (objects.hasNext()) {
            object = (com.meldalia.bedbooking.database.models.InvoiceService) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in one
            // batch is written only once and does not trip the duplicate key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from a realm with the same path is recorded under its
                        // existing key and not copied.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a second object with an id that is already in the
                    // table aborts the batch with the duplicate key exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$endTime = object.realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialIndex, rowIndex, object.realmGet$isTrial(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate key error.
     */
    public static long insertOrUpdate(Realm realm, com.meldalia.bedbooking.database.models.InvoiceService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.q(com.meldalia.bedbooking.database.models.InvoiceService.class);
        long tableNativePtr = table.getNativePtr();
        InvoiceServiceColumnInfo columnInfo = (InvoiceServiceColumnInfo) realm.getSchema().b(com.meldalia.bedbooking.database.models.InvoiceService.class);
        long idIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row keeps its key and all its columns are
        // rewritten below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialIndex, rowIndex, object.realmGet$isTrial(), false);

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; it shares the cache and same-path shortcuts of the batch
     * insert but overwrites rows whose id already exists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(com.meldalia.bedbooking.database.models.InvoiceService.class);
        long tableNativePtr = table.getNativePtr();
        InvoiceServiceColumnInfo columnInfo = (InvoiceServiceColumnInfo) realm.getSchema().b(com.meldalia.bedbooking.database.models.InvoiceService.class);
        long idIndex = columnInfo.idIndex;
        com.meldalia.bedbooking.database.models.InvoiceService object = null;
        while (objects.hasNext()) {
            object = (com.meldalia.bedbooking.database.models.InvoiceService) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
                }
                // When two different objects in one batch share an id, the second overwrites the
                // fields the first wrote, because the found row is reused.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$endTime = object.realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialIndex, rowIndex, object.realmGet$isTrial(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain InvoiceService, with cache entries recording the
     * shallowest depth at which each source was copied.
     */
    public static com.meldalia.bedbooking.database.models.InvoiceService createDetachedCopy(com.meldalia.bedbooking.database.models.InvoiceService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth nothing is copied. With maxDepth 0 a call at depth 0 copies, a call at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.meldalia.bedbooking.database.models.InvoiceService unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.meldalia.bedbooking.database.models.InvoiceService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is. If the object
            // was first reached at depth 2 and is now reached at depth 1, the same unmanaged
            // instance is reused, its minDepth lowered to 1, and its fields filled again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.meldalia.bedbooking.database.models.InvoiceService) cachedObject.object;
            }
            unmanagedObject = (com.meldalia.bedbooking.database.models.InvoiceService) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source's realm is read here but not used by any of the field copies that follow.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com.meldalia.bedbooking.database.models.InvoiceService realmSource = realmObject;
        // Fields are copied one by one through the proxy getters, so each read goes through the
        // row as the getters above describe.
        unmanagedObject.realmSet$id(realmSource.realmGet$id());
        unmanagedObject.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedObject.realmSet$isEnabled(realmSource.realmGet$isEnabled());
        unmanagedObject.realmSet$link(realmSource.realmGet$link());
        unmanagedObject.realmSet$isTrial(realmSource.realmGet$isTrial());
        return unmanagedObject;
    }

    /**
     * Initialized when the class loads, after NO_ALIAS, which it depends on through
     * createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the InvoiceService class with 5 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InvoiceService", false, 5, 0);
        // id is declared as the primary key; of the two booleans, isEnabled and isTrial, each is
        // marked required, matching the null rejections in both JSON readers.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isTrial", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    @TargetApi(11)
    public static com.meldalia.bedbooking.database.models.InvoiceService createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.meldalia.bedbooking.database.models.InvoiceService obj = new com.meldalia.bedbooking.database.models.InvoiceService();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The id key has to appear even when its value is null; jsonHasPrimaryKey records that
            // it was seen, and its absence throws after the object is read.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("endTime")) {
                // endTime accepts null, a number of milliseconds or a string parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative timestamps are stored; -1 or below leaves endTime at
                    // whatever the new object holds, without an error.
                    if (timestamp > -1) {
                        obj.realmSet$endTime(new java.util.Date(timestamp));
                    }
                } else {
                    obj.realmSet$endTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Both booleans are required, so a JSON null is consumed and reported through
                    // skipAndFail.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isEnabled' to null.");
                } else {
                    obj.realmSet$isEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$link(null);
                }
            } else if (name.equals("isTrial")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isTrial' to null.");
                } else {
                    obj.realmSet$isTrial((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored instead of failing.
                reader.skipValue();
            }
        }
        // The object must be fully consumed before the primary key check, so the reader is left
        // after the closing brace even when that check throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }

        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Applies a JSONObject to a managed object: with update true an existing row with the same id
     * is reused, otherwise a new object is made from the JSON id. Only keys present in the JSON
     * are written, so absent keys leave existing values untouched.
     */
    public static com.meldalia.bedbooking.database.models.InvoiceService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy realmObject = null;
        if (update) {
            Table table = realm.q(com.meldalia.bedbooking.database.models.InvoiceService.class);
            InvoiceServiceColumnInfo columnInfo = (InvoiceServiceColumnInfo) realm.getSchema().b(com.meldalia.bedbooking.database.models.InvoiceService.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id is looked up as a null cell, matching the null handling in insert.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally so the thread's object context never keeps
                // this row after the proxy is made, even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().b(com.meldalia.bedbooking.database.models.InvoiceService.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a present id, even a null one, is passed
        // to p with the class, and a missing id key throws.
        if (realmObject == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    realmObject = (io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy) realm.p(null, com.meldalia.bedbooking.database.models.InvoiceService.class, Collections.<String>emptyList());
                } else {
                    realmObject = (io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy) realm.p(json.getString("id"), com.meldalia.bedbooking.database.models.InvoiceService.class, Collections.<String>emptyList());
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                realmObject.realmSet$endTime(null);
            } else {
                Object timestamp = json.get("endTime");
                // A string endTime goes through JsonUtils.stringToDate; anything else is read as a
                // long of milliseconds, and unlike the stream reader negative values are stored
                // too.
                if (timestamp instanceof String) {
                    realmObject.realmSet$endTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    realmObject.realmSet$endTime(new java.util.Date(json.getLong("endTime")));
                }
            }
        }
        if (json.has("isEnabled")) {
            if (json.isNull("isEnabled")) {
                // Setting a required boolean to null is rejected here instead of being passed to
                // the setter.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEnabled' to null.");
            } else {
                realmObject.realmSet$isEnabled((boolean) json.getBoolean("isEnabled"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                realmObject.realmSet$link(null);
            } else {
                realmObject.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("isTrial")) {
            if (json.isNull("isTrial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTrial' to null.");
            } else {
                realmObject.realmSet$isTrial((boolean) json.getBoolean("isTrial"));
            }
        }
        return realmObject;
    }

    /**
     * Returns a managed InvoiceService for the given object: a live object already in a realm at
     * the same path comes back unchanged, a row matching its id is updated when update is true,
     * and otherwise a new row is made by copy.
     */
    public static com.meldalia.bedbooking.database.models.InvoiceService copyOrUpdate(Realm realm, InvoiceServiceColumnInfo columnInfo, com.meldalia.bedbooking.database.models.InvoiceService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm cachedRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (cachedRealm != null) {
                // The check on b is made before the path check, so a managed object whose b
                // differs from this realm's throws even when both realms use the same file.
                if (cachedRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this operation, so an
        // object met twice is copied or updated only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.meldalia.bedbooking.database.models.InvoiceService) cachedRealmObject;
        }

        com.meldalia.bedbooking.database.models.InvoiceService realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.q(com.meldalia.bedbooking.database.models.InvoiceService.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no row for this id canUpdate falls back to false, and the method ends in copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy();
                    // The proxy is cached before its fields are written, so any later lookup of
                    // the same source in this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.q(com.meldalia.bedbooking.database.models.InvoiceService.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addDate(columnInfo.endTimeIndex, object.realmGet$endTime());
            builder.addBoolean(columnInfo.isEnabledIndex, object.realmGet$isEnabled());
            builder.addString(columnInfo.linkIndex, object.realmGet$link());
            builder.addBoolean(columnInfo.isTrialIndex, object.realmGet$isTrial());

            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all five fields of newObject and returns a proxy bound to it;
     * callers that need upsert behaviour use copyOrUpdate, which checks for an existing id first.
     */
    public static com.meldalia.bedbooking.database.models.InvoiceService copy(Realm realm, InvoiceServiceColumnInfo columnInfo, com.meldalia.bedbooking.database.models.InvoiceService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.meldalia.bedbooking.database.models.InvoiceService) cachedRealmObject;
        }

        Table table = realm.q(com.meldalia.bedbooking.database.models.InvoiceService.class);

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addDate(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addBoolean(columnInfo.isEnabledIndex, newObject.realmGet$isEnabled());
        builder.addString(columnInfo.linkIndex, newObject.realmGet$link());
        builder.addBoolean(columnInfo.isTrialIndex, newObject.realmGet$isTrial());

        // createNewObject makes the row with all gathered values at once, including the primary
        // key.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the proxy is constructed, because
        // realm$injectObjectContext reads realm, row and column keys from it; here it is cleared
        // afterwards with no finally, unlike in copyOrUpdate.
        objectContext.set(realm, row, realm.getSchema().b(com.meldalia.bedbooking.database.models.InvoiceService.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy();
        objectContext.clear();
        // Caching the new proxy under the source object lets later copies in the same operation
        // reuse it instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

}
