/*
 * Maps the UserCalendar model onto a Realm table. A proxy subclass reads and writes the current
 * row through the column keys held in UserCalendarColumnInfo, and static routines create, copy,
 * insert, update, detach and import such objects from JSON. Each proxy takes its realm, row,
 * column info and flags from the thread's BaseRealm.objectContext, so every creator here sets that
 * context just before constructing a proxy and clears it afterward. Setters act differently while
 * a proxy is under construction, when they apply values only if defaults are accepted, than
 * afterward, when they check the realm and write the row directly. Writes of markedDays hand each
 * element to the CalendarMarkedDay proxy's matching routine and share one identity cache, so an
 * element already in the cache is linked rather than written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.CalendarMarkedDay;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of UserCalendar whose accessors go through a ProxyState instead of Java fields. The
 * constructor calls setConstructionFinished on proxyState, so proxyState must already be set when
 * it runs; realm$injectObjectContext fills it from the thread-local context that each creator sets
 * around the constructor call.
 */
public class com_meldalia_bedbooking_database_models_UserCalendarRealmProxy extends UserCalendar
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_UserCalendarRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property. createColumnInfo looks each key up
     * once by property name, and every accessor and static writer in this class reads the key
     * instead of using a name.
     */
    public static final class UserCalendarColumnInfo extends ColumnInfo {
        public long idIndex;
        public long idCalendarIndex;
        public long userIdIndex;
        public long createDateIndex;
        public long userRoleIndex;
        public long isOwnerIndex;
        public long markedDaysIndex;

        public UserCalendarColumnInfo(int mapSize) {
            super(mapSize);
        }

        /**
         * Copies all seven keys field by field, so an existing instance can take over another's
         * lookups. Both arguments must be UserCalendarColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserCalendarColumnInfo src = (UserCalendarColumnInfo) rawSrc;
            final UserCalendarColumnInfo dst = (UserCalendarColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.idCalendarIndex = src.idCalendarIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.userRoleIndex = src.userRoleIndex;
            dst.isOwnerIndex = src.isOwnerIndex;
            dst.markedDaysIndex = src.markedDaysIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. The getters and setters need it to turn a property
     * into its column key.
     */
    private UserCalendarColumnInfo columnInfo;
    /**
     * Holds realm, row, construction state, the accept-default flag and the excluded field names.
     * It is null until realm$injectObjectContext runs.
     */
    private ProxyState<UserCalendar> proxyState;
    /**
     * Wrapper over the row's markedDays link list, created lazily by realmGet$markedDays and then
     * reused, so a proxy hands out one RealmList instance.
     */
    private RealmList<CalendarMarkedDay> markedDaysRealmList;

    public com_meldalia_bedbooking_database_models_UserCalendarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so a later call cannot rebind the proxy to
     * another row. Otherwise it copies realm, row, column info, the accept-default flag and the
     * excluded field names from the thread's object context, which the caller must have set just
     * before creating the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserCalendarColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserCalendar>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // Each getter calls checkIfValid on the realm before it touches the row, so a read through
        // an invalid realm fails there rather than at the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // While the object is under construction the call is ignored, because the key was already
        // supplied when the row was created. After that, any call throws, even one that passes the
        // current id, since the key column stays fixed once written.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be set for newly created objects.
            return;
        }
        // This is a primary key field. Once written to disk, it cannot be modified anymore.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$idCalendar() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idCalendarIndex);
    }

    @Override
    public void realmSet$idCalendar(long value) {
        // Under construction the value is applied only when the context accepts defaults. It is
        // then written through the table with the default flag set to true; otherwise it is
        // dropped. After construction the realm is checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idCalendarIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idCalendarIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits. For example,
        // a stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        // Follows the same rule as realmSet$idCalendar: under construction the value is written as
        // a default only when defaults are accepted, and otherwise it goes straight to the row
        // after the realm check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    public Date realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        // createDate is the only optional scalar in the schema, so a null cell has to be checked
        // first and returned as a null Date.
        if (proxyState.getRow$realm().isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createDateIndex);
    }

    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Date becomes a null cell, written with the default flag, rather than a date
            // value.
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null Date clears the cell through setNull, and any other Date is
        // stored through setDate.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createDateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$userRole() {
        proxyState.getRealm$realm().checkIfValid();
        // userRole is read the same way as userId: a long narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userRoleIndex);
    }

    @Override
    public void realmSet$userRole(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userRoleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userRoleIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$isOwner() {
        proxyState.getRealm$realm().checkIfValid();
        // isOwner is stored and returned as an int, not a boolean. Any integer written is kept as
        // it is.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isOwnerIndex);
    }

    @Override
    public void realmSet$isOwner(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isOwnerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isOwnerIndex, value);
    }

    @Override
    public RealmList<CalendarMarkedDay> realmGet$markedDays() {
        proxyState.getRealm$realm().checkIfValid();
        // The first call wraps the row's native list for this column; later calls return that same
        // wrapper without going to the row again.
        if (markedDaysRealmList != null) {
            return markedDaysRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.markedDaysIndex);
            markedDaysRealmList = new RealmList<CalendarMarkedDay>(proxyState.getRealm$realm(), osList, CalendarMarkedDay.class);
            return markedDaysRealmList;
        }
    }

    @Override
    public void realmSet$markedDays(RealmList<CalendarMarkedDay> value) {
        // During construction the value is taken only when defaults are accepted and markedDays is
        // not among the excluded fields. createOrUpdateUsingJsonObject excludes it when the JSON
        // carries the list and then fills the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("markedDays")) {
                return;
            }
            // An unmanaged list is rebuilt first. Null items and already managed items are kept as
            // they are, and unmanaged items are stored with copyToRealmOrUpdate, so every element
            // linked below has a row. This step needs the proxy's realm to be a Realm, because of
            // the cast.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CalendarMarkedDay> original = value;
                value = new RealmList<>();
                for (CalendarMarkedDay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path, when it does not return early, and ordinary calls reach this
        // point and write the link list in place.
        proxyState.getRealm$realm().checkIfValid();
        final OsList original = proxyState.getRow$realm().getModelList(columnInfo.markedDaysIndex);
        // Worked example: a stored list [a,b,c] and a new [x,y,z] overwrite positions 0 to 2 in
        // place. A new [x,y] clears the stored list and appends x and then y. A null value clears
        // the list and stops.
        if (value != null && value.size() == original.size()) {
            // For lists of equal size, assume that the list is unchanged
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before the cast on the next line, because that cast and
                // the row key lookup need a managed proxy.
                proxyState.checkValidObject(linkedObject);
                original.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so assigning null leaves an empty stored list
            // rather than the old links.
            original.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                original.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the single schema description built when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one unmanaged UserCalendar, and any markedDays it holds, straight to the native
     * table. It returns the object key. cache maps each written model to its key and is shared
     * with the nested inserts.
     */
    public static long insert(Realm realm, UserCalendar object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy that already lives in a realm at the same path is already stored. Its
        // key comes from KotlinInteropHelpers.objectKeyOf, and nothing is written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(UserCalendar.class);
        long tableNativePtr = table.getNativePtr();
        UserCalendarColumnInfo columnInfo = (UserCalendarColumnInfo) realm.getSchema().getColumnInfo(UserCalendar.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.realmGet$id();
        // Looks up the id in the primary key column. A result of -1 means no row has that id, so a
        // new row is created with the key already set.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // For a plain insert, an existing row with the same id is an error.
            // throwDuplicatePrimaryKeyException raises it, so the existing row is not overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is walked, so a later lookup of this same object in
        // the same pass reuses the row instead of inserting again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarIndex, objKey, object.realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        // A null date is skipped, and the new row keeps the value createRowWithPrimaryKey gave it.
        // insertOrUpdate writes null explicitly instead, because its row may already hold a date.
        Date realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, realmGet$createDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIndex, objKey, object.realmGet$userRole(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isOwnerIndex, objKey, object.realmGet$isOwner(), false);

        // Each element's key comes from the cache, or else from the CalendarMarkedDay proxy's
        // insert with the same cache. An element that is already cached is linked without being
        // inserted a second time. Links are appended in list order.
        RealmList<CalendarMarkedDay> markedDaysList = object.realmGet$markedDays();
        if (markedDaysList != null) {
            OsList markedDaysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.markedDaysIndex);
            for (CalendarMarkedDay markedDaysItem : markedDaysList) {
                Long cacheItemIndexmarkedDays = cache.get(markedDaysItem);
                if (cacheItemIndexmarkedDays == null) {
                    cacheItemIndexmarkedDays = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insert(realm, markedDaysItem, cache);
                }
                markedDaysOsList.addRow(cacheItemIndexmarkedDays);
            }
        }
        return objKey;
    }

    /**
     * Runs the single-object insert steps for every object in the iterator. The table, column info
     * and key column are looked up once for the whole batch. An object that is already stored has
     * its existing key cached instead of returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserCalendar.class);
        long tableNativePtr = table.getNativePtr();
        UserCalendarColumnInfo columnInfo = (UserCalendarColumnInfo) realm.getSchema().getColumnInfo(UserCalendar.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserCalendar object = null;
        while (objects.hasNext()) {
            object = (UserCalendar) objects.next();
            // An object already written in this pass, for example one listed twice, is skipped, so
            // it cannot trip the duplicate key check below.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Long primaryKeyValue = object.realmGet$id();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                // Duplicate ids within the batch or against stored rows are rejected here, just as
                // in the single-object insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarIndex, objKey, object.realmGet$idCalendar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            Date realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, realmGet$createDate.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIndex, objKey, object.realmGet$userRole(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isOwnerIndex, objKey, object.realmGet$isOwner(), false);

            RealmList<CalendarMarkedDay> markedDaysList = object.realmGet$markedDays();
            if (markedDaysList != null) {
                OsList markedDaysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.markedDaysIndex);
                for (CalendarMarkedDay markedDaysItem : markedDaysList) {
                    Long cacheItemIndexmarkedDays = cache.get(markedDaysItem);
                    if (cacheItemIndexmarkedDays == null) {
                        cacheItemIndexmarkedDays = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insert(realm, markedDaysItem, cache);
                    }
                    markedDaysOsList.addRow(cacheItemIndexmarkedDays);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, but a row that already has the same id is reused and
     * overwritten instead of rejected. Nested days go through CalendarMarkedDay's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, UserCalendar object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(UserCalendar.class);
        long tableNativePtr = table.getNativePtr();
        UserCalendarColumnInfo columnInfo = (UserCalendarColumnInfo) realm.getSchema().getColumnInfo(UserCalendar.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        // There is no duplicate check here: an existing row with the id is simply the target, and
        // only a missing id creates a row.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarIndex, objKey, object.realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        Date realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, realmGet$createDate.getTime(), false);
        } else {
            // null is written explicitly because a reused row may still hold an older date.
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIndex, objKey, object.realmGet$userRole(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isOwnerIndex, objKey, object.realmGet$isOwner(), false);

        // The native list is opened even when the given list is null, because the else branch must
        // then clear whatever links the row already holds.
        OsList markedDaysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.markedDaysIndex);
        RealmList<CalendarMarkedDay> markedDaysList = object.realmGet$markedDays();
        // An equal size overwrites by position: a stored [a,b] and a new [c,d] become [c,d] with
        // two setRow calls. Any other size, or a null list, clears the list and appends the new
        // elements, so null leaves it empty.
        if (markedDaysList != null && markedDaysList.size() == markedDaysOsList.size()) {
            // For lists of equal size, assume that the list is unchanged
            int objectCount = markedDaysList.size();
            for (int i = 0; i < objectCount; i++) {
                CalendarMarkedDay markedDaysItem = markedDaysList.get(i);
                Long cacheItemIndexmarkedDays = cache.get(markedDaysItem);
                if (cacheItemIndexmarkedDays == null) {
                    cacheItemIndexmarkedDays = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insertOrUpdate(realm, markedDaysItem, cache);
                }
                markedDaysOsList.setRow(i, cacheItemIndexmarkedDays);
            }
        } else {
            markedDaysOsList.removeAll();
            if (markedDaysList != null) {
                for (CalendarMarkedDay markedDaysItem : markedDaysList) {
                    Long cacheItemIndexmarkedDays = cache.get(markedDaysItem);
                    if (cacheItemIndexmarkedDays == null) {
                        cacheItemIndexmarkedDays = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insertOrUpdate(realm, markedDaysItem, cache);
                    }
                    markedDaysOsList.addRow(cacheItemIndexmarkedDays);
                }
            }
        }

        return objKey;
    }

    /**
     * Runs the single-object insertOrUpdate steps for every object in the iterator. Shared lookups
     * are done once, objects already cached are skipped, and objects already stored in this realm
     * are cached with their existing key and not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserCalendar.class);
        long tableNativePtr = table.getNativePtr();
        UserCalendarColumnInfo columnInfo = (UserCalendarColumnInfo) realm.getSchema().getColumnInfo(UserCalendar.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserCalendar object = null;
        while (objects.hasNext()) {
            object = (UserCalendar) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // As in the single-object update, the row matching the id is reused. Only a missing id
            // creates a row, so repeated ids in the batch overwrite one another unless the cache
            // skipped them.
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarIndex, objKey, object.realmGet$idCalendar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            Date realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, realmGet$createDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIndex, objKey, object.realmGet$userRole(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isOwnerIndex, objKey, object.realmGet$isOwner(), false);

            OsList markedDaysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.markedDaysIndex);
            RealmList<CalendarMarkedDay> markedDaysList = object.realmGet$markedDays();
            // The same reconciliation as the single-object version: overwrite in place when the
            // sizes match, otherwise clear the list and append, with a null list leaving it empty.
            if (markedDaysList != null && markedDaysList.size() == markedDaysOsList.size()) {
                // For lists of equal size, assume that the list is unchanged
                int objectCount = markedDaysList.size();
                for (int i = 0; i < objectCount; i++) {
                    CalendarMarkedDay markedDaysItem = markedDaysList.get(i);
                    Long cacheItemIndexmarkedDays = cache.get(markedDaysItem);
                    if (cacheItemIndexmarkedDays == null) {
                        cacheItemIndexmarkedDays = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insertOrUpdate(realm, markedDaysItem, cache);
                    }
                    markedDaysOsList.setRow(i, cacheItemIndexmarkedDays);
                }
            } else {
                markedDaysOsList.removeAll();
                if (markedDaysList != null) {
                    for (CalendarMarkedDay markedDaysItem : markedDaysList) {
                        Long cacheItemIndexmarkedDays = cache.get(markedDaysItem);
                        if (cacheItemIndexmarkedDays == null) {
                            cacheItemIndexmarkedDays = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insertOrUpdate(realm, markedDaysItem, cache);
                        }
                        markedDaysOsList.addRow(cacheItemIndexmarkedDays);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows markedDays down to maxDepth. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied. Returns null for a null object or once currentDepth is past maxDepth.
     */
    public static UserCalendar createDetachedCopy(UserCalendar realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserCalendar unmanagedObject;
        if (cachedObject == null) {
            // The copy is registered before its fields are filled, so a link back to this object
            // found deeper down returns this same copy.
            unmanagedObject = new UserCalendar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and reached again at depth 3 is
                // returned as it is. Reached at depth 1, 1 < 2, so the same copy is refilled below
                // and its minDepth drops to 1, which lets its list be followed one level further.
                return (UserCalendar) cachedObject.object;
            }
            unmanagedObject = (UserCalendar) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar values are copied exactly as read; createDate may be null.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$idCalendar(realmObject.realmGet$idCalendar());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$userRole(realmObject.realmGet$userRole());
        unmanagedObject.realmSet$isOwner(realmObject.realmGet$isOwner());

        // Deep copy of markedDays
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null rather than empty. With maxDepth 0, the
            // top-level copy itself has null markedDays.
            unmanagedObject.realmSet$markedDays(null);
        } else {
            RealmList<CalendarMarkedDay> managedmarkedDaysList = realmObject.realmGet$markedDays();
            RealmList<CalendarMarkedDay> unmanagedmarkedDaysList = new RealmList<CalendarMarkedDay>();
            // The new list is attached before it is filled. Each element is copied at currentDepth
            // + 1 with the same cache, so a day linked from several places becomes one shared
            // copy.
            unmanagedObject.realmSet$markedDays(unmanagedmarkedDaysList);
            int nextDepth = currentDepth + 1;
            int size = managedmarkedDaysList.size();
            for (int i = 0; i < size; i++) {
                CalendarMarkedDay item = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.createDetachedCopy(managedmarkedDaysList.get(i), nextDepth, maxDepth, cache);
                unmanagedmarkedDaysList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, a key of 4294967298 (2^32 + 2) shifted
        // right by 32 gives 1; XOR gives 2^32 + 3, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_UserCalendarRealmProxy aUserCalendar = (com_meldalia_bedbooking_database_models_UserCalendarRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserCalendar.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes two frozen snapshots of one row, taken at different
        // versions, unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aUserCalendar.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserCalendar.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Returns the same class name as ClassNameHelper.INTERNAL_CLASS_NAME, the name used for
        // the schema entry.
        return "UserCalendar";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserCalendar";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes seven persisted properties and no computed ones. id is the primary key and
        // required, createDate is the only optional scalar, and markedDays is a list linking to
        // CalendarMarkedDay. These names must match the ones createColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "idCalendar", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userRole", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isOwner", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "markedDays", RealmFieldType.LIST, "CalendarMarkedDay");
        return builder.build();
    }

    public static UserCalendarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The capacity of 7 matches the number of properties. Each key is found by name in the
        // live schema, so the column order in the file does not matter.
        UserCalendarColumnInfo columnInfo = new UserCalendarColumnInfo(7);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserCalendar");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.idCalendarIndex = columnInfo.addColumnDetails("idCalendar", "idCalendar", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.createDateIndex = columnInfo.addColumnDetails("createDate", "createDate", objectSchemaInfo);
        columnInfo.userRoleIndex = columnInfo.addColumnDetails("userRole", "userRole", objectSchemaInfo);
        columnInfo.isOwnerIndex = columnInfo.addColumnDetails("isOwner", "isOwner", objectSchemaInfo);
        columnInfo.markedDaysIndex = columnInfo.addColumnDetails("markedDays", "markedDays", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Creates or updates a managed UserCalendar from a JSONObject. With update set, an existing
     * row with the JSON id is wrapped and modified. Otherwise a new object is created with that
     * id. Fields absent from the JSON are left untouched.
     */
    public static UserCalendar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_meldalia_bedbooking_database_models_UserCalendarRealmProxy obj = null;
        // The context is set only for the constructor call and cleared in finally, so a failure
        // cannot leave it set for the next proxy built on this thread.
        if (update) {
            Table table = realm.getTable(UserCalendar.class);
            long pkColumnIndex = ((UserCalendarColumnInfo) realm.getSchema().getColumnInfo(UserCalendar.class)).idIndex;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so in
            // either case objKey stays NO_MATCH and a new object is created below.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(UserCalendar.class), false, Collections.<String>emptyList());
                    obj = new com_meldalia_bedbooking_database_models_UserCalendarRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding markedDays keeps the setter from applying the list during creation; the
            // loop at the end fills it from the JSON instead.
            if (json.has("markedDays")) {
                excludeFields.add("markedDays");
            }
            // Creation requires an "id" key. An explicit null id is not rejected here; it is
            // passed on as null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_UserCalendarRealmProxy) realm.p(null, UserCalendar.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_UserCalendarRealmProxy) realm.p(json.getLong("id"), UserCalendar.class, excludeFields);
            }
        }

        // Each non-nullable field present with a null value throws IllegalArgumentException. A
        // field that is missing altogether is simply skipped.
        if (json.has("idCalendar")) {
            if (json.isNull("idCalendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCalendar' to null.");
            }
            obj.realmSet$idCalendar(json.getLong("idCalendar"));
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getInt("userId"));
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                obj.realmSet$createDate(null);
            } else {
                // Example: "createDate": 1000 becomes new Date(1000), one second after the epoch.
                // A string value is parsed by JsonUtils.stringToDate instead.
                Object timestamp = json.get("createDate");
                if (timestamp instanceof String) {
                    obj.realmSet$createDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createDate(new Date(json.getLong("createDate")));
                }
            }
        }
        if (json.has("userRole")) {
            if (json.isNull("userRole")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userRole' to null.");
            }
            obj.realmSet$userRole(json.getInt("userRole"));
        }
        if (json.has("isOwner")) {
            if (json.isNull("isOwner")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOwner' to null.");
            }
            obj.realmSet$isOwner(json.getInt("isOwner"));
        }
        if (json.has("markedDays")) {
            if (json.isNull("markedDays")) {
                // A null list is stored as an empty list (see realmSet$markedDays). The early
                // return skips nothing, since markedDays is the last field handled.
                obj.realmSet$markedDays(null);
                return obj;
            }
            // The list is cleared and rebuilt, not merged. Each nested day is created or updated
            // by CalendarMarkedDay's own JSON routine with the same update flag.
            obj.realmGet$markedDays().clear();
            JSONArray array = json.getJSONArray("markedDays");
            for (int i = 0; i < array.length(); i++) {
                CalendarMarkedDay item = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                obj.realmGet$markedDays().add(item);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static UserCalendar createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final UserCalendar obj = new UserCalendar();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Unlike the JSONObject path, an explicit null id is rejected here.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("idCalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'idCalendar' to null.");
                }
                obj.realmSet$idCalendar(reader.nextLong());
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null must still be consumed with skipValue, or the reader would stay
                    // on the value and the next nextName call would fail.
                    reader.skipValue();
                    obj.realmSet$createDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. For example, 0 sets the epoch, while
                    // -1 or any other negative value leaves createDate unchanged.
                    if (timestamp > -1) {
                        obj.realmSet$createDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("userRole")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'userRole' to null.");
                }
                obj.realmSet$userRole(reader.nextInt());
            } else if (name.equals("isOwner")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'isOwner' to null.");
                }
                obj.realmSet$isOwner(reader.nextInt());
            } else if (name.equals("markedDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$markedDays(null);
                } else {
                    // The list is replaced by a new one. Each element is read from the same reader
                    // by CalendarMarkedDay's stream routine, and endArray then checks that the
                    // array closes.
                    obj.realmSet$markedDays(new RealmList<CalendarMarkedDay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CalendarMarkedDay item = com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$markedDays().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object is not stored until every field has been read and the id check has passed.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a new row from an object that is not stored yet. If cache already holds a proxy for
     * the object, that proxy is returned. The scalars go through OsObjectBuilder, and the list is
     * filled once the proxy exists.
     */
    public static UserCalendar copy(Realm realm, UserCalendarColumnInfo columnInfo, UserCalendar newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserCalendar) cachedRealmObject;
        }

        Table table = realm.getTable(UserCalendar.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.idCalendarIndex, newObject.realmGet$idCalendar());
        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addDate(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addInteger(columnInfo.userRoleIndex, newObject.realmGet$userRole());
        builder.addInteger(columnInfo.isOwnerIndex, newObject.realmGet$isOwner());

        // The builder creates the row with all scalars in one step, using the given import flags.
        // The context is then set only for the proxy constructor.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserCalendar.class), false, Collections.<String>emptyList());
        com_meldalia_bedbooking_database_models_UserCalendarRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_UserCalendarRealmProxy();
        objectContext.clear();
        // The new proxy is cached before the list is copied, so a nested path that reaches this
        // object again resolves to the new proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        RealmList<CalendarMarkedDay> markedDaysList = newObject.realmGet$markedDays();
        if (markedDaysList != null) {
            RealmList<CalendarMarkedDay> managedmarkedDaysList = realmObjectCopy.realmGet$markedDays();
            // The stored list is cleared and then filled in the given order. Items already copied
            // in this call come from the cache; the rest go through CalendarMarkedDay's
            // copyOrUpdate with the caller's update flag.
            managedmarkedDaysList.clear();
            for (int i = 0; i < markedDaysList.size(); i++) {
                CalendarMarkedDay markedDaysItem = markedDaysList.get(i);
                CalendarMarkedDay cachemarkedDays = (CalendarMarkedDay) cache.get(markedDaysItem);
                if (cachemarkedDays != null) {
                    managedmarkedDaysList.add(cachemarkedDays);
                } else {
                    managedmarkedDaysList.add(com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.CalendarMarkedDayColumnInfo) realm.getSchema().getColumnInfo(CalendarMarkedDay.class), markedDaysItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a managed UserCalendar for the given object. An object already managed at the same
     * path comes back unchanged. With update set, an existing row with the same id is overwritten;
     * otherwise, or when no such row exists, copy creates a new one.
     */
    public static UserCalendar copyOrUpdate(Realm realm, UserCalendarColumnInfo columnInfo, UserCalendar object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected. A managed object
                // from another path falls through and is copied as data.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this import returns the proxy made then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserCalendar) cachedRealmObject;
        }

        UserCalendar realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserCalendar.class);
            long pkColumnIndex = columnInfo.idIndex;
            long objKey = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            // With no row holding the id, canUpdate drops to false and the call ends in copy,
            // which creates the row.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_UserCalendarRealmProxy();
                    // The proxy is cached before its values are written, so nested elements that
                    // lead back to this object resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(UserCalendar.class);
            // The builder carries every column, list included, and overwrites the existing row in
            // a single updateExistingTopLevelObject call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addInteger(columnInfo.idCalendarIndex, object.realmGet$idCalendar());
            builder.addInteger(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addDate(columnInfo.createDateIndex, object.realmGet$createDate());
            builder.addInteger(columnInfo.userRoleIndex, object.realmGet$userRole());
            builder.addInteger(columnInfo.isOwnerIndex, object.realmGet$isOwner());

            RealmList<CalendarMarkedDay> markedDaysList = object.realmGet$markedDays();
            if (markedDaysList != null) {
                RealmList<CalendarMarkedDay> managedmarkedDaysList = new RealmList<CalendarMarkedDay>();
                for (int i = 0; i < markedDaysList.size(); i++) {
                    CalendarMarkedDay markedDaysItem = markedDaysList.get(i);
                    CalendarMarkedDay cachemarkedDays = (CalendarMarkedDay) cache.get(markedDaysItem);
                    if (cachemarkedDays != null) {
                        managedmarkedDaysList.add(cachemarkedDays);
                    } else {
                        // canUpdate is true here, so passing true gives nested days the same
                        // update behaviour as this object.
                        managedmarkedDaysList.add(com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.CalendarMarkedDayColumnInfo) realm.getSchema().getColumnInfo(CalendarMarkedDay.class), markedDaysItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.markedDaysIndex, managedmarkedDaysList);
            } else {
                // A null list is written as an empty list, so any links the row held are dropped.
                builder.addObjectList(columnInfo.markedDaysIndex, new RealmList<CalendarMarkedDay>());
            }

            builder.updateExistingTopLevelObject();
            // The proxy built above is bound to the overwritten row, so it already shows the new
            // values.
            return realmObject;
        }

        // Reached when update was false or no row matched the id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }
}
