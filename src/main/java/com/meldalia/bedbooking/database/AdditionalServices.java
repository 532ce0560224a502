/*
 * Reads, writes and deletes AdditionalService rows in Realm, matched by user id and language, and
 * for updates also by server id. The instance methods go through the RealmHelper singleton.
 * addOrUpdate runs addOrUpdateInRealm inside a transaction, and the two by-language methods pass a
 * DatabaseOperation built from the user id, the language and a flag (1 from the drop call, 0 from
 * the read). The static ...InRealm methods work on a Realm the caller already has open, and the
 * writing ones need the caller's write transaction.
 */
package com.meldalia.bedbooking.database;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.AdditionalService;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class AdditionalServices {

    private RealmHelper manager;

    public AdditionalServices() {
        manager = RealmHelper.getInstance();
    }

    public boolean addOrUpdate(@NonNull final AdditionalService additionalService) {
        // The boolean result is whatever RealmHelper.executeTransaction reports.
        return manager.executeTransaction(r -> addOrUpdateInRealm(additionalService, r));
    }

    public void dropAllByLanguage(int userId, @NonNull String language) {
        manager.executeTransaction(new DatabaseOperation(userId, language, 1));
    }

    public List<AdditionalService> getAllByLanguage(int userId, @NonNull String language) {
        return manager.executeAndCopyList(new DatabaseOperation(userId, language, 0));
    }

    /**
     * Returns live Realm results rather than a copy, usable only while that Realm is open; an
     * unmatched user or language gives an empty result.
     */
    public static Iterable getAllByLanguageInRealm(int userId, @NonNull String language, Realm realm) {
        return realm.where(AdditionalService.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("language", language)
                .findAll();
    }

    public static void dropAllByLanguageInRealm(int userId, @NonNull String language, Realm realm) {
        RealmResults<AdditionalService> services = realm.where(AdditionalService.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("language", language)
                .findAll();

        // Realm requires an active write transaction for this delete; when nothing matched,
        // nothing is deleted.
        services.deleteAllFromRealm();
    }

    /**
     * An existing row is one with the same userId, serverId and language. On a match only name,
     * price, firstTax and secondTax are copied over; any other field of the incoming object is
     * dropped.
     */
    public static void addOrUpdateInRealm(AdditionalService additionalService, Realm realm) {
        AdditionalService existing = realm.where(AdditionalService.class)
                .equalTo("userId", additionalService.realmGet$userId())
                .and()
                .equalTo("serverId", additionalService.realmGet$serverId())
                .and()
                .equalTo("language", additionalService.realmGet$language())
                .findFirst();

        if (existing != null) {
            existing.realmSet$name(additionalService.realmGet$name());
            existing.realmSet$price(additionalService.realmGet$price());
            existing.realmSet$firstTax(additionalService.realmGet$firstTax());
            existing.realmSet$secondTax(additionalService.realmGet$secondTax());
            realm.copyToRealmOrUpdate(existing);
            return;
        }

        // With no match the object is inserted as a new row. insert does not make the passed
        // object managed, so the caller's instance stays detached from Realm.
        realm.insert(additionalService);
    }
}
