/*
 * Maps the AdditionalService model onto a Realm table through a proxy subclass whose getters and
 * setters read and write one bound row by column key. Static helpers build the expected schema,
 * resolve column keys, import from a JSON stream or JSONObject, copy objects into and out of a
 * Realm, and write rows directly through the native table. A proxy only works after
 * realm$injectObjectContext has pulled the realm, row and column info from
 * BaseRealm.objectContext, which callers fill with set(...) just before constructing the proxy and
 * clear right after. Column keys flow from createColumnInfo into AdditionalServiceColumnInfo and
 * are shared by the accessors, the copy paths and the insert paths. The string id is the primary
 * key, and a lookup by it decides whether a row is created, reused for update, or reported as a
 * duplicate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.AdditionalService;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each accessor here goes to the bound row rather than to fields of AdditionalService, so a value
 * written on a managed instance lands in the database immediately.
 */
public class com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy extends AdditionalService
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface {

    /**
     * Caches the column key of each of the eight persisted properties, so accessors never look a
     * column up by name.
     */
    public static final class AdditionalServiceColumnInfo extends ColumnInfo {
        public long idColumn, serverIdColumn, userIdColumn, languageColumn;

        /**
         * createColumnInfo passes 8, one for each key field declared in this class.
         */
        public AdditionalServiceColumnInfo(int i) { super(i); }

        public long nameColumn, priceColumn, firstTaxColumn, secondTaxColumn;

        /**
         * Both arguments must be AdditionalServiceColumnInfo or the casts throw
         * ClassCastException; a key field added to this class must also be copied here or the
         * target keeps its old value.
         */
        @Override public final void copy(ColumnInfo fromColumnInfo, ColumnInfo toColumnInfo) {
            final AdditionalServiceColumnInfo from = (AdditionalServiceColumnInfo) fromColumnInfo;
            final AdditionalServiceColumnInfo to = (AdditionalServiceColumnInfo) toColumnInfo;
            to.idColumn = from.idColumn;
            to.serverIdColumn = from.serverIdColumn;
            to.userIdColumn = from.userIdColumn;
            to.languageColumn = from.languageColumn;
            to.nameColumn = from.nameColumn;
            to.priceColumn = from.priceColumn;
            to.firstTaxColumn = from.firstTaxColumn;
            to.secondTaxColumn = from.secondTaxColumn;
        }
    }

    /**
     * Built once when the class loads; it describes the table with the same eight properties and
     * names that createColumnInfo later resolves.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only by realm$injectObjectContext; accessors dereference it without a check, so
     * injection must happen before any getter or setter runs.
     */
    private AdditionalServiceColumnInfo columnInfo;
    /**
     * Null until injection, and realm$injectObjectContext uses that null as its "not yet bound"
     * marker.
     */
    private ProxyState<AdditionalService> proxyState;
    /**
     * Passed wherever the schema builder takes an alias argument.
     */
    private final static String NO_ALIAS = "";

    /**
     * The same text is used as INTERNAL_CLASS_NAME, in createExpectedObjectSchemaInfo and in
     * createColumnInfo; the table lookups only agree while all of them match.
     */
    public static String getSimpleClassName() { return "AdditionalService"; }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdditionalService";
    }

    /**
     * The setters test isUnderConstruction, so once this call runs they write straight to the row
     * instead of acting as default-value writers.
     */
    public com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the caller last put into the object context; the early return
     * keeps a proxy on its first row even if the context changes later.
     */
    @Override public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Callers such as copy and copyOrUpdate call objectContext.set(...) right before
        // constructing a proxy and clear() right after, so the values read here belong to that one
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdditionalServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdditionalService>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setters called during construction write
        // anything at all.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the realm before touching the row, so an invalid realm is
     * rejected before the column read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColumn);
    }

    /**
     * The id is fixed once the row exists: during construction the value is ignored, and
     * afterwards the setter always throws.
     */
    @Override
    public void realmSet$id(String value) {
    if (this.proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs first, so a problem with the realm is reported instead of the
        // primary-key error.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$serverId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.serverIdColumn);
    }

    /**
     * Two modes: after construction, a checked write to the row; during construction, a write only
     * when default values are accepted, otherwise the value is dropped.
     */
    @Override
    public void realmSet$serverId(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.serverIdColumn, value);
            return;
        }

        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // The table-level setter addresses the row by its object key, and the trailing true
            // marks the write as a default value.
            row.getTable().setLong(this.columnInfo.serverIdColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.userIdColumn);
    }

    @Override
    public void realmSet$userId(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.userIdColumn, value);
            return;
        }

        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.userIdColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.languageColumn);
    }

    /**
     * language is non-nullable: null throws IllegalArgumentException after construction, and
     * during construction too when default values are accepted; with that flag off, any value,
     * null included, is ignored.
     */
    @Override
    public void realmSet$language(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.languageColumn, value);
            return;
        }

        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.getTable().setString(this.columnInfo.languageColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColumn);
    }

    /**
     * Same null rule as language: name must be non-null in both writing modes.
     */
    @Override
    public void realmSet$name(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.nameColumn, value);
            return;
        }

        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(this.columnInfo.nameColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$price() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getFloat(this.columnInfo.priceColumn);
    }

    /**
     * price is a primitive float, so no null check is possible or needed.
     */
    @Override
    public void realmSet$price(float value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setFloat(this.columnInfo.priceColumn, value);
            return;
        }

        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(this.columnInfo.priceColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstTax() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.firstTaxColumn);
    }

    /**
     * firstTax is nullable, so null stores an empty cell through setNull instead of throwing.
     */
    @Override
    public void realmSet$firstTax(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.firstTaxColumn);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.firstTaxColumn, value);
            return;
        }

        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The construction-time null path also passes true, keeping it a default-value
                // write like the string branch.
                row.getTable().setNull(this.columnInfo.firstTaxColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.firstTaxColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$secondTax() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.secondTaxColumn);
    }

    /**
     * Handled exactly like firstTax: null clears the cell in both writing modes.
     */
    @Override
    public void realmSet$secondTax(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.secondTaxColumn);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.secondTaxColumn, value);
            return;
        }

        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.secondTaxColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.secondTaxColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Lets the static helpers and equals reach the realm and row behind any proxy.
     */
    @Override public ProxyState<?> realmGet$proxyState() { return this.proxyState; }

    /**
     * The three booleans per property line up with the setters: only id has the first flag set,
     * and the last flag is set exactly for serverId, userId, language, name and price, the fields
     * that reject null, while id, firstTax and secondTax leave it unset.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 here must match the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AdditionalService", false, 8, 0);
        final RealmFieldType ft = RealmFieldType.STRING;
        final RealmFieldType fi = RealmFieldType.INTEGER;
        // id is declared with the last flag unset, which matches the JSON and insert paths looking
        // up a null id with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "id", ft, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serverId", fi, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userId", fi, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "language", ft, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", ft, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "firstTax", ft, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "secondTax", ft, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return expectedObjectSchemaInfo; }
    /**
     * Resolves each key by property name from the live schema, so keys follow the actual table
     * layout; a field left unassigned would keep the long default 0.
     */
    public static AdditionalServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        AdditionalServiceColumnInfo columnInfo = new AdditionalServiceColumnInfo(8);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdditionalService");
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.serverIdColumn = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.userIdColumn = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.languageColumn = columnInfo.addColumnDetails("language", "language", objectSchemaInfo);
        columnInfo.nameColumn = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.priceColumn = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
        columnInfo.firstTaxColumn = columnInfo.addColumnDetails("firstTax", "firstTax", objectSchemaInfo);
        columnInfo.secondTaxColumn = columnInfo.addColumnDetails("secondTax", "secondTax", objectSchemaInfo);
        return columnInfo;
    }
    /**
     * Produces an unmanaged AdditionalService from a managed one, returning null for null input or
     * when currentDepth exceeds maxDepth. The cache maps each source to its copy and the
     * shallowest depth it was filled at. For example, a source cached at depth 2 and requested
     * again at depth 1 is refilled and its minDepth becomes 1, while a request at depth 3 returns
     * the cached copy unchanged.
     */
    public static AdditionalService createDetachedCopy(AdditionalService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdditionalService realmObjectCopy;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (AdditionalService) cachedObject.object;
            }

            realmObjectCopy = (AdditionalService) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            realmObjectCopy = new AdditionalService();
            // The copy is cached before its fields are filled, so a later request for the same
            // source reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, realmObjectCopy));
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface source = (com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) realmObject;
        com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface target = (com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) realmObjectCopy;
        // Each value is read from the managed source's row and written through the plain copy's
        // setter.
        target.realmSet$id(source.realmGet$id());
        target.realmSet$serverId(source.realmGet$serverId());
        target.realmSet$userId(source.realmGet$userId());
        target.realmSet$language(source.realmGet$language());
        target.realmSet$name(source.realmGet$name());
        target.realmSet$price(source.realmGet$price());
        target.realmSet$firstTax(source.realmGet$firstTax());
        target.realmSet$secondTax(source.realmGet$secondTax());
        return realmObjectCopy;
    }

    /**
     * Fills an unmanaged object field by field from the stream, then passes it to
     * copyToRealmOrUpdate, which takes the row whose id matches if there is one. Keys may come in
     * any order, and unknown keys are skipped whole, nested values included.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AdditionalService createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        AdditionalService obj = new AdditionalService();
        final com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface objProxy = (com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null id is consumed and passed on as null rather than rejected; only a
            // missing id key fails, at the end.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for the key's presence, so {"id": null} counts as having a primary key.
                foundPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt rejects a literal such as 3.5 that is not exactly an int,
                    // instead of truncating it.
                    objProxy.realmSet$serverId((int) reader.nextInt());
                } else {
                    // A null for this primitive field is not stored; the exception from
                    // KotlinInteropHelpers.skipAndFail is thrown and the import stops here.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((int) reader.nextInt());
                } else {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$language(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$language(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The double is narrowed to float, so 0.1 is stored as the nearest float,
                    // 0.1f.
                    objProxy.realmSet$price((float) reader.nextDouble());
                } else {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'price' to null.");
                }
            } else if (name.equals("firstTax")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstTax(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstTax(null);
                }
            } else if (name.equals("secondTax")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secondTax(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$secondTax(null);
                }
            } else {
                // Unrecognised names are skipped value and all, so extra server fields do not
                // break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed before the missing-key
        // error is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Only keys present in json are applied; absent keys leave a reused row's values as they are.
     * With update, the row is looked up by id and bound to a new proxy; otherwise, or on no match,
     * the object comes from realm.p.
     */
    public static AdditionalService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields1 = Collections.<String>emptyList();
        com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AdditionalService.class);
            long pkColumnKey = ((AdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(AdditionalService.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update and no id key
            // this looks for a row with a null id, and if one exists no missing-key error is
            // raised.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag turns default values off, so once the proxy's constructor
                    // finishes, its setters write straight to the matched row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdditionalService.class), false, excludeFields1);
                    obj = new io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction cannot leave this row in the
                    // context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Both branches call realm.p with the id value, null for a JSON null, and cast
                    // the result to this proxy class.
                    obj = (com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy) realm.p(null, AdditionalService.class, excludeFields1);
                } else {
                    obj = (com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy) realm.p(json.getString("id"), AdditionalService.class, excludeFields1);
                }
            } else {
                // Reached only when no existing row was bound above and the JSON has no id key at
                // all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface objProxy = (com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) obj;
        // A JSON null for serverId throws instead of being stored, because the column holds a
        // primitive int.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                objProxy.realmSet$serverId((int) json.getInt("serverId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                // On a bound proxy the null reaches realmSet$language, whose null check throws
                // IllegalArgumentException.
                objProxy.realmSet$language(null);
            } else {
                objProxy.realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                // The double from json is narrowed to float, as in the stream import.
                objProxy.realmSet$price((float) json.getDouble("price"));
            }
        }
        if (json.has("firstTax")) {
            if (json.isNull("firstTax")) {
                objProxy.realmSet$firstTax(null);
            } else {
                objProxy.realmSet$firstTax((String) json.getString("firstTax"));
            }
        }
        if (json.has("secondTax")) {
            if (json.isNull("secondTax")) {
                objProxy.realmSet$secondTax(null);
            } else {
                objProxy.realmSet$secondTax((String) json.getString("secondTax"));
            }
        }
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy already managed by a realm at the
     * same path, and throws when that realm belongs to another thread. Other objects are looked up
     * by id when update is set: a match is overwritten in place and returned as a bound proxy, and
     * otherwise copy creates a new row.
     */
    public static AdditionalService copyOrUpdate(Realm realm, AdditionalServiceColumnInfo columnInfo, AdditionalService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache returns the managed object already produced for this source within the same
        // operation instead of writing it twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdditionalService) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AdditionalService.class);
            long pkColumnKey = columnInfo.idColumn;
            String primaryKeyValue = object.realmGet$id();
            // A null id looks for the row whose key is null, mirroring the nullable primary-key
            // column.
            long rowIndex = primaryKeyValue == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row the update path is dropped and the call falls through to
                // copy, which inserts a new row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy();
                    // Cached before the column writes, so repeated references to the same source
                    // resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(AdditionalService.class);
            // All eight columns, id included, are passed to the builder, so every stored value is
            // replaced, null strings included.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumn, object.realmGet$id());
            builder.addInteger(columnInfo.serverIdColumn, Integer.valueOf(object.realmGet$serverId()));
            builder.addInteger(columnInfo.userIdColumn, Integer.valueOf(object.realmGet$userId()));
            builder.addString(columnInfo.languageColumn, object.realmGet$language());
            builder.addString(columnInfo.nameColumn, object.realmGet$name());
            builder.addFloat(columnInfo.priceColumn, object.realmGet$price());
            builder.addString(columnInfo.firstTaxColumn, object.realmGet$firstTax());
            builder.addString(columnInfo.secondTaxColumn, object.realmGet$secondTax());
            builder.updateExistingTopLevelObject();
            // The returned proxy was bound before the writes and reads the updated row through its
            // column keys.
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all eight values of an unmanaged object and returns a proxy bound to
     * it; the cache lookup first makes a second call for the same source return the first copy.
     */
    public static AdditionalService copy(Realm realm, AdditionalServiceColumnInfo columnInfo, AdditionalService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdditionalService) cachedRealmObject;
        }

        Table table = realm.getTable(AdditionalService.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.serverIdColumn, Integer.valueOf(newObject.realmGet$serverId()));
        builder.addInteger(columnInfo.userIdColumn, Integer.valueOf(newObject.realmGet$userId()));
        builder.addString(columnInfo.languageColumn, newObject.realmGet$language());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addFloat(columnInfo.priceColumn, newObject.realmGet$price());
        builder.addString(columnInfo.firstTaxColumn, newObject.realmGet$firstTax());
        builder.addString(columnInfo.secondTaxColumn, newObject.realmGet$secondTax());
        // createNewObject inserts the row with every added value; the proxy is bound to it
        // afterwards.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdditionalService.class), false, Collections.<String>emptyList());
        com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy managedCopy = new io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy();
        // Cleared immediately after construction so the next proxy on this thread does not pick up
        // this row.
        objectContext.clear();
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object straight through native table calls without building a proxy and returns
     * the row's key. A row that already has this id is passed to
     * Table.throwDuplicatePrimaryKeyException rather than updated, and null strings are skipped,
     * so those cells keep whatever the new row starts with.
     */
    public static long insert(Realm realm, AdditionalService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An unfrozen object already managed by a realm at this path is not written again;
                // the key that KotlinInteropHelpers.realmObjectKey gives for it is returned.
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.getTable(AdditionalService.class);
        final long nativePtr = table.getNativePtr();
        final AdditionalServiceColumnInfo columnInfo = (AdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(AdditionalService.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$id();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, (String) primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its id already set, so only the
            // remaining columns are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes so later references to the same object resolve to this
        // row key.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values; ints are widened
        // to long for the native call.
        Table.nativeSetLong(nativePtr, columnInfo.serverIdColumn, rowIndex, (long) ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$serverId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.userIdColumn, rowIndex, (long) ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$language = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(nativePtr, columnInfo.languageColumn, rowIndex, realmGet$language, false);
        }
        String realmGet$name = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        Table.nativeSetFloat(nativePtr, columnInfo.priceColumn, rowIndex, ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$firstTax = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$firstTax();
        if (realmGet$firstTax != null) {
            Table.nativeSetString(nativePtr, columnInfo.firstTaxColumn, rowIndex, realmGet$firstTax, false);
        }
        String realmGet$secondTax = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$secondTax();
        if (realmGet$secondTax != null) {
            Table.nativeSetString(nativePtr, columnInfo.secondTaxColumn, rowIndex, realmGet$secondTax, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are looked up once and
     * reused for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdditionalService.class);
        final long nativePtr = table.getNativePtr();
        final AdditionalServiceColumnInfo columnInfo = (AdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(AdditionalService.class);
        long pkColumnKey = columnInfo.idColumn;
        while (objects.hasNext()) {
            AdditionalService res = (AdditionalService) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped.
            if (!cache.containsKey(res)) {
                if (res instanceof RealmObjectProxy && !RealmObject.isFrozen(res) && ((RealmObjectProxy) res).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) res).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in this same realm gets its existing row key cached and
                    // nothing written.
                    cache.put(res, ((RealmObjectProxy) res).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$id();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, (String) primaryKeyValue);
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, an existing id is not overwritten; the clashing key
                    // goes to Table.throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(res, rowIndex);
                Table.nativeSetLong(nativePtr, columnInfo.serverIdColumn, rowIndex, (long) ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$serverId(), false);
                Table.nativeSetLong(nativePtr, columnInfo.userIdColumn, rowIndex, (long) ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$userId(), false);
                String realmGet$language = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(nativePtr, columnInfo.languageColumn, rowIndex, realmGet$language, false);
                }
                String realmGet$name = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                Table.nativeSetFloat(nativePtr, columnInfo.priceColumn, rowIndex, ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$price(), false);
                String realmGet$firstTax = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$firstTax();
                if (realmGet$firstTax != null) {
                    Table.nativeSetString(nativePtr, columnInfo.firstTaxColumn, rowIndex, realmGet$firstTax, false);
                }
                String realmGet$secondTax = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$secondTax();
                if (realmGet$secondTax != null) {
                    Table.nativeSetString(nativePtr, columnInfo.secondTaxColumn, rowIndex, realmGet$secondTax, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the id is reused and overwritten instead of
     * reported, and null strings are written as explicit nulls so an update clears any old value.
     */
    public static long insertOrUpdate(Realm realm, AdditionalService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.getTable(AdditionalService.class);
        final long nativePtr = table.getNativePtr();
        final AdditionalServiceColumnInfo columnInfo = (AdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(AdditionalService.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$id();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, (String) primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row holds this id; otherwise the found row
            // receives every column below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(nativePtr, columnInfo.serverIdColumn, rowIndex, (long) ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$serverId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.userIdColumn, rowIndex, (long) ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$language = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(nativePtr, columnInfo.languageColumn, rowIndex, realmGet$language, false);
        } else {
            // Explicit nulls matter here because the row may hold values from an earlier write;
            // insert skips them because its row is always new.
            Table.nativeSetNull(nativePtr, columnInfo.languageColumn, rowIndex, false);
        }
        String realmGet$name = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Table.nativeSetFloat(nativePtr, columnInfo.priceColumn, rowIndex, ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$firstTax = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$firstTax();
        if (realmGet$firstTax != null) {
            Table.nativeSetString(nativePtr, columnInfo.firstTaxColumn, rowIndex, realmGet$firstTax, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.firstTaxColumn, rowIndex, false);
        }
        String realmGet$secondTax = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) object).realmGet$secondTax();
        if (realmGet$secondTax != null) {
            Table.nativeSetString(nativePtr, columnInfo.secondTaxColumn, rowIndex, realmGet$secondTax, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.secondTaxColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one set of table and column lookups across all
     * elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdditionalService.class);
        final long nativePtr = table.getNativePtr();
        final AdditionalServiceColumnInfo columnInfo = (AdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(AdditionalService.class);
        long pkColumnKey = columnInfo.idColumn;
        while (objects.hasNext()) {
            AdditionalService res = (AdditionalService) objects.next();
            // An object met earlier in the same batch, or in the cache passed in, is written only
            // once.
            if (!cache.containsKey(res)) {
                if (res instanceof RealmObjectProxy && !RealmObject.isFrozen(res) && ((RealmObjectProxy) res).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) res).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(res, ((RealmObjectProxy) res).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$id();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, (String) primaryKeyValue);
                // Existing rows are reused for the update, unlike the batch insert, which treats
                // them as duplicates.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(res, rowIndex);
                Table.nativeSetLong(nativePtr, columnInfo.serverIdColumn, rowIndex, (long) ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$serverId(), false);
                Table.nativeSetLong(nativePtr, columnInfo.userIdColumn, rowIndex, (long) ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$userId(), false);
                String realmGet$language = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(nativePtr, columnInfo.languageColumn, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.languageColumn, rowIndex, false);
                }
                String realmGet$name = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                Table.nativeSetFloat(nativePtr, columnInfo.priceColumn, rowIndex, ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$price(), false);
                String realmGet$firstTax = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$firstTax();
                if (realmGet$firstTax != null) {
                    Table.nativeSetString(nativePtr, columnInfo.firstTaxColumn, rowIndex, realmGet$firstTax, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.firstTaxColumn, rowIndex, false);
                }
                String realmGet$secondTax = ((io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface) res).realmGet$secondTax();
                if (realmGet$secondTax != null) {
                    Table.nativeSetString(nativePtr, columnInfo.secondTaxColumn, rowIndex, realmGet$secondTax, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.secondTaxColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only when realm path, frozen state, realm version, table name and
     * object key all match, so proxies of the same row taken at different realm versions compare
     * unequal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy aReal = (com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aReal.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with a null-safe check, so two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = KotlinInteropHelpers.realmTableName(this.proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aReal.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return this.proxyState.getRow$realm().getObjectKey() == aReal.proxyState.getRow$realm().getObjectKey();
    }
    
    /**
     * Combines realm path, table name and object key; equal proxies share all three, so hashes
     * stay consistent with equals, while version and frozen state are left out and only widen
     * collisions.
     */
    @Override public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(this.proxyState);
        long objKey = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; for key 5 the high half is 0, so
        // this adds 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Builds text of the form AdditionalService = proxy[{id:a},{serverId:1},...], reading each
     * value through the getters; a proxy that fails RealmObject.isValid prints "Invalid object"
     * instead.
     */
    @Override public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdditionalService = proxy[");
        stringBuilder.append("{").append("id").append(":");
        // Nullable string fields print the literal null; language and name are appended directly
        // because they cannot be null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{").append("serverId").append(":");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{").append("userId").append(":");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{").append("language").append(":");
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{").append("name").append(":");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{").append("price").append(":");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{").append("firstTax").append(":");
        stringBuilder.append(realmGet$firstTax() != null ? realmGet$firstTax() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{").append("secondTax").append(":");
        stringBuilder.append(realmGet$secondTax() != null ? realmGet$secondTax() : "null");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
