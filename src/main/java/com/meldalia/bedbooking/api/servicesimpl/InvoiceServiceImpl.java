/*
 * Wraps the injected invoice service so that creating an invoice for a reservation, fetching one
 * by order id and loading invoice rates each run on the IO scheduler and deliver on the Android
 * main thread. Each response is unwrapped to its single item or item list before it reaches the
 * subscriber.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.models.Invoice;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.ApiResponse3;
import com.meldalia.bedbooking.api.services.InvoiceService;
import com.meldalia.bedbooking.database.models.InvoiceRate;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class InvoiceServiceImpl {

	@Inject
	public InvoiceService invoiceService;

	@Inject
	public InvoiceServiceImpl() {
	}

	public Single<Invoice> add(long reservationId) {
		// Because observeOn comes before map, the unwrapping in addedInvoice runs on the main
		// thread.
		return invoiceService.add(reservationId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(InvoiceServiceImpl::addedInvoice);
	}

	public Single<Invoice> get(long orderId) {
			return invoiceService.get(orderId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(InvoiceServiceImpl::fetchedInvoice);
	}

	/**
	 * A null item makes map fail the Single with a NullPointerException instead of emitting null.
	 */
	private static Invoice fetchedInvoice(ApiResponse3<Invoice> response) {
		return response.item;
	}

	private static Invoice addedInvoice(ApiResponse3<Invoice> response) {
		return response.item;
	}

	public Single<List<InvoiceRate>> getRates() {
		return invoiceService.getRates()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(InvoiceServiceImpl::extractRates);
	}

	private static List<InvoiceRate> extractRates(ApiResponse<InvoiceRate> response) {
		return response.items;
	}
}
