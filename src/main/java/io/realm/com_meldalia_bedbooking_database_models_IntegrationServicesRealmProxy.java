/*
 * Maps the IntegrationServices model onto one Realm table row: an id string key plus four
 * single-object links to BookingService, IcalendarService, AirbnbService and InvoiceService. A
 * managed instance is bound to a realm, a row and the column keys in IntegrationServicesColumnInfo
 * by realm$injectObjectContext, and its realmGet$ and realmSet$ accessors then read and write that
 * row directly. The static helpers move data in the other direction. copyOrUpdate and copy turn
 * unmanaged objects into managed ones, insert and insertOrUpdate write rows without building
 * proxies, createDetachedCopy builds unmanaged copies, and the two JSON readers create rows from
 * JSON. Each of these paths follows the four links by calling the matching static helper of the
 * linked type, and passes one identity map through the whole recursion, so an object reached twice
 * is handled once and cycles terminate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.AirbnbService;
import com.meldalia.bedbooking.database.models.BookingService;
import com.meldalia.bedbooking.database.models.IcalendarService;
import com.meldalia.bedbooking.database.models.IntegrationServices;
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass whose instances stand for one stored IntegrationServices row. Every static helper
 * here that constructs one first sets BaseRealm.objectContext to the target realm, row and column
 * info, calls the constructor, and then clears the context. That order is what lets
 * realm$injectObjectContext pick up the right row.
 */
