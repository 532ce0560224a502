package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Date;

/**
 * Managed view of a Reservation. Every setter here writes straight into the row behind proxyState,
 * not into the fields inherited from Reservation.
 */
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    /**
     * Column keys this proxy writes through. Every setter reads one key from here, so it must be
     * set before any setter runs.
     */
    private ReservationColumnInfo columnInfo;
    /**
     * Holds the row, the owning Realm and the construction flags. Every setter dereferences it, so
     * it cannot be null when a setter is called.
     */
    private ProxyState<Reservation> proxyState;

    // Column keys of the Reservation table, in schema order.
    public static final class ReservationColumnInfo extends ColumnInfo {
        public long column0Key;
        public long serverId;
        public long userId;
        public long column3Key;
        public long column4Key;
        public long column5Key;
        public long column6Key;
        public long column7Key;
        public long column8Key;
        public long stage;
        public long startTime;
        public long column11Key;
        public long column12Key;
        public long column13Key;
        public long column14Key;
        public long column15Key;
        public long column16Key;
        public long column17Key;
        public long price;
        public long provision;
        public long provisionDate;
        public long paymentMethodOnPlace;
        public long paymentOnPlaceDate;
        public long column23Key;
        public long column24Key;
        public long priceType;
        public long pricePerDay;
        public long column27Key;
        public long prepaymentType;
        public long stayDeposit;
        public long paymentMethodPre;
        public long column31Key;
        public long column32Key;
        public long column33Key;
        public long column34Key;
        public long persons;
        public long column36Key;
        public long column37Key;
        public long street;
        public long streetNumber;
        public long column40Key;
        public long column41Key;
        public long postCode;
        public long nationality;
        public long passport;
        public long service;
        public long servicePersons;
        public long provenance;
        public long column48Key;
        public long roomKeyCode;
        public long column50Key;
        public long column51Key;
        public long column52Key;
        public long column53Key;
        public long column54Key;
        public long singleBed;
        public long column56Key;
        public long column57Key;
        public long column58Key;
        public long registration;
        public long column60Key;
        public long column61Key;
        public long roommates;
        public long column63Key;
        public long column64Key;
        public long column65Key;

        /**
         * columnCount is passed to the base class. The copy method below moves all 66 keys,
         * column0Key through column65Key, so a new schema column needs a field here and a line in
         * copy.
         */
        public ReservationColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ReservationColumnInfo. Any other ColumnInfo subclass fails
            // this cast with a ClassCastException.
            final ReservationColumnInfo source = (ReservationColumnInfo) src;
            final ReservationColumnInfo target = (ReservationColumnInfo) dst;
            target.column0Key = source.column0Key;
            target.serverId = source.serverId;
            target.userId = source.userId;
            target.column3Key = source.column3Key;
            target.column4Key = source.column4Key;
            target.column5Key = source.column5Key;
            target.column6Key = source.column6Key;
            target.column7Key = source.column7Key;
            target.column8Key = source.column8Key;
            target.stage = source.stage;
            target.startTime = source.startTime;
            target.column11Key = source.column11Key;
            target.column12Key = source.column12Key;
            target.column13Key = source.column13Key;
            target.column14Key = source.column14Key;
            target.column15Key = source.column15Key;
            target.column16Key = source.column16Key;
            target.column17Key = source.column17Key;
            target.price = source.price;
            target.provision = source.provision;
            target.provisionDate = source.provisionDate;
            target.paymentMethodOnPlace = source.paymentMethodOnPlace;
            target.paymentOnPlaceDate = source.paymentOnPlaceDate;
            target.column23Key = source.column23Key;
            target.column24Key = source.column24Key;
            target.priceType = source.priceType;
            target.pricePerDay = source.pricePerDay;
            target.column27Key = source.column27Key;
            target.prepaymentType = source.prepaymentType;
            target.stayDeposit = source.stayDeposit;
            target.paymentMethodPre = source.paymentMethodPre;
            target.column31Key = source.column31Key;
            target.column32Key = source.column32Key;
            target.column33Key = source.column33Key;
            target.column34Key = source.column34Key;
            target.persons = source.persons;
            target.column36Key = source.column36Key;
            target.column37Key = source.column37Key;
            target.street = source.street;
            target.streetNumber = source.streetNumber;
            target.column40Key = source.column40Key;
            target.column41Key = source.column41Key;
            target.postCode = source.postCode;
            target.nationality = source.nationality;
            target.passport = source.passport;
            target.service = source.service;
            target.servicePersons = source.servicePersons;
            target.provenance = source.provenance;
            target.column48Key = source.column48Key;
            target.roomKeyCode = source.roomKeyCode;
            target.column50Key = source.column50Key;
            target.column51Key = source.column51Key;
            target.column52Key = source.column52Key;
            target.column53Key = source.column53Key;
            target.column54Key = source.column54Key;
            target.singleBed = source.singleBed;
            target.column56Key = source.column56Key;
            target.column57Key = source.column57Key;
            target.column58Key = source.column58Key;
            target.registration = source.registration;
            target.column60Key = source.column60Key;
            target.column61Key = source.column61Key;
            target.roommates = source.roommates;
            target.column63Key = source.column63Key;
            target.column64Key = source.column64Key;
            target.column65Key = source.column65Key;
        }
    }

    /**
     * Every scalar setter below follows this pattern. While the object is being built, the value
     * goes through the table. Once it is finished, the value goes through the live row.
     */
    @Override
    public void realmSet$serverId(long value) {
        // During construction a write is kept only if default values are accepted. Otherwise it is
        // dropped without any error, and the column keeps whatever the row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true is Realm's default-value flag. It marks this write as a default
            // set during construction rather than a later edit.
            row.getTable().setLong(columnInfo.serverId, row.getObjectKey(), value, true);
            return;
        }
        // This call comes before the row is touched in every setter on a finished object. Keep it
        // ahead of the write when adding setters.
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.serverId, value);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long for setLong, so every int value fits. For example, -5 is
            // stored as -5L, and nothing is truncated on this path.
            row.getTable().setLong(columnInfo.userId, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.userId, value);
    }

    @Override
    public void realmSet$stage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stage, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.stage, value);
    }

    @Override
    public void realmSet$startTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startTime, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.startTime, value);
    }

    @Override
    public void realmSet$price(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.price, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.price, value);
    }

    @Override
    public void realmSet$provision(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.provision, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.provision, value);
    }

    @Override
    public void realmSet$provisionDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null cannot be passed to setDate, so it is routed to setNull instead. This column
            // must therefore allow null, or the write fails in Realm.
            if (value == null) {
                row.getTable().setNull(columnInfo.provisionDate, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.provisionDate, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provisionDate);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.provisionDate, value);
        }
    }

    /**
     * The String setters use the same null split as the Date ones. Null clears the cell, and any
     * other value is stored as given.
     */
    @Override
    public void realmSet$paymentMethodOnPlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodOnPlace, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentMethodOnPlace, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentMethodOnPlace);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentMethodOnPlace, value);
        }
    }

    @Override
    public void realmSet$paymentOnPlaceDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentOnPlaceDate, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.paymentOnPlaceDate, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentOnPlaceDate);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.paymentOnPlaceDate, value);
        }
    }

    @Override
    public void realmSet$priceType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceType, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.priceType, value);
    }

    @Override
    public void realmSet$pricePerDay(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pricePerDay, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.pricePerDay, value);
    }

    @Override
    public void realmSet$prepaymentType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.prepaymentType, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.prepaymentType, value);
    }

    @Override
    public void realmSet$stayDeposit(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stayDeposit, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.stayDeposit, value);
    }

    @Override
    public void realmSet$paymentMethodPre(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodPre, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentMethodPre, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentMethodPre);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentMethodPre, value);
        }
    }

    @Override
    public void realmSet$persons(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.persons, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.persons, value);
    }

    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.street, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.street, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.street);
        } else {
            proxyState.getRow$realm().setString(columnInfo.street, value);
        }
    }

    @Override
    public void realmSet$streetNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetNumber, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.streetNumber, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetNumber);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetNumber, value);
        }
    }

    @Override
    public void realmSet$postCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postCode, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.postCode, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postCode);
        } else {
            proxyState.getRow$realm().setString(columnInfo.postCode, value);
        }
    }

    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationality, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nationality, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationality);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nationality, value);
        }
    }

    @Override
    public void realmSet$passport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passport, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passport, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passport);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passport, value);
        }
    }

    @Override
    public void realmSet$service(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.service, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.service, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.service);
        } else {
            proxyState.getRow$realm().setString(columnInfo.service, value);
        }
    }

    @Override
    public void realmSet$servicePersons(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.servicePersons, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.servicePersons, value);
    }

    @Override
    public void realmSet$provenance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provenance, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.provenance, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provenance);
        } else {
            proxyState.getRow$realm().setString(columnInfo.provenance, value);
        }
    }

    @Override
    public void realmSet$roomKeyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomKeyCode, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roomKeyCode, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomKeyCode);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomKeyCode, value);
        }
    }

    @Override
    public void realmSet$singleBed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.singleBed, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.singleBed, value);
    }

    @Override
    public void realmSet$registration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.registration, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.registration, value);
    }

    /**
     * Unlike the scalar setters, this one does not return after the construction branch. It
     * prepares the list there and then falls through to the same write used for a finished object.
     */
    @Override
    public void realmSet$roommates(RealmList<ReservationRoommate> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If roommates is listed among the excluded fields, it is left untouched during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("roommates")) {
                return;
            }
            // During construction an unmanaged list is replaced by a new list of managed items. A
            // managed list is used as it is. Outside construction no copy happens, so every item
            // must already be managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReservationRoommate> original = value;
                value = new RealmList<>();
                for (ReservationRoommate item : original) {
                    // Null items and already-managed items are kept as they are. Only unmanaged
                    // items are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate requires ReservationRoommate to have a primary key.
                        // An item whose key already exists updates that stored row instead of
                        // adding a second one.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().d();
        // This is the live list of links stored in the row, so every change below goes directly
        // into it.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.roommates);
        // This starts at 0 for a null list. It is only read in the same-size branch, where value
        // is known to be non-null.
        int objs = (value == null) ? 0 : value.size();

        // Same size: overwrite the rows in place; otherwise clear the list and add them again.
        if (value == null || value.size() != osList.size()) {
            // Example: the stored list has 3 links and the new list has 2. All 3 are removed, then
            // the 2 new ones are added. A null value also clears the list, leaving it empty rather
            // than null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objs = value.size();
            // Items are linked in list order. A roommate that appears twice in value is linked
            // twice.
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be a valid object of this Realm. The next line reads its row key
                // through RealmObjectProxy, so a null or unmanaged item cannot be linked.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: the stored list and the new list both have 3 items. Positions 0, 1 and 2
            // are overwritten in place, and nothing is removed or reinserted.
            for (int idx = 0; idx < objs; idx++) {
                int index = idx;
                RealmModel linkedObject = value.get(index);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static final class ClassNameHelper {
        /**
         * This is the internal class name for this model, not the Java name of this proxy class.
         */
        public static final String INTERNAL_CLASS_NAME = "Reservation";
    }
}
