package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.Date;

@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {


    /**
     * The API level is raised because android.util.JsonReader and JsonToken exist only from API
     * 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Reservation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A flag is needed because an explicit "id": 0 is valid input and cannot be told apart
        // from a missing key by looking at the field.
        boolean jsonHasPrimaryKey = false;
        // obj starts unmanaged and is filled field by field. Every cast below to the proxy
        // interface needs Reservation itself to implement that interface, or each setter call
        // throws ClassCastException.
        final Reservation obj = new Reservation();
        // Input must be a single JSON object. A top-level array or primitive makes beginObject
        // throw IllegalStateException.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched case-sensitively and may come in any order. If a key repeats, the
            // later value wins, because its branch simply calls the setter again.
            String name = reader.nextName();
            if (name.equals("id")) {
                // nextLong throws NumberFormatException for a value that is not an exact long.
                // 42.0 is accepted as 42, while 42.5 or 2^63 are rejected. The failure is thrown
                // before jsonHasPrimaryKey is set.
                if (reader.peek() == JsonToken.NULL) {
                    // The returned exception is thrown, so one null in a primitive field aborts
                    // the whole object. Fields already set on obj are dropped with it, and no
                    // other field of the object is applied.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // The flag is set only after a successful read. A null id has already thrown
                // above, so it never counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("userId")) {
                // userId is an int. nextInt rejects fractions and anything outside the int range,
                // so 2147483648 throws NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("idRoom")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'idRoom' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$idRoom((long) reader.nextLong());
                }
            } else if (name.equals("createDate")) {
                // Date fields accept null, a millisecond count, or a string passed to
                // JsonUtils.stringToDate. Any other token, such as a boolean, reaches nextString,
                // which throws IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$createDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number, including -1, is ignored instead of stored, so createDate
                    // keeps the value Reservation was constructed with. This differs from JSON
                    // null, which sets the field to null. 0 becomes the epoch instant, and 1500
                    // becomes 1.5 seconds after it.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$createDate(new Date(timestamp));
                    }
                } else {
                    // A string the parser cannot turn into a date fails here, and the whole object
                    // is dropped.
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$createDate(d);
                }
            } else if (name.equals("modifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$modifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createDate: a negative number leaves modifyDate at its
                    // constructed value, while null clears it.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$modifyDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$modifyDate(d);
                }
            } else if (name.equals("isModified")) {
                // nextBoolean accepts only a literal true or false. A string "true" or the number
                // 1 throws IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isModified' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$isModified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastSyncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$lastSyncDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createDate: a negative number leaves lastSyncDate at its
                    // constructed value, while null clears it.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$lastSyncDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$lastSyncDate(d);
                }
            } else if (name.equals("stage")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'stage' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$stage((int) reader.nextInt());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'startTime' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$startTime((long) reader.nextLong());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'endTime' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$endTime((long) reader.nextLong());
                }
            } else if (name.equals("arrivalTime")) {
                // Nullable string fields store JSON null as null. nextString also accepts a number
                // token and stores its text, so 12 becomes "12". A boolean or nested value throws
                // IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$arrivalTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$arrivalTime(null);
                }
            } else if (name.equals("departureTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$departureTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$departureTime(null);
                }
            } else if (name.equals("clientName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientName(null);
                }
            } else if (name.equals("clientPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientPhone(null);
                }
            } else if (name.equals("clientEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientEmail(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$description(null);
                }
            } else if (name.equals("price")) {
                // price is a long. 12.0 is stored as 12, while 12.5 throws NumberFormatException
                // and aborts the object.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'price' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$price((long) reader.nextLong());
                }
            } else if (name.equals("provision")) {
                // provision follows the same long rules as price: a fractional value that is not
                // whole throws.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'provision' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provision((long) reader.nextLong());
                }
            } else if (name.equals("provisionDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provisionDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createDate: a negative number leaves provisionDate at its
                    // constructed value, while null clears it.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provisionDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provisionDate(d);
                }
            } else if (name.equals("paymentMethodOnPlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentMethodOnPlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentMethodOnPlace(null);
                }
            } else if (name.equals("paymentOnPlaceDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentOnPlaceDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createDate: a negative number leaves paymentOnPlaceDate at its
                    // constructed value, while null clears it.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentOnPlaceDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentOnPlaceDate(d);
                }
            } else if (name.equals("localTax")) {
                // localTax follows the same long rules as price, and null is rejected because the
                // field is primitive.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'localTax' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$localTax((long) reader.nextLong());
                }
            } else if (name.equals("localTaxIncluded")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'localTaxIncluded' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$localTaxIncluded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("priceType")) {
                // priceType is an int, so values outside the int range throw
                // NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'priceType' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$priceType((int) reader.nextInt());
                }
            } else if (name.equals("pricePerDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'pricePerDay' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$pricePerDay((long) reader.nextLong());
                }
            } else if (name.equals("bookingPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$bookingPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$bookingPrice(null);
                }
            } else if (name.equals("prepaymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'prepaymentType' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$prepaymentType((int) reader.nextInt());
                }
            } else if (name.equals("stayDeposit")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'stayDeposit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$stayDeposit((long) reader.nextLong());
                }
            } else if (name.equals("paymentMethodPre")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentMethodPre((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentMethodPre(null);
                }
            } else if (name.equals("dateToPay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPay(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createDate: a negative number leaves dateToPay at its
                    // constructed value, while null clears it.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPay(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPay(d);
                }
            } else if (name.equals("dateToPayDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'dateToPayDays' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayDays((int) reader.nextInt());
                }
            } else if (name.equals("dateToPayAfterStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayAfterStart(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createDate: a negative number leaves dateToPayAfterStart at its
                    // constructed value, while null clears it.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayAfterStart(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayAfterStart(d);
                }
            } else if (name.equals("dateToPayAfterStartDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'dateToPayAfterStartDays' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayAfterStartDays((int) reader.nextInt());
                }
            } else if (name.equals("persons")) {
                // persons is an int and cannot be null. Negative numbers are not checked here and
                // are stored as given.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'persons' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$persons((int) reader.nextInt());
                }
            } else if (name.equals("kids")) {
                // kids is an int and cannot be null. Negative numbers are stored as given.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'kids' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$kids((int) reader.nextInt());
                }
            } else if (name.equals("kidsAge")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$kidsAge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$kidsAge(null);
                }
            } else if (name.equals("street")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$street((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$street(null);
                }
            } else if (name.equals("streetNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$streetNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$streetNumber(null);
                }
            } else if (name.equals("localNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$localNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$localNumber(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$city(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$postCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$postCode(null);
                }
            } else if (name.equals("nationality")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$nationality((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$nationality(null);
                }
            } else if (name.equals("passport")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$passport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$passport(null);
                }
            } else if (name.equals("service")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$service((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$service(null);
                }
            } else if (name.equals("servicePersons")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'servicePersons' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$servicePersons((int) reader.nextInt());
                }
            } else if (name.equals("provenance")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provenance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provenance(null);
                }
            } else if (name.equals("idCard")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$idCard((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$idCard(null);
                }
            } else if (name.equals("roomKeyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$roomKeyCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$roomKeyCode(null);
                }
            } else if (name.equals("idCalendar")) {
                // idCalendar is a long and cannot be null. Fractional values throw
                // NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'idCalendar' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$idCalendar((long) reader.nextLong());
                }
            } else if (name.equals("bookingIdReservation")) {
                // bookingIdReservation is a long and cannot be null, unlike airbnbIdReservation
                // below, which is a nullable string.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'bookingIdReservation' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$bookingIdReservation((long) reader.nextLong());
                }
            } else if (name.equals("airbnbIdReservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$airbnbIdReservation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$airbnbIdReservation(null);
                }
            } else if (name.equals("icalendarIdReservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendarIdReservation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendarIdReservation(null);
                }
            } else if (name.equals("icalendarIdMapping")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendarIdMapping((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendarIdMapping(null);
                }
            } else if (name.equals("singleBed")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'singleBed' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$singleBed((int) reader.nextInt());
                }
            } else if (name.equals("doubleBed")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'doubleBed' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$doubleBed((int) reader.nextInt());
                }
            } else if (name.equals("additionalBeds")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'additionalBeds' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$additionalBeds((int) reader.nextInt());
                }
            } else if (name.equals("expireDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$expireDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createDate: a negative number leaves expireDate at its
                    // constructed value, while null clears it.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$expireDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$expireDate(d);
                }
            } else if (name.equals("registration")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'registration' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$registration((int) reader.nextInt());
                }
            } else if (name.equals("companyReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$companyReservation(null);
                } else {
                    // The nested object is read from the same reader by the ReservationCompany
                    // parser. That parser must finish positioned after the nested object, or the
                    // loop here would misread the next key.
                    ReservationCompany companyReservationObj = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$companyReservation(companyReservationObj);
                }
            } else if (name.equals("customColor")) {
                // customColor is an int. Values above 2147483647 are rejected rather than wrapped.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'customColor' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$customColor((int) reader.nextInt());
                }
            } else if (name.equals("roommates")) {
                // JSON null stores a null list, while [] stores an empty list, so the two stay
                // distinguishable.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$roommates(null);
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$roommates(new RealmList<ReservationRoommate>());
                    // The empty list is installed before the array is read, so
                    // realmGet$roommates() below returns that list. Items are appended in array
                    // order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReservationRoommate item = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmGet$roommates().add(item);
                    }
                    // This matches beginArray. Without it the next nextName call would fail
                    // because the reader would still be inside the array.
                    reader.endArray();
                }
            } else if (name.equals("additionalServices")) {
                // Same rules as roommates: null gives a null list, [] an empty one, and items keep
                // their array order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$additionalServices(null);
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$additionalServices(new RealmList<ReservationAdditionalService>());
                    // The list set just above is what realmGet$additionalServices() returns when
                    // items are appended.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReservationAdditionalService item = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmGet$additionalServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("icalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'icalendar' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendar((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFromWebsite")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isFromWebsite' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$isFromWebsite((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so the loop
                // stays aligned on the next key.
                reader.skipValue();
            }
        }
        // This consumes the closing brace, leaving the reader just past this object. A caller
        // reading an array of reservations depends on that.
        reader.endObject();
        // This check runs after the loop because "id" may appear anywhere in the object. Without
        // it the upsert would key on whatever id a fresh Reservation starts with, so the object is
        // rejected instead.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing in this method writes to the Realm before this call. copyToRealmOrUpdate inserts
        // a new row, or overwrites the row whose primary key equals obj's id, so it must run
        // inside a write transaction. Callers should use the returned managed object; obj stays an
        // unmanaged copy.
        return realm.copyToRealmOrUpdate(obj);
    }

}