public class com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy extends IntegrationServices
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxyInterface {

    /**
     * Holds the column keys of the five persisted properties for one schema. createColumnInfo
     * fills them, and every accessor passes them to Row and Table calls, so all five must be set
     * before any proxy using this instance reads or writes.
     */
    public static final class IntegrationServicesColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long bookingColumnIndex;
        public long iCalendarColumnIndex;
        public long airbnbColumnIndex;
        public long invoiceColumnIndex;

        /**
         * columnCount is the number of columns tracked; createColumnInfo passes 5, one for each
         * key field above.
         */
        public IntegrationServicesColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Copies every column key from src to dst, field by field. Both arguments must be
         * IntegrationServicesColumnInfo or the casts throw ClassCastException. A column field
         * added to this class needs its own line here, or copies will keep a stale key for it.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IntegrationServicesColumnInfo src = (IntegrationServicesColumnInfo) rawSrc;
            final IntegrationServicesColumnInfo dst = (IntegrationServicesColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.bookingColumnIndex = src.bookingColumnIndex;
            dst.iCalendarColumnIndex = src.iCalendarColumnIndex;
            dst.airbnbColumnIndex = src.airbnbColumnIndex;
            dst.invoiceColumnIndex = src.invoiceColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised; getExpectedObjectSchemaInfo always returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the thread's object context; every getter
     * and setter looks up its column through these keys.
     */
    private IntegrationServicesColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the realm, the row, the default-value
     * flag and the excluded-field list that the setters consult.
     */
    private ProxyState<IntegrationServices> proxyState;

    /**
     * The body dereferences proxyState, so the binding must already exist when it runs. After this
     * call isUnderConstruction no longer holds, and the setters switch from their default-value
     * branch to plain row writes.
     */
    public com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, default-value flag and excluded-field list currently
     * held in BaseRealm.objectContext. Because of the early return, a second call does nothing, so
     * a proxy keeps its first binding even if the thread's context changes later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IntegrationServicesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IntegrationServices>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id column of the bound row as a string. A null result is possible, since the
     * lookups in this class also search for rows whose id is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * The primary key cannot change once the row exists. During construction the call is ignored,
     * because the row was created already carrying its key. After construction any call throws
     * RealmException, even one that passes the current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link. Otherwise it hands BookingService, the linked row's key from
     * getLink and an empty excluded-field list to the realm's h method, and casts the result.
     */
    @Override
    @SuppressWarnings("cast")
    public BookingService realmGet$booking() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bookingColumnIndex)) {
            return null;
        }
        return (BookingService) proxyState.getRealm$realm().h(BookingService.class, proxyState.getRow$realm().getLink(columnInfo.bookingColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While the proxy is under construction the value is applied as a default:
     * nothing happens when defaults are not accepted or when booking is in the excluded-field
     * list, and otherwise the link is written through the table with its final argument true.
     * After construction, null clears the link, and any other value must pass checkValidObject
     * before the row is linked to that value's object key.
     */
    @Override
    public void realmSet$booking(BookingService value) {
        Realm __realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("booking")) {
                return;
            }
            // An unmanaged value is copied into this realm first, so the link written below refers
            // to a row in the same realm rather than to a detached object.
            if (value != null && !RealmObject.isManaged(value)) {
                BookingService managedvalue = (BookingService) __realm.copyToRealmOrUpdate(value);
                value = managedvalue;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bookingColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                // KotlinInteropHelpers.realmObjectKey supplies the linked row's key. The cast to
                // RealmObjectProxy relies on the value being managed at this point, which the copy
                // above ensures.
                row.getTable().setLink(columnInfo.bookingColumnIndex, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }
        // From here on the proxy is fully constructed and the link is written straight to the
        // bound row.
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bookingColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Unlike the construction branch, no copy into the realm is made here. The cast to
        // RealmObjectProxy therefore requires the caller to pass an object that is already a
        // proxy.
        proxyState.getRow$realm().setLink(columnInfo.bookingColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$booking, for the iCalendar column; null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public IcalendarService realmGet$iCalendar() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iCalendarColumnIndex)) {
            return null;
        }
        return (IcalendarService) proxyState.getRealm$realm().h(IcalendarService.class, proxyState.getRow$realm().getLink(columnInfo.iCalendarColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same two-mode write as realmSet$booking, on the iCalendar column. The excluded-field check
     * compares against the exact string iCalendar, which must match the property name declared in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$iCalendar(IcalendarService value) {
        Realm __realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("iCalendar")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                IcalendarService managedvalue = (IcalendarService) __realm.copyToRealmOrUpdate(value);
                value = managedvalue;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iCalendarColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iCalendarColumnIndex, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iCalendarColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.iCalendarColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$booking, for the airbnb column; null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public AirbnbService realmGet$airbnb() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNullLink(columnInfo.airbnbColumnIndex)) {
            return null;
        }
        return (AirbnbService) proxyState.getRealm$realm().h(AirbnbService.class, proxyState.getRow$realm().getLink(columnInfo.airbnbColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same two-mode write as realmSet$booking, on the airbnb column, with airbnb as the name
     * checked against the excluded-field list.
     */
    @Override
    public void realmSet$airbnb(AirbnbService value) {
        Realm __realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("airbnb")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                AirbnbService managedvalue = (AirbnbService) __realm.copyToRealmOrUpdate(value);
                value = managedvalue;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.airbnbColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.airbnbColumnIndex, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.airbnbColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.airbnbColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$booking, for the invoice column; null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public InvoiceService realmGet$invoice() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNullLink(columnInfo.invoiceColumnIndex)) {
            return null;
        }
        return (InvoiceService) proxyState.getRealm$realm().h(InvoiceService.class, proxyState.getRow$realm().getLink(columnInfo.invoiceColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same two-mode write as realmSet$booking, on the invoice column, with invoice as the name
     * checked against the excluded-field list.
     */
    @Override
    public void realmSet$invoice(InvoiceService value) {
        Realm __realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("invoice")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                InvoiceService managedvalue = (InvoiceService) __realm.copyToRealmOrUpdate(value);
                value = managedvalue;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.invoiceColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.invoiceColumnIndex, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.invoiceColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.invoiceColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Exposes the binding, so that other proxies and the static helpers can reach this object's
     * realm and row. The link setters do exactly that with the value passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Declares the layout the stored table is expected to have: class IntegrationServices with
     * room for five persisted properties and zero computed ones, id as a string primary key, and
     * four object links that each name their target class. The count of 5 given to the builder
     * must match the number of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "IntegrationServices", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "booking", RealmFieldType.OBJECT, "BookingService");
        builder.addPersistedLinkProperty(NO_ALIAS, "iCalendar", RealmFieldType.OBJECT, "IcalendarService");
        builder.addPersistedLinkProperty(NO_ALIAS, "airbnb", RealmFieldType.OBJECT, "AirbnbService");
        builder.addPersistedLinkProperty(NO_ALIAS, "invoice", RealmFieldType.OBJECT, "InvoiceService");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Fills a fresh column-info object by looking up each property name in the IntegrationServices
     * entry of the given schema. The constructor argument 5 and the five assignments have to track
     * the property list in createExpectedObjectSchemaInfo.
     */
    public static IntegrationServicesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        IntegrationServicesColumnInfo columnInfo = new IntegrationServicesColumnInfo(5);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IntegrationServices");
        columnInfo.idColumnIndex = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.bookingColumnIndex = columnInfo.b("booking", "booking", objectSchemaInfo);
        columnInfo.iCalendarColumnIndex = columnInfo.b("iCalendar", "iCalendar", objectSchemaInfo);
        columnInfo.airbnbColumnIndex = columnInfo.b("airbnb", "airbnb", objectSchemaInfo);
        columnInfo.invoiceColumnIndex = columnInfo.b("invoice", "invoice", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "IntegrationServices";
    }

    /**
     * Repeats the class name used by getSimpleClassName and by the schema builder; all three
     * strings must stay equal.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IntegrationServices";
    }

    /**
     * Returns a managed IntegrationServices for object. When update is true and a row with the
     * same id exists, that row is overwritten with every field of object. Otherwise the work falls
     * through to copy, which creates a new row. The same cache map is passed to every recursive
     * call, so each source object is turned into a managed one at most once.
     */
    public static IntegrationServices copyOrUpdate(Realm realm, IntegrationServicesColumnInfo columnInfo, IntegrationServices object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy bound to this realm's path is returned unchanged, because it is
        // already stored here. One whose realm has a different b value is rejected with
        // IllegalArgumentException. Frozen objects skip both checks and are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already handled earlier in the same call tree, so the
        // earlier managed result is reused and shared or cyclic references end up at a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IntegrationServices) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.q(IntegrationServices.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            // A null id is searched with findFirstNull, so a row whose key is null can be updated
            // like any other. A result of -1 means no row matched; canUpdate then drops to false
            // and copy creates the row.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be set before the constructor runs, so the new proxy
                    // binds to the matched row. It is cleared in finally so that no stale row
                    // stays in the thread's context, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy();
                    // Caching before the links are written means a chain of links leading back to
                    // object resolves to realmObject instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Write all fields into the existing row
            Table table = realm.q(IntegrationServices.class);
            // All five columns are rewritten from object. A null link is stored as null rather
            // than left as it was, and linked objects not yet in the cache are copied with update
            // forced to true, whatever the caller passed.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());

            BookingService bookingObj = object.realmGet$booking();
            if (bookingObj == null) {
                builder.addNull(columnInfo.bookingColumnIndex);
            } else {
                BookingService cachebooking = (BookingService) cache.get(bookingObj);
                if (cachebooking != null) {
                    builder.addObject(columnInfo.bookingColumnIndex, cachebooking);
                } else {
                    builder.addObject(columnInfo.bookingColumnIndex, com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.BookingServiceColumnInfo) realm.getSchema().b(BookingService.class), bookingObj, true, cache, flags));
                }
            }

            IcalendarService iCalendarObj = object.realmGet$iCalendar();
            if (iCalendarObj == null) {
                builder.addNull(columnInfo.iCalendarColumnIndex);
            } else {
                IcalendarService cacheiCalendar = (IcalendarService) cache.get(iCalendarObj);
                if (cacheiCalendar != null) {
                    builder.addObject(columnInfo.iCalendarColumnIndex, cacheiCalendar);
                } else {
                    builder.addObject(columnInfo.iCalendarColumnIndex, com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.IcalendarServiceColumnInfo) realm.getSchema().b(IcalendarService.class), iCalendarObj, true, cache, flags));
                }
            }

            AirbnbService airbnbObj = object.realmGet$airbnb();
            if (airbnbObj == null) {
                builder.addNull(columnInfo.airbnbColumnIndex);
            } else {
                AirbnbService cacheairbnb = (AirbnbService) cache.get(airbnbObj);
                if (cacheairbnb != null) {
                    builder.addObject(columnInfo.airbnbColumnIndex, cacheairbnb);
                } else {
                    builder.addObject(columnInfo.airbnbColumnIndex, com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.AirbnbServiceColumnInfo) realm.getSchema().b(AirbnbService.class), airbnbObj, true, cache, flags));
                }
            }

            InvoiceService invoiceObj = object.realmGet$invoice();
            if (invoiceObj == null) {
                builder.addNull(columnInfo.invoiceColumnIndex);
            } else {
                InvoiceService cacheinvoice = (InvoiceService) cache.get(invoiceObj);
                if (cacheinvoice != null) {
                    builder.addObject(columnInfo.invoiceColumnIndex, cacheinvoice);
                } else {
                    builder.addObject(columnInfo.invoiceColumnIndex, com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.InvoiceServiceColumnInfo) realm.getSchema().b(InvoiceService.class), invoiceObj, true, cache, flags));
                }
            }

            // Applies the collected values to the row whose key matches the id added first. The
            // method returns the proxy bound to that row, not object itself.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when update is false, or when no row had this id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns a proxy bound to it. The id goes through
     * OsObjectBuilder because the row is created together with its primary key. The links are set
     * afterwards through the proxy's own setters, once the row and its cache entry exist. Linked
     * objects not yet cached go through their type's copyOrUpdate with the caller's update flag.
     */
    @SuppressWarnings("cast")
    public static IntegrationServices copy(Realm realm, IntegrationServicesColumnInfo columnInfo, IntegrationServices newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        java.lang.Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // Object already in cache
            return (IntegrationServices) cachedRealmObject;
        }

        Table table = realm.q(IntegrationServices.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());

        // Create the underlying object and cache it before setting any object references
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().b(IntegrationServices.class), false, Collections.<String>emptyList());
        com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy();
        objectContext.clear();
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        BookingService bookingObj = newObject.realmGet$booking();
        if (bookingObj == null) {
            // The proxy has finished construction, so these setters take their plain branch: null
            // clears the link, and a managed value is linked by its object key.
            realmObjectCopy.realmSet$booking(null);
        } else {
            BookingService cachebooking = (BookingService) cache.get(bookingObj);
            if (cachebooking != null) {
                realmObjectCopy.realmSet$booking(cachebooking);
            } else {
                realmObjectCopy.realmSet$booking(com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.BookingServiceColumnInfo) realm.getSchema().b(BookingService.class), bookingObj, update, cache, flags));
            }
        }

        IcalendarService iCalendarObj = newObject.realmGet$iCalendar();
        if (iCalendarObj == null) {
            realmObjectCopy.realmSet$iCalendar(null);
        } else {
            IcalendarService cacheiCalendar = (IcalendarService) cache.get(iCalendarObj);
            if (cacheiCalendar != null) {
                realmObjectCopy.realmSet$iCalendar(cacheiCalendar);
            } else {
                realmObjectCopy.realmSet$iCalendar(com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.IcalendarServiceColumnInfo) realm.getSchema().b(IcalendarService.class), iCalendarObj, update, cache, flags));
            }
        }

        AirbnbService airbnbObj = newObject.realmGet$airbnb();
        if (airbnbObj == null) {
            realmObjectCopy.realmSet$airbnb(null);
        } else {
            AirbnbService cacheairbnb = (AirbnbService) cache.get(airbnbObj);
            if (cacheairbnb != null) {
                realmObjectCopy.realmSet$airbnb(cacheairbnb);
            } else {
                realmObjectCopy.realmSet$airbnb(com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.AirbnbServiceColumnInfo) realm.getSchema().b(AirbnbService.class), airbnbObj, update, cache, flags));
            }
        }

        InvoiceService invoiceObj = newObject.realmGet$invoice();
        if (invoiceObj == null) {
            realmObjectCopy.realmSet$invoice(null);
        } else {
            InvoiceService cacheinvoice = (InvoiceService) cache.get(invoiceObj);
            if (cacheinvoice != null) {
                realmObjectCopy.realmSet$invoice(cacheinvoice);
            } else {
                realmObjectCopy.realmSet$invoice(com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.InvoiceServiceColumnInfo) realm.getSchema().b(InvoiceService.class), invoiceObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one IntegrationServices straight through the native table, without creating proxies,
     * and returns its row key. A managed object of this realm is not written again; its existing
     * key is returned. An id already present in the table is treated as an error through
     * Table.throwDuplicatePrimaryKeyException. Null links are skipped, which leaves the new row's
     * link empty.
     */
    public static long insert(Realm realm, IntegrationServices object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.q(IntegrationServices.class);
        long tableNativePtr = table.getNativePtr();
        IntegrationServicesColumnInfo columnInfo = (IntegrationServicesColumnInfo) realm.getSchema().b(IntegrationServices.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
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
        // Records the key before the links are followed, so a link cycle that returns to object
        // uses rowIndex instead of inserting it again.
        cache.put(object, rowIndex);

        BookingService bookingObj = object.realmGet$booking();
        if (bookingObj != null) {
            // Example: two IntegrationServices that hold the same BookingService instance and
            // share one cache map. The first insert stores the booking and caches its key. The
            // second finds that key here and links to the same row, so only one BookingService row
            // is created.
            Long cachebooking = cache.get(bookingObj);
            if (cachebooking == null) {
                cachebooking = com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insert(realm, bookingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bookingColumnIndex, rowIndex, cachebooking, false);
        }

        IcalendarService iCalendarObj = object.realmGet$iCalendar();
        if (iCalendarObj != null) {
            Long cacheiCalendar = cache.get(iCalendarObj);
            if (cacheiCalendar == null) {
                cacheiCalendar = com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insert(realm, iCalendarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iCalendarColumnIndex, rowIndex, cacheiCalendar, false);
        }

        AirbnbService airbnbObj = object.realmGet$airbnb();
        if (airbnbObj != null) {
            Long cacheairbnb = cache.get(airbnbObj);
            if (cacheairbnb == null) {
                cacheairbnb = com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insert(realm, airbnbObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.airbnbColumnIndex, rowIndex, cacheairbnb, false);
        }

        InvoiceService invoiceObj = object.realmGet$invoice();
        if (invoiceObj != null) {
            Long cacheinvoice = cache.get(invoiceObj);
            if (cacheinvoice == null) {
                cacheinvoice = com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insert(realm, invoiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.invoiceColumnIndex, rowIndex, cacheinvoice, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column keys are looked up once
     * for the whole iterator. Elements already in the cache are skipped, so an object listed twice
     * is written once. Managed objects of this realm are only recorded under their object key.
     * Every element must be an IntegrationServices, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(IntegrationServices.class);
        long tableNativePtr = table.getNativePtr();
        IntegrationServicesColumnInfo columnInfo = (IntegrationServicesColumnInfo) realm.getSchema().b(IntegrationServices.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        IntegrationServices object = null;
        while (objects.hasNext()) {
            object = (IntegrationServices) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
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

                BookingService bookingObj = object.realmGet$booking();
                if (bookingObj != null) {
                    Long cachebooking = cache.get(bookingObj);
                    if (cachebooking == null) {
                        cachebooking = com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insert(realm, bookingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bookingColumnIndex, rowIndex, cachebooking, false);
                }

                IcalendarService iCalendarObj = object.realmGet$iCalendar();
                if (iCalendarObj != null) {
                    Long cacheiCalendar = cache.get(iCalendarObj);
                    if (cacheiCalendar == null) {
                        cacheiCalendar = com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insert(realm, iCalendarObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iCalendarColumnIndex, rowIndex, cacheiCalendar, false);
                }

                AirbnbService airbnbObj = object.realmGet$airbnb();
                if (airbnbObj != null) {
                    Long cacheairbnb = cache.get(airbnbObj);
                    if (cacheairbnb == null) {
                        cacheairbnb = com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insert(realm, airbnbObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.airbnbColumnIndex, rowIndex, cacheairbnb, false);
                }

                InvoiceService invoiceObj = object.realmGet$invoice();
                if (invoiceObj != null) {
                    Long cacheinvoice = cache.get(invoiceObj);
                    if (cacheinvoice == null) {
                        cacheinvoice = com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insert(realm, invoiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.invoiceColumnIndex, rowIndex, cacheinvoice, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing id reuses that row instead of throwing. Every link
     * column is written: linked objects go through their own insertOrUpdate, and a null link is
     * cleared explicitly.
     */
    public static long insertOrUpdate(Realm realm, IntegrationServices object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.q(IntegrationServices.class);
        long tableNativePtr = table.getNativePtr();
        IntegrationServicesColumnInfo columnInfo = (IntegrationServicesColumnInfo) realm.getSchema().b(IntegrationServices.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        BookingService bookingObj = object.realmGet$booking();
        if (bookingObj != null) {
            Long cachebooking = cache.get(bookingObj);
            if (cachebooking == null) {
                cachebooking = com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insertOrUpdate(realm, bookingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bookingColumnIndex, rowIndex, cachebooking, false);
        } else {
            // The reused row may still link to an older BookingService, so a null in object has to
            // clear the link rather than leave it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bookingColumnIndex, rowIndex);
        }

        IcalendarService iCalendarObj = object.realmGet$iCalendar();
        if (iCalendarObj != null) {
            Long cacheiCalendar = cache.get(iCalendarObj);
            if (cacheiCalendar == null) {
                cacheiCalendar = com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insertOrUpdate(realm, iCalendarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iCalendarColumnIndex, rowIndex, cacheiCalendar, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iCalendarColumnIndex, rowIndex);
        }

        AirbnbService airbnbObj = object.realmGet$airbnb();
        if (airbnbObj != null) {
            Long cacheairbnb = cache.get(airbnbObj);
            if (cacheairbnb == null) {
                cacheairbnb = com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insertOrUpdate(realm, airbnbObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.airbnbColumnIndex, rowIndex, cacheairbnb, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.airbnbColumnIndex, rowIndex);
        }

        InvoiceService invoiceObj = object.realmGet$invoice();
        if (invoiceObj != null) {
            Long cacheinvoice = cache.get(invoiceObj);
            if (cacheinvoice == null) {
                cacheinvoice = com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insertOrUpdate(realm, invoiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.invoiceColumnIndex, rowIndex, cacheinvoice, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.invoiceColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping of cached elements and the same
     * recording of managed objects as the batch insert. Because rows are reused and null links are
     * cleared, the element processed last decides the stored state when two elements share an id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(IntegrationServices.class);
        long tableNativePtr = table.getNativePtr();
        IntegrationServicesColumnInfo columnInfo = (IntegrationServicesColumnInfo) realm.getSchema().b(IntegrationServices.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        IntegrationServices object = null;
        while (objects.hasNext()) {
            object = (IntegrationServices) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                BookingService bookingObj = object.realmGet$booking();
                if (bookingObj != null) {
                    Long cachebooking = cache.get(bookingObj);
                    if (cachebooking == null) {
                        cachebooking = com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insertOrUpdate(realm, bookingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bookingColumnIndex, rowIndex, cachebooking, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bookingColumnIndex, rowIndex);
                }

                IcalendarService iCalendarObj = object.realmGet$iCalendar();
                if (iCalendarObj != null) {
                    Long cacheiCalendar = cache.get(iCalendarObj);
                    if (cacheiCalendar == null) {
                        cacheiCalendar = com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insertOrUpdate(realm, iCalendarObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iCalendarColumnIndex, rowIndex, cacheiCalendar, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.iCalendarColumnIndex, rowIndex);
                }

                AirbnbService airbnbObj = object.realmGet$airbnb();
                if (airbnbObj != null) {
                    Long cacheairbnb = cache.get(airbnbObj);
                    if (cacheairbnb == null) {
                        cacheairbnb = com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insertOrUpdate(realm, airbnbObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.airbnbColumnIndex, rowIndex, cacheairbnb, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.airbnbColumnIndex, rowIndex);
                }

                InvoiceService invoiceObj = object.realmGet$invoice();
                if (invoiceObj != null) {
                    Long cacheinvoice = cache.get(invoiceObj);
                    if (cacheinvoice == null) {
                        cacheinvoice = com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insertOrUpdate(realm, invoiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.invoiceColumnIndex, rowIndex, cacheinvoice, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.invoiceColumnIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following its links until the depth limit. It
     * returns null for null input or when currentDepth is greater than maxDepth. Example: called
     * with depth 0 and maxDepth 1, the root and its four linked objects are copied, and the links
     * of those objects, requested at depth 2, come back null. realmObject must be a proxy, since
     * its realm is read through a cast to RealmObjectProxy.
     */
    public static IntegrationServices createDetachedCopy(IntegrationServices realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IntegrationServices unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IntegrationServices();
            // The entry records the depth at which this copy was filled, so a later visit can tell
            // whether it would reach deeper than that.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IntegrationServices)cachedObject.object;
            }
            // Example: an object first met at depth 2, where its own links were cut off, and met
            // again at depth 1. It keeps the same unmanaged instance, lowers minDepth to 1, and is
            // refilled below so its links gain one more level.
            unmanagedObject = (IntegrationServices)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of booking
        unmanagedObject.realmSet$booking(com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.createDetachedCopy(realmObject.realmGet$booking(), currentDepth + 1, maxDepth, cache));

        // Deep copy of iCalendar
        unmanagedObject.realmSet$iCalendar(com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.createDetachedCopy(realmObject.realmGet$iCalendar(), currentDepth + 1, maxDepth, cache));

        // Deep copy of airbnb
        unmanagedObject.realmSet$airbnb(com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.createDetachedCopy(realmObject.realmGet$airbnb(), currentDepth + 1, maxDepth, cache));

        // Deep copy of invoice
        unmanagedObject.realmSet$invoice(com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.createDetachedCopy(realmObject.realmGet$invoice(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates or updates a row from a JSONObject and returns the managed proxy. With update true,
     * a row whose id matches is reused. Otherwise a new object is created through p with the id as
     * its primary key. Only the link keys that appear in the JSON are applied afterwards.
     */
    @SuppressWarnings("cast")
    public static IntegrationServices createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The list is passed to p together with the id. During construction the link setters
        // ignore any field named in it, and the JSON value for that field is applied after
        // construction further down. The capacity of 4 matches the four links.
        ArrayList<String> excludeFields = new ArrayList<String>(4);
        if (json.has("booking")) {
            excludeFields.add("booking");
        }
        if (json.has("iCalendar")) {
            excludeFields.add("iCalendar");
        }
        if (json.has("airbnb")) {
            excludeFields.add("airbnb");
        }
        if (json.has("invoice")) {
            excludeFields.add("invoice");
        }
        com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy obj = null;
        if (update) {
            Table table = realm.q(IntegrationServices.class);
            IntegrationServicesColumnInfo columnInfo = (IntegrationServicesColumnInfo) realm.getSchema().b(IntegrationServices.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = -1L;
            // With org.json, isNull is true both for a JSON null and for a missing key. So with
            // update true, a JSON object without an id looks for the row whose key is null. If
            // such a row exists it is updated, and the missing-key exception below is never
            // reached.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().b(IntegrationServices.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON object with no id key is rejected
        // here with IllegalArgumentException.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy) realm.p(null, IntegrationServices.class, excludeFields);
                } else {
                    obj = (io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy) realm.p(json.getString("id"), IntegrationServices.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A link key absent from the JSON leaves that link unchanged, a JSON null clears it, and a
        // nested object goes through the linked type's createOrUpdateUsingJsonObject with the same
        // update flag. Example: {"id":"a","airbnb":null} with update true on an existing row
        // clears only airbnb, and booking, iCalendar and invoice keep their current links.
        if (json.has("booking")) {
            if (json.isNull("booking")) {
                obj.realmSet$booking(null);
            } else {
                BookingService bookingObj = com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("booking"), update);
                obj.realmSet$booking(bookingObj);
            }
        }
        if (json.has("iCalendar")) {
            if (json.isNull("iCalendar")) {
                obj.realmSet$iCalendar(null);
            } else {
                IcalendarService iCalendarObj = com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("iCalendar"), update);
                obj.realmSet$iCalendar(iCalendarObj);
            }
        }
        if (json.has("airbnb")) {
            if (json.isNull("airbnb")) {
                obj.realmSet$airbnb(null);
            } else {
                AirbnbService airbnbObj = com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("airbnb"), update);
                obj.realmSet$airbnb(airbnbObj);
            }
        }
        if (json.has("invoice")) {
            if (json.isNull("invoice")) {
                obj.realmSet$invoice(null);
            } else {
                InvoiceService invoiceObj = com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("invoice"), update);
                obj.realmSet$invoice(invoiceObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged IntegrationServices and stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Names other than the five known properties are skipped with skipValue.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static IntegrationServices createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        IntegrationServices obj = new IntegrationServices();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The id counts as present even when its value is JSON null. In that case the key is
            // set to null and the object is stored under a null primary key.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("booking")) {
                // For a nested object the reader is handed to the linked type's
                // createUsingJsonStream while positioned at that object, and the value it returns
                // is attached to the unmanaged copy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$booking(null);
                } else {
                    BookingService bookingObj = com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$booking(bookingObj);
                }
            } else if (name.equals("iCalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$iCalendar(null);
                } else {
                    IcalendarService iCalendarObj = com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$iCalendar(iCalendarObj);
                }
            } else if (name.equals("airbnb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$airbnb(null);
                } else {
                    AirbnbService airbnbObj = com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$airbnb(airbnbObj);
                }
            } else if (name.equals("invoice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$invoice(null);
                } else {
                    InvoiceService invoiceObj = com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$invoice(invoiceObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed. A missing id therefore
        // fails after the nested objects have already been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 17 and 31 scheme.
     * The 64-bit key is folded by XOR of its two halves: key 5 contributes 5, and key 2^32
     * contributes 1. The version is not included, which still keeps equal objects hashing alike,
     * since equals also requires the same path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same proxy class and share realm path,
     * frozen state, shared-realm version, table name and object key. Example: the same row read
     * through a live realm and through a frozen one compares unequal, because the frozen flags
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy aIntegrationServices = (com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy)o;

        BaseRealm otherRealm = aIntegrationServices.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means that two proxies for the same row, seen at different versions
        // of the realm, do not compare equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aIntegrationServices.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aIntegrationServices.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
