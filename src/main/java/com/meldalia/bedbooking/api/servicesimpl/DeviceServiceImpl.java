/*
 * Sends device additions and updates through the injected device service, subscribing each call on
 * the IO scheduler and passing its response through untouched.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.api.models.Device;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.services.DeviceService;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeviceServiceImpl {

	@Inject
	public DeviceService service;

	@Inject
	public DeviceServiceImpl() {
	}

	@SuppressWarnings("unchecked")
	public Single<ApiResponse<Void>> add(@NonNull Device device) {
		return service.add(device)
				.subscribeOn(Schedulers.io());
	}

	public Single<ApiResponse<Void>> update(@NonNull Device device) {
		// The device's identifier selects the record to update, while the whole device is passed
		// alongside it.
		return service.update(device.identifier, device)
				.subscribeOn(Schedulers.io());
	}
}
