/*
 * Wraps the injected ReservationService calls for reservations and prices, turning each
 * single-item response into the item itself and running requests on the io scheduler. Most methods
 * take the first entry of the response's item list, and an empty list makes the Single fail with
 * an IndexOutOfBoundsException raised inside map. getAll instead loops over pages by blocking,
 * collects them into one list and stamps each reservation with the active user id. The
 * reservationService field must be set before any method runs, since every method dereferences it.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.api.models.PriceDetail;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.PagedDataApiResponse;
import com.meldalia.bedbooking.api.services.ReservationService;
import com.meldalia.bedbooking.api.utils.PathDate;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ReservationServiceImpl {
	private static final String TAG = "Api_ReservationServiceImpl";
	
	@Inject
	public ReservationService reservationService;
	
	@Inject
	public ReservationServiceImpl() {
	}
	
	
	public Single<Reservation> add(@NonNull Reservation reservation) {
		return reservationService.add(reservation)
				.map(ApiResponse::getItems).map(items -> items.get(0)).subscribeOn(Schedulers.io());
	}
	
	public Single<Reservation> delete(long reservationId) {
		return reservationService.delete(reservationId).map(ApiResponse::getItems).map(items -> items.get(0))
				.subscribeOn(Schedulers.io());
	}
	
	public Single<Reservation> get(long reservationId) {
		return reservationService.get(reservationId).map(ApiResponse::getItems)
				.map(items -> items.get(0))
				.subscribeOn(Schedulers.io());
	}
	
	/**
	 * Blocks the calling thread until all pages are fetched, then returns a Single that already
	 * holds the result, or the error of the first page that failed. shouldBuyReservations is sent
	 * to the server as 1 or 0.
	 */
	public Single<List<Reservation>> getAll(long reservationId,
	                                        int pageSize,
	                                        long hotelId,
	                                        boolean shouldBuyReservations) {
		List<Reservation> reservations = new ArrayList<>();
		int page = 0;
		PagedDataApiResponse<Reservation> response;
		// Loads every page in turn; the first failed request fails the whole result
		do {
			page++;
			try {
				response = reservationService
						.getAll(reservationId, page, pageSize, hotelId, shouldBuyReservations ? 1 : 0)
						.subscribeOn(Schedulers.io()).blockingGet();
				reservations.addAll(response.getItems());
			}
			catch (Exception e) {
				Timber.e(e);
				// A partial list would pass for the whole one, so the caller gets the error instead.
				return Single.error(e);
			}
		}
		while (page < response.getMaxPage());
		// The user id is read once, after all pages arrive, so every reservation in the result
		// gets the same id.
		final int activeId = Users.instance().getActiveUserId();
		for (Reservation reservation : reservations) {
			reservation.realmSet$userId(activeId);
		}
		return Single.just(reservations);
	}
	
	public Single<Reservation> getList(long reservationId) {
		return reservationService.get(reservationId)
				.map(ApiResponse::getItems).map(items -> items.get(0))
				.subscribeOn(Schedulers.io());
	}
	
	public Single<PriceDetail> getPrice(long roomId, @NonNull Date time1, @NonNull Date time2,
	                                    int adultCount,
	                                    int childCount, String currencyCode, String languageCode,
	                                    int roomCount) {
		// Both dates are wrapped in PathDate before the call, and the result is delivered on the
		// Android main thread, so subscribers can touch views directly.
		return reservationService
				.getPrice(roomId, new PathDate(time1), new PathDate(time2), adultCount, childCount,
						currencyCode, languageCode, roomCount).map(ApiResponse::getItems)
				.map(items -> items.get(0))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
	
	public Single<Reservation> update(Reservation reservation) {
		// The server id, not the local id, addresses the reservation on the server. Placing
		// subscribeOn before map still moves the whole chain, including the request, onto the io
		// scheduler.
		return reservationService
				.update(reservation.realmGet$serverId(), reservation).subscribeOn(Schedulers.io())
				.map(ApiResponse::getItems).map(items -> items.get(0));
		
	}
}
