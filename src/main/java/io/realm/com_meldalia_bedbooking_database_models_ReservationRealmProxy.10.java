package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Date;

/**
 * Reservation与Realm的代理类，用于处理Reservation与Realm的交互。继承自Reservation，实现RealmObjectProxy和com_rst_bedbooking_database_models_ReservationRealmProxyInterface接口。
 */
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

  /**
   * Column indexes for each field. Every setter reads its index from here without a null check, so
   * this must be assigned before any setter runs, or the call throws NullPointerException.
   */
  private ReservationColumnInfo columnInfo;
  /**
   * Holds the row, the owning Realm and the construction flags. Setters dereference it with no
   * null check, so it must also be set first.
   */
  private ProxyState<Reservation> proxyState;

    /**
     * Sets bookingPrice. Like every String and Date setter here, it has two paths. While the
     * object is under construction it writes through the table by object key; afterwards it writes
     * through the row. A null value clears the column in both paths and is never turned into an
     * empty string.
     */
    @Override
    public void realmSet$bookingPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Reached only when default values are accepted. Otherwise the call returns early and
            // the column is left untouched.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingPriceIndex, row.getObjectKey(), true);
                return;
            }
            // The trailing true flags this as a default-value write. Every construction-path write
            // in this class passes the same flag.
            row.getTable().setString(columnInfo.bookingPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        // Called before every managed-path write in this class, including the null branch, so it
        // runs even when the value only clears the column. Keep this order when adding a field.
        proxyState.getRealm$realm().d();
        if (value == null) {
            // Null becomes a column null; no placeholder value is stored.
            proxyState.getRow$realm().setNull(columnInfo.bookingPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bookingPriceIndex, value);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    @Override
    public void realmSet$clientEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientEmailIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientEmailIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientEmailIndex, value);
    }

    @Override
    public void realmSet$clientName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientNameIndex, value);
    }

    @Override
    public void realmSet$clientPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientPhoneIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientPhoneIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientPhoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientPhoneIndex, value);
    }

    /**
     * Sets the link to a ReservationCompany. Unlike the scalar setters, it honours the
     * excluded-field list and may copy the target into the Realm, so it does more during
     * construction than after it.
     */
    @Override
    public void realmSet$companyReservation(ReservationCompany value) {
        // The owner is cast to Realm before either branch. Any other owner type fails here with
        // ClassCastException, even when the managed path would not use the variable.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // A field named in the exclude list stays unset during construction, even when a value
            // is given.
            if (proxyState.getExcludeFields$realm().contains("companyReservation")) {
                return;
            }
            // An unmanaged company is stored first so the link has a row key to point at.
            // copyToRealmOrUpdate updates an already stored object with the same primary key
            // instead of adding a second one, so the fields of the given instance overwrite the
            // stored ones.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link only; the previously linked company row is not deleted.
                row.nullifyLink(columnInfo.companyReservationIndex);
                return;
            }
            // By this point the value is managed, either as passed in or as returned by the copy,
            // so the check and the cast below apply to it.
            proxyState.checkValidObject(value);
            // The key comes from the stored company's row, so the link follows that object and not
            // the unmanaged instance the caller passed.
            row.getTable().setLink(columnInfo.companyReservationIndex, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.companyReservationIndex);
            return;
        }
        // In the managed path no copy is made, unlike the construction path. The cast and row
        // lookup below require a managed proxy, so an unmanaged company must be stored by the
        // caller beforehand.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.companyReservationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Date column. Null clears it; otherwise the Date is written as given, with the same two paths
     * as the String setters.
     */
    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createDateIndex, value);
    }

    /**
     * The int is widened to long for storage, and widening keeps the sign. For example, 0xFFFF0000
     * as an int is -65536 and is stored as -65536, not 4294901760. Primitive setters have no null
     * branch.
     */
    @Override
    public void realmSet$customColor(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customColorIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.customColorIndex, (long) value);
    }

    @Override
    public void realmSet$dateToPay(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateToPayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateToPayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateToPayIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateToPayIndex, value);
    }

    @Override
    public void realmSet$dateToPayAfterStart(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateToPayAfterStartIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateToPayAfterStartIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateToPayAfterStartIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateToPayAfterStartIndex, value);
    }

    /**
     * Any int is accepted, negatives included; no range check is made here. For example, -3 is
     * stored as -3.
     */
    @Override
    public void realmSet$dateToPayAfterStartDays(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateToPayAfterStartDaysIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.dateToPayAfterStartDaysIndex, (long) value);
    }

    /**
     * Same rule as dateToPayAfterStartDays. This count is stored independently of dateToPay, and
     * neither setter recomputes the other.
     */
    @Override
    public void realmSet$dateToPayDays(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateToPayDaysIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.dateToPayDaysIndex, (long) value);
    }

    @Override
    public void realmSet$departureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureTimeIndex, value);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public void realmSet$doubleBed(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doubleBedIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.doubleBedIndex, (long) value);
    }

    /**
     * endTime is already a long, so the cast changes nothing, and any value, negative included, is
     * stored unchanged.
     */
    @Override
    public void realmSet$endTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endTimeIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.endTimeIndex, (long) value);
    }

    @Override
    public void realmSet$expireDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expireDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expireDateIndex, value);
    }

    /**
     * Boolean column, with no null branch because the parameter is primitive.
     */
    @Override
    public void realmSet$icalendar(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.icalendarIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.icalendarIndex, value);
    }

    @Override
    public void realmSet$icalendarIdMapping(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.icalendarIdMappingIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.icalendarIdMappingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.icalendarIdMappingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.icalendarIdMappingIndex, value);
    }

    @Override
    public void realmSet$icalendarIdReservation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.icalendarIdReservationIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.icalendarIdReservationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.icalendarIdReservationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.icalendarIdReservationIndex, value);
    }

    /**
     * The primary key is fixed once the row exists. Outside construction, any call throws, even
     * with a value equal to the current id. During construction the call does nothing, so the key
     * must be supplied when the row is created, not through this setter.
     */
    @Override
    public void realmSet$id(long value) {
        if (!proxyState.isUnderConstruction()) {
            // Runs before the exception, matching the order in the other setters.
            proxyState.getRealm$realm().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Plain long column, not a link. No check is made that a matching calendar exists.
     */
    @Override
    public void realmSet$idCalendar(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idCalendarIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.idCalendarIndex, (long) value);
    }

    /**
     * Stored as given; an empty string stays distinct from null.
     */
    @Override
    public void realmSet$idCard(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idCardIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idCardIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idCardIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idCardIndex, value);
    }

    /**
     * Plain long column, not a link. No check is made that a matching room exists.
     */
    @Override
    public void realmSet$idRoom(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idRoomIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.idRoomIndex, (long) value);
    }

    /**
     * Only writes a boolean. Setting it to true leaves the row in place rather than removing it.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    @Override
    public void realmSet$isFromWebsite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFromWebsiteIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isFromWebsiteIndex, value);
    }

    /**
     * Written only when this setter is called. No other setter in this class sets it, so changing
     * a field does not mark the row modified.
     */
    @Override
    public void realmSet$isModified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModifiedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isModifiedIndex, value);
    }

    /**
     * kids is widened to long and stored without any range check.
     */
    @Override
    public void realmSet$kids(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kidsIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.kidsIndex, (long) value);
    }

    /**
     * Stored as one String, independent of kids. No check ties the number of ages to the count.
     */
    @Override
    public void realmSet$kidsAge(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kidsAgeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kidsAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kidsAgeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kidsAgeIndex, value);
    }

    /**
     * Same as the other Date setters: null clears the column. Nothing in this class updates it
     * automatically.
     */
    @Override
    public void realmSet$lastSyncDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSyncDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastSyncDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSyncDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastSyncDateIndex, value);
    }

    @Override
    public void realmSet$localNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localNumberIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localNumberIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localNumberIndex, value);
    }

    /**
     * Stored as a long with no unit conversion or rounding here.
     */
    @Override
    public void realmSet$localTax(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localTaxIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.localTaxIndex, (long) value);
    }

    /**
     * Stored independently of localTax. Neither setter checks or updates the other.
     */
    @Override
    public void realmSet$localTaxIncluded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.localTaxIncludedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.localTaxIncludedIndex, value);
    }

    /**
     * The other setters in this class never update modifyDate, so callers must set it themselves
     * after a change. Null clears it, as with the other Date setters.
     */
    @Override
    public void realmSet$modifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modifyDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifyDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifyDateIndex, value);
    }

}
