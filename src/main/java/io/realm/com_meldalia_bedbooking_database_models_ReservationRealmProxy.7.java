package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy class for {@code Reservation}.
 */
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    /**
     * Creates a {@code Reservation} from a {@link JSONObject}, or updates the existing one with the same
     * primary key when {@code update} is set, copying each present JSON key into the proxy.
     */
    public static Reservation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the relationship fields that the JSON actually carries, and hands them to the
        // creation call below. The capacity of 3 matches the three such fields:
        // companyReservation, roommates and additionalServices.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("companyReservation")) {
            excludeFields.add("companyReservation");
        }
        if (json.has("roommates")) {
            excludeFields.add("roommates");
        }
        if (json.has("additionalServices")) {
            excludeFields.add("additionalServices");
        }
        com_meldalia_bedbooking_database_models_ReservationRealmProxy obj = null;
        if (update) {
            // The table and column info are fetched only when an existing row may be reused. The
            // creation branch below does not use them.
            Table table = realm.getTable(Reservation.class);
            ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
            // The primary key column searched here is the "id" field named in the creation-path
            // error message.
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for a missing key. Either way no
            // lookup happens and rowIndex stays NO_MATCH, so the code falls through to the
            // creation branch. There a missing "id" throws, and a null "id" is passed on as a null
            // key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy built on the next line takes its realm, row and column info from this
                // per-thread context, so the context must be set before the constructor runs. The
                // finally block clears it even if construction throws, so the row is not left
                // behind for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The update path passes an empty exclude list, unlike the creation path
                    // below. companyReservation, roommates and additionalServices on the matched
                    // row are overwritten further down, and only when the JSON carries them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Reservation.class), false, Collections.<String> emptyList());
                    obj = new com_meldalia_bedbooking_database_models_ReservationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row has this id. With update set, an unknown id
        // therefore produces a new object rather than an error.
        if (obj == null) {
            // Checked only on the creation path. An update that matched a row never gets here, so
            // it needs no "id" check.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_ReservationRealmProxy) realm.p(null, Reservation.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_ReservationRealmProxy) realm.p(json.getLong("id"), Reservation.class, excludeFields);
            }
        }

        // Every field below follows the same rule. An absent key leaves the current value
        // untouched. An explicit null is stored for object-typed fields but throws
        // IllegalArgumentException for primitive ones. The throw comes after earlier fields were
        // already set on obj, so a failing document can leave the object partly written. "id" is
        // not written in this block: on creation it went into the creation call, and on update the
        // matched row already holds it.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                obj.realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                obj.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("idRoom")) {
            if (json.isNull("idRoom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idRoom' to null.");
            } else {
                obj.realmSet$idRoom((long) json.getLong("idRoom"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                obj.realmSet$createDate(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate. Any other value is read
                // as a long and given to Date as milliseconds since the epoch, so 86400000 becomes
                // 1970-01-02T00:00:00 UTC. Every other Date field below accepts the same two
                // forms.
                Object timestamp = json.get("createDate");
                if (timestamp instanceof String) {
                    obj.realmSet$createDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createDate(new Date(json.getLong("createDate")));
                }
            }
        }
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
        if (json.has("isModified")) {
            if (json.isNull("isModified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isModified' to null.");
            } else {
                obj.realmSet$isModified((boolean) json.getBoolean("isModified"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("lastSyncDate")) {
            if (json.isNull("lastSyncDate")) {
                obj.realmSet$lastSyncDate(null);
            } else {
                Object timestamp = json.get("lastSyncDate");
                if (timestamp instanceof String) {
                    obj.realmSet$lastSyncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastSyncDate(new Date(json.getLong("lastSyncDate")));
                }
            }
        }
        if (json.has("stage")) {
            if (json.isNull("stage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stage' to null.");
            } else {
                obj.realmSet$stage((int) json.getInt("stage"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
            } else {
                // Unlike the Date fields, startTime and endTime are plain longs with no
                // string-to-date parsing. A value that getLong cannot read as a number raises
                // JSONException instead of being converted.
                obj.realmSet$startTime((long) json.getLong("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
            } else {
                obj.realmSet$endTime((long) json.getLong("endTime"));
            }
        }
        if (json.has("arrivalTime")) {
            if (json.isNull("arrivalTime")) {
                obj.realmSet$arrivalTime(null);
            } else {
                obj.realmSet$arrivalTime((String) json.getString("arrivalTime"));
            }
        }
        if (json.has("departureTime")) {
            if (json.isNull("departureTime")) {
                obj.realmSet$departureTime(null);
            } else {
                obj.realmSet$departureTime((String) json.getString("departureTime"));
            }
        }
        if (json.has("clientName")) {
            if (json.isNull("clientName")) {
                obj.realmSet$clientName(null);
            } else {
                obj.realmSet$clientName((String) json.getString("clientName"));
            }
        }
        if (json.has("clientPhone")) {
            if (json.isNull("clientPhone")) {
                obj.realmSet$clientPhone(null);
            } else {
                obj.realmSet$clientPhone((String) json.getString("clientPhone"));
            }
        }
        if (json.has("clientEmail")) {
            if (json.isNull("clientEmail")) {
                obj.realmSet$clientEmail(null);
            } else {
                obj.realmSet$clientEmail((String) json.getString("clientEmail"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                obj.realmSet$price((long) json.getLong("price"));
            }
        }
        if (json.has("provision")) {
            if (json.isNull("provision")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'provision' to null.");
            } else {
                obj.realmSet$provision((long) json.getLong("provision"));
            }
        }
        if (json.has("provisionDate")) {
            if (json.isNull("provisionDate")) {
                obj.realmSet$provisionDate(null);
            } else {
                Object timestamp = json.get("provisionDate");
                if (timestamp instanceof String) {
                    obj.realmSet$provisionDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$provisionDate(new Date(json.getLong("provisionDate")));
                }
            }
        }
        if (json.has("paymentMethodOnPlace")) {
            if (json.isNull("paymentMethodOnPlace")) {
                obj.realmSet$paymentMethodOnPlace(null);
            } else {
                obj.realmSet$paymentMethodOnPlace((String) json.getString("paymentMethodOnPlace"));
            }
        }
        if (json.has("paymentOnPlaceDate")) {
            if (json.isNull("paymentOnPlaceDate")) {
                obj.realmSet$paymentOnPlaceDate(null);
            } else {
                Object timestamp = json.get("paymentOnPlaceDate");
                if (timestamp instanceof String) {
                    obj.realmSet$paymentOnPlaceDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$paymentOnPlaceDate(new Date(json.getLong("paymentOnPlaceDate")));
                }
            }
        }
        if (json.has("localTax")) {
            if (json.isNull("localTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTax' to null.");
            } else {
                obj.realmSet$localTax((long) json.getLong("localTax"));
            }
        }
        if (json.has("localTaxIncluded")) {
            if (json.isNull("localTaxIncluded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTaxIncluded' to null.");
            } else {
                obj.realmSet$localTaxIncluded((boolean) json.getBoolean("localTaxIncluded"));
            }
        }
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceType' to null.");
            } else {
                obj.realmSet$priceType((int) json.getInt("priceType"));
            }
        }
        if (json.has("pricePerDay")) {
            if (json.isNull("pricePerDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerDay' to null.");
            } else {
                obj.realmSet$pricePerDay((long) json.getLong("pricePerDay"));
            }
        }
        if (json.has("bookingPrice")) {
            if (json.isNull("bookingPrice")) {
                obj.realmSet$bookingPrice(null);
            } else {
                obj.realmSet$bookingPrice((String) json.getString("bookingPrice"));
            }
        }
        if (json.has("prepaymentType")) {
            if (json.isNull("prepaymentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prepaymentType' to null.");
            } else {
                obj.realmSet$prepaymentType((int) json.getInt("prepaymentType"));
            }
        }
        if (json.has("stayDeposit")) {
            if (json.isNull("stayDeposit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stayDeposit' to null.");
            } else {
                obj.realmSet$stayDeposit((long) json.getLong("stayDeposit"));
            }
        }
        if (json.has("paymentMethodPre")) {
            if (json.isNull("paymentMethodPre")) {
                obj.realmSet$paymentMethodPre(null);
            } else {
                obj.realmSet$paymentMethodPre((String) json.getString("paymentMethodPre"));
            }
        }
        if (json.has("dateToPay")) {
            if (json.isNull("dateToPay")) {
                obj.realmSet$dateToPay(null);
            } else {
                Object timestamp = json.get("dateToPay");
                if (timestamp instanceof String) {
                    obj.realmSet$dateToPay(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$dateToPay(new Date(json.getLong("dateToPay")));
                }
            }
        }
        if (json.has("dateToPayDays")) {
            if (json.isNull("dateToPayDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateToPayDays' to null.");
            } else {
                obj.realmSet$dateToPayDays((int) json.getInt("dateToPayDays"));
            }
        }
        if (json.has("dateToPayAfterStart")) {
            if (json.isNull("dateToPayAfterStart")) {
                obj.realmSet$dateToPayAfterStart(null);
            } else {
                Object timestamp = json.get("dateToPayAfterStart");
                if (timestamp instanceof String) {
                    obj.realmSet$dateToPayAfterStart(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$dateToPayAfterStart(new Date(json.getLong("dateToPayAfterStart")));
                }
            }
        }
        if (json.has("dateToPayAfterStartDays")) {
            if (json.isNull("dateToPayAfterStartDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateToPayAfterStartDays' to null.");
            } else {
                obj.realmSet$dateToPayAfterStartDays((int) json.getInt("dateToPayAfterStartDays"));
            }
        }
        if (json.has("persons")) {
            if (json.isNull("persons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'persons' to null.");
            } else {
                obj.realmSet$persons((int) json.getInt("persons"));
            }
        }
        if (json.has("kids")) {
            if (json.isNull("kids")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kids' to null.");
            } else {
                obj.realmSet$kids((int) json.getInt("kids"));
            }
        }
        if (json.has("kidsAge")) {
            if (json.isNull("kidsAge")) {
                obj.realmSet$kidsAge(null);
            } else {
                obj.realmSet$kidsAge((String) json.getString("kidsAge"));
            }
        }
        if (json.has("street")) {
            if (json.isNull("street")) {
                obj.realmSet$street(null);
            } else {
                obj.realmSet$street((String) json.getString("street"));
            }
        }
        if (json.has("streetNumber")) {
            if (json.isNull("streetNumber")) {
                obj.realmSet$streetNumber(null);
            } else {
                obj.realmSet$streetNumber((String) json.getString("streetNumber"));
            }
        }
        if (json.has("localNumber")) {
            if (json.isNull("localNumber")) {
                obj.realmSet$localNumber(null);
            } else {
                obj.realmSet$localNumber((String) json.getString("localNumber"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                obj.realmSet$postCode(null);
            } else {
                obj.realmSet$postCode((String) json.getString("postCode"));
            }
        }
        if (json.has("nationality")) {
            if (json.isNull("nationality")) {
                obj.realmSet$nationality(null);
            } else {
                obj.realmSet$nationality((String) json.getString("nationality"));
            }
        }
        if (json.has("passport")) {
            if (json.isNull("passport")) {
                obj.realmSet$passport(null);
            } else {
                obj.realmSet$passport((String) json.getString("passport"));
            }
        }
        if (json.has("service")) {
            if (json.isNull("service")) {
                obj.realmSet$service(null);
            } else {
                obj.realmSet$service((String) json.getString("service"));
            }
        }
        if (json.has("servicePersons")) {
            if (json.isNull("servicePersons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicePersons' to null.");
            } else {
                obj.realmSet$servicePersons((int) json.getInt("servicePersons"));
            }
        }
        if (json.has("provenance")) {
            if (json.isNull("provenance")) {
                obj.realmSet$provenance(null);
            } else {
                obj.realmSet$provenance((String) json.getString("provenance"));
            }
        }
        if (json.has("idCard")) {
            if (json.isNull("idCard")) {
                obj.realmSet$idCard(null);
            } else {
                obj.realmSet$idCard((String) json.getString("idCard"));
            }
        }
        if (json.has("roomKeyCode")) {
            if (json.isNull("roomKeyCode")) {
                obj.realmSet$roomKeyCode(null);
            } else {
                obj.realmSet$roomKeyCode((String) json.getString("roomKeyCode"));
            }
        }
        if (json.has("idCalendar")) {
            if (json.isNull("idCalendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCalendar' to null.");
            } else {
                obj.realmSet$idCalendar((long) json.getLong("idCalendar"));
            }
        }
        if (json.has("bookingIdReservation")) {
            if (json.isNull("bookingIdReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookingIdReservation' to null.");
            } else {
                obj.realmSet$bookingIdReservation((long) json.getLong("bookingIdReservation"));
            }
        }
        if (json.has("airbnbIdReservation")) {
            if (json.isNull("airbnbIdReservation")) {
                obj.realmSet$airbnbIdReservation(null);
            } else {
                obj.realmSet$airbnbIdReservation((String) json.getString("airbnbIdReservation"));
            }
        }
        if (json.has("icalendarIdReservation")) {
            if (json.isNull("icalendarIdReservation")) {
                obj.realmSet$icalendarIdReservation(null);
            } else {
                obj.realmSet$icalendarIdReservation((String) json.getString("icalendarIdReservation"));
            }
        }
        if (json.has("icalendarIdMapping")) {
            if (json.isNull("icalendarIdMapping")) {
                obj.realmSet$icalendarIdMapping(null);
            } else {
                obj.realmSet$icalendarIdMapping((String) json.getString("icalendarIdMapping"));
            }
        }
        if (json.has("singleBed")) {
            if (json.isNull("singleBed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'singleBed' to null.");
            } else {
                obj.realmSet$singleBed((int) json.getInt("singleBed"));
            }
        }
        if (json.has("doubleBed")) {
            if (json.isNull("doubleBed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doubleBed' to null.");
            } else {
                obj.realmSet$doubleBed((int) json.getInt("doubleBed"));
            }
        }
        if (json.has("additionalBeds")) {
            if (json.isNull("additionalBeds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalBeds' to null.");
            } else {
                obj.realmSet$additionalBeds((int) json.getInt("additionalBeds"));
            }
        }
        if (json.has("expireDate")) {
            if (json.isNull("expireDate")) {
                obj.realmSet$expireDate(null);
            } else {
                Object timestamp = json.get("expireDate");
                if (timestamp instanceof String) {
                    obj.realmSet$expireDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$expireDate(new Date(json.getLong("expireDate")));
                }
            }
        }
        if (json.has("registration")) {
            if (json.isNull("registration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registration' to null.");
            } else {
                obj.realmSet$registration((int) json.getInt("registration"));
            }
        }
        if (json.has("companyReservation")) {
            if (json.isNull("companyReservation")) {
                obj.realmSet$companyReservation(null);
            } else {
                // The nested company is built by the ReservationCompany proxy's own JSON method,
                // with the same update flag as this reservation. An explicit null only changes
                // this reservation's link.
                ReservationCompany companyReservationObj = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("companyReservation"), update);
                obj.realmSet$companyReservation(companyReservationObj);
            }
        }
        if (json.has("customColor")) {
            if (json.isNull("customColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customColor' to null.");
            } else {
                obj.realmSet$customColor((int) json.getInt("customColor"));
            }
        }
        if (json.has("roommates")) {
            if (json.isNull("roommates")) {
                obj.realmSet$roommates(null);
            } else {
                // The list is emptied before it is refilled, so the JSON array replaces the stored
                // roommates rather than adding to them. An empty array leaves the list empty.
                // Items are added in array order. If one item throws, the loop stops and the items
                // added before it stay in the list.
                obj.realmGet$roommates().clear();
                JSONArray array = json.getJSONArray("roommates");
                for (int i = 0; i < array.length(); i++) {
                    // Each roommate goes through its own proxy's JSON method with this call's
                    // update flag, so nested objects follow the same create-or-update choice as
                    // the reservation.
                    ReservationRoommate item = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$roommates().add(item);
                }
            }
        }
        if (json.has("additionalServices")) {
            if (json.isNull("additionalServices")) {
                obj.realmSet$additionalServices(null);
            } else {
                // Same replace rule as roommates: the stored services are cleared first, then
                // rebuilt from the array in order. An empty array leaves no services.
                obj.realmGet$additionalServices().clear();
                JSONArray array = json.getJSONArray("additionalServices");
                for (int i = 0; i < array.length(); i++) {
                    ReservationAdditionalService item = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$additionalServices().add(item);
                }
            }
        }
        if (json.has("icalendar")) {
            if (json.isNull("icalendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icalendar' to null.");
            } else {
                obj.realmSet$icalendar((boolean) json.getBoolean("icalendar"));
            }
        }
        if (json.has("isFromWebsite")) {
            if (json.isNull("isFromWebsite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFromWebsite' to null.");
            } else {
                obj.realmSet$isFromWebsite((boolean) json.getBoolean("isFromWebsite"));
            }
        }
        // Both branches end here with the same kind of proxy: either bound to the matched row or
        // returned by the creation call, with the JSON fields applied on top.
        return obj;
    }

}
