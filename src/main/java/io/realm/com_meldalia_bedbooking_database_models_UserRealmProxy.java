/*
 * Backs the User model with one row of a Realm table: each realmGet$/realmSet$ pair reads or
 * writes one column of the row held in proxyState, using the column keys cached in a
 * UserColumnInfo. The static side describes the expected schema, resolves column keys from a live
 * schema, and moves data in from JSON objects, JSON streams, plain objects (copy and copyOrUpdate
 * through OsObjectBuilder) and bulk iterators (native table writes). createDetachedCopy moves data
 * back out into a plain User. An instance only works after realm$injectObjectContext has taken its
 * realm, row and column info from the thread's object context, which the static factories set just
 * before each constructor call and clear right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_UserRealmProxy extends User
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_UserRealmProxyInterface {

    /**
     * Holds one column key per persisted field of User. createColumnInfo fills these from a live
     * schema, and every accessor then passes the stored key to the row instead of looking the
     * column up by name on each call.
     */
    public static final class UserColumnInfo extends ColumnInfo {
        public long idColumn;
        public long rateAppStatusColumn;
        public long loginColumn;
        public long passwordColumn;
        public long passwordHashColumn;
        public long lastSyncColumn;
        public long createDateColumn;
        public long testGroupColumn;
        public long savedLangColumn;
        public long reservationCountColumn;
        public long isMigratedColumn;
        public long agreementColumn;
        public long userPriceGroupColumn;
        public long initialReferrerColumn;
        public long initialReferringDomainColumn;
        public long utmCampaignColumn;
        public long utmContentColumn;
        public long utmMediumColumn;
        public long utmSourceColumn;
        public long utmTermColumn;
        public long scopesColumn;
        public long idWorkerColumn;
        public long ownerEmailColumn;

        /**
         * createColumnInfo passes 23 here, one for each key field declared above; the count and
         * the field list have to stay in step when a field is added or removed.
         */
        public UserColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Overwrites every key in dst with the matching key from src. Both arguments must be
         * UserColumnInfo, or the casts throw ClassCastException. A new key field that is not also
         * copied here would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserColumnInfo srcInfo = (UserColumnInfo) src;
            final UserColumnInfo dstInfo = (UserColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.rateAppStatusColumn = srcInfo.rateAppStatusColumn;
            dstInfo.loginColumn = srcInfo.loginColumn;
            dstInfo.passwordColumn = srcInfo.passwordColumn;
            dstInfo.passwordHashColumn = srcInfo.passwordHashColumn;
            dstInfo.lastSyncColumn = srcInfo.lastSyncColumn;
            dstInfo.createDateColumn = srcInfo.createDateColumn;
            dstInfo.testGroupColumn = srcInfo.testGroupColumn;
            dstInfo.savedLangColumn = srcInfo.savedLangColumn;
            dstInfo.reservationCountColumn = srcInfo.reservationCountColumn;
            dstInfo.isMigratedColumn = srcInfo.isMigratedColumn;
            dstInfo.agreementColumn = srcInfo.agreementColumn;
            dstInfo.userPriceGroupColumn = srcInfo.userPriceGroupColumn;
            dstInfo.initialReferrerColumn = srcInfo.initialReferrerColumn;
            dstInfo.initialReferringDomainColumn = srcInfo.initialReferringDomainColumn;
            dstInfo.utmCampaignColumn = srcInfo.utmCampaignColumn;
            dstInfo.utmContentColumn = srcInfo.utmContentColumn;
            dstInfo.utmMediumColumn = srcInfo.utmMediumColumn;
            dstInfo.utmSourceColumn = srcInfo.utmSourceColumn;
            dstInfo.utmTermColumn = srcInfo.utmTermColumn;
            dstInfo.scopesColumn = srcInfo.scopesColumn;
            dstInfo.idWorkerColumn = srcInfo.idWorkerColumn;
            dstInfo.ownerEmailColumn = srcInfo.ownerEmailColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so every call to getExpectedObjectSchemaInfo returns
     * this same instance rather than rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table. realm$injectObjectContext assigns this together with
     * proxyState, and nothing else in the class assigns it, so every accessor depends on that
     * method having run.
     */
    private UserColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded field names. It is
     * null until realm$injectObjectContext runs, and each accessor, equals and hashCode
     * dereference it without a null check.
     */
    private ProxyState<User> proxyState;
    /**
     * Cache for the scopes wrapper. realmGet$scopes fills it on first use, so later reads on the
     * same proxy return one and the same RealmList instance.
     */
    private RealmList<java.lang.String> scopesRealmList;

    /**
     * proxyState must already be non-null when this line runs, since only
     * realm$injectObjectContext assigns it. The static factories therefore fill the thread's
     * object context with the target row before calling new and clear it right after.
     */
    public com_meldalia_bedbooking_database_models_UserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so a second call cannot rebind the proxy to
     * another row. Otherwise it copies the realm, row, column info, default-value flag and
     * excluded field names from the thread-local object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with User column info; a context prepared for
        // another model would fail here with ClassCastException.
        columnInfo = (UserColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<User>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Each setter consults this flag and the excluded fields (used by realmSet$scopes) while
        // the proxy is under construction, so both must be copied before any setter runs.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * The primary key is fixed for the life of the row. During construction the value is simply
     * dropped, because the key is supplied when the row is created (see copy and insert). Any
     * later call validates the realm and then always throws RealmException, even when the value
     * equals the current key.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rateAppStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rateAppStatusColumn);
    }

    /**
     * There are two write paths. While the proxy is under construction, the value is written only
     * if the context accepts default values, and it goes through the row's table with the object
     * key. After construction, the realm is validated and the value is written through the row.
     * Int fields have no null case.
     */
    @Override
    public void realmSet$rateAppStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and reused both for its table and for its object key, so the
            // write below targets exactly the row this proxy is bound to.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rateAppStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rateAppStatusColumn, value);
    }

    @Override
    public String realmGet$login() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loginColumn);
    }

    /**
     * login does not accept null. Null is rejected with IllegalArgumentException in both phases,
     * but during construction only when default values are accepted, because otherwise the method
     * returns before the check. Example: a null login while defaults are not accepted is silently
     * ignored.
     */
    @Override
    public void realmSet$login(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'login' to null.");
            }
            row.getTable().setString(columnInfo.loginColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes after checkIfValid, so an invalid realm is reported before a null
        // argument is.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'login' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.loginColumn, value);
    }

    @Override
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordColumn);
    }

    /**
     * Unlike login, password accepts null. In either phase a null clears the column with setNull
     * instead of writing a string, and a non-null value overwrites it.
     */
    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passwordColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passwordColumn, value);
    }

    @Override
    public String realmGet$passwordHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordHashColumn);
    }

    /**
     * passwordHash follows the same required-string rule as login: a null value fails before
     * anything is written, and the construction phase checks only when defaults are accepted.
     */
    @Override
    public void realmSet$passwordHash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'passwordHash' to null.");
            }
            row.getTable().setString(columnInfo.passwordHashColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'passwordHash' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.passwordHashColumn, value);
    }

    @Override
    public Date realmGet$lastSync() {
        // The isNull test comes first because lastSync is optional; getDate is only reached when
        // the column holds a value, and a cleared column reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastSyncColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastSyncColumn);
    }

    /**
     * Null clears the column with setNull, and a Date is stored as given. During construction with
     * defaults not accepted, neither happens and the column keeps whatever the new row started
     * with.
     */
    @Override
    public void realmSet$lastSync(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSyncColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastSyncColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSyncColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastSyncColumn, value);
    }

    @Override
    public Date realmGet$createDate() {
        // createDate mirrors lastSync: an optional date column whose cleared state reads back as
        // null rather than as a Date.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createDateColumn);
    }

    /**
     * The same optional-date handling as realmSet$lastSync: null clears the column, and a value is
     * written through the table during construction or through the row afterwards.
     */
    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createDateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$testGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.testGroupColumn);
    }

    /**
     * testGroup is a plain int column: it is written during construction only when defaults are
     * accepted, and written through the row afterwards.
     */
    @Override
    public void realmSet$testGroup(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.testGroupColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.testGroupColumn, value);
    }

    @Override
    public String realmGet$savedLang() {
        // savedLang is optional; the setter below can store null in it.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.savedLangColumn);
    }

    /**
     * savedLang follows the same optional-string pattern as password: null clears the column, and
     * anything else is stored as given.
     */
    @Override
    public void realmSet$savedLang(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.savedLangColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.savedLangColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.savedLangColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.savedLangColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$reservationCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.reservationCountColumn);
    }

    /**
     * This int setter has no null path; the only choice is the construction-phase table write
     * versus the row write.
     */
    @Override
    public void realmSet$reservationCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.reservationCountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reservationCountColumn, value);
    }

    @Override
    public boolean realmGet$isMigrated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMigratedColumn);
    }

    /**
     * A boolean column written the same way as the int columns; a construction-phase write is
     * skipped when defaults are not accepted.
     */
    @Override
    public void realmSet$isMigrated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMigratedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMigratedColumn, value);
    }

    @Override
    public boolean realmGet$agreement() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.agreementColumn);
    }

    /**
     * The same two-phase boolean write as isMigrated.
     */
    @Override
    public void realmSet$agreement(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.agreementColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.agreementColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userPriceGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userPriceGroupColumn);
    }

    /**
     * userPriceGroup uses the int setter pattern: a table write with the object key during
     * construction, and a row write afterwards.
     */
    @Override
    public void realmSet$userPriceGroup(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userPriceGroupColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userPriceGroupColumn, value);
    }

    @Override
    public String realmGet$initialReferrer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.initialReferrerColumn);
    }

    /**
     * Optional-string setter: null becomes setNull, and a string overwrites the column. The utm*
     * setters that follow use the same shape for their own columns.
     */
    @Override
    public void realmSet$initialReferrer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialReferrerColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.initialReferrerColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialReferrerColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.initialReferrerColumn, value);
    }

    @Override
    public String realmGet$initialReferringDomain() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.initialReferringDomainColumn);
    }

    /**
     * The same null-clears, value-overwrites handling as initialReferrer, applied to
     * initialReferringDomain.
     */
    @Override
    public void realmSet$initialReferringDomain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialReferringDomainColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.initialReferringDomainColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialReferringDomainColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.initialReferringDomainColumn, value);
    }

    @Override
    public String realmGet$utmCampaign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.utmCampaignColumn);
    }

    /**
     * utmCampaign uses the same optional-string write path as initialReferrer.
     */
    @Override
    public void realmSet$utmCampaign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.utmCampaignColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.utmCampaignColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.utmCampaignColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.utmCampaignColumn, value);
    }

    @Override
    public String realmGet$utmContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.utmContentColumn);
    }

    /**
     * Null clears utmContent, and a string overwrites it; the construction-phase write depends on
     * the default-value flag.
     */
    @Override
    public void realmSet$utmContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.utmContentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.utmContentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.utmContentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.utmContentColumn, value);
    }

    @Override
    public String realmGet$utmMedium() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.utmMediumColumn);
    }

    /**
     * utmMedium uses the same optional-string handling as the other utm fields.
     */
    @Override
    public void realmSet$utmMedium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.utmMediumColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.utmMediumColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.utmMediumColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.utmMediumColumn, value);
    }

    @Override
    public String realmGet$utmSource() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.utmSourceColumn);
    }

    /**
     * utmSource follows the shared optional-string setter pattern.
     */
    @Override
    public void realmSet$utmSource(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.utmSourceColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.utmSourceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.utmSourceColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.utmSourceColumn, value);
    }

    @Override
    public String realmGet$utmTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.utmTermColumn);
    }

    /**
     * utmTerm uses the same write paths as the other utm fields: null is cleared with setNull, and
     * strings are stored as given.
     */
    @Override
    public void realmSet$utmTerm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.utmTermColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.utmTermColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.utmTermColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.utmTermColumn, value);
    }

    /**
     * The first call wraps the row's string list in a RealmList and keeps it in scopesRealmList.
     * Later calls return that instance without reading the row again, but still check validity
     * first, so a closed realm is reported even on a cached read.
     */
    @Override
    public RealmList<java.lang.String> realmGet$scopes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scopesRealmList != null) {
            return scopesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scopesColumn, RealmFieldType.STRING_LIST);
            scopesRealmList = new RealmList<java.lang.String>(proxyState.getRealm$realm(), osList, java.lang.String.class);
            return scopesRealmList;
        }
    }

    @Override
    public void realmSet$scopes(RealmList<java.lang.String> value) {
        // During construction the list is only written when defaults are accepted and the field is not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Unlike the scalar setters, scopes also honours the excluded-field names.
            // createOrUpdateUsingJsonObject adds "scopes" there when the JSON has that key, so the
            // construction step leaves the list alone and it is filled later.
            if (proxyState.getExcludeFields$realm().contains("scopes")) {
                return;
            }
        }

        // Once past the construction checks, or outside construction, the stored list is emptied
        // and then refilled in order, so the call replaces rather than appends. A null value
        // leaves the list empty. Example: stored [a, b] with value [c, null] becomes [c, null].
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scopesColumn, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are written in iteration order. Null elements become null entries through
        // addNull instead of being skipped, which the schema allows because scopes is declared
        // with its flag false.
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idWorker() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idWorkerColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idWorkerColumn);
    }

    /**
     * Null clears idWorker with setNull. A non-null Integer is unboxed into a long write, through
     * the table during construction or through the row afterwards.
     */
    @Override
    public void realmSet$idWorker(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idWorkerColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idWorkerColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idWorkerColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idWorkerColumn, value);
    }

    @Override
    public String realmGet$ownerEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerEmailColumn);
    }

    /**
     * ownerEmail uses the same optional-string handling as password: null clears the column, and
     * anything else overwrites it.
     */
    @Override
    public void realmSet$ownerEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerEmailColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownerEmailColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerEmailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerEmailColumn, value);
    }

    /**
     * Describes the table this proxy expects, sized for 23 persisted properties and no computed
     * ones, in the same order as the column-info fields. Of the three booleans on each property,
     * the first is true only for id, and the last matches each setter's null handling: true for
     * the ints, the booleans, login and passwordHash, and false for the nullable strings, dates
     * and idWorker.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "User", false, 23, 0);
        // id is the only property with its first flag set, marking it as the primary key that
        // insert, insertOrUpdate and copyOrUpdate search with findFirstLong and
        // nativeFindFirstInt.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "rateAppStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "login", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "password", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "passwordHash", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "lastSync", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "createDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "testGroup", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "savedLang", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isMigrated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "agreement", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "userPriceGroup", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "initialReferrer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "initialReferringDomain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "utmCampaign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "utmContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "utmMedium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "utmSource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "utmTerm", RealmFieldType.STRING, false, false, false);
        // scopes is declared as a string list rather than a scalar. Its single flag is false,
        // consistent with the null elements written through addNull wherever the list is filled.
        builder.addPersistedValueListProperty("", "scopes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "idWorker", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ownerEmail", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, so callers share one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key from the User entry of the given schema by name, so the
     * keys come from that live schema rather than being constants. Each addColumnDetails call
     * returns the key that the matching field then stores, and the 23 passed to the constructor
     * matches the 23 calls.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        UserColumnInfo columnInfo = new UserColumnInfo(23);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.rateAppStatusColumn = columnInfo.addColumnDetails("rateAppStatus", "rateAppStatus", objectSchemaInfo);
        columnInfo.loginColumn = columnInfo.addColumnDetails("login", "login", objectSchemaInfo);
        columnInfo.passwordColumn = columnInfo.addColumnDetails("password", "password", objectSchemaInfo);
        columnInfo.passwordHashColumn = columnInfo.addColumnDetails("passwordHash", "passwordHash", objectSchemaInfo);
        columnInfo.lastSyncColumn = columnInfo.addColumnDetails("lastSync", "lastSync", objectSchemaInfo);
        columnInfo.createDateColumn = columnInfo.addColumnDetails("createDate", "createDate", objectSchemaInfo);
        columnInfo.testGroupColumn = columnInfo.addColumnDetails("testGroup", "testGroup", objectSchemaInfo);
        columnInfo.savedLangColumn = columnInfo.addColumnDetails("savedLang", "savedLang", objectSchemaInfo);
        columnInfo.reservationCountColumn = columnInfo.addColumnDetails("reservationCount", "reservationCount", objectSchemaInfo);
        columnInfo.isMigratedColumn = columnInfo.addColumnDetails("isMigrated", "isMigrated", objectSchemaInfo);
        columnInfo.agreementColumn = columnInfo.addColumnDetails("agreement", "agreement", objectSchemaInfo);
        columnInfo.userPriceGroupColumn = columnInfo.addColumnDetails("userPriceGroup", "userPriceGroup", objectSchemaInfo);
        columnInfo.initialReferrerColumn = columnInfo.addColumnDetails("initialReferrer", "initialReferrer", objectSchemaInfo);
        columnInfo.initialReferringDomainColumn = columnInfo.addColumnDetails("initialReferringDomain", "initialReferringDomain", objectSchemaInfo);
        columnInfo.utmCampaignColumn = columnInfo.addColumnDetails("utmCampaign", "utmCampaign", objectSchemaInfo);
        columnInfo.utmContentColumn = columnInfo.addColumnDetails("utmContent", "utmContent", objectSchemaInfo);
        columnInfo.utmMediumColumn = columnInfo.addColumnDetails("utmMedium", "utmMedium", objectSchemaInfo);
        columnInfo.utmSourceColumn = columnInfo.addColumnDetails("utmSource", "utmSource", objectSchemaInfo);
        columnInfo.utmTermColumn = columnInfo.addColumnDetails("utmTerm", "utmTerm", objectSchemaInfo);
        columnInfo.scopesColumn = columnInfo.addColumnDetails("scopes", "scopes", objectSchemaInfo);
        columnInfo.idWorkerColumn = columnInfo.addColumnDetails("idWorker", "idWorker", objectSchemaInfo);
        columnInfo.ownerEmailColumn = columnInfo.addColumnDetails("ownerEmail", "ownerEmail", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * The table-facing name of the model; ClassNameHelper holds the same string as a constant for
     * use where a compile-time value is needed.
     */
    public static String getSimpleClassName() {
        return "User";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "User";
    }

    /**
     * Works in two phases: find or create the managed object, then copy each present JSON key into
     * it through the proxy setters. Keys absent from the JSON leave the field untouched. A JSON
     * null becomes null for optional fields and an IllegalArgumentException for required ints and
     * booleans. The result is always a managed proxy.
     */
    @SuppressWarnings("cast")
    public static User createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Names of fields the creation step should not fill with defaults. Only "scopes" can be
        // added here, so a capacity of 1 fits.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_meldalia_bedbooking_database_models_UserRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(User.class);
            // The primary-key column key is read from the schema's column info for User rather
            // than from any instance, because no proxy exists yet at this point.
            long pkColumnKey = ((UserColumnInfo) realm.getSchema().getColumnInfo(User.class)).idColumn;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so both an explicit null id and an
            // absent id skip the lookup, leaving objKey at NO_MATCH.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The constructor reads the thread's object context, so the context is set to the
                // found row, with defaults not accepted and nothing excluded, and then cleared in
                // finally, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(User.class), false, Collections.EMPTY_LIST);
                    obj = new com_meldalia_bedbooking_database_models_UserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id is null or missing, or when no row has that
        // id.
        if (obj == null) {
            // Excluding scopes here makes realmSet$scopes return early while the new object is
            // under construction; the list is handled once, further down.
            if (json.has("scopes")) {
                excludeFields.add("scopes");
            }
            // Because a missing id also fell through the lookup above, every path ends up here for
            // it, so the id key is required whether or not update is set.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit JSON null id is passed on as null; any other value is read with getInt.
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_UserRealmProxy) realm.p(null, User.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_UserRealmProxy) realm.p(json.getInt("id"), User.class, excludeFields);
            }
        }

        // Required int: a present JSON null throws before anything is written, while an absent key
        // leaves the current or default value in place.
        if (json.has("rateAppStatus")) {
            if (json.isNull("rateAppStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rateAppStatus' to null.");
            }
            obj.realmSet$rateAppStatus((int) json.getInt("rateAppStatus"));
        }
        // A JSON null for login still reaches realmSet$login(null), which throws
        // IllegalArgumentException because login is required; passwordHash below behaves the same
        // way.
        if (json.has("login")) {
            if (json.isNull("login")) {
                obj.realmSet$login(null);
            } else {
                obj.realmSet$login((String) json.getString("login"));
            }
        }
        // password is optional, so a JSON null clears it and a string replaces it.
        if (json.has("password")) {
            if (json.isNull("password")) {
                obj.realmSet$password(null);
            } else {
                obj.realmSet$password((String) json.getString("password"));
            }
        }
        if (json.has("passwordHash")) {
            if (json.isNull("passwordHash")) {
                obj.realmSet$passwordHash(null);
            } else {
                obj.realmSet$passwordHash((String) json.getString("passwordHash"));
            }
        }
        // Dates accept two JSON shapes: a string is parsed by JsonUtils.stringToDate, and anything
        // else is read with getLong as milliseconds since the epoch. For example, 86400000 gives
        // 1970-01-02 00:00 UTC.
        if (json.has("lastSync")) {
            if (json.isNull("lastSync")) {
                obj.realmSet$lastSync(null);
            } else {
                Object timestamp = json.get("lastSync");
                if (timestamp instanceof String) {
                    obj.realmSet$lastSync(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastSync(new Date(json.getLong("lastSync")));
                }
            }
        }
        // createDate accepts the same two shapes as lastSync, string or millisecond number, and a
        // JSON null clears it.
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
        // testGroup is required, so a JSON null is an error here instead of reaching the setter.
        if (json.has("testGroup")) {
            if (json.isNull("testGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'testGroup' to null.");
            }
            obj.realmSet$testGroup((int) json.getInt("testGroup"));
        }
        // savedLang is optional: a JSON null clears it and a string overwrites it.
        if (json.has("savedLang")) {
            if (json.isNull("savedLang")) {
                obj.realmSet$savedLang(null);
            } else {
                obj.realmSet$savedLang((String) json.getString("savedLang"));
            }
        }
        // reservationCount follows the required-int rule, so null throws and a number is read with
        // getInt.
        if (json.has("reservationCount")) {
            if (json.isNull("reservationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reservationCount' to null.");
            }
            obj.realmSet$reservationCount((int) json.getInt("reservationCount"));
        }
        // Required boolean: null is refused, and otherwise getBoolean supplies the value.
        if (json.has("isMigrated")) {
            if (json.isNull("isMigrated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMigrated' to null.");
            }
            obj.realmSet$isMigrated((boolean) json.getBoolean("isMigrated"));
        }
        // agreement uses the same required-boolean handling as isMigrated.
        if (json.has("agreement")) {
            if (json.isNull("agreement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agreement' to null.");
            }
            obj.realmSet$agreement((boolean) json.getBoolean("agreement"));
        }
        // userPriceGroup is a required int, handled like testGroup.
        if (json.has("userPriceGroup")) {
            if (json.isNull("userPriceGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userPriceGroup' to null.");
            }
            obj.realmSet$userPriceGroup((int) json.getInt("userPriceGroup"));
        }
        // initialReferrer through utmTerm are all optional strings: a JSON null clears the field
        // and a string is stored, each only when its key is present.
        if (json.has("initialReferrer")) {
            if (json.isNull("initialReferrer")) {
                obj.realmSet$initialReferrer(null);
            } else {
                obj.realmSet$initialReferrer((String) json.getString("initialReferrer"));
            }
        }
        if (json.has("initialReferringDomain")) {
            if (json.isNull("initialReferringDomain")) {
                obj.realmSet$initialReferringDomain(null);
            } else {
                obj.realmSet$initialReferringDomain((String) json.getString("initialReferringDomain"));
            }
        }
        if (json.has("utmCampaign")) {
            if (json.isNull("utmCampaign")) {
                obj.realmSet$utmCampaign(null);
            } else {
                obj.realmSet$utmCampaign((String) json.getString("utmCampaign"));
            }
        }
        if (json.has("utmContent")) {
            if (json.isNull("utmContent")) {
                obj.realmSet$utmContent(null);
            } else {
                obj.realmSet$utmContent((String) json.getString("utmContent"));
            }
        }
        if (json.has("utmMedium")) {
            if (json.isNull("utmMedium")) {
                obj.realmSet$utmMedium(null);
            } else {
                obj.realmSet$utmMedium((String) json.getString("utmMedium"));
            }
        }
        if (json.has("utmSource")) {
            if (json.isNull("utmSource")) {
                obj.realmSet$utmSource(null);
            } else {
                obj.realmSet$utmSource((String) json.getString("utmSource"));
            }
        }
        if (json.has("utmTerm")) {
            if (json.isNull("utmTerm")) {
                obj.realmSet$utmTerm(null);
            } else {
                obj.realmSet$utmTerm((String) json.getString("utmTerm"));
            }
        }
        // Unlike the other fields, this call is made whether or not the JSON has a scopes key. It
        // receives the managed list from realmGet$scopes, which is the cached wrapper bound to
        // this row, along with the JSON and the update flag.
        ProxyUtils.a(realm, obj.realmGet$scopes(), json, update);
        // idWorker is optional: a JSON null clears it, and a number is read with getInt and boxed
        // by the setter call.
        if (json.has("idWorker")) {
            if (json.isNull("idWorker")) {
                obj.realmSet$idWorker(null);
            } else {
                obj.realmSet$idWorker((int) json.getInt("idWorker"));
            }
        }
        // ownerEmail is the last optional string, cleared by a JSON null.
        if (json.has("ownerEmail")) {
            if (json.isNull("ownerEmail")) {
                obj.realmSet$ownerEmail(null);
            } else {
                obj.realmSet$ownerEmail((String) json.getString("ownerEmail"));
            }
        }
        // obj is never null here, because it is either bound to an existing row or freshly created
        // above.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged User, then hands it to copyToRealmOrUpdate, so
     * matching on id happens only after the whole object has been read. Required fields reject
     * JSON null through KotlinInteropHelpers.jsonReaderError, unknown keys are skipped, and a
     * missing id is only detected after endObject.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static User createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether an id was read. The check has to come after the loop because keys can
        // arrive in any order, with id possibly last.
        boolean jsonHasPrimaryKey = false;
        // A plain User rather than this proxy, so the realmSet$ calls below use the model's own
        // setters, and the final copyToRealmOrUpdate is what brings the values into the realm.
        final User obj = new User();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For id, a JSON null is an error, and the value must be readable by nextInt.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.jsonReaderError(reader, "Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id((int) reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("rateAppStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.jsonReaderError(reader, "Trying to set non-nullable field 'rateAppStatus' to null.");
                }
                obj.realmSet$rateAppStatus((int) reader.nextInt());
            } else if (name.equals("login")) {
                // Optional strings: a JSON null must still be consumed with skipValue before the
                // field is set to null, or the reader would stay on that token and the next
                // nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$login((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$login(null);
                }
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$password((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$password(null);
                }
            } else if (name.equals("passwordHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$passwordHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$passwordHash(null);
                }
            } else if (name.equals("lastSync")) {
                // JSON null must be consumed with skipValue before lastSync is cleared, for the
                // same reason as with the optional strings.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastSync(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$lastSync(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$lastSync(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createDate")) {
                // createDate uses the same three-way choice as lastSync: null, a number above -1,
                // or a string to parse.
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
            } else if (name.equals("testGroup")) {
                // testGroup is required, so a JSON null ends the import with the reader error
                // instead of a value.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.jsonReaderError(reader, "Trying to set non-nullable field 'testGroup' to null.");
                }
                obj.realmSet$testGroup((int) reader.nextInt());
            } else if (name.equals("savedLang")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$savedLang((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$savedLang(null);
                }
            } else if (name.equals("reservationCount")) {
                // reservationCount, isMigrated, agreement and userPriceGroup follow the same
                // required-field rule: a JSON null throws before any read.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.jsonReaderError(reader, "Trying to set non-nullable field 'reservationCount' to null.");
                }
                obj.realmSet$reservationCount((int) reader.nextInt());
            } else if (name.equals("isMigrated")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.jsonReaderError(reader, "Trying to set non-nullable field 'isMigrated' to null.");
                }
                obj.realmSet$isMigrated((boolean) reader.nextBoolean());
            } else if (name.equals("agreement")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.jsonReaderError(reader, "Trying to set non-nullable field 'agreement' to null.");
                }
                obj.realmSet$agreement((boolean) reader.nextBoolean());
            } else if (name.equals("userPriceGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.jsonReaderError(reader, "Trying to set non-nullable field 'userPriceGroup' to null.");
                }
                obj.realmSet$userPriceGroup((int) reader.nextInt());
            } else if (name.equals("initialReferrer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$initialReferrer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$initialReferrer(null);
                }
            } else if (name.equals("initialReferringDomain")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$initialReferringDomain((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$initialReferringDomain(null);
                }
            } else if (name.equals("utmCampaign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$utmCampaign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$utmCampaign(null);
                }
            } else if (name.equals("utmContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$utmContent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$utmContent(null);
                }
            } else if (name.equals("utmMedium")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$utmMedium((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$utmMedium(null);
                }
            } else if (name.equals("utmSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$utmSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$utmSource(null);
                }
            } else if (name.equals("utmTerm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$utmTerm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$utmTerm(null);
                }
            } else if (name.equals("scopes")) {
                // scopes: a JSON null leaves scopesList null, while an array builds a fresh list
                // that keeps null elements in place, so ["a", null] gives [a, null]. Either way
                // realmSet$scopes receives the result, replacing any earlier value for that key.
                RealmList<java.lang.String> scopesList = null;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else {
                    reader.beginArray();
                    scopesList = new RealmList<java.lang.String>();
                    while (reader.hasNext()) {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            scopesList.add(null);
                        } else {
                            scopesList.add(reader.nextString());
                        }
                    }
                    reader.endArray();
                }
                obj.realmSet$scopes(scopesList);
            } else if (name.equals("idWorker")) {
                // idWorker reads a number with nextInt, or consumes a JSON null and clears the
                // field.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$idWorker((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$idWorker(null);
                }
            } else if (name.equals("ownerEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ownerEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ownerEmail(null);
                }
            } else {
                // Keys the model does not know are consumed whole by skipValue, including nested
                // objects and arrays, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so a missing id is reported even
        // if every other field parsed fine.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Because an id is always present at this point, copyToRealmOrUpdate has a primary key to
        // match against existing rows.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed User for the given object: the object itself if it is already a live proxy
     * on this realm's path, an earlier result from the cache, an existing row overwritten from the
     * object when update is true and the id matches, or otherwise a new row made by copy.
     */
    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies without a realm skip this shortcut and are copied like plain
        // objects. A live proxy from another thread is refused, and one from the same thread and
        // the same path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole operation, so an object
        // reached twice yields one managed object, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_UserRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update, the id decides. No row with that id turns canUpdate off and falls through
        // to copy, which creates one. A match binds a proxy to the existing row and caches it
        // before the fields are written.
        if (canUpdate) {
            Table table = realm.getTable(User.class);
            long objKey = table.findFirstLong(columnInfo.idColumn, object.realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are not accepted and nothing is excluded, because the proxy only
                    // binds to a row that already holds data.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.EMPTY_LIST);
                    realmObject = new com_meldalia_bedbooking_database_models_UserRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(User.class);
            // Every field is handed to the builder, the id and the scopes list included, and
            // updateExistingTopLevelObject then applies them to the row with that id. The flags
            // set passes the caller's import options through to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColumn, object.realmGet$id());
            builder.addInteger(columnInfo.rateAppStatusColumn, object.realmGet$rateAppStatus());
            builder.addString(columnInfo.loginColumn, object.realmGet$login());
            builder.addString(columnInfo.passwordColumn, object.realmGet$password());
            builder.addString(columnInfo.passwordHashColumn, object.realmGet$passwordHash());
            builder.addDate(columnInfo.lastSyncColumn, object.realmGet$lastSync());
            builder.addDate(columnInfo.createDateColumn, object.realmGet$createDate());
            builder.addInteger(columnInfo.testGroupColumn, object.realmGet$testGroup());
            builder.addString(columnInfo.savedLangColumn, object.realmGet$savedLang());
            builder.addInteger(columnInfo.reservationCountColumn, object.realmGet$reservationCount());
            builder.addBoolean(columnInfo.isMigratedColumn, object.realmGet$isMigrated());
            builder.addBoolean(columnInfo.agreementColumn, object.realmGet$agreement());
            builder.addInteger(columnInfo.userPriceGroupColumn, object.realmGet$userPriceGroup());
            builder.addString(columnInfo.initialReferrerColumn, object.realmGet$initialReferrer());
            builder.addString(columnInfo.initialReferringDomainColumn, object.realmGet$initialReferringDomain());
            builder.addString(columnInfo.utmCampaignColumn, object.realmGet$utmCampaign());
            builder.addString(columnInfo.utmContentColumn, object.realmGet$utmContent());
            builder.addString(columnInfo.utmMediumColumn, object.realmGet$utmMedium());
            builder.addString(columnInfo.utmSourceColumn, object.realmGet$utmSource());
            builder.addString(columnInfo.utmTermColumn, object.realmGet$utmTerm());
            builder.addStringList(columnInfo.scopesColumn, object.realmGet$scopes());
            builder.addInteger(columnInfo.idWorkerColumn, object.realmGet$idWorker());
            builder.addString(columnInfo.ownerEmailColumn, object.realmGet$ownerEmail());
            builder.updateExistingTopLevelObject();
            // realmObject is the proxy bound to the matching row above, so the caller receives the
            // same object that was placed in the cache.
            return realmObject;
        }
        // Reached when update is false or when no row has the object's id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject's values and returns a proxy bound to it. The cache check
     * here lets a repeated source object map to the same managed copy even when this method is
     * called directly rather than through copyOrUpdate.
     */
    public static User copy(Realm realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        Table table = realm.getTable(User.class);
        // All 23 fields, id included, are queued on the builder before createNewObject, so the new
        // row receives its primary key and its values from this single builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.rateAppStatusColumn, newObject.realmGet$rateAppStatus());
        builder.addString(columnInfo.loginColumn, newObject.realmGet$login());
        builder.addString(columnInfo.passwordColumn, newObject.realmGet$password());
        builder.addString(columnInfo.passwordHashColumn, newObject.realmGet$passwordHash());
        builder.addDate(columnInfo.lastSyncColumn, newObject.realmGet$lastSync());
        builder.addDate(columnInfo.createDateColumn, newObject.realmGet$createDate());
        builder.addInteger(columnInfo.testGroupColumn, newObject.realmGet$testGroup());
        builder.addString(columnInfo.savedLangColumn, newObject.realmGet$savedLang());
        builder.addInteger(columnInfo.reservationCountColumn, newObject.realmGet$reservationCount());
        builder.addBoolean(columnInfo.isMigratedColumn, newObject.realmGet$isMigrated());
        builder.addBoolean(columnInfo.agreementColumn, newObject.realmGet$agreement());
        builder.addInteger(columnInfo.userPriceGroupColumn, newObject.realmGet$userPriceGroup());
        builder.addString(columnInfo.initialReferrerColumn, newObject.realmGet$initialReferrer());
        builder.addString(columnInfo.initialReferringDomainColumn, newObject.realmGet$initialReferringDomain());
        builder.addString(columnInfo.utmCampaignColumn, newObject.realmGet$utmCampaign());
        builder.addString(columnInfo.utmContentColumn, newObject.realmGet$utmContent());
        builder.addString(columnInfo.utmMediumColumn, newObject.realmGet$utmMedium());
        builder.addString(columnInfo.utmSourceColumn, newObject.realmGet$utmSource());
        builder.addString(columnInfo.utmTermColumn, newObject.realmGet$utmTerm());
        builder.addStringList(columnInfo.scopesColumn, newObject.realmGet$scopes());
        builder.addInteger(columnInfo.idWorkerColumn, newObject.realmGet$idWorker());
        builder.addString(columnInfo.ownerEmailColumn, newObject.realmGet$ownerEmail());

        UncheckedRow row = builder.createNewObject();
        // The new proxy binds to the created row through the thread's object context, which is set
        // just before the constructor and cleared just after it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(User.class), false, Collections.EMPTY_LIST);
        com_meldalia_bedbooking_database_models_UserRealmProxy managedCopy = new com_meldalia_bedbooking_database_models_UserRealmProxy();
        objectContext.clear();
        // Cached under the source object, so later references to it in the same operation reuse
        // this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object into a new row through native table calls and returns the row's object
     * key, without creating a proxy. A live proxy already on this realm's path is not copied; its
     * key is returned instead. After the row is created, only non-null optional values are
     * written, so null fields keep the new row's initial state.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        Integer primaryKeyValue = object.realmGet$id();
        // The id is looked up first. A hit means the key is already taken, and the existing key
        // value is passed to Table.throwDuplicatePrimaryKeyException instead of a row being
        // created.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColumn, object.realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached by source object before the columns are written, which lets the iterator overload
        // skip objects it has already handled.
        cache.put(object, objKey);
        // Primitive fields have no null case, so rateAppStatus, testGroup, reservationCount,
        // userPriceGroup and both booleans are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.rateAppStatusColumn, objKey, object.realmGet$rateAppStatus(), false);
        java.lang.String realmGet$login = object.realmGet$login();
        // Each optional value is read once into a local, and the native write is skipped for null,
        // so insert never writes an explicit null.
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColumn, objKey, realmGet$login, false);
        }
        java.lang.String realmGet$password = object.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, objKey, realmGet$password, false);
        }
        java.lang.String realmGet$passwordHash = object.realmGet$passwordHash();
        if (realmGet$passwordHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordHashColumn, objKey, realmGet$passwordHash, false);
        }
        Date realmGet$lastSync = object.realmGet$lastSync();
        if (realmGet$lastSync != null) {
            // Dates go to nativeSetTimestamp as getTime() milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncColumn, objKey, realmGet$lastSync.getTime(), false);
        }
        Date realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, objKey, realmGet$createDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.testGroupColumn, objKey, object.realmGet$testGroup(), false);
        java.lang.String realmGet$savedLang = object.realmGet$savedLang();
        if (realmGet$savedLang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedLangColumn, objKey, realmGet$savedLang, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationCountColumn, objKey, object.realmGet$reservationCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedColumn, objKey, object.realmGet$isMigrated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.agreementColumn, objKey, object.realmGet$agreement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userPriceGroupColumn, objKey, object.realmGet$userPriceGroup(), false);
        java.lang.String realmGet$initialReferrer = object.realmGet$initialReferrer();
        if (realmGet$initialReferrer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialReferrerColumn, objKey, realmGet$initialReferrer, false);
        }
        java.lang.String realmGet$initialReferringDomain = object.realmGet$initialReferringDomain();
        if (realmGet$initialReferringDomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialReferringDomainColumn, objKey, realmGet$initialReferringDomain, false);
        }
        java.lang.String realmGet$utmCampaign = object.realmGet$utmCampaign();
        if (realmGet$utmCampaign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmCampaignColumn, objKey, realmGet$utmCampaign, false);
        }
        java.lang.String realmGet$utmContent = object.realmGet$utmContent();
        if (realmGet$utmContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmContentColumn, objKey, realmGet$utmContent, false);
        }
        java.lang.String realmGet$utmMedium = object.realmGet$utmMedium();
        if (realmGet$utmMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmMediumColumn, objKey, realmGet$utmMedium, false);
        }
        java.lang.String realmGet$utmSource = object.realmGet$utmSource();
        if (realmGet$utmSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmSourceColumn, objKey, realmGet$utmSource, false);
        }
        java.lang.String realmGet$utmTerm = object.realmGet$utmTerm();
        if (realmGet$utmTerm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmTermColumn, objKey, realmGet$utmTerm, false);
        }

        // The list is only written when the source has one. Elements are appended in order onto
        // the new row's list, with null elements added through addNull.
        RealmList<java.lang.String> scopesList = object.realmGet$scopes();
        if (scopesList != null) {
            OsList scopesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scopesColumn);
            for (java.lang.String scopesItem : scopesList) {
                if (scopesItem == null) {
                    scopesOsList.addNull();
                } else {
                    scopesOsList.addString(scopesItem);
                }
            }
        }

        Integer realmGet$idWorker = object.realmGet$idWorker();
        if (realmGet$idWorker != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idWorkerColumn, objKey, realmGet$idWorker, false);
        }
        java.lang.String realmGet$ownerEmail = object.realmGet$ownerEmail();
        if (realmGet$ownerEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerEmailColumn, objKey, realmGet$ownerEmail, false);
        }
        return objKey;
    }

    /**
     * Does the same per-object work as the single insert, but fetches the table, its native
     * pointer and the column info once for the whole batch. Objects already in the cache are
     * skipped, so a repeat in the iterator is inserted once. Live proxies on this realm's path are
     * cached with their existing key and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        // Reused across iterations; each object overwrites these before use.
        Integer primaryKeyValue = null;
        long objKey = 0L;
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each id is looked up before a row is created, so a clash with a stored row, or
                // with an earlier object in the same batch, goes to the duplicate-key path.
                primaryKeyValue = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$id();
                objKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColumn, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$id());
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the column writes so the cache check at the top of the loop
                // catches the same object if the iterator yields it again.
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.rateAppStatusColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$rateAppStatus(), false);
                java.lang.String realmGet$login = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$login();
                if (realmGet$login != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginColumn, objKey, realmGet$login, false);
                }
                java.lang.String realmGet$password = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, objKey, realmGet$password, false);
                }
                java.lang.String realmGet$passwordHash = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$passwordHash();
                if (realmGet$passwordHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordHashColumn, objKey, realmGet$passwordHash, false);
                }
                Date realmGet$lastSync = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$lastSync();
                if (realmGet$lastSync != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncColumn, objKey, realmGet$lastSync.getTime(), false);
                }
                Date realmGet$createDate = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$createDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, objKey, realmGet$createDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.testGroupColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$testGroup(), false);
                java.lang.String realmGet$savedLang = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$savedLang();
                if (realmGet$savedLang != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.savedLangColumn, objKey, realmGet$savedLang, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.reservationCountColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$reservationCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$isMigrated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.agreementColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$agreement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userPriceGroupColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$userPriceGroup(), false);
                java.lang.String realmGet$initialReferrer = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$initialReferrer();
                if (realmGet$initialReferrer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialReferrerColumn, objKey, realmGet$initialReferrer, false);
                }
                java.lang.String realmGet$initialReferringDomain = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$initialReferringDomain();
                if (realmGet$initialReferringDomain != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialReferringDomainColumn, objKey, realmGet$initialReferringDomain, false);
                }
                java.lang.String realmGet$utmCampaign = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$utmCampaign();
                if (realmGet$utmCampaign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmCampaignColumn, objKey, realmGet$utmCampaign, false);
                }
                java.lang.String realmGet$utmContent = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$utmContent();
                if (realmGet$utmContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmContentColumn, objKey, realmGet$utmContent, false);
                }
                java.lang.String realmGet$utmMedium = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$utmMedium();
                if (realmGet$utmMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmMediumColumn, objKey, realmGet$utmMedium, false);
                }
                java.lang.String realmGet$utmSource = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$utmSource();
                if (realmGet$utmSource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmSourceColumn, objKey, realmGet$utmSource, false);
                }
                java.lang.String realmGet$utmTerm = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$utmTerm();
                if (realmGet$utmTerm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmTermColumn, objKey, realmGet$utmTerm, false);
                }

                // As in the single insert, scopes is appended to the freshly created row's list
                // only when the source list is non-null.
                RealmList<java.lang.String> scopesList = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$scopes();
                if (scopesList != null) {
                    OsList scopesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scopesColumn);
                    for (java.lang.String scopesItem : scopesList) {
                        if (scopesItem == null) {
                            scopesOsList.addNull();
                        } else {
                            scopesOsList.addString(scopesItem);
                        }
                    }
                }

                Integer realmGet$idWorker = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$idWorker();
                if (realmGet$idWorker != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idWorkerColumn, objKey, realmGet$idWorker, false);
                }
                java.lang.String realmGet$ownerEmail = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$ownerEmail();
                if (realmGet$ownerEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerEmailColumn, objKey, realmGet$ownerEmail, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * column is written. Null optional values are explicitly set to null, so the row ends up
     * matching the source. Example: a stored savedLang of "en" updated from an object whose
     * savedLang is null ends as null.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColumn;
        long objKey = Table.NO_MATCH;
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        // Only a missing id creates a row; a found row keeps its key and is overwritten column by
        // column below.
        boolean rowExists = objKey != Table.NO_MATCH;
        if (!rowExists) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Cached before the writes, as in insert, so the iterator overload can skip this object if
        // it appears again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.rateAppStatusColumn, objKey, object.realmGet$rateAppStatus(), false);
        java.lang.String realmGet$login = object.realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColumn, objKey, realmGet$login, false);
        } else {
            // The else branch is what separates this from insert: a null source value clears the
            // stored one instead of leaving it.
            Table.nativeSetNull(tableNativePtr, columnInfo.loginColumn, objKey, false);
        }
        java.lang.String realmGet$password = object.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, objKey, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, objKey, false);
        }
        java.lang.String realmGet$passwordHash = object.realmGet$passwordHash();
        if (realmGet$passwordHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordHashColumn, objKey, realmGet$passwordHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordHashColumn, objKey, false);
        }
        Date realmGet$lastSync = object.realmGet$lastSync();
        if (realmGet$lastSync != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncColumn, objKey, realmGet$lastSync.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncColumn, objKey, false);
        }
        Date realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, objKey, realmGet$createDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.testGroupColumn, objKey, object.realmGet$testGroup(), false);
        java.lang.String realmGet$savedLang = object.realmGet$savedLang();
        if (realmGet$savedLang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedLangColumn, objKey, realmGet$savedLang, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedLangColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationCountColumn, objKey, object.realmGet$reservationCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedColumn, objKey, object.realmGet$isMigrated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.agreementColumn, objKey, object.realmGet$agreement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userPriceGroupColumn, objKey, object.realmGet$userPriceGroup(), false);
        java.lang.String realmGet$initialReferrer = object.realmGet$initialReferrer();
        if (realmGet$initialReferrer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialReferrerColumn, objKey, realmGet$initialReferrer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialReferrerColumn, objKey, false);
        }
        java.lang.String realmGet$initialReferringDomain = object.realmGet$initialReferringDomain();
        if (realmGet$initialReferringDomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialReferringDomainColumn, objKey, realmGet$initialReferringDomain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialReferringDomainColumn, objKey, false);
        }
        java.lang.String realmGet$utmCampaign = object.realmGet$utmCampaign();
        if (realmGet$utmCampaign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmCampaignColumn, objKey, realmGet$utmCampaign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.utmCampaignColumn, objKey, false);
        }
        java.lang.String realmGet$utmContent = object.realmGet$utmContent();
        if (realmGet$utmContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmContentColumn, objKey, realmGet$utmContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.utmContentColumn, objKey, false);
        }
        java.lang.String realmGet$utmMedium = object.realmGet$utmMedium();
        if (realmGet$utmMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmMediumColumn, objKey, realmGet$utmMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.utmMediumColumn, objKey, false);
        }
        java.lang.String realmGet$utmSource = object.realmGet$utmSource();
        if (realmGet$utmSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmSourceColumn, objKey, realmGet$utmSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.utmSourceColumn, objKey, false);
        }
        java.lang.String realmGet$utmTerm = object.realmGet$utmTerm();
        if (realmGet$utmTerm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utmTermColumn, objKey, realmGet$utmTerm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.utmTermColumn, objKey, false);
        }

        // The stored scopes list is always emptied first and then refilled from the source, so a
        // null source list leaves it empty rather than keeping old entries. Example: stored [a, b]
        // with source [c] gives [c], and with source null gives [].
        OsList scopesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scopesColumn);
        scopesOsList.removeAll();
        RealmList<java.lang.String> scopesList = object.realmGet$scopes();
        if (scopesList != null) {
            for (java.lang.String scopesItem : scopesList) {
                if (scopesItem == null) {
                    scopesOsList.addNull();
                } else {
                    scopesOsList.addString(scopesItem);
                }
            }
        }

        // idWorker is cleared with nativeSetNull when the source has none, matching the other
        // optional columns.
        Integer realmGet$idWorker = object.realmGet$idWorker();
        if (realmGet$idWorker != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idWorkerColumn, objKey, realmGet$idWorker, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idWorkerColumn, objKey, false);
        }
        java.lang.String realmGet$ownerEmail = object.realmGet$ownerEmail();
        if (realmGet$ownerEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerEmailColumn, objKey, realmGet$ownerEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerEmailColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate, with the table, pointer and column info fetched once.
     * Objects already in the cache are skipped, and live proxies on this realm's path only record
     * their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColumn;
        long objKey = 0L;
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Existing ids are updated in place and new ids create rows. Since the cache is
                // keyed by object, two distinct objects with the same id both write to one row,
                // and the later object's values win.
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$id());
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$id());
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.rateAppStatusColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$rateAppStatus(), false);
                java.lang.String realmGet$login = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$login();
                if (realmGet$login != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginColumn, objKey, realmGet$login, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loginColumn, objKey, false);
                }
                java.lang.String realmGet$password = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, objKey, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, objKey, false);
                }
                java.lang.String realmGet$passwordHash = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$passwordHash();
                if (realmGet$passwordHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordHashColumn, objKey, realmGet$passwordHash, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordHashColumn, objKey, false);
                }
                Date realmGet$lastSync = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$lastSync();
                if (realmGet$lastSync != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncColumn, objKey, realmGet$lastSync.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncColumn, objKey, false);
                }
                Date realmGet$createDate = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$createDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, objKey, realmGet$createDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createDateColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.testGroupColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$testGroup(), false);
                java.lang.String realmGet$savedLang = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$savedLang();
                if (realmGet$savedLang != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.savedLangColumn, objKey, realmGet$savedLang, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.savedLangColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.reservationCountColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$reservationCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$isMigrated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.agreementColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$agreement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userPriceGroupColumn, objKey, ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$userPriceGroup(), false);
                java.lang.String realmGet$initialReferrer = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$initialReferrer();
                if (realmGet$initialReferrer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialReferrerColumn, objKey, realmGet$initialReferrer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.initialReferrerColumn, objKey, false);
                }
                java.lang.String realmGet$initialReferringDomain = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$initialReferringDomain();
                if (realmGet$initialReferringDomain != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialReferringDomainColumn, objKey, realmGet$initialReferringDomain, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.initialReferringDomainColumn, objKey, false);
                }
                java.lang.String realmGet$utmCampaign = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$utmCampaign();
                if (realmGet$utmCampaign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmCampaignColumn, objKey, realmGet$utmCampaign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.utmCampaignColumn, objKey, false);
                }
                java.lang.String realmGet$utmContent = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$utmContent();
                if (realmGet$utmContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmContentColumn, objKey, realmGet$utmContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.utmContentColumn, objKey, false);
                }
                java.lang.String realmGet$utmMedium = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$utmMedium();
                if (realmGet$utmMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmMediumColumn, objKey, realmGet$utmMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.utmMediumColumn, objKey, false);
                }
                java.lang.String realmGet$utmSource = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$utmSource();
                if (realmGet$utmSource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmSourceColumn, objKey, realmGet$utmSource, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.utmSourceColumn, objKey, false);
                }
                java.lang.String realmGet$utmTerm = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$utmTerm();
                if (realmGet$utmTerm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utmTermColumn, objKey, realmGet$utmTerm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.utmTermColumn, objKey, false);
                }

                // Cleared before refilling, exactly as in the single-object insertOrUpdate, so
                // each object's scopes replace the row's list rather than extend it.
                OsList scopesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scopesColumn);
                scopesOsList.removeAll();
                RealmList<java.lang.String> scopesList = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) object).realmGet$scopes();
                if (scopesList != null) {
                    for (java.lang.String scopesItem : scopesList) {
                        if (scopesItem == null) {
                            scopesOsList.addNull();
                        } else {
                            scopesOsList.addString(scopesItem);
                        }
                    }
                }

                Integer realmGet$idWorker = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$idWorker();
                if (realmGet$idWorker != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idWorkerColumn, objKey, realmGet$idWorker, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idWorkerColumn, objKey, false);
                }
                java.lang.String realmGet$ownerEmail = ((com_meldalia_bedbooking_database_models_UserRealmProxyInterface)object).realmGet$ownerEmail();
                if (realmGet$ownerEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerEmailColumn, objKey, realmGet$ownerEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerEmailColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged User from a managed one. Beyond maxDepth, or for null, the result is
     * null. The cache records each copy with the depth at which it was made: a later visit at the
     * same or greater depth reuses it, while a visit at a smaller depth refills the same object
     * and lowers minDepth. Example: seen first at depth 2 and then at depth 1, the second call
     * copies the fields again into the same instance.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User();
            // Registered before the fields are copied, so a nested visit to the same source during
            // this copy finds the entry instead of creating a second object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (User)cachedObject.object;
            }
            unmanagedObject = (User)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject is cast to RealmObjectProxy here, so callers must pass a managed object; an
        // unmanaged User would fail this cast.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain User, so the primary-key rule in this class's realmSet$id does not
        // apply, and the id is copied like any other field.
        unmanagedObject.realmSet$id(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$rateAppStatus(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$rateAppStatus());
        unmanagedObject.realmSet$login(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$login());
        unmanagedObject.realmSet$password(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$password());
        unmanagedObject.realmSet$passwordHash(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$passwordHash());
        unmanagedObject.realmSet$lastSync(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$lastSync());
        unmanagedObject.realmSet$createDate(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$createDate());
        unmanagedObject.realmSet$testGroup(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$testGroup());
        unmanagedObject.realmSet$savedLang(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$savedLang());
        unmanagedObject.realmSet$reservationCount(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$reservationCount());
        unmanagedObject.realmSet$isMigrated(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$isMigrated());
        unmanagedObject.realmSet$agreement(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$agreement());
        unmanagedObject.realmSet$userPriceGroup(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$userPriceGroup());
        unmanagedObject.realmSet$initialReferrer(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$initialReferrer());
        unmanagedObject.realmSet$initialReferringDomain(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$initialReferringDomain());
        unmanagedObject.realmSet$utmCampaign(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$utmCampaign());
        unmanagedObject.realmSet$utmContent(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$utmContent());
        unmanagedObject.realmSet$utmMedium(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$utmMedium());
        unmanagedObject.realmSet$utmSource(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$utmSource());
        unmanagedObject.realmSet$utmTerm(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$utmTerm());

        // A new RealmList is created and filled with addAll, so the detached copy owns its own
        // list instead of sharing the managed wrapper that realmGet$scopes returns.
        unmanagedObject.realmSet$scopes(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$scopes().addAll(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$scopes());

        unmanagedObject.realmSet$idWorker(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$idWorker());
        unmanagedObject.realmSet$ownerEmail(((com_meldalia_bedbooking_database_models_UserRealmProxyInterface) realmObject).realmGet$ownerEmail());
        return unmanagedObject;
    }

    /**
     * Exposes the realm and row binding to the static helpers, which use it to detect live proxies
     * and to read their object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key using the usual 17/31 scheme. The key is
     * folded into 32 bits by XORing its halves, so key 5 contributes 5 and key 2^32 contributes 1.
     * Proxies that are equal under equals share all three inputs, so they always hash alike.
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
     * Two proxies are equal only if they are the same class, come from the same realm path, are
     * both frozen or both live, see the same shared-realm version, and point at the same table and
     * object key. So a frozen and a live proxy of one row differ, and so do frozen proxies taken
     * at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_UserRealmProxy aUser = (com_meldalia_bedbooking_database_models_UserRealmProxy)o;

        BaseRealm otherRealm = aUser.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmName = otherRealm.getPath();
        String realmName = thisRealm.getPath();

        // Paths are compared null-safely, so two null paths count as a match and the comparison
        // moves on to the later checks.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        OsSharedRealm sharedRealm1 = thisRealm.sharedRealm;
        OsSharedRealm sharedRealm2 = otherRealm.sharedRealm;
        // Comparing version IDs keeps proxies that read different snapshots of the file from
        // counting as equal, even when they point at the same row.
        if (!sharedRealm1.getVersionID().equals(sharedRealm2.getVersionID())) { return false; }

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aUser.proxyState);

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last; it only identifies a row within one table of one file,
        // which the earlier checks have already fixed.
        if (proxyState.getRow$realm().getObjectKey() != aUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
