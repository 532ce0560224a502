/*
 * Maps the ReservationAdditionalService model onto a Realm table row. The proxy subclass reads and
 * writes nine persisted columns through a ProxyState, and it exposes, as a lazily built backlink
 * result, the Reservation objects whose "additionalServices" list points at this row. Static
 * helpers describe the expected schema and resolve column keys into
 * ReservationAdditionalServiceColumnInfo. They also move data in from unmanaged objects
 * (copyOrUpdate, copy, insert, insertOrUpdate) or from JSON, and out again through
 * createDetachedCopy. A proxy is built by setting the shared BaseRealm object context to a realm,
 * row and column info, calling the no-argument constructor, and then clearing the context. The
 * string column "id" is the primary key; insert and insertOrUpdate look a row up by it before
 * writing.
 */
package io.realm;

import android.annotation.TargetApi;
import android.support.v4.media.StringBuilderUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.ui.activities.EditDateParser;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsResults;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of ReservationAdditionalService: every realmGet$/realmSet$ accessor is
 * overridden to go to the row held in proxyState instead of Java fields, so values are read live
 * from the database on each call.
 */
public class com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy extends ReservationAdditionalService
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface {

    /**
     * Holds the column key of each persisted property, filled by createColumnInfo from the schema;
     * the accessors and the static writers index the table with these keys, so a wrong key would
     * read or write a different column.
     */
    public static final class ReservationAdditionalServiceColumnInfo extends ColumnInfo {
        public long idColumn;
        public long userIdColumn;
        public long idReservationColumn;
        public long serverIdColumn;
        public long serverIdReservationColumn;
        public long nameColumn;
        public long priceColumn;
        public long firstTaxColumn;
        public long secondTaxColumn;

        /**
         * createColumnInfo passes 9, one slot for each of the nine persisted properties declared
         * in createExpectedObjectSchemaInfo.
         */
        public ReservationAdditionalServiceColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Copies all nine column keys from src to dst; both arguments are cast to this class, so
         * passing a ColumnInfo of another model throws ClassCastException.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final ReservationAdditionalServiceColumnInfo src1 = (ReservationAdditionalServiceColumnInfo) src;
            final ReservationAdditionalServiceColumnInfo dst1 = (ReservationAdditionalServiceColumnInfo) dst;
            dst1.idColumn = src1.idColumn;
            dst1.userIdColumn = src1.userIdColumn;
            dst1.idReservationColumn = src1.idReservationColumn;
            dst1.serverIdColumn = src1.serverIdColumn;
            dst1.serverIdReservationColumn = src1.serverIdReservationColumn;
            dst1.nameColumn = src1.nameColumn;
            dst1.priceColumn = src1.priceColumn;
            dst1.firstTaxColumn = src1.firstTaxColumn;
            dst1.secondTaxColumn = src1.secondTaxColumn;
        }
    }

    /**
     * The internal name matches the string used for this type in createColumnInfo,
     * createExpectedObjectSchemaInfo and getSimpleClassName; a change here must be made in all of
     * them.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReservationAdditionalService";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the object context; every accessor reads column
     * keys from it, so it must be set before any get or set.
     */
    private ReservationAdditionalServiceColumnInfo columnInfo;
    /**
     * Also set only in realm$injectObjectContext; it carries the realm, the row, the default-value
     * flag and the construction state used by the setters.
     */
    private ProxyState<ReservationAdditionalService> proxyState;
    /**
     * Cached backlink results, created on the first realmGet$booking call and returned on every
     * later call.
     */
    private RealmResults<Reservation> bookingBacklinks;

    /**
     * proxyState must already be non-null when this body runs, or this line throws
     * NullPointerException; after this call, realmSet$id throws and the other setters write
     * straight to the row instead of through the table.
     */
    public com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the shared object context into this proxy. The early return means a second call keeps
     * the first realm and row instead of replacing them with whatever the context holds at that
     * moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is set by copyOrUpdate, copy and createOrUpdateUsingJsonObject just before
        // they call the constructor, and cleared right after, so this must run while that window
        // is open.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReservationAdditionalServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReservationAdditionalService>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls d() on the realm, then reads the column from the row using the key
     * in columnInfo; "id" may come back null because the schema marks it not required.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The primary key is fixed when the row is created, for example by createRowWithPrimaryKey or
     * the builder's addString on idColumn. While under construction this setter writes nothing;
     * afterwards any value, even the current one, leads to a RealmException.
     */
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().d();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The column is read as a long and narrowed to int, so only the low 32 bits survive: a stored
     * 4294967297 would come back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColumn);
    }

    /**
     * Pattern shared by every non-key setter. During construction the value is written through the
     * table and the row's object key, and only when the context accepted default values; after
     * construction it goes straight to the row.
     */
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a write made during construction is dropped,
            // so the stored value stays as the row already holds it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setLong(columnInfo.userIdColumn, value);
        }
    }

    /**
     * Read as a long with no narrowing, matching the long parameter of realmSet$idReservation.
     */
    @SuppressWarnings("cast")
    public long realmGet$idReservation() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idReservationColumn);
    }

    /**
     * Same construction-time and live-write split as realmSet$userId, but the full long value is
     * stored.
     */
    public void realmSet$idReservation(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idReservationColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setLong(columnInfo.idReservationColumn, value);
        }
    }

    /**
     * Like userId, the stored long is cut to its low 32 bits on the way out.
     */
    @SuppressWarnings("cast")
    public int realmGet$serverId() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serverIdColumn);
    }

    /**
     * Same two-branch write as the other integer setters; the int value widens to long for
     * setLong.
     */
    public void realmSet$serverId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setLong(columnInfo.serverIdColumn, value);
        }
    }

    /**
     * Returns the full long value of the column.
     */
    @SuppressWarnings("cast")
    public long realmGet$serverIdReservation() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdReservationColumn);
    }

    /**
     * Same construction-time and live-write split as realmSet$idReservation, for
     * serverIdReservation.
     */
    public void realmSet$serverIdReservation(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdReservationColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setLong(columnInfo.serverIdReservationColumn, value);
        }
    }

    /**
     * May return null, since "name" is declared not required in the expected schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Nullable string setter: null is turned into an explicit setNull in both branches, because
     * setString is only called with a non-null value.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the null check picks between setNull and setString on the table,
            // each addressed by the row's object key.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
            }
        }
    }

    /**
     * Returns the float stored in the price column; the cast repeats the declared return type.
     */
    @SuppressWarnings("cast")
    public float realmGet$price() {
        proxyState.getRealm$realm().d();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceColumn);
    }

    /**
     * Price is a required float, so unlike the string setters there is no null case; the same
     * construction-time and live-write split applies.
     */
    public void realmSet$price(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setFloat(columnInfo.priceColumn, value);
        }
    }

    /**
     * Nullable like "name"; returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstTax() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstTaxColumn);
    }

    /**
     * Same null handling as realmSet$name, for the firstTax column.
     */
    public void realmSet$firstTax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstTaxColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstTaxColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstTaxColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstTaxColumn, value);
            }
        }
    }

    /**
     * Nullable like "name"; returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$secondTax() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secondTaxColumn);
    }

    /**
     * Same null handling as realmSet$name, for the secondTax column.
     */
    public void realmSet$secondTax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondTaxColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.secondTaxColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.secondTaxColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.secondTaxColumn, value);
            }
        }
    }

    /**
     * Gives the Reservation objects that link to this row; the row is checked to be attached
     * first, so a detached row fails before any result is built.
     */
    public RealmResults<com.meldalia.bedbooking.database.models.Reservation> realmGet$booking() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.d();
        proxyState.getRow$realm().checkIfAttached();
        // Built once per proxy; later calls reuse the same RealmResults, which the library keeps
        // live, instead of creating new native results each time.
        if (bookingBacklinks == null) {
            Row row = proxyState.getRow$realm();
            int resultsFlag = RealmResults.e;
            UncheckedRow uncheckedRow = (UncheckedRow) row;
            // The backlink query runs against the Reservation table, from the row of this object
            // and through the link field "additionalServices"; renaming that field in Reservation
            // would have to be matched here and in createExpectedObjectSchemaInfo.
            Table table = realm.getSchema().g(Reservation.class);
            // Reservations that link to this service through their "additionalServices" list
            bookingBacklinks = new RealmResults<>(realm,
                    OsResults.createForBacklinks(realm.sharedRealm, uncheckedRow, table, "additionalServices"),
                    Reservation.class, false);
        }
        return bookingBacklinks;
    }

    /**
     * Looks up the schema for "ReservationAdditionalService" and stores the key b returns for each
     * of the nine persisted names; each name is given twice, once as the Java field name and once
     * as the internal column name, and here they are the same.
     */
    public static ReservationAdditionalServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        final ReservationAdditionalServiceColumnInfo columnInfo = new ReservationAdditionalServiceColumnInfo(9);

        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReservationAdditionalService");
        columnInfo.idColumn = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.userIdColumn = columnInfo.b("userId", "userId", objectSchemaInfo);
        columnInfo.idReservationColumn = columnInfo.b("idReservation", "idReservation", objectSchemaInfo);
        columnInfo.serverIdColumn = columnInfo.b("serverId", "serverId", objectSchemaInfo);
        columnInfo.serverIdReservationColumn = columnInfo.b("serverIdReservation", "serverIdReservation", objectSchemaInfo);
        columnInfo.nameColumn = columnInfo.b("name", "name", objectSchemaInfo);
        columnInfo.priceColumn = columnInfo.b("price", "price", objectSchemaInfo);
        columnInfo.firstTaxColumn = columnInfo.b("firstTax", "firstTax", objectSchemaInfo);
        columnInfo.secondTaxColumn = columnInfo.b("secondTax", "secondTax", objectSchemaInfo);
        // The computed "additionalServices" link is passed to a on the column info as a separate
        // step, after the persisted columns.
        columnInfo.a(schemaInfo, "additionalServices");

        return columnInfo;
    }

    /**
     * Returns a managed object for the given one. A live proxy of a realm on the same path is
     * returned as is. If update is set and a row with the same id exists, that row is overwritten
     * with the object's values and a proxy for it is returned. Otherwise the work is handed to
     * copy, which makes a new row.
     */
    @SuppressWarnings("cast")
    public static ReservationAdditionalService copyOrUpdate(Realm realm, ReservationAdditionalServiceColumnInfo columnInfo, ReservationAdditionalService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when managed, so they are always copied or
        // updated by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Copying is refused when the b values of the two realms differ; the message names
                // objects from realms on other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path needs no copy, so the
                // input itself is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this call chain; a hit
        // returns that proxy, so an object reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReservationAdditionalService) cachedRealmObject;
        }

        ReservationAdditionalService realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and is switched off when no row has the object's
        // id, so the method then falls through to copy.
        if (canUpdate) {
            Table table = realm.q(ReservationAdditionalService.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$id();
            // -1 is the "not found" value tested below; a null id is looked up with findFirstNull,
            // any other id with findFirstString.
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Set, construct, clear: the constructor picks the row up from the context,
                    // and the finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy();
                    // The proxy is cached before its fields are written, so a repeated reference
                    // to the same source object during this call reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // All nine persisted values, id included, are staged in the builder and then written onto
        // the existing row that has the same id.
        if (canUpdate) {
            Table table = realm.q(ReservationAdditionalService.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$id());
            builder.addInteger(columnInfo.userIdColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$userId());
            builder.addInteger(columnInfo.idReservationColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$idReservation());
            builder.addInteger(columnInfo.serverIdColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverId());
            builder.addInteger(columnInfo.serverIdReservationColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverIdReservation());
            builder.addString(columnInfo.nameColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$name());
            builder.addFloat(columnInfo.priceColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$price());
            builder.addString(columnInfo.firstTaxColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$firstTax());
            builder.addString(columnInfo.secondTaxColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$secondTax());

            // Writes the staged values onto the row found above; the proxy made earlier already
            // points at that row, so it is returned with the new values visible.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Either update was false or no row had this id, so a new row is created.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Always creates a new row from the object's values and returns a proxy for it, unless the
     * cache already holds a proxy for this object.
     */
    public static ReservationAdditionalService copy(Realm realm, ReservationAdditionalServiceColumnInfo columnInfo, ReservationAdditionalService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier proxy, so nothing is written twice for the same source
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReservationAdditionalService) cachedRealmObject;
        }

        Table table = realm.q(ReservationAdditionalService.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.userIdColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$userId());
        builder.addInteger(columnInfo.idReservationColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$idReservation());
        builder.addInteger(columnInfo.serverIdColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$serverId());
        builder.addInteger(columnInfo.serverIdReservationColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$serverIdReservation());
        builder.addString(columnInfo.nameColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$name());
        builder.addFloat(columnInfo.priceColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$price());
        builder.addString(columnInfo.firstTaxColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$firstTax());
        builder.addString(columnInfo.secondTaxColumn, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) newObject).realmGet$secondTax());

        // The builder creates the row with every staged value, id included, in one step.
        Row row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the schema's b lookup rather than from the columnInfo
        // argument, and it becomes the context the new proxy reads in its constructor.
        objectContext.set(realm, row, realm.getSchema().b(ReservationAdditionalService.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy();
        objectContext.clear();

        // Cached after creation so later references to newObject in the same call reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table with native calls and returns the row's object key,
     * without building a proxy. An existing row with the same id causes a duplicate-key exception.
     */
    public static long insert(Realm realm, ReservationAdditionalService object, Map<RealmModel, Long> cache) {
        // A live proxy from a realm on the same path is not written again; its existing key is
        // returned through EditDateParser.objectKeyOf.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return EditDateParser.objectKeyOf(proxy);
            }
        }
        Table table = realm.q(ReservationAdditionalService.class);
        long tableNativePtr = table.getNativePtr();
        ReservationAdditionalServiceColumnInfo columnInfo = (ReservationAdditionalServiceColumnInfo) realm.getSchema().b(ReservationAdditionalService.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$id();
        // Search by primary key: a null id looks for a null key cell, any other id for an equal
        // string.
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Found -1 means no row has this id yet, so a row is created that already holds the key
        // value.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: a matching id ends here with a duplicate primary key
            // exception and no columns are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache is filled before the columns are written; callers can use it to map the source
        // object to its row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idReservationColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$idReservation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverIdReservation(), false);
        String realmGet$name = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$name();
        // The row was just created, so a null string is simply not written, and the column keeps
        // the value of a fresh row.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$firstTax = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$firstTax();
        if (realmGet$firstTax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstTaxColumn, rowIndex, realmGet$firstTax, false);
        }
        String realmGet$secondTax = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$secondTax();
        if (realmGet$secondTax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondTaxColumn, rowIndex, realmGet$secondTax, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insert: the table, its native pointer and the column keys are fetched once
     * for all objects, then each object gets the same lookup, duplicate check and column writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(ReservationAdditionalService.class);
        long tableNativePtr = table.getNativePtr();
        ReservationAdditionalServiceColumnInfo columnInfo = (ReservationAdditionalServiceColumnInfo) realm.getSchema().b(ReservationAdditionalService.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue;
        long rowIndex;
        while (objects.hasNext()) {
            ReservationAdditionalService object = (ReservationAdditionalService) objects.next();
            // Objects already in the cache were handled earlier in this call, so a repeat in the
            // iterator is skipped instead of raising a duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of a realm on the same path is only recorded, with its row's
                    // object key, and not written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            primaryKeyValue = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$id();
            rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idReservationColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$idReservation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverIdReservation(), false);
            String realmGet$name = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$price(), false);
            String realmGet$firstTax = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$firstTax();
            if (realmGet$firstTax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstTaxColumn, rowIndex, realmGet$firstTax, false);
            }
            String realmGet$secondTax = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$secondTax();
            if (realmGet$secondTax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondTaxColumn, rowIndex, realmGet$secondTax, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of raising an error; returns
     * the object key of the row that was created or updated.
     */
    public static long insertOrUpdate(Realm realm, ReservationAdditionalService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return EditDateParser.objectKeyOf(proxy);
            }
        }
        Table table = realm.q(ReservationAdditionalService.class);
        long tableNativePtr = table.getNativePtr();
        ReservationAdditionalServiceColumnInfo columnInfo = (ReservationAdditionalServiceColumnInfo) realm.getSchema().b(ReservationAdditionalService.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; an existing one is reused, with no duplicate check.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idReservationColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$idReservation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverIdReservation(), false);
        String realmGet$name = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$name();
        // Unlike insert, null strings are written as explicit nulls, because the reused row may
        // still hold an older value that would otherwise stay.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$firstTax = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$firstTax();
        if (realmGet$firstTax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstTaxColumn, rowIndex, realmGet$firstTax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstTaxColumn, rowIndex, false);
        }
        String realmGet$secondTax = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$secondTax();
        if (realmGet$secondTax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondTaxColumn, rowIndex, realmGet$secondTax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondTaxColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column keys are fetched once, objects already in the
     * cache or live in a realm on the same path are skipped, and every other object creates or
     * overwrites the row with its id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(ReservationAdditionalService.class);
        long tableNativePtr = table.getNativePtr();
        ReservationAdditionalServiceColumnInfo columnInfo = (ReservationAdditionalServiceColumnInfo) realm.getSchema().b(ReservationAdditionalService.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue;
        long rowIndex;
        while (objects.hasNext()) {
            ReservationAdditionalService object = (ReservationAdditionalService) objects.next();
            // Skips objects already handled in this call, so an object listed twice is written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            primaryKeyValue = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$id();
            rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing row with the same id is reused and overwritten; none is made twice.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idReservationColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$idReservation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$serverIdReservation(), false);
            String realmGet$name = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$price(), false);
            String realmGet$firstTax = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$firstTax();
            if (realmGet$firstTax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstTaxColumn, rowIndex, realmGet$firstTax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstTaxColumn, rowIndex, false);
            }
            String realmGet$secondTax = ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) object).realmGet$secondTax();
            if (realmGet$secondTax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondTaxColumn, rowIndex, realmGet$secondTax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secondTaxColumn, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain ReservationAdditionalService, keyed by depth so the
     * same source is copied once per call. Only the nine persisted fields are copied; the booking
     * backlink isn't.
     */
    public static ReservationAdditionalService createDetachedCopy(ReservationAdditionalService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null input the result is null; for example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReservationAdditionalService unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReservationAdditionalService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a smaller depth is returned as it is. Example:
            // cached at depth 0 and reached again at depth 1 returns the cached copy; cached at 2
            // and reached at 1 is refilled below, and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReservationAdditionalService)cachedObject.object;
            }
            unmanagedObject = (ReservationAdditionalService) cachedObject.object;
            // Recording the smaller depth lets a later visit at that depth reuse this copy without
            // refilling it.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain model object, not a proxy, so these setters store the values in
        // its own fields and the primary-key restriction of this class does not apply.
        unmanagedObject.realmSet$id(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$userId(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$userId());
        unmanagedObject.realmSet$idReservation(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$idReservation());
        unmanagedObject.realmSet$serverId(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$serverId());
        unmanagedObject.realmSet$serverIdReservation(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$serverIdReservation());
        unmanagedObject.realmSet$name(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$name());
        unmanagedObject.realmSet$price(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$price());
        unmanagedObject.realmSet$firstTax(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$firstTax());
        unmanagedObject.realmSet$secondTax(((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) realmObject).realmGet$secondTax());
        return unmanagedObject;
    }

    /**
     * Declares the schema this proxy expects: nine persisted properties and one computed backlink,
     * in the order the builder receives them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two arguments match the calls below: 9 persisted properties and 1 computed
        // property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReservationAdditionalService", false, 9, 1);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // The four integer columns and price are required, so JSON null for them is rejected by
        // both JSON readers.
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "idReservation", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serverIdReservation", RealmFieldType.INTEGER, false, false, true);
        // name, firstTax and secondTax are not required, which is why their setters and the insert
        // paths handle null.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "firstTax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "secondTax", RealmFieldType.STRING, false, false, false);
        // booking is computed from Reservation's "additionalServices" link, so it has no column of
        // its own and is read only through realmGet$booking.
        builder.addComputedLinkProperty("booking", "Reservation", "additionalServices");
        return builder.build();
    }

    /**
     * Returns the instance built once when the class loaded, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Same name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ReservationAdditionalService";
    }

    /**
     * Fills a managed object from a JSONObject. With update set, a row with the same id is reused;
     * otherwise a new object is obtained from realm.p. Only keys present in the JSON are written,
     * so missing keys leave the current values as they are.
     */
    public static ReservationAdditionalService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        ReservationAdditionalService obj = null;
        // The lookup runs only when update is true; if it finds nothing, obj stays null and the
        // creation branch below runs.
        if (update) {
            Table table = realm.q(ReservationAdditionalService.class);
            ReservationAdditionalServiceColumnInfo columnInfo = (ReservationAdditionalServiceColumnInfo) realm.getSchema().b(ReservationAdditionalService.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = -1L;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match builds a proxy over that row with the same set, construct, clear sequence as
            // copyOrUpdate, and with an empty list of excluded fields.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().b(ReservationAdditionalService.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // A new object always needs "id" present in the JSON, even when its value is null; without
        // the key the call fails before anything is written.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy) realm.p(null, ReservationAdditionalService.class, excludeFields);
                } else {
                    obj = (com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy) realm.p(json.getString("id"), ReservationAdditionalService.class, excludeFields);
                }
            } else {
                // Thrown only when no existing row was reused and the JSON has no "id" key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Required integer fields: a JSON null throws, while an absent key leaves the field alone.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("idReservation")) {
            if (json.isNull("idReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idReservation' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$idReservation((long) json.getLong("idReservation"));
            }
        }
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$serverId((int) json.getInt("serverId"));
            }
        }
        if (json.has("serverIdReservation")) {
            if (json.isNull("serverIdReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverIdReservation' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$serverIdReservation((long) json.getLong("serverIdReservation"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // JSON numbers are read as double and narrowed to float, so 19.99 is stored as the nearest
        // float value.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$price((float) json.getDouble("price"));
            }
        }
        if (json.has("firstTax")) {
            if (json.isNull("firstTax")) {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$firstTax(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$firstTax((String) json.getString("firstTax"));
            }
        }
        if (json.has("secondTax")) {
            if (json.isNull("secondTax")) {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$secondTax(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$secondTax((String) json.getString("secondTax"));
            }
        }
        return obj;
    }

    /**
     * Reads a streamed JSON object into an unmanaged ReservationAdditionalService, then stores it
     * with copyToRealmOrUpdate. Unlike the JSONObject path, this always creates or updates by id.
     */
    @TargetApi(11)
    public static ReservationAdditionalService createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built unmanaged, so the setters below fill its Java fields and nothing touches the
        // database until the final copy.
        final ReservationAdditionalService obj = new ReservationAdditionalService();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // "id" counts as found even when its value is null; the object is then stored with a
            // null key.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null on a required field makes EditDateParser.skipAndFail build the
                    // exception, and that exception is thrown here.
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("idReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'idReservation' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$idReservation((long) reader.nextLong());
                }
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$serverId((int) reader.nextInt());
                }
            } else if (name.equals("serverIdReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'serverIdReservation' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$serverIdReservation((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                // Nullable string: a JSON null is consumed with skipValue, because peek does not
                // advance the reader, and the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'price' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$price((float) reader.nextDouble());
                }
            } else if (name.equals("firstTax")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$firstTax((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$firstTax(null);
                }
            } else if (name.equals("secondTax")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$secondTax((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface) obj).realmSet$secondTax(null);
                }
            } else {
                // Unknown keys have their value consumed so the reader stays in step with the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing "id" fails after parsing but
        // before anything is stored.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stores the parsed values: an existing row with the same id is updated, otherwise a new
        // row is made.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Gives the library access to this proxy's realm and row state.
     */
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and object key, so two proxies over the same row in
     * the same realm file hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = EditDateParser.realmTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds each part in with a factor of 31; a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits with xor: for key 0x1_00000002 the high and low halves
        // xor to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when the proxy no longer points to a valid row; otherwise lists
     * every persisted field, printing null for null strings.
     */
    @Override
    public String toString() {
        // The validity check comes first because the getters below read the row and would fail on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The builder holds everything up to "secondTax:", and the secondTax value and the closing
        // "}]" are passed separately to StringBuilderUtils.appendAndBuild.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ReservationAdditionalService = proxy[{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("},{userId:").append(realmGet$userId())
                .append("},{idReservation:").append(realmGet$idReservation()).append("},{serverId:")
                .append(realmGet$serverId()).append("},{serverIdReservation:").append(realmGet$serverIdReservation())
                .append("},{name:").append(realmGet$name() != null ? realmGet$name() : "null").append("},{price:")
                .append(realmGet$price()).append("},{firstTax:")
                .append(realmGet$firstTax() != null ? realmGet$firstTax() : "null").append("},{secondTax:"),
                realmGet$secondTax() != null ? realmGet$secondTax() : "null", "}]");
    }

}
