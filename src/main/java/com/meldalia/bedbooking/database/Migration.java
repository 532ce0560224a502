/*
 * Upgrades the stored Realm schema one version step at a time. Each block tests for the version it
 * upgrades from, changes tables and fields, and then increments oldVersion so the next block runs
 * in the same call. A file at version 5 therefore passes through every block from 5 up, in order.
 * Some steps also fill new fields for existing rows through transform.
 */
package com.meldalia.bedbooking.database;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.helpers.CryptoHelper;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.UUID;

public class Migration implements RealmMigration {

    @Override
    public void migrate(@NonNull final DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // Step 0→1 adds a required passwordHash. For each existing User it is filled with
        // CryptoHelper's SHA-1 hash of the stored password. It also makes login required.
        if (oldVersion == 0) {

            schema.get("User")
                  .addField("passwordHash", String.class, FieldAttribute.REQUIRED)
                  .transform(obj -> obj.setString("passwordHash", CryptoHelper.makeSha1Hash(obj.getString("password"))));
            schema.get("User").setRequired("login", true);

            // Without this increment the following blocks would not match, and later steps would
            // be skipped.
            oldVersion++;
        }

        // Step 1→2 adds the additional-service tables, links them to reservations and turns the
        // Room iCalendar flag into an int.
        if (oldVersion == 1) {

            schema.create("AdditionalService")
                  .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                  .addField("serverId", int.class, FieldAttribute.REQUIRED)
                  .addField("userId", int.class, FieldAttribute.REQUIRED)
                  .addField("language", String.class, FieldAttribute.REQUIRED)
                  .addField("name", String.class, FieldAttribute.REQUIRED)
                  .addField("price", float.class);

            schema.create("ReservationAdditionalService")
                  .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                  .addField("serverId", long.class)
                  .addField("idReservation", long.class, FieldAttribute.REQUIRED)
                  .addField("serverIdReservation", long.class, FieldAttribute.REQUIRED)
                  .addField("userId", int.class, FieldAttribute.REQUIRED)
                  .addField("name", String.class)
                  .addField("price", float.class);

            // The list field refers to ReservationAdditionalService, so that table must be created
            // above before this line runs.
            schema.get("Reservation").addRealmListField("additionalServices", schema.get("ReservationAdditionalService"));

            // The transform has to read isMappedInIcalendar before removeField deletes it. A
            // mapped room becomes 3 and an unmapped room becomes 0.
            schema.get("Room").addField("icalendarMapping", int.class, FieldAttribute.REQUIRED)
                  .transform(new RealmObjectSchema.Function() {
                      @Override
                      public void apply(DynamicRealmObject obj) {
                          if (obj.getBoolean("isMappedInIcalendar")) {
                              obj.setInt("icalendarMapping", 3);
                          } else {
                              obj.setInt("icalendarMapping", 0);
                          }
                      }
                  })
                  .removeField("isMappedInIcalendar");

            oldVersion++;
        }

        // Step 2→3 adds the invoice tables. Tax values and bookingPrice are stored as strings.
        if (oldVersion == 2) {

            schema.create("InvoiceService")
                  .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                  .addField("endTime", Date.class)
                  .addField("isEnabled", boolean.class)
                  .addField("isTrial", boolean.class)
                  .addField("link", String.class);

            // InvoiceService is created just above because IntegrationServices gets a link to it
            // here.
            schema.get("IntegrationServices").addRealmObjectField("invoice", schema.get("InvoiceService"));

            schema.create("InvoiceRate")
                  .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                  .addField("idObject", long.class)
                  .addField("rate", String.class)
                  .addField("deleted", boolean.class)
                  .addField("createdAt", String.class)
                  .addField("updatedAt", String.class);

            schema.get("AdditionalService").addField("firstTax", String.class).addField("secondTax", String.class);
            schema.get("ReservationAdditionalService").addField("firstTax", String.class).addField("secondTax", String.class);
            schema.get("Reservation").addField("bookingPrice", String.class);

            oldVersion++;
        }

        // Steps 3→4 and 4→5 only add License fields.
        if (oldVersion == 3) {
            schema.get("License").addField("iOsLicenseValidTo", long.class).addField("iSiOsTrial", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 4) {
            schema.get("License").addField("licenseStatus", int.class);
            oldVersion++;
        }

        if (oldVersion == 5) {
            schema.get("User").addField("testGroup", int.class).addField("savedLang", String.class);
            oldVersion++;
        }

        if (oldVersion == 6) {
            schema.get("Room").addField("size", float.class).addField("additionalEquipment", String.class);
            oldVersion++;
        }

        if (oldVersion == 7) {
            schema.get("UserProfile")
                  .addField("defaultReservationStatus", int.class)
                  .addField("reservationAppearance", int.class)
                  .addField("reservationAppearanceLabel", String.class);
            oldVersion++;
        }

        if (oldVersion == 8) {
            schema.get("User").addField("userPriceGroup", int.class);
            oldVersion++;
        }

        if (oldVersion == 9) {
            schema.get("UserProfile").addField("priceListVersion", int.class);
            oldVersion++;
        }

        // Step 10→11 adds address, coordinate and search fields to Room. showInSearch is a String,
        // not a boolean.
        if (oldVersion == 10) {
            schema.get("Room")
                  .addField("city", String.class)
                  .addField("countryId", String.class)
                  .addField("postCode", String.class)
                  .addField("street", String.class)
                  .addField("title", String.class)
                  .addField("latitude", double.class)
                  .addField("longitude", double.class)
                  .addField("showInSearch", String.class);
            oldVersion++;
        }
        if (oldVersion == 11) {
            schema.get("ReservationRoommate").addField("phone", String.class).addField("email", String.class);
            oldVersion++;
        }
        if (oldVersion == 12) {
            schema.get("User")
                  .addField("initialReferrer", String.class)
                  .addField("initialReferringDomain", String.class)
                  .addField("utmCampaign", String.class)
                  .addField("utmContent", String.class)
                  .addField("utmMedium", String.class)
                  .addField("utmSource", String.class)
                  .addField("utmTerm", String.class);
            oldVersion++;
        }
        if (oldVersion == 13) {
            schema.get("License").addField("rooms", int.class);
            oldVersion++;
        }
        // Step 14→15 adds Airbnb support to integrations, rooms and reservations.
        if (oldVersion == 14) {
            schema.create("AirbnbService")
                  .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                  .addField("endTime", Date.class)
                  .addField("isEnabled", boolean.class)
                  .addField("isTrial", boolean.class);

            // Each existing IntegrationServices row gets its own new AirbnbService, keyed by a
            // random UUID, so every row holds a link after this step.
            schema.get("IntegrationServices").addRealmObjectField("airbnb", schema.get("AirbnbService")).transform(
                  obj -> obj.setObject("airbnb", realm.createObject("AirbnbService", UUID.randomUUID().toString())));

            // Existing rooms get airbnbMapping 0, and existing reservations get isFromWebsite
            // false.
            schema.get("Room").addField("airbnbMapping", int.class).transform(obj -> obj.setInt("airbnbMapping", 0));

            schema.get("Reservation")
                  .addField("airbnbIdReservation", String.class)
                  .addField("isFromWebsite", boolean.class)
                  .transform(obj -> obj.setBoolean("isFromWebsite", false));

            oldVersion++;
        }
        if (oldVersion == 15) {
            // scopes is a list of plain strings. idWorker uses the boxed Integer, so it can hold
            // null, unlike the int fields above.
            schema.get("User").addRealmListField("scopes", String.class).addField("idWorker", Integer.class).addField("ownerEmail", String.class);
            oldVersion++;
        }
        // Last step: oldVersion is not incremented because no block follows. hasInvoices and
        // hasWorkers are boxed Integer fields that can hold null.
        if (oldVersion == 16) {
            schema.get("License").addField("licenseType", String.class).addField("hasInvoices", Integer.class).addField("hasWorkers", Integer.class);
        }
    }
}
