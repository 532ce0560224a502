/*
 * Passes push-registration requests for register, unregister and update straight to the injected
 * PushService. The only addition is subscribeOn(Schedulers.io()), so each call starts on an IO
 * thread, and the ApiResponse is returned unchanged for the caller to inspect. pushService is set
 * by field injection after construction and must be present before any method runs.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.models.PushRegistration;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.services.PushService;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PushServiceImpl {

    @Inject
    public PushService pushService;

    @Inject
    public PushServiceImpl() {

    }

    public Single<ApiResponse<Void>> register(PushRegistration registrationToken) {
        return pushService.register(registrationToken)
                .subscribeOn(Schedulers.io());
    }

    public Single<ApiResponse<Void>> unRegister(PushRegistration registrationToken) {
        return pushService.unRegister(registrationToken)
                .subscribeOn(Schedulers.io());
    }

    public Single<ApiResponse<Void>> update(PushRegistration registrationToken) {
        return pushService.update(registrationToken)
                .subscribeOn(Schedulers.io());
    }

}
