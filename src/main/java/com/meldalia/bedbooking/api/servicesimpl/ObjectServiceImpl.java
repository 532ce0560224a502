/*
 * Wraps the injected ObjectService calls for user profiles in RxJava Singles that subscribe on the
 * IO scheduler and unwrap the ApiResponse envelope. Each public method passes the response through
 * static mappers. First the items list is pulled out; for add, get and update its first entry is
 * then taken as the result, and add reduces that entry to whether it is non-null. The
 * objectService field is filled by field injection after the no-argument constructor runs, so no
 * method may be called before injection.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.services.ObjectService;
import com.meldalia.bedbooking.database.models.UserProfile;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ObjectServiceImpl {
    private static final String TAG = "Api_ObjectServiceImpl";

    @Inject
    public ObjectService objectService;

    @Inject
    public ObjectServiceImpl() {

    }

    /**
     * Emits true when the first returned item is non-null. An empty items list makes get(0) throw
     * IndexOutOfBoundsException, which ends the Single with an error rather than emitting false.
     */
    public Single<Boolean> add(UserProfile profile) {
        // Only subscribeOn is applied, so the mappers and the subscriber's callbacks run on an IO
        // thread unless the caller adds observeOn.
        return objectService.add(profile)
                .subscribeOn(Schedulers.io())
                .map(ObjectServiceImpl::extractAddedItems)
                .map(ObjectServiceImpl::takeAddedProfile)
                .map(ObjectServiceImpl::isPresent);
    }

    @SuppressLint("CheckResult")
    @Nullable
    public Single<UserProfile> get(long objectId) {
        return objectService.get(objectId)
                .subscribeOn(Schedulers.io())
                .map(ObjectServiceImpl::extractFetchedItems)
                .map(ObjectServiceImpl::takeProfile);
    }

    @SuppressLint("CheckResult")
    @Nullable
    public Single<List<UserProfile>> getAll() {
        return objectService.getAll()
                .subscribeOn(Schedulers.io())
                .map(ObjectServiceImpl::extractAllItems);
    }

    @SuppressLint("CheckResult")
    public Single<UserProfile> update(UserProfile profile) {
        return objectService.update(profile)
                .subscribeOn(Schedulers.io())
                .map(ObjectServiceImpl::extractUpdatedItems)
                .map(ObjectServiceImpl::takeUpdatedProfile);
    }

    private static List<UserProfile> extractAllItems(ApiResponse<UserProfile> response) {
        return response.items;
    }

    private static List<UserProfile> extractFetchedItems(ApiResponse<UserProfile> response) {
        return response.items;
    }

    // The API returns a single result as the first list entry
    private static UserProfile takeProfile(List<UserProfile> list) {
        return list.get(0);
    }

    private static List<UserProfile> extractAddedItems(ApiResponse<UserProfile> response) {
        return response.items;
    }

    private static UserProfile takeAddedProfile(List<UserProfile> list) {
        return list.get(0);
    }

    private static Boolean isPresent(UserProfile profile) {
        return profile != null;
    }

    private static List<UserProfile> extractUpdatedItems(ApiResponse<UserProfile> response) {
        return response.items;
    }

    private static UserProfile takeUpdatedProfile(List<UserProfile> list) {
        return list.get(0);
    }

}
