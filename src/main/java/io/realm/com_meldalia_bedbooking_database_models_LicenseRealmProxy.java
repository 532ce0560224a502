/*
 * Binds the License model to one row of the Realm table named License, so that reads and writes
 * through the realmGet$ and realmSet$ accessors go to that row's columns instead of to Java
 * fields. LicenseColumnInfo holds the column key of each of the 19 persisted properties;
 * createColumnInfo fills it once from the schema, and every accessor and static writer then uses
 * those keys. A proxy only works once realm$injectObjectContext has copied the realm, row and
 * column keys from the thread's object context, so copyOrUpdate, copy and the JSON update path set
 * that context before constructing a proxy and clear it afterwards. The static methods move data
 * in and out of rows: JSON objects and streams, unmanaged License instances through copy,
 * copyOrUpdate, insert and insertOrUpdate, and back out to plain objects through
 * createDetachedCopy. Each of these treats the string id as the primary key and passes the
 * integrationServices link on to the matching method of the IntegrationServices proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.IntegrationServices;
import com.meldalia.bedbooking.database.models.License;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_meldalia_bedbooking_database_models_LicenseRealmProxy extends com.meldalia.bedbooking.database.models.License
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface {

    /**
     * Maps each persisted License property to its column key in the schema of the opened file. The
     * fields start at zero and are filled by createColumnInfo, which looks each one up by name.
     * Accessors read these keys on every call instead of resolving names, so a LicenseColumnInfo
     * must come from the same schema as the table it is used with.
     */
    public static final class LicenseColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key string column; the JSON, copyOrUpdate, insert and insertOrUpdate
         * paths all search this column to find an existing row.
         */
        public long idColumn;
        public long licenseStatusColumn;
        public long licenseIdColumn;
        public long licenseTokenColumn;
        public long isTrialColumn;
        public long licenseValidToColumn;
        public long iSiOsTrialColumn;
        public long iOsLicenseValidToColumn;
        /**
         * Key of the link column, which stores an object key into the IntegrationServices table
         * rather than a plain value.
         */
        public long integrationServicesColumn;
        public long roomsColumn;
        public long userIdColumn;
        public long periodColumn;
        public long priceColumn;
        public long currencyCodeColumn;
        public long licenseTypeColumn;
        public long hasInvoicesColumn;
        public long hasWorkersColumn;
        public long licenseDataColumn;
        public long premiumTrialPeriodColumn;

        /**
         * columnCount sizes the base ColumnInfo; createColumnInfo passes 19, one for each key
         * field declared above.
         */
        public LicenseColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LicenseColumnInfo srcInfo = (LicenseColumnInfo) src;
            final LicenseColumnInfo dstInfo = (LicenseColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.licenseStatusColumn = srcInfo.licenseStatusColumn;
            dstInfo.licenseIdColumn = srcInfo.licenseIdColumn;
            dstInfo.licenseTokenColumn = srcInfo.licenseTokenColumn;
            dstInfo.isTrialColumn = srcInfo.isTrialColumn;
            dstInfo.licenseValidToColumn = srcInfo.licenseValidToColumn;
            dstInfo.iSiOsTrialColumn = srcInfo.iSiOsTrialColumn;
            dstInfo.iOsLicenseValidToColumn = srcInfo.iOsLicenseValidToColumn;
            dstInfo.integrationServicesColumn = srcInfo.integrationServicesColumn;
            dstInfo.roomsColumn = srcInfo.roomsColumn;
            dstInfo.userIdColumn = srcInfo.userIdColumn;
            dstInfo.periodColumn = srcInfo.periodColumn;
            dstInfo.priceColumn = srcInfo.priceColumn;
            dstInfo.currencyCodeColumn = srcInfo.currencyCodeColumn;
            dstInfo.licenseTypeColumn = srcInfo.licenseTypeColumn;
            dstInfo.hasInvoicesColumn = srcInfo.hasInvoicesColumn;
            dstInfo.hasWorkersColumn = srcInfo.hasWorkersColumn;
            dstInfo.licenseDataColumn = srcInfo.licenseDataColumn;
            dstInfo.premiumTrialPeriodColumn = srcInfo.premiumTrialPeriodColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by this instance's accessors; assigned together with proxyState in
     * realm$injectObjectContext and null before that.
     */
    private LicenseColumnInfo columnInfo;
    /**
     * Holds this instance's realm, row, default-value flag and excluded-field list. Every accessor
     * reads through it, so it has to be set before any accessor runs.
     */
    private ProxyState<com.meldalia.bedbooking.database.models.License> proxyState;

    public com_meldalia_bedbooking_database_models_LicenseRealmProxy() {
        // The body dereferences proxyState, and realm$injectObjectContext is the only place in
        // this file that assigns it, so the object context must already be injected when this line
        // runs. After setConstructionFinished, each setter below takes its managed branch instead
        // of its construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        com_meldalia_bedbooking_database_models_LicenseRealmProxy aObject = (com_meldalia_bedbooking_database_models_LicenseRealmProxy)obj;

        // The two realms are compared by their properties rather than by reference, so proxies
        // from two realm instances opened on the same file can still be equal.
        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: two null paths count as equal, while a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are kept apart by this check.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at two transaction versions gives two proxies that are not equal, even
        // though path, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = KotlinInteropHelpers.getRealmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.getRealmTableName(aObject.proxyState);
        // Table names are compared the same null-aware way as the paths, so a proxy of another
        // model class cannot be equal even if its key matches.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row inside its table and is the last and most specific
        // check.
        if (proxyState.getRow$realm().getObjectKey() != aObject.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.getRealmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation: each component is multiplied into the running result, so
        // the order path, table, key affects the value.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves: key 5 gives 5, and
        // key 0x100000003 gives 0x100000003 ^ 0x1 = 0x100000002, which the int cast cuts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context must have been filled with set(...) by the caller before this
        // runs; copy, copyOrUpdate and createOrUpdateUsingJsonObject do that around each proxy
        // they construct.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context carries column info for another model
        // class.
        this.columnInfo = (LicenseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.meldalia.bedbooking.database.models.License>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called during construction write anything
        // at all; the excluded-field list is read only by realmSet$integrationServices in this
        // file.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyCodeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$hasInvoices() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNull(columnInfo.hasInvoicesColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hasInvoicesColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$hasWorkers() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNull(columnInfo.hasWorkersColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hasWorkersColumn);
    }

    @Override
    public long realmGet$iOsLicenseValidTo() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.iOsLicenseValidToColumn);
    }

    @Override
    public boolean realmGet$iSiOsTrial() {
        proxyState.getRealm$realm().d();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.iSiOsTrialColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public com.meldalia.bedbooking.database.models.IntegrationServices realmGet$integrationServices() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNullLink(columnInfo.integrationServicesColumn)) {
            return null;
        }
        return (com.meldalia.bedbooking.database.models.IntegrationServices) proxyState.getRealm$realm().h(com.meldalia.bedbooking.database.models.IntegrationServices.class, proxyState.getRow$realm().getLink(columnInfo.integrationServicesColumn), Collections.<String>emptyList());
    }

    @Override
    public boolean realmGet$isTrial() {
        proxyState.getRealm$realm().d();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrialColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$licenseData() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.licenseDataColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$licenseId() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.licenseIdColumn);
    }

    @Override
    public int realmGet$licenseStatus() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.licenseStatusColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$licenseToken() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.licenseTokenColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$licenseType() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.licenseTypeColumn);
    }

    @Override
    public long realmGet$licenseValidTo() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.licenseValidToColumn);
    }

    @Override
    public int realmGet$period() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.periodColumn);
    }

    @Override
    public int realmGet$premiumTrialPeriod() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.premiumTrialPeriodColumn);
    }

    @Override
    public long realmGet$price() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.priceColumn);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$rooms() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomsColumn);
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColumn);
    }

    @Override
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, the value passed in during construction is dropped
            // and the column keeps what the row already holds; createOrUpdateUsingJsonObject and
            // copyOrUpdate pass false so an existing row is not overwritten this way.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write addresses the row through its table and object key
            // rather than through the row object itself.
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.currencyCodeColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.currencyCodeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        // Managed branch: the write lands in the realm at once, so under the Realm library it must
        // run inside a write transaction.
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyCodeColumn, value);
    }

    @Override
    public void realmSet$hasInvoices(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.hasInvoicesColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.hasInvoicesColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasInvoicesColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.hasInvoicesColumn, value);
    }

    @Override
    public void realmSet$hasWorkers(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.hasWorkersColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.hasWorkersColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasWorkersColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.hasWorkersColumn, value);
    }

    @Override
    public void realmSet$iOsLicenseValidTo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.iOsLicenseValidToColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.iOsLicenseValidToColumn, value);
    }

    @Override
    public void realmSet$iSiOsTrial(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.iSiOsTrialColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.iSiOsTrialColumn, value);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // This is primary key
            // default value should always be ignored on primary key field.
            return;
        }

        proxyState.getRealm$realm().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$integrationServices(com.meldalia.bedbooking.database.models.IntegrationServices value) {
        // The cast requires the proxy to live in a Realm rather than another BaseRealm type; the
        // local is used only for copyToRealmOrUpdate.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            //noinspection StatementWithEmptyBody
            if (proxyState.getExcludeFields$realm().contains("integrationServices")) {
            } else {
                // Only unmanaged values are copied; an already managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate((com.meldalia.bedbooking.database.models.IntegrationServices) value);
                }
                final Row row = proxyState.getRow$realm();
                // Null clears the link instead of pointing it at any row.
                if (value == null) {
                    row.nullifyLink(columnInfo.integrationServicesColumn);
                    return;
                }
                // The value is validated before its row key is read, so the link is only set from
                // an object accepted by checkValidObject.
                proxyState.checkValidObject(value);
                // The key of the linked row comes from KotlinInteropHelpers.realmObjectKey, and
                // the trailing true flags the write as a default, as in the other setters.
                row.getTable().setLink(columnInfo.integrationServicesColumn, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }

        // Managed branch: no copy is made, so the value must already be managed; it is validated
        // and its row key is then read from its own proxy state.
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.integrationServicesColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.integrationServicesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void realmSet$isTrial(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isTrialColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isTrialColumn, value);
    }

    @Override
    public void realmSet$licenseData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.licenseDataColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.licenseDataColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.licenseDataColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.licenseDataColumn, value);
    }

    @Override
    public void realmSet$licenseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.licenseIdColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.licenseIdColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.licenseIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.licenseIdColumn, value);
    }

    @Override
    public void realmSet$licenseStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.licenseStatusColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.licenseStatusColumn, value);
    }

    @Override
    public void realmSet$licenseToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.licenseTokenColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.licenseTokenColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.licenseTokenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.licenseTokenColumn, value);
    }

    @Override
    public void realmSet$licenseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.licenseTypeColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.licenseTypeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.licenseTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.licenseTypeColumn, value);
    }

    @Override
    public void realmSet$licenseValidTo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.licenseValidToColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.licenseValidToColumn, value);
    }

    @Override
    public void realmSet$period(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.periodColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.periodColumn, value);
    }

    @Override
    public void realmSet$premiumTrialPeriod(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.premiumTrialPeriodColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.premiumTrialPeriodColumn, value);
    }

    @Override
    public void realmSet$price(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.priceColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.priceColumn, value);
    }

    @Override
    public void realmSet$rooms(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.roomsColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.roomsColumn, value);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.userIdColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.userIdColumn, value);
    }

    /**
     * Describes the table this class expects: one call per property, in the same order as the key
     * fields of LicenseColumnInfo. Each addPersistedProperty call passes the type followed by
     * three flags for primary key, indexed and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 19 and 0 are the persisted and computed property counts; 19 matches the
        // number of property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "License", false, 19, 0);
        // id is the primary key, not indexed separately and not required, so a null id is legal;
        // this is why every lookup below has a findFirstNull branch.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Required integer: it can never hold null, which is why the JSON paths reject a null
        // licenseStatus and the accessors use a primitive int.
        builder.addPersistedProperty("", "licenseStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "licenseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "licenseToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isTrial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "licenseValidTo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "iSiOsTrial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "iOsLicenseValidTo", RealmFieldType.INTEGER, false, false, true);
        // The single link property, pointing at the IntegrationServices table; it takes no
        // required flag, and the accessors treat a cleared link as null.
        builder.addPersistedLinkProperty("", "integrationServices", RealmFieldType.OBJECT, "IntegrationServices");
        builder.addPersistedProperty("", "rooms", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "period", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "licenseType", RealmFieldType.STRING, false, false, false);
        // hasInvoices and hasWorkers are the only integer columns marked not required, which is
        // why their accessors use Integer while every other integer uses a primitive.
        builder.addPersistedProperty("", "hasInvoices", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "hasWorkers", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "licenseData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "premiumTrialPeriod", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; no new schema object is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each property name to its column key in the given schema and stores it in a new
     * LicenseColumnInfo sized for 19 columns. Each property passes the same name twice. The
     * resulting keys belong to that schema only, so the object should be rebuilt rather than
     * reused when another schema is in play.
     */
    public static LicenseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        LicenseColumnInfo columnInfo = new LicenseColumnInfo(19);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("License");
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.licenseStatusColumn = columnInfo.addColumnDetails("licenseStatus", "licenseStatus", objectSchemaInfo);
        columnInfo.licenseIdColumn = columnInfo.addColumnDetails("licenseId", "licenseId", objectSchemaInfo);
        columnInfo.licenseTokenColumn = columnInfo.addColumnDetails("licenseToken", "licenseToken", objectSchemaInfo);
        columnInfo.isTrialColumn = columnInfo.addColumnDetails("isTrial", "isTrial", objectSchemaInfo);
        columnInfo.licenseValidToColumn = columnInfo.addColumnDetails("licenseValidTo", "licenseValidTo", objectSchemaInfo);
        columnInfo.iSiOsTrialColumn = columnInfo.addColumnDetails("iSiOsTrial", "iSiOsTrial", objectSchemaInfo);
        columnInfo.iOsLicenseValidToColumn = columnInfo.addColumnDetails("iOsLicenseValidTo", "iOsLicenseValidTo", objectSchemaInfo);
        columnInfo.integrationServicesColumn = columnInfo.addColumnDetails("integrationServices", "integrationServices", objectSchemaInfo);
        columnInfo.roomsColumn = columnInfo.addColumnDetails("rooms", "rooms", objectSchemaInfo);
        columnInfo.userIdColumn = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.periodColumn = columnInfo.addColumnDetails("period", "period", objectSchemaInfo);
        columnInfo.priceColumn = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
        columnInfo.currencyCodeColumn = columnInfo.addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
        columnInfo.licenseTypeColumn = columnInfo.addColumnDetails("licenseType", "licenseType", objectSchemaInfo);
        columnInfo.hasInvoicesColumn = columnInfo.addColumnDetails("hasInvoices", "hasInvoices", objectSchemaInfo);
        columnInfo.hasWorkersColumn = columnInfo.addColumnDetails("hasWorkers", "hasWorkers", objectSchemaInfo);
        columnInfo.licenseDataColumn = columnInfo.addColumnDetails("licenseData", "licenseData", objectSchemaInfo);
        columnInfo.premiumTrialPeriodColumn = columnInfo.addColumnDetails("premiumTrialPeriod", "premiumTrialPeriod", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        // Table name used for this class; it equals the name given to the schema builder and to
        // createColumnInfo.
        return "License";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName, available as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "License";
    }

    @SuppressWarnings("cast")
    public static com.meldalia.bedbooking.database.models.License createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 is enough, since integrationServices is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.meldalia.bedbooking.database.models.License obj = null;
        if (update) {
            Table table = realm.getTable(com.meldalia.bedbooking.database.models.License.class);
            long pkColumnIndex = ((LicenseColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.License.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so a JSON
            // without "id" searches here for the row whose id is null. If no such row exists,
            // control reaches the missing-key exception below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is set only for the duration of the constructor and
                // cleared in finally, so it never keeps pointing at this row when construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false refuses default values, so setters run during construction return
                    // early and cannot overwrite the columns of the row being reused.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.License.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was reused, either because update is false or because no row matched the
        // id; a new object is created through the realm with the id and the excluded-field list.
        if (obj == null) {
            // Listing integrationServices makes realmSet$integrationServices skip its
            // construction-time write, so the link is written only by the JSON block further down.
            if (json.has("integrationServices")) {
                excludeFields.add("integrationServices");
            }
            // The key must be present, but its value may be JSON null, which creates an object
            // whose primary key is null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy) realm.p(null, com.meldalia.bedbooking.database.models.License.class, excludeFields);
                } else {
                    obj = (io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy) realm.p(json.getString("id"), com.meldalia.bedbooking.database.models.License.class, excludeFields);
                }
            } else {
                // Example: with update false, {"rooms":3} fails here before any column is written;
                // with update true, the same input first searches for a null-id row and is updated
                // if one exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Non-nullable fields follow one rule: an explicit JSON null throws
        // IllegalArgumentException, a missing key leaves the column as it is, and any other value
        // is read with the matching org.json getter. Example: {"id":"a","licenseStatus":null}
        // throws here after the object for "a" already exists.
        if (json.has("licenseStatus")) {
            if (json.isNull("licenseStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'licenseStatus' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseStatus((int) json.getInt("licenseStatus"));
            }
        }
        // Nullable strings: an explicit JSON null clears the column, a missing key leaves it
        // unchanged.
        if (json.has("licenseId")) {
            if (json.isNull("licenseId")) {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseId(null);
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseId((String) json.getString("licenseId"));
            }
        }
        // Same nullable-string rule as licenseId.
        if (json.has("licenseToken")) {
            if (json.isNull("licenseToken")) {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseToken(null);
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseToken((String) json.getString("licenseToken"));
            }
        }
        // getBoolean throws JSONException when the value is neither a boolean nor a string
        // org.json can read as one.
        if (json.has("isTrial")) {
            if (json.isNull("isTrial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTrial' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$isTrial((boolean) json.getBoolean("isTrial"));
            }
        }
        // getLong converts JSON numbers, so a fractional value loses its fraction: 12.9 is stored
        // as 12.
        if (json.has("licenseValidTo")) {
            if (json.isNull("licenseValidTo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'licenseValidTo' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseValidTo((long) json.getLong("licenseValidTo"));
            }
        }
        // Same non-nullable boolean rule as isTrial.
        if (json.has("iSiOsTrial")) {
            if (json.isNull("iSiOsTrial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iSiOsTrial' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$iSiOsTrial((boolean) json.getBoolean("iSiOsTrial"));
            }
        }
        // Same non-nullable long rule as licenseValidTo.
        if (json.has("iOsLicenseValidTo")) {
            if (json.isNull("iOsLicenseValidTo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iOsLicenseValidTo' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$iOsLicenseValidTo((long) json.getLong("iOsLicenseValidTo"));
            }
        }
        // The nested object is created or updated through the IntegrationServices proxy with the
        // same update flag and then linked; an explicit null clears the link, a missing key leaves
        // it as it was.
        if (json.has("integrationServices")) {
            if (json.isNull("integrationServices")) {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$integrationServices(null);
            } else {
                // The nested call returns a managed object, so the setter below links it directly.
                com.meldalia.bedbooking.database.models.IntegrationServices integrationServicesObj = com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("integrationServices"), update);
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$integrationServices(integrationServicesObj);
            }
        }
        // getInt converts JSON numbers to int, so 2.7 becomes 2; null throws as for the other
        // required fields.
        if (json.has("rooms")) {
            if (json.isNull("rooms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rooms' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$rooms((int) json.getInt("rooms"));
            }
        }
        // Same non-nullable int rule as rooms.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        // Same non-nullable int rule as rooms.
        if (json.has("period")) {
            if (json.isNull("period")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'period' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$period((int) json.getInt("period"));
            }
        }
        // Read as a long, so values beyond the int range are kept whole.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$price((long) json.getLong("price"));
            }
        }
        // Same nullable-string rule as licenseId.
        if (json.has("currencyCode")) {
            if (json.isNull("currencyCode")) {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$currencyCode(null);
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$currencyCode((String) json.getString("currencyCode"));
            }
        }
        // Same nullable-string rule as licenseId.
        if (json.has("licenseType")) {
            if (json.isNull("licenseType")) {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseType(null);
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseType((String) json.getString("licenseType"));
            }
        }
        // Nullable integer: JSON null clears the column instead of throwing, unlike the required
        // integers above.
        if (json.has("hasInvoices")) {
            if (json.isNull("hasInvoices")) {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$hasInvoices(null);
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$hasInvoices((int) json.getInt("hasInvoices"));
            }
        }
        // Same nullable-integer rule as hasInvoices.
        if (json.has("hasWorkers")) {
            if (json.isNull("hasWorkers")) {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$hasWorkers(null);
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$hasWorkers((int) json.getInt("hasWorkers"));
            }
        }
        // Same nullable-string rule as licenseId.
        if (json.has("licenseData")) {
            if (json.isNull("licenseData")) {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseData(null);
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseData((String) json.getString("licenseData"));
            }
        }
        // Same non-nullable int rule as rooms.
        if (json.has("premiumTrialPeriod")) {
            if (json.isNull("premiumTrialPeriod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'premiumTrialPeriod' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$premiumTrialPeriod((int) json.getInt("premiumTrialPeriod"));
            }
        }
        // The result is a managed proxy, either for the reused row or for the new one.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.meldalia.bedbooking.database.models.License createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Needed because the id may appear at any position among the keys; the check can only run
        // after the whole object is read.
        boolean jsonHasPrimaryKey = false;
        // A plain model object, not a proxy, so the setters called below are the model's own
        // rather than the column writers of this class.
        final com.meldalia.bedbooking.database.models.License obj = new com.meldalia.bedbooking.database.models.License();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking before reading decides between a string and a JSON null without
                // consuming the token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name;
                    // without it the next nextName call would fail.
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for both a string and a null id, since a null primary key is allowed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("licenseStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For required fields a JSON null is not accepted; the exception produced by
                    // KotlinInteropHelpers.skipAndFail with this message is thrown and ends
                    // reading.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'licenseStatus' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseStatus((int) reader.nextInt());
                }
            } else if (name.equals("licenseId")) {
                // Same nullable-string handling as id, without the primary-key flag.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseId(null);
                }
            } else if (name.equals("licenseToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseToken(null);
                }
            } else if (name.equals("isTrial")) {
                // Same required-field handling as licenseStatus, for a boolean.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isTrial' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$isTrial((boolean) reader.nextBoolean());
                }
            } else if (name.equals("licenseValidTo")) {
                // nextLong reads the number as a long.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'licenseValidTo' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseValidTo((long) reader.nextLong());
                }
            } else if (name.equals("iSiOsTrial")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'iSiOsTrial' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$iSiOsTrial((boolean) reader.nextBoolean());
                }
            } else if (name.equals("iOsLicenseValidTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'iOsLicenseValidTo' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$iOsLicenseValidTo((long) reader.nextLong());
                }
            } else if (name.equals("integrationServices")) {
                // A null link is consumed and cleared; anything else is read from the same reader
                // as a nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$integrationServices(null);
                } else {
                    // The nested object is consumed from the stream by the IntegrationServices
                    // proxy before the loop continues with the next name.
                    com.meldalia.bedbooking.database.models.IntegrationServices integrationServicesObj = com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$integrationServices(integrationServicesObj);
                }
            } else if (name.equals("rooms")) {
                // nextInt reads the number as an int.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'rooms' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$rooms((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("period")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'period' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$period((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                // nextLong keeps values beyond the int range.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'price' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$price((long) reader.nextLong());
                }
            } else if (name.equals("currencyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$currencyCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$currencyCode(null);
                }
            } else if (name.equals("licenseType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseType(null);
                }
            } else if (name.equals("hasInvoices")) {
                // Nullable integer: JSON null is consumed and stored as null instead of throwing.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$hasInvoices((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$hasInvoices(null);
                }
            } else if (name.equals("hasWorkers")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$hasWorkers((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$hasWorkers(null);
                }
            } else if (name.equals("licenseData")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseData((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$licenseData(null);
                }
            } else if (name.equals("premiumTrialPeriod")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'premiumTrialPeriod' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) obj).realmSet$premiumTrialPeriod((int) reader.nextInt());
                }
            } else {
                // Any unknown name has its whole value skipped, nested objects and arrays
                // included, so extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the primary-key check, leaving the reader past this
        // object even when the check below throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only now is the object stored; a row with the same id is updated rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed License for object, reusing what it can. A live managed object of this
     * file is returned as it is, one of another thread is rejected, and an object already seen in
     * this call is taken from cache. With update true, an existing row with the same id is
     * overwritten column by column; in every other case copy creates a new row.
     */
    public static com.meldalia.bedbooking.database.models.License copyOrUpdate(Realm realm, LicenseColumnInfo columnInfo, com.meldalia.bedbooking.database.models.License object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and are always copied or updated like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects of a realm on another thread cannot be read here, so this throws
                // IllegalArgumentException instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file: the object is already stored here and is returned unchanged; a
                // managed object from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so the same source reached twice within one call,
        // for example through a link, maps to a single managed row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.meldalia.bedbooking.database.models.License) cachedRealmObject;
        }

        com.meldalia.bedbooking.database.models.License realmObject = null;
        boolean canUpdate = update;
        // update asks for an upsert: search for a row with the same id, using findFirstNull when
        // the id is null.
        if (canUpdate) {
            Table table = realm.getTable(com.meldalia.bedbooking.database.models.License.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // false refuses default values during construction, so the proxy's setters
                    // cannot disturb the existing row while it is wrapped.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy();
                    // Cached before the columns are written, so a link chain that leads back to
                    // this object while updating IntegrationServices finds this proxy instead of
                    // recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row: the method falls through to copy even though update was asked
                // for.
                canUpdate = false;
            }
        }

        // Every column is written, nulls included, so the row ends up matching object exactly
        // rather than merging with its old values.
        if (canUpdate) {
            // Overwrite every column of the existing row with the values of the given object.
            Table table = realm.getTable(License.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumn, object.realmGet$id());
            builder.addInteger(columnInfo.licenseStatusColumn, Integer.valueOf(object.realmGet$licenseStatus()));
            builder.addString(columnInfo.licenseIdColumn, object.realmGet$licenseId());
            builder.addString(columnInfo.licenseTokenColumn, object.realmGet$licenseToken());
            builder.addBoolean(columnInfo.isTrialColumn, object.realmGet$isTrial());
            builder.addInteger(columnInfo.licenseValidToColumn, Long.valueOf(object.realmGet$licenseValidTo()));
            builder.addBoolean(columnInfo.iSiOsTrialColumn, object.realmGet$iSiOsTrial());
            builder.addInteger(columnInfo.iOsLicenseValidToColumn, Long.valueOf(object.realmGet$iOsLicenseValidTo()));
            IntegrationServices integrationServicesObj = object.realmGet$integrationServices();
            if (integrationServicesObj == null) {
                builder.addNull(columnInfo.integrationServicesColumn);
            } else {
                // A linked object already handled in this call is reused, so one source object
                // yields one row.
                IntegrationServices cacheintegrationServices = (IntegrationServices) cache.get(integrationServicesObj);
                if (cacheintegrationServices != null) {
                    builder.addObject(columnInfo.integrationServicesColumn, cacheintegrationServices);
                } else {
                    // Update is passed as true here, since this branch only runs when update was
                    // requested.
                    builder.addObject(columnInfo.integrationServicesColumn, com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.IntegrationServicesColumnInfo) realm.getSchema().getColumnInfo(IntegrationServices.class), integrationServicesObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.roomsColumn, Integer.valueOf(object.realmGet$rooms()));
            builder.addInteger(columnInfo.userIdColumn, Integer.valueOf(object.realmGet$userId()));
            builder.addInteger(columnInfo.periodColumn, Integer.valueOf(object.realmGet$period()));
            builder.addInteger(columnInfo.priceColumn, Long.valueOf(object.realmGet$price()));
            builder.addString(columnInfo.currencyCodeColumn, object.realmGet$currencyCode());
            builder.addString(columnInfo.licenseTypeColumn, object.realmGet$licenseType());
            builder.addInteger(columnInfo.hasInvoicesColumn, object.realmGet$hasInvoices());
            builder.addInteger(columnInfo.hasWorkersColumn, object.realmGet$hasWorkers());
            builder.addString(columnInfo.licenseDataColumn, object.realmGet$licenseData());
            builder.addInteger(columnInfo.premiumTrialPeriodColumn, Integer.valueOf(object.realmGet$premiumTrialPeriod()));
            // Writes the collected values into the row that carries the id given above.
            builder.updateExistingTopLevelObject();
            // Returns the proxy wrapped around the row found earlier, which now shows the new
            // values.
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns a proxy for it. Scalar columns, the id
     * included, are written in one builder call; the link is set afterwards through the proxy. A
     * source already in cache returns the managed object produced for it earlier.
     */
    public static com.meldalia.bedbooking.database.models.License copy(Realm realm, LicenseColumnInfo columnInfo, com.meldalia.bedbooking.database.models.License newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.meldalia.bedbooking.database.models.License) cachedRealmObject;
        }

        Table table = realm.getTable(License.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes into the same builder as the other columns, so the row is created
        // with its id already set.
        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.licenseStatusColumn, Integer.valueOf(newObject.realmGet$licenseStatus()));
        builder.addString(columnInfo.licenseIdColumn, newObject.realmGet$licenseId());
        builder.addString(columnInfo.licenseTokenColumn, newObject.realmGet$licenseToken());
        builder.addBoolean(columnInfo.isTrialColumn, newObject.realmGet$isTrial());
        builder.addInteger(columnInfo.licenseValidToColumn, Long.valueOf(newObject.realmGet$licenseValidTo()));
        builder.addBoolean(columnInfo.iSiOsTrialColumn, newObject.realmGet$iSiOsTrial());
        builder.addInteger(columnInfo.iOsLicenseValidToColumn, Long.valueOf(newObject.realmGet$iOsLicenseValidTo()));
        builder.addInteger(columnInfo.roomsColumn, Integer.valueOf(newObject.realmGet$rooms()));
        builder.addInteger(columnInfo.userIdColumn, Integer.valueOf(newObject.realmGet$userId()));
        builder.addInteger(columnInfo.periodColumn, Integer.valueOf(newObject.realmGet$period()));
        builder.addInteger(columnInfo.priceColumn, Long.valueOf(newObject.realmGet$price()));
        builder.addString(columnInfo.currencyCodeColumn, newObject.realmGet$currencyCode());
        builder.addString(columnInfo.licenseTypeColumn, newObject.realmGet$licenseType());
        builder.addInteger(columnInfo.hasInvoicesColumn, newObject.realmGet$hasInvoices());
        builder.addInteger(columnInfo.hasWorkersColumn, newObject.realmGet$hasWorkers());
        builder.addString(columnInfo.licenseDataColumn, newObject.realmGet$licenseData());
        builder.addInteger(columnInfo.premiumTrialPeriodColumn, Integer.valueOf(newObject.realmGet$premiumTrialPeriod()));
        // Creates the row with every scalar column at once; the link column is left for the step
        // below.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the new row to the proxy constructor and is cleared right after
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(License.class), false, Collections.<String>emptyList());
        io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy realmObjectCopy = new io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy();
        objectContext.clear();
        // Caching before the link is copied lets a cycle back to this source resolve to
        // realmObjectCopy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // The linked object is copied after the row exists so that it can be referenced.
        IntegrationServices integrationServicesObj = newObject.realmGet$integrationServices();
        if (integrationServicesObj == null) {
            // The proxy's construction has finished, so its setter takes the managed branch and
            // needs a managed value; the cached entry and the result of copyOrUpdate both come
            // from the cache of managed objects.
            realmObjectCopy.realmSet$integrationServices(null);
        } else {
            IntegrationServices cacheintegrationServices = (IntegrationServices) cache.get(integrationServicesObj);
            if (cacheintegrationServices != null) {
                realmObjectCopy.realmSet$integrationServices(cacheintegrationServices);
            } else {
                // The caller's update flag is passed on, so the linked object is upserted only
                // when the License itself was.
                realmObjectCopy.realmSet$integrationServices(com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.IntegrationServicesColumnInfo) realm.getSchema().getColumnInfo(IntegrationServices.class), integrationServicesObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through the low-level Table calls, without creating a proxy,
     * and returns the row's object key. A managed, unfrozen object of the same file is not written
     * again; its key is returned. Existing rows are never overwritten: a matching id ends in the
     * duplicate-key exception.
     */
    public static long insert(Realm realm, com.meldalia.bedbooking.database.models.License object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Managed objects of another file, or frozen ones, are inserted like unmanaged ones.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.License.class);
        long tableNativePtr = table.getNativePtr();
        LicenseColumnInfo columnInfo = (LicenseColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.License.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$id();
        // A null id is legal, so the null row is searched for; at most one row can hold a given
        // key, null included.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only when no row has this id is a row created with its primary key set; any existing row
        // makes Table.throwDuplicatePrimaryKeyException raise an exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so a link that leads back to this object reuses this
        // key.
        cache.put(object, rowIndex);
        // The trailing false marks each write as a normal value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseStatusColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseStatus(), false);
        String realmGet$licenseId = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseId();
        // Null strings are not written at all; the row was just created here, so those columns
        // keep the value a new row starts with.
        if (realmGet$licenseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseIdColumn, rowIndex, realmGet$licenseId, false);
        }
        String realmGet$licenseToken = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseToken();
        if (realmGet$licenseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseTokenColumn, rowIndex, realmGet$licenseToken, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$isTrial(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidToColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseValidTo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.iSiOsTrialColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$iSiOsTrial(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iOsLicenseValidToColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$iOsLicenseValidTo(), false);

        com.meldalia.bedbooking.database.models.IntegrationServices integrationServicesObj = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$integrationServices();
        // A null link is not written; a non-null one reuses a key from cache or inserts the linked
        // object first, so the link points at an existing row.
        if (integrationServicesObj != null) {
            Long cacheintegrationServices = cache.get(integrationServicesObj);
            if (cacheintegrationServices == null) {
                cacheintegrationServices = com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insert(realm, integrationServicesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.integrationServicesColumn, rowIndex, cacheintegrationServices, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.roomsColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$rooms(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.periodColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$period(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$price(), false);
        String realmGet$currencyCode = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColumn, rowIndex, realmGet$currencyCode, false);
        }
        String realmGet$licenseType = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseType();
        if (realmGet$licenseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseTypeColumn, rowIndex, realmGet$licenseType, false);
        }
        // Integer is unboxed only when non-null; a null leaves the column as the new row started.
        Integer realmGet$hasInvoices = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$hasInvoices();
        if (realmGet$hasInvoices != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hasInvoicesColumn, rowIndex, realmGet$hasInvoices, false);
        }
        Integer realmGet$hasWorkers = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$hasWorkers();
        if (realmGet$hasWorkers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hasWorkersColumn, rowIndex, realmGet$hasWorkers, false);
        }
        String realmGet$licenseData = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseData();
        if (realmGet$licenseData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseDataColumn, rowIndex, realmGet$licenseData, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.premiumTrialPeriodColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$premiumTrialPeriod(), false);
        // The returned key is the one cached for object, so callers can link to this row.
        return rowIndex;
    }

    /**
     * Inserts every License in objects, looking up the table and column keys once for the whole
     * run. Objects already in cache are skipped, so a source listed twice is inserted once. A
     * duplicate id throws in the middle of the run, and the rows written before it remain.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.License.class);
        long tableNativePtr = table.getNativePtr();
        LicenseColumnInfo columnInfo = (LicenseColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.License.class);
        long pkColumnIndex = columnInfo.idColumn;
        com.meldalia.bedbooking.database.models.License object = null;
        while (objects.hasNext()) {
            object = (com.meldalia.bedbooking.database.models.License) objects.next();
            // Skips objects handled earlier in this run or reached earlier through a link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object of the same file is only recorded with its existing
                    // key, so links from later objects can point at it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Duplicate ids raise an exception exactly as in the single-object insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the link is followed, as in the single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.licenseStatusColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseStatus(), false);
            String realmGet$licenseId = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseId();
            if (realmGet$licenseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseIdColumn, rowIndex, realmGet$licenseId, false);
            }
            String realmGet$licenseToken = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseToken();
            if (realmGet$licenseToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseTokenColumn, rowIndex, realmGet$licenseToken, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$isTrial(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidToColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseValidTo(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.iSiOsTrialColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$iSiOsTrial(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.iOsLicenseValidToColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$iOsLicenseValidTo(), false);

            com.meldalia.bedbooking.database.models.IntegrationServices integrationServicesObj = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$integrationServices();
            if (integrationServicesObj != null) {
                // The linked object's key is reused from cache when present; otherwise it is
                // inserted first.
                Long cacheintegrationServices = cache.get(integrationServicesObj);
                if (cacheintegrationServices == null) {
                    cacheintegrationServices = com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insert(realm, integrationServicesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.integrationServicesColumn, rowIndex, cacheintegrationServices, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.roomsColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$rooms(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.periodColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$period(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$price(), false);
            String realmGet$currencyCode = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColumn, rowIndex, realmGet$currencyCode, false);
            }
            String realmGet$licenseType = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseType();
            if (realmGet$licenseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseTypeColumn, rowIndex, realmGet$licenseType, false);
            }
            Integer realmGet$hasInvoices = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$hasInvoices();
            if (realmGet$hasInvoices != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hasInvoicesColumn, rowIndex, realmGet$hasInvoices, false);
            }
            Integer realmGet$hasWorkers = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$hasWorkers();
            if (realmGet$hasWorkers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hasWorkersColumn, rowIndex, realmGet$hasWorkers, false);
            }
            String realmGet$licenseData = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseData();
            if (realmGet$licenseData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseDataColumn, rowIndex, realmGet$licenseData, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.premiumTrialPeriodColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$premiumTrialPeriod(), false);
        }
    }

    /**
     * Upsert for one object: finds the row with the same id or creates it, then writes every
     * column. Unlike insert, an existing row is reused instead of raising a duplicate-key error.
     * Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, com.meldalia.bedbooking.database.models.License object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.License.class);
        long tableNativePtr = table.getNativePtr();
        LicenseColumnInfo columnInfo = (LicenseColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.License.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No else branch: an existing row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the link is followed so cycles reuse this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseStatusColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseStatus(), false);
        String realmGet$licenseId = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseId();
        if (realmGet$licenseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseIdColumn, rowIndex, realmGet$licenseId, false);
        } else {
            // Explicit nulls are written because the row may already exist with old values.
            // Example: a stored licenseId "X" and an object whose licenseId is null leave the
            // column null, where insert would leave it untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.licenseIdColumn, rowIndex, false);
        }
        String realmGet$licenseToken = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseToken();
        if (realmGet$licenseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseTokenColumn, rowIndex, realmGet$licenseToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.licenseTokenColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$isTrial(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidToColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseValidTo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.iSiOsTrialColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$iSiOsTrial(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iOsLicenseValidToColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$iOsLicenseValidTo(), false);

        com.meldalia.bedbooking.database.models.IntegrationServices integrationServicesObj = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$integrationServices();
        if (integrationServicesObj != null) {
            Long cacheintegrationServices = cache.get(integrationServicesObj);
            if (cacheintegrationServices == null) {
                // The linked object is upserted too, so its row is updated rather than rejected
                // when it already exists.
                cacheintegrationServices = com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insertOrUpdate(realm, integrationServicesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.integrationServicesColumn, rowIndex, cacheintegrationServices, false);
        } else {
            // A null link clears any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.integrationServicesColumn, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.roomsColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$rooms(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.periodColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$period(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$price(), false);
        String realmGet$currencyCode = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColumn, rowIndex, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColumn, rowIndex, false);
        }
        String realmGet$licenseType = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseType();
        if (realmGet$licenseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseTypeColumn, rowIndex, realmGet$licenseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.licenseTypeColumn, rowIndex, false);
        }
        Integer realmGet$hasInvoices = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$hasInvoices();
        if (realmGet$hasInvoices != null) {
            // Non-null Integer is unboxed; null is written as null to clear any old value.
            Table.nativeSetLong(tableNativePtr, columnInfo.hasInvoicesColumn, rowIndex, realmGet$hasInvoices, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasInvoicesColumn, rowIndex, false);
        }
        Integer realmGet$hasWorkers = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$hasWorkers();
        if (realmGet$hasWorkers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hasWorkersColumn, rowIndex, realmGet$hasWorkers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasWorkersColumn, rowIndex, false);
        }
        String realmGet$licenseData = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseData();
        if (realmGet$licenseData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseDataColumn, rowIndex, realmGet$licenseData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.licenseDataColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.premiumTrialPeriodColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$premiumTrialPeriod(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert: same per-object steps as the single insertOrUpdate, with table and column keys
     * looked up once. Objects already in cache are skipped and live managed objects of this file
     * are only recorded, so each source is written at most once per run.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.License.class);
        long tableNativePtr = table.getNativePtr();
        LicenseColumnInfo columnInfo = (LicenseColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.License.class);
        long pkColumnIndex = columnInfo.idColumn;
        com.meldalia.bedbooking.database.models.License object = null;
        while (objects.hasNext()) {
            object = (com.meldalia.bedbooking.database.models.License) objects.next();
            // Skips objects already written in this run, directly or through a link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this file only record their existing key.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // Reuses an existing row when the id matches; otherwise creates one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.licenseStatusColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseStatus(), false);
            String realmGet$licenseId = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseId();
            if (realmGet$licenseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseIdColumn, rowIndex, realmGet$licenseId, false);
            } else {
                // Writes null explicitly so an existing row does not keep an old string.
                Table.nativeSetNull(tableNativePtr, columnInfo.licenseIdColumn, rowIndex, false);
            }
            String realmGet$licenseToken = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseToken();
            if (realmGet$licenseToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseTokenColumn, rowIndex, realmGet$licenseToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.licenseTokenColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$isTrial(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.licenseValidToColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseValidTo(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.iSiOsTrialColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$iSiOsTrial(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.iOsLicenseValidToColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$iOsLicenseValidTo(), false);

            com.meldalia.bedbooking.database.models.IntegrationServices integrationServicesObj = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) object).realmGet$integrationServices();
            if (integrationServicesObj != null) {
                Long cacheintegrationServices = cache.get(integrationServicesObj);
                if (cacheintegrationServices == null) {
                    // Upserts the linked object unless this run has already written it.
                    cacheintegrationServices = com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insertOrUpdate(realm, integrationServicesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.integrationServicesColumn, rowIndex, cacheintegrationServices, false);
            } else {
                // Clears any old link on an existing row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.integrationServicesColumn, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.roomsColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$rooms(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.periodColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$period(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$price(), false);
            String realmGet$currencyCode = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColumn, rowIndex, realmGet$currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColumn, rowIndex, false);
            }
            String realmGet$licenseType = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseType();
            if (realmGet$licenseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseTypeColumn, rowIndex, realmGet$licenseType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.licenseTypeColumn, rowIndex, false);
            }
            Integer realmGet$hasInvoices = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$hasInvoices();
            if (realmGet$hasInvoices != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hasInvoicesColumn, rowIndex, realmGet$hasInvoices, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasInvoicesColumn, rowIndex, false);
            }
            Integer realmGet$hasWorkers = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$hasWorkers();
            if (realmGet$hasWorkers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hasWorkersColumn, rowIndex, realmGet$hasWorkers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasWorkersColumn, rowIndex, false);
            }
            String realmGet$licenseData = ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$licenseData();
            if (realmGet$licenseData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseDataColumn, rowIndex, realmGet$licenseData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.licenseDataColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.premiumTrialPeriodColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface)object).realmGet$premiumTrialPeriod(), false);
        }
    }

    /**
     * Builds an unmanaged License holding the values of realmObject, following the link while
     * depth allows. currentDepth counts links followed so far; the link is copied at currentDepth
     * + 1, so with maxDepth 0 the copy gets every scalar column and a null integrationServices.
     * The cache ensures each managed object yields one detached object per call.
     */
    public static com.meldalia.bedbooking.database.models.License createDetachedCopy(com.meldalia.bedbooking.database.models.License realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; the caller stores that
        // null as the link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<com.meldalia.bedbooking.database.models.License> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.meldalia.bedbooking.database.models.License unmanagedObject;
        // The source was met before in this call; its copy is reused or refilled depending on the
        // depth at which it was first built.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            // The earlier copy was built deeper, with less depth budget left. Example with
            // maxDepth 1: first reached at depth 1, its link was cut because depth 2 > 1; reached
            // again at depth 0, the same object is refilled below and now gets its link.
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.meldalia.bedbooking.database.models.License();
            // The new copy is cached before its fields are filled, so a link cycle back to this
            // source returns it instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$id(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$id());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$licenseStatus(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$licenseStatus());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$licenseId(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$licenseId());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$licenseToken(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$licenseToken());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$isTrial(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$isTrial());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$licenseValidTo(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$licenseValidTo());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$iSiOsTrial(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$iSiOsTrial());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$iOsLicenseValidTo(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$iOsLicenseValidTo());

        // Deep copy of integrationServices
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$integrationServices(com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.createDetachedCopy(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$integrationServices(), currentDepth + 1, maxDepth, cache));

        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$rooms(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$rooms());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$userId(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$userId());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$period(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$period());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$price(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$price());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$currencyCode(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$currencyCode());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$licenseType(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$licenseType());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$hasInvoices(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$hasInvoices());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$hasWorkers(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$hasWorkers());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$licenseData(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$licenseData());
        ((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) unmanagedObject).realmSet$premiumTrialPeriod(((com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface) realmObject).realmGet$premiumTrialPeriod());

        // Returns the filled unmanaged object, which is the same instance any later visit in this
        // call will receive from cache.
        return unmanagedObject;
    }
}
