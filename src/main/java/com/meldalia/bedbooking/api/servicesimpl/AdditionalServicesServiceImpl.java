/*
 * Fetches the additional-services list through the injected service on the IO scheduler, unwraps
 * the response items and stamps every item with the requested language before emitting the list.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.AdditionalServicesService;
import com.meldalia.bedbooking.database.models.AdditionalService;

import io.reactivex.Single;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AdditionalServicesServiceImpl {

	@Inject
	public AdditionalServicesService service;

	@Inject
	public AdditionalServicesServiceImpl() {
	}

	@Nullable
    public Single<List<AdditionalService>> getServiceList(@androidx.annotation.Nullable @Deprecated String language) {
		return service.getServiceList(language)
				.subscribeOn(Schedulers.io())
				.map(response -> response.items)
				.map(items -> applyLanguage(language, items));
	}

	/**
	 * Changes the items in place and returns the same list, not a copy; an empty list comes back
	 * unchanged and a null list throws NullPointerException.
	 */
	public static List<AdditionalService> applyLanguage(String language,
														 List<AdditionalService> items) {
		for (AdditionalService service : items) {
			service.language = language;
		}
		return items;
	}
}
