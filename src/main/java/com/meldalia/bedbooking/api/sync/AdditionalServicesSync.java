/*
 * Loads the additional services for a user and language and keeps a local copy in step with the
 * server. getAdditionalServicesList authorizes with the user's login and password hash, then
 * fetches the list and replaces the stored entries for that user and language. It blocks until
 * done and falls back to the stored list when any step fails. getAdditionalServicesListInSync
 * fetches without authorizing, also blocks, and writes through the same replace step. Dependencies
 * come from the application component in the constructor.
 */
package com.meldalia.bedbooking.api.sync;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.database.AdditionalServices;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.AdditionalService;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.LanguageHelper;

import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdditionalServicesSync {

    @Inject
    public AuthorizationServiceImpl authorizationServiceImpl;

    @Inject
    public AdditionalServicesServiceImpl additionalServiceImpl;

    @Inject
    public AdditionalServicesSync() {
        // Fills the injected fields from the application-wide component, so objects created with
        // new also get their dependencies. This requires BedBookingApp.appComponent to exist
        // before construction.
        BedBookingApp.appComponent.inject(this);
    }

    public List<AdditionalService> getAdditionalServicesList(
            @NonNull User user, @NonNull String language) {

        // blockingGet holds the calling thread until authorization, fetch and local replacement
        // have all finished.
        return authorizationServiceImpl
                .authorize(user.realmGet$login(), user.realmGet$passwordHash())
                .subscribeOn(Schedulers.io())
                .flatMap((Token token) -> fetchServiceList(language, token))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(additionalServices -> replaceServicesByLanguage(user.realmGet$id(), language, additionalServices))
                // Falls back to the locally stored services when the request fails
                .onErrorReturn(error -> new AdditionalServices().getAllByLanguage(user.realmGet$id(), language))
                .blockingGet();
    }

    public void getAdditionalServicesListInSync(
            @NonNull User user, @NonNull String language) {
        // There is no authorization step and no error fallback here, so a failed request surfaces
        // as an exception from blockingGet to the caller.
        List<AdditionalService> additionalServices = additionalServiceImpl.getServiceList(language).blockingGet();

        if (additionalServices != null) {
            replaceServicesByLanguage(user.realmGet$id(), language, additionalServices);
        }
    }

    private static List<AdditionalService> getLocalAdditionalServices(Throwable error) {
        return new AdditionalServices()
                .getAllByLanguage(
                        Users.instance().getActiveUserId(),
                        LanguageHelper.getSupportedLanguageByBackend(Locale.getDefault()));
    }

    private SingleSource<List<AdditionalService>> fetchServiceList(
            String language, Token token) {

        return additionalServiceImpl.getServiceList(language);
    }

    /**
     * Uses delete-then-insert, so entries the server no longer returns disappear. An empty list
     * leaves the user with no stored services for that language.
     */
    private void replaceServicesByLanguage(
            int userId,
            @NonNull String language,
            @NonNull List<AdditionalService> additionalServices
    ) {
        AdditionalServices service = new AdditionalServices();

        // Dropping first keeps stale entries for this user and language from surviving next to the
        // new ones that addOrUpdate writes.
        service.dropAllByLanguage(userId, language);

        for (AdditionalService additionalService : additionalServices) {
            service.addOrUpdate(additionalService);
        }
    }
}
