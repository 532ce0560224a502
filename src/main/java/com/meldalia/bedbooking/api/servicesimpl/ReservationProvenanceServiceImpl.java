/*
 * Wraps the injected ReservationProvenanceService calls in RxJava Singles that subscribe on the IO
 * scheduler, and strips the ApiResponse envelope through static mappers. getAll yields the whole
 * items list for a property id, whereas add and update yield the first list entry as the saved
 * provenance. provenanceService is filled by field injection after the no-argument constructor
 * runs, so a method called earlier would have no service to call.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.services.ReservationProvenanceService;
import com.meldalia.bedbooking.database.models.ReservationProvenance;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ReservationProvenanceServiceImpl {

    @Inject
    public ReservationProvenanceService provenanceService;

    @Inject
    public ReservationProvenanceServiceImpl() {

    }

    public Single<ReservationProvenance> add(ReservationProvenance provenance) {
        // No observeOn is applied, so the mappers and the subscriber's callbacks run on the IO
        // thread unless the caller switches threads.
        return provenanceService.add(provenance)
                .subscribeOn(Schedulers.io())
                .map(ReservationProvenanceServiceImpl::extractAddedItems)
                .map(ReservationProvenanceServiceImpl::takeAddedProvenance);
    }

    @SuppressWarnings("CheckResult")
    @Nullable
    public Single<List<ReservationProvenance>> getAll(long propertyExternalId) {
        return provenanceService.getAll(propertyExternalId)
                .subscribeOn(Schedulers.io())
                .map(ReservationProvenanceServiceImpl::extractAllItems);
    }

    public Single<ReservationProvenance> update(long id, ReservationProvenance provenance) {
        return provenanceService.update(id, provenance)
                .subscribeOn(Schedulers.io())
                .map(ReservationProvenanceServiceImpl::extractUpdatedItems)
                .map(ReservationProvenanceServiceImpl::takeUpdatedProvenance);
    }

    private static List<ReservationProvenance> extractAllItems(ApiResponse<ReservationProvenance> response) {
        return response.items;
    }

    private static List<ReservationProvenance> extractAddedItems(ApiResponse<ReservationProvenance> response) {
        return response.items;
    }

    // The API returns a single result as the first list entry
    private static ReservationProvenance takeAddedProvenance(List<ReservationProvenance> list) {
        // With an empty items list, get(0) throws IndexOutOfBoundsException and the Single ends in
        // that error.
        return list.get(0);
    }

    private static List<ReservationProvenance> extractUpdatedItems(ApiResponse<ReservationProvenance> response) {
        return response.items;
    }

    private static ReservationProvenance takeUpdatedProvenance(List<ReservationProvenance> list) {
        // Same first-entry rule as for add; an empty list fails the Single.
        return list.get(0);
    }

}
