/*
 * Binds a MessageTemplate to one database row so that its accessors read and write columns, and
 * supplies the static routines that declare the class schema, map property names to column indexes
 * and move templates into and out of the database. Column indexes worked out once by
 * createColumnInfo live in MessageTemplateColumnInfo and are shared by the accessors and by the
 * copy and insert routines. A proxy gets its realm, row and column info from the calling thread's
 * object context, so the copy paths fill that context, construct the proxy, then clear the
 * context. JSON enters through createOrUpdateUsingJsonObject or createUsingJsonStream. Managed
 * copies go through copyOrUpdate and copy, detached copies through createDetachedCopy, and bulk
 * writes through insert and insertOrUpdate. The update paths find existing rows by the string
 * primary key id.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.MessageTemplate;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy of MessageTemplate: reads and writes its fields through the row it is bound to.
 */
@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy extends MessageTemplate
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_MessageTemplateRealmProxyInterface {

    /**
     * Holds the column index of each persisted MessageTemplate property. One instance is built by
     * createColumnInfo and is handed to every proxy and to the copy and insert routines, so a
     * wrong index here sends reads and writes to the wrong column.
     */
    public static final class MessageTemplateColumnInfo extends ColumnInfo {
        /**
         * One index per property, filled by createColumnInfo from the schema lookup; the accessors
         * and the native setters pass these values unchanged as column keys.
         */
        public long idIndex;
        public long serverIdIndex;
        public long typeIdIndex;
        public long typeTitleIndex;
        public long titleIndex;
        public long contentIndex;
        public long languageIndex;
        public long isDefaultIndex;
        public long createDateIndex;
        public long modifyDateIndex;
        public long userIdIndex;
        public long positionIndex;

        /**
         * columnCount is the number of column entries to reserve; createColumnInfo passes 12, one
         * for each property declared in createExpectedObjectSchemaInfo.
         */
        public MessageTemplateColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Overwrites every index in dst with the one from src, so an existing holder takes new
         * indexes in place while objects that already refer to it keep working; both arguments
         * must be MessageTemplateColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final MessageTemplateColumnInfo srcInfo = (MessageTemplateColumnInfo) src;
            final MessageTemplateColumnInfo dstInfo = (MessageTemplateColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.serverIdIndex = srcInfo.serverIdIndex;
            dstInfo.typeIdIndex = srcInfo.typeIdIndex;
            dstInfo.typeTitleIndex = srcInfo.typeTitleIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
            dstInfo.createDateIndex = srcInfo.createDateIndex;
            dstInfo.modifyDateIndex = srcInfo.modifyDateIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the twelve persisted properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every field accessor takes its column index from
     * here, so it must be set before any getter or setter runs on a managed proxy.
     */
    private MessageTemplateColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, the default-value flag and the excluded fields. It stays
     * null until realm$injectObjectContext runs, and the field accessors dereference it without a
     * null check.
     */
    private ProxyState<MessageTemplate> proxyState;

    /**
     * The body needs proxyState to be set already by realm$injectObjectContext, or it throws
     * NullPointerException. The field has no initializer, so a value assigned during the
     * superclass constructor is not reset. Marking construction finished switches the setters from
     * their default-value branch to ordinary row writes.
     */
    public com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into a new ProxyState. Callers fill that context with
     * objectContext.set just before they construct a proxy. An existing proxyState makes the
     * method return at once, so a second call keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MessageTemplateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MessageTemplate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid on the realm before it touches the row, so reading a proxy
     * whose realm is no longer usable fails there instead of reading the row.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is written only when the row is created, so it cannot be set through this
     * accessor on a managed object.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // The validity check runs before the primary-key exception, so an unusable realm reports
        // its own error first.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * serverId is the only integer property kept at full 64-bit width; the other integer
     * properties are narrowed to int by their getters.
     */
    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdIndex);
    }

    /**
     * Every non-key setter follows this pattern. While the proxy is still being constructed, a
     * write is kept only when the context allowed default values, and it goes through the table
     * flagged as a default-value write. After construction it becomes a normal row write after a
     * validity check.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // The copy and JSON paths bind proxies to rows that already exist with
            // acceptDefaultValue false, so values assigned while the model object is being
            // constructed are dropped here and do not overwrite what the row holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The row's table is addressed with the row's object key because the proxy is not
            // finished yet; the final true marks the value as a default.
            row.getTable().setLong(columnInfo.serverIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdIndex, value);
    }

    /**
     * The stored column is 64-bit, and the cast keeps only the low 32 bits: a stored 4294967297
     * (2^32 + 1) reads back as 1.
     */
    @Override
    public int realmGet$typeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIdIndex);
    }

    /**
     * The int value widens to long for storage, so every int round-trips exactly through
     * realmGet$typeId.
     */
    @Override
    public void realmSet$typeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIdIndex, value);
    }

    /**
     * Reads a nullable string column; the schema declares typeTitle as not required.
     */
    @Override
    public String realmGet$typeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeTitleIndex);
    }

    /**
     * Nullable string setter: null is written with setNull in both the construction branch and the
     * normal branch, because a string setter cannot carry a null. A non-null value is written as a
     * string.
     */
    @Override
    public void realmSet$typeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeTitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeTitleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeTitleIndex, value);
    }

    /**
     * Same read path as typeTitle; title is also declared nullable in the schema.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Follows the typeTitle setter: during construction the write is kept only when default values
     * are accepted, and null becomes setNull.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * content is a nullable string column, read after the same validity check as the other
     * getters.
     */
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Follows the nullable-string pattern; a null content clears the cell instead of storing a
     * string.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    /**
     * language is a nullable string column read like the other strings.
     */
    @Override
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languageIndex);
    }

    /**
     * Follows the nullable-string pattern; during construction with defaults refused, the value is
     * dropped.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageIndex, value);
    }

    /**
     * isDefault is a required boolean, so the row always holds true or false here.
     */
    @Override
    public boolean realmGet$isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    /**
     * Required boolean setter: no null branch is needed. During construction the value is kept
     * only when default values are accepted.
     */
    @Override
    public void realmSet$isDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDefaultIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultIndex, value);
    }

    /**
     * A null cell is checked first and returned as null, rather than read as a date, because
     * createDate is declared nullable.
     */
    @Override
    public Date realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createDateIndex);
    }

    /**
     * Nullable date setter: null becomes setNull, and any other Date is written with setDate, in
     * both the construction branch and the normal branch.
     */
    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createDateIndex, value);
    }

    /**
     * Same null-first read as createDate, since modifyDate is also nullable.
     */
    @Override
    public Date realmGet$modifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.modifyDateIndex);
    }

    /**
     * Follows the createDate setter; the construction branch again honours the default-value flag.
     */
    @Override
    public void realmSet$modifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modifyDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifyDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifyDateIndex, value);
    }

    /**
     * Narrowed from the stored long like typeId: a stored value above Integer.MAX_VALUE keeps only
     * its low 32 bits.
     */
    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    /**
     * Required integer setter; the int widens to long when stored.
     */
    @Override
    public void realmSet$userId(int value) {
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

    /**
     * Narrowed to int like typeId and userId; values written through realmSet$position always fit,
     * because they start as int.
     */
    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * Same required-integer pattern as userId; there is no null branch because the column is
     * required.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    /**
     * Returns null on a proxy that realm$injectObjectContext has not yet bound; copyOrUpdate and
     * insert use this to tell managed objects from unmanaged ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the class under the name MessageTemplate with 12 persisted properties and 0
     * computed ones. In each addPersistedProperty call the three flags are primary key, indexed
     * and required: id is the sole primary key, the integers and the boolean are required, and the
     * strings and dates may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MessageTemplate", false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "typeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "typeTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "modifyDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Gives out the single instance built at class load; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the MessageTemplate object schema and records the column index that
     * addColumnDetails returns for each property, using the same names as
     * createExpectedObjectSchemaInfo. The result is the holder that the accessors and insert
     * routines read indexes from.
     */
    public static MessageTemplateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        MessageTemplateColumnInfo columnInfo = new MessageTemplateColumnInfo(12);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageTemplate");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.serverIdIndex = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.typeIdIndex = columnInfo.addColumnDetails("typeId", "typeId", objectSchemaInfo);
        columnInfo.typeTitleIndex = columnInfo.addColumnDetails("typeTitle", "typeTitle", objectSchemaInfo);
        columnInfo.titleIndex = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        columnInfo.contentIndex = columnInfo.addColumnDetails("content", "content", objectSchemaInfo);
        columnInfo.languageIndex = columnInfo.addColumnDetails("language", "language", objectSchemaInfo);
        columnInfo.isDefaultIndex = columnInfo.addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
        columnInfo.createDateIndex = columnInfo.addColumnDetails("createDate", "createDate", objectSchemaInfo);
        columnInfo.modifyDateIndex = columnInfo.addColumnDetails("modifyDate", "modifyDate", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.positionIndex = columnInfo.addColumnDetails("position", "position", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Applies a JSON object to a managed template. When update is true and a row with the same id
     * exists, that row is bound and changed. Otherwise a new object is created from the id. The
     * remaining keys are then applied one by one; keys that are absent leave their fields
     * untouched.
     */
    public static MessageTemplate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No field is excluded, so every key present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MessageTemplate.class);
            // The primary-key index comes from the realm's own column info, not from a parameter,
            // because this entry point receives only the realm.
            long pkColumnIndex = ((MessageTemplateColumnInfo) realm.getSchema().getColumnInfo(MessageTemplate.class)).idIndex;
            long objKey;
            // org.json's isNull is true both for an explicit null and for a missing key, so an
            // object without id still searches for the row whose key is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match binds a new proxy to that row with acceptDefaultValue false, so constructor
            // defaults do not overwrite stored values. The finally clears the context even if
            // construction throws, so a later proxy on this thread does not pick up a stale row.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(MessageTemplate.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Unlike the lookup above, creation
        // requires the id key to be present: an object such as {"title":"x"} fails here.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit JSON null for id is passed on as a null key rather than rejected.
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy) realm.p(null, MessageTemplate.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy) realm.p(json.getString("id"), MessageTemplate.class, excludeFields);
            }
        }
        // Required numeric field: an explicit null is rejected, while a missing key leaves the
        // value as it was. For example {"id":"a","serverId":null} throws, and {"id":"a"} keeps
        // serverId unchanged.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            }
            obj.realmSet$serverId(json.getLong("serverId"));
        }
        // typeId is read with getInt, so JSON numbers outside the int range are handled by
        // org.json's conversion, not checked here.
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
            }
            obj.realmSet$typeId(json.getInt("typeId"));
        }
        // Nullable string: an explicit JSON null clears the field, and any other value is read
        // with getString.
        if (json.has("typeTitle")) {
            if (json.isNull("typeTitle")) {
                obj.realmSet$typeTitle(null);
            } else {
                obj.realmSet$typeTitle(json.getString("typeTitle"));
            }
        }
        // Same handling as typeTitle; only a present key changes the field.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        // content follows the nullable-string rule: null clears, and a missing key keeps the old
        // value.
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        // language follows the same nullable-string rule.
        if (json.has("language")) {
            if (json.isNull("language")) {
                obj.realmSet$language(null);
            } else {
                obj.realmSet$language(json.getString("language"));
            }
        }
        // Required boolean: an explicit null is rejected, and getBoolean reads the value.
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            }
            obj.realmSet$isDefault(json.getBoolean("isDefault"));
        }
        // Date field accepting three forms: an explicit null clears it, a string goes through
        // JsonUtils.stringToDate, and anything else is read with getLong as milliseconds since the
        // epoch. For example {"createDate":1500} stores new Date(1500).
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                obj.realmSet$createDate(null);
            } else {
                Object timestamp = json.get("createDate");
                if (timestamp instanceof String) {
                    obj.realmSet$createDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createDate(new Date(json.getLong("createDate")));
                }
            }
        }
        // Parsed exactly like createDate; a value that is neither a string nor convertible by
        // getLong makes org.json throw JSONException.
        if (json.has("modifyDate")) {
            if (json.isNull("modifyDate")) {
                obj.realmSet$modifyDate(null);
            } else {
                Object timestamp = json.get("modifyDate");
                if (timestamp instanceof String) {
                    obj.realmSet$modifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$modifyDate(new Date(json.getLong("modifyDate")));
                }
            }
        }
        // Required int field, rejected on explicit null like serverId and typeId.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getInt("userId"));
        }
        // The last required int field; after it the fully updated object is returned.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position(json.getInt("position"));
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged MessageTemplate, and stores it with
     * copyToRealmOrUpdate only after the closing brace is read. Because of that order, nothing is
     * written to the database until the whole object has been read.
     */
    public static MessageTemplate createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final MessageTemplate obj = new MessageTemplate();
        // Records that the id key was seen, even with a null value, so the check after the loop
        // can reject only objects that omit id entirely.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before the next nextName call,
                // otherwise the reader is still on the value and cannot move to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                // An explicit null for a required field ends the whole read with an exception, so
                // no partial object reaches copyToRealmOrUpdate.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                }
                obj.realmSet$serverId(reader.nextLong());
            } else if (name.equals("typeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'typeId' to null.");
                }
                obj.realmSet$typeId(reader.nextInt());
            } else if (name.equals("typeTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$typeTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$typeTitle(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$language(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$language(null);
                }
            } else if (name.equals("isDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isDefault' to null.");
                }
                obj.realmSet$isDefault(reader.nextBoolean());
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("modifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$modifyDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modifyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'position' to null.");
                }
                obj.realmSet$position(reader.nextInt());
            } else {
                reader.skipValue();
            }
        }
        // The missing-id check comes after endObject, so the reader has consumed the whole object
        // even when the id turns out to be missing.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is stored with copyToRealmOrUpdate, so an existing row with the
        // same id is updated instead of reported as a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed template for object. A live object already managed by this realm comes
     * back unchanged, and one already handled in this call comes back from the cache. When update
     * is true and the id matches a row, that row is overwritten; every other case falls through to
     * copy.
     */
    public static MessageTemplate copyOrUpdate(Realm realm, MessageTemplateColumnInfo columnInfo, MessageTemplate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are excluded here, so even when they belong to this realm they are copied
        // by value rather than returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object managed on another thread is refused before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned unchanged. A managed object from a different file on the same thread
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed proxy for this call, so an object met
        // twice yields the same proxy and is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MessageTemplate) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MessageTemplate.class);
            long pkColumnIndex = columnInfo.idIndex;

            long objKey;
            // A null id searches for the row with a null key, mirroring how a null key is stored.
            if (object.realmGet$id() == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, object.realmGet$id());
            }
            // No existing row means nothing to update, so the method falls back to copy, which
            // creates a new row.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the matched row with acceptDefaultValue false, so
                    // model defaults applied during construction do not touch the stored values.
                    // The finally clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy();
                    // The cache entry is made before the fields are written, so a repeat of the
                    // same object within this call reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(MessageTemplate.class);
            // Every column, the primary key included, is collected into the builder and then
            // written to the matched row in one step by updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addInteger(columnInfo.serverIdIndex, object.realmGet$serverId());
            builder.addInteger(columnInfo.typeIdIndex, object.realmGet$typeId());
            builder.addString(columnInfo.typeTitleIndex, object.realmGet$typeTitle());
            builder.addString(columnInfo.titleIndex, object.realmGet$title());
            builder.addString(columnInfo.contentIndex, object.realmGet$content());
            builder.addString(columnInfo.languageIndex, object.realmGet$language());
            builder.addBoolean(columnInfo.isDefaultIndex, object.realmGet$isDefault());
            builder.addDate(columnInfo.createDateIndex, object.realmGet$createDate());
            builder.addDate(columnInfo.modifyDateIndex, object.realmGet$modifyDate());
            builder.addInteger(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addInteger(columnInfo.positionIndex, object.realmGet$position());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when update is false or the id matched no row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's twelve values and returns a proxy bound to it, unless the
     * cache already holds a proxy for newObject. The update flag is accepted but not used in the
     * body.
     */
    public static MessageTemplate copy(Realm realm, MessageTemplateColumnInfo columnInfo, MessageTemplate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MessageTemplate) cachedRealmObject;
        }

        Table table = realm.getTable(MessageTemplate.class);
        // All values, including the primary key, are collected first; createNewObject then makes
        // the row from them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.serverIdIndex, newObject.realmGet$serverId());
        builder.addInteger(columnInfo.typeIdIndex, newObject.realmGet$typeId());
        builder.addString(columnInfo.typeTitleIndex, newObject.realmGet$typeTitle());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.contentIndex, newObject.realmGet$content());
        builder.addString(columnInfo.languageIndex, newObject.realmGet$language());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.realmGet$isDefault());
        builder.addDate(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addDate(columnInfo.modifyDateIndex, newObject.realmGet$modifyDate());
        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold the new row before the proxy is constructed, because
        // realm$injectObjectContext reads it from there. The column info comes from the realm's
        // schema, not from the columnInfo parameter.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MessageTemplate.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy realmObject = new com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy();
        // The context is cleared right after construction, so the next proxy built on this thread
        // does not bind to this row.
        objectContext.clear();
        // The new proxy is cached under its source object, so later copyOrUpdate or copy calls in
        // the same operation return it instead of making a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Builds an unmanaged MessageTemplate holding the same twelve values as realmObject. The cache
     * records each produced copy with the shallowest depth at which it was filled, so a repeated
     * object is copied once unless it is reached again at a shallower depth.
     */
    public static MessageTemplate createDetachedCopy(MessageTemplate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit or a null input yields null. With maxDepth 0, a call at
        // currentDepth 0 copies, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MessageTemplate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MessageTemplate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy filled at the same or a shallower depth is returned as it is. If it
            // was filled at depth 2 and is reached now at depth 1, it is filled again and its
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MessageTemplate) cachedObject.object;
            }
            unmanagedObject = (MessageTemplate) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are copied through the getters, so a managed source is read from its row here and
        // the result keeps no link to the database.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        unmanagedObject.realmSet$typeId(realmObject.realmGet$typeId());
        unmanagedObject.realmSet$typeTitle(realmObject.realmGet$typeTitle());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$language(realmObject.realmGet$language());
        unmanagedObject.realmSet$isDefault(realmObject.realmGet$isDefault());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$modifyDate(realmObject.realmGet$modifyDate());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        return unmanagedObject;
    }

    /**
     * Writes object as a brand-new row and returns its object key. A live object already managed
     * by this realm is not written again; the method returns the key that
     * KotlinInteropHelpers.objectKeyOf gives for it.
     */
    public static long insert(Realm realm, MessageTemplate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(MessageTemplate.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the realm's schema, because this entry point receives no column
        // info.
        MessageTemplateColumnInfo columnInfo = (MessageTemplateColumnInfo) realm.getSchema().getColumnInfo(MessageTemplate.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        // The search for an existing key uses the same null-or-string split as the other lookups.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unused key produces a new row; finding a row with that key is reported as a
        // duplicate primary key.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the field writes, so the caller's cache maps the object to
        // its row.
        cache.put(object, objKey);
        // Each native write passes false as its last flag, marking an ordinary write rather than a
        // default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, objKey, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, objKey, object.realmGet$typeId(), false);
        // Nullable values are written only when non-null, so a null leaves the cell as the freshly
        // created row has it.
        String typeTitleValue = object.realmGet$typeTitle();
        if (typeTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeTitleIndex, objKey, typeTitleValue, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        }
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
        }
        String languageValue = object.realmGet$language();
        if (languageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, objKey, languageValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, objKey, object.realmGet$isDefault(), false);
        Date createDateValue = object.realmGet$createDate();
        // Dates are stored from getTime as milliseconds since the epoch; a null date is skipped
        // like the null strings.
        if (createDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, createDateValue.getTime(), false);
        }
        Date modifyDateValue = object.realmGet$modifyDate();
        if (modifyDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, objKey, modifyDateValue.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        return objKey;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are looked up once
     * before the loop and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MessageTemplate.class);
        long tableNativePtr = table.getNativePtr();
        MessageTemplateColumnInfo columnInfo = (MessageTemplateColumnInfo) realm.getSchema().getColumnInfo(MessageTemplate.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            MessageTemplate object = (MessageTemplate) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object already managed by this realm is recorded with its own row's key and
            // not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object is handled as in the single insert: an unused key creates a
            // row, a used one is reported as a duplicate.
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes, so a later occurrence of this object in the iterator
            // is skipped.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, objKey, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, objKey, object.realmGet$typeId(), false);
            // As in the single insert, nulls are skipped because the target row was just created.
            String typeTitleValue = object.realmGet$typeTitle();
            if (typeTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeTitleIndex, objKey, typeTitleValue, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            }
            String contentValue = object.realmGet$content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
            }
            String languageValue = object.realmGet$language();
            if (languageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, objKey, languageValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, objKey, object.realmGet$isDefault(), false);
            // Dates are stored as getTime milliseconds, and null dates are left unwritten.
            Date createDateValue = object.realmGet$createDate();
            if (createDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, createDateValue.getTime(), false);
            }
            Date modifyDateValue = object.realmGet$modifyDate();
            if (modifyDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, objKey, modifyDateValue.getTime(), false);
            }
            // userId and position are required ints, so they are written unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        }
    }

    /**
     * Like insert, but a row whose key already exists is reused and overwritten instead of
     * reported as a duplicate. Only a missing key creates a row.
     */
    public static long insertOrUpdate(Realm realm, MessageTemplate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(MessageTemplate.class);
        long tableNativePtr = table.getNativePtr();
        MessageTemplateColumnInfo columnInfo = (MessageTemplateColumnInfo) realm.getSchema().getColumnInfo(MessageTemplate.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no matching row a new one is created; otherwise objKey keeps pointing at the
        // existing row, which the writes below overwrite.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, objKey, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, objKey, object.realmGet$typeId(), false);
        // Unlike insert, a null is written explicitly with nativeSetNull, because the target may
        // be an existing row. If a row holds title "A" and the object's title is null, title ends
        // up null rather than staying "A".
        String typeTitleValue = object.realmGet$typeTitle();
        if (typeTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeTitleIndex, objKey, typeTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeTitleIndex, objKey, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }
        String languageValue = object.realmGet$language();
        if (languageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, objKey, languageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, objKey, object.realmGet$isDefault(), false);
        // Dates follow the same rule: a Date is stored as getTime milliseconds, and null
        // explicitly clears any earlier value.
        Date createDateValue = object.realmGet$createDate();
        if (createDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, createDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, objKey, false);
        }
        Date modifyDateValue = object.realmGet$modifyDate();
        if (modifyDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, objKey, modifyDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateIndex, objKey, false);
        }
        // Required ints are written unconditionally, replacing whatever the existing row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The setup is done once, and each object is skipped, recorded
     * or upserted as in the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MessageTemplate.class);
        long tableNativePtr = table.getNativePtr();
        MessageTemplateColumnInfo columnInfo = (MessageTemplateColumnInfo) realm.getSchema().getColumnInfo(MessageTemplate.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            MessageTemplate object = (MessageTemplate) objects.next();
            // A repeated instance is written once; live objects managed by this realm are only
            // recorded with their keys.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates a row; an existing one is reused and overwritten without any
            // duplicate error.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, objKey, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, objKey, object.realmGet$typeId(), false);
            // Nullable strings are written or explicitly nulled, so stale values in a reused row
            // do not survive.
            String typeTitleValue = object.realmGet$typeTitle();
            if (typeTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeTitleIndex, objKey, typeTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeTitleIndex, objKey, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String contentValue = object.realmGet$content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
            }
            String languageValue = object.realmGet$language();
            if (languageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, objKey, languageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, objKey, object.realmGet$isDefault(), false);
            // Nullable dates are written as milliseconds or explicitly nulled, matching the single
            // insertOrUpdate.
            Date createDateValue = object.realmGet$createDate();
            if (createDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, createDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, objKey, false);
            }
            Date modifyDateValue = object.realmGet$modifyDate();
            if (modifyDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, objKey, modifyDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateIndex, objKey, false);
            }
            // The required ints close out each row; once the iterator is exhausted the cache holds
            // an object key for every object seen.
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        }
    }
}
