/*
 * Wraps the injected ReservationPaymentTypeService calls in RxJava Singles subscribed on the IO
 * scheduler, and unwraps the ApiResponse envelope with static mappers. getAll returns the items
 * list for one property id, while add and update take the first item of the list as the stored
 * payment type. The service field is set by field injection after the no-argument constructor
 * runs, so it must be filled before any method is called.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.services.ReservationPaymentTypeService;
import com.meldalia.bedbooking.database.models.ReservationPaymentType;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ReservationPaymentTypeServiceImpl {

    @Inject
    public ReservationPaymentTypeService service;

    @Inject
    public ReservationPaymentTypeServiceImpl() {

    }

    public Single<ReservationPaymentType> add(ReservationPaymentType type) {
        return service.add(type)
                .subscribeOn(Schedulers.io())
                .map(ReservationPaymentTypeServiceImpl::extractAddedItems)
                .map(ReservationPaymentTypeServiceImpl::takeAddedType);
    }

    @SuppressWarnings("CheckResult")
    @Nullable
    public Single<List<ReservationPaymentType>> getAll(long propertyExternalId) {
        return service.getAll(propertyExternalId)
                .subscribeOn(Schedulers.io())
                .map(ReservationPaymentTypeServiceImpl::extractAllItems);
    }

    public Single<ReservationPaymentType> update(long id, ReservationPaymentType providedType) {
        return service.update(id, providedType)
                .subscribeOn(Schedulers.io())
                .map(ReservationPaymentTypeServiceImpl::extractUpdatedItems)
                .map(ReservationPaymentTypeServiceImpl::takeUpdatedType);
    }

    private static List<ReservationPaymentType> extractAllItems(ApiResponse<ReservationPaymentType> response) {
        return response.items;
    }

    private static List<ReservationPaymentType> extractAddedItems(ApiResponse<ReservationPaymentType> response) {
        return response.items;
    }

    // The API returns a single result as the first list entry
    private static ReservationPaymentType takeAddedType(List<ReservationPaymentType> list) {
        // An empty items list makes get(0) throw IndexOutOfBoundsException, which the map operator
        // turns into an error of the Single.
        return list.get(0);
    }

    private static List<ReservationPaymentType> extractUpdatedItems(ApiResponse<ReservationPaymentType> response) {
        return response.items;
    }

    private static ReservationPaymentType takeUpdatedType(List<ReservationPaymentType> list) {
        // Same rule as takeAddedType: the first entry is the updated type, and an empty list fails
        // the Single.
        return list.get(0);
    }

}
