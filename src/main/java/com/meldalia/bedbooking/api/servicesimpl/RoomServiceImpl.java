/*
 * Wraps the injected RoomService calls for rooms, unwrapping single-item responses to their first
 * item and running requests on the io scheduler. get and getAll stamp the rooms they return with
 * the active user id. getAll pulls every page by blocking inside a deferred Single, so the paging
 * only starts on subscription and runs on an io thread.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.PagedDataApiResponse;
import com.meldalia.bedbooking.api.services.RoomService;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Room;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RoomServiceImpl {
	private static final int PAGE_SIZE = 10;
	private static final String TAG = "Api_RoomServiceImpl";
	@Inject
	public RoomService roomService;
	
	@Inject
	public RoomServiceImpl() {
	}
	
	public Single<Room> add(Room room) {
		return roomService.add(room).subscribeOn(Schedulers.io()).map(ApiResponse::getItems)
				.map(items -> items.get(0));
	}
	
	public Single<Map<String, Integer>> delete(long roomId) {
		return roomService.delete(roomId).subscribeOn(Schedulers.io()).map(ApiResponse::getItems)
				.map(items -> items.get(0));
	}
	
	@Nullable
	public Single<Room> get(long hotelId, long roomId) {
		return roomService.get(hotelId, roomId).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).map(ApiResponse::getItems).map(roomList -> {
					Room room = roomList.get(0);
					room.realmSet$userId(Users.instance().getActiveUserId());
					return room;
				});
	}
	
	@Nullable
	public Single<List<Room>> getAll(long hotelId, int pageSize, long roomTypeId) {
		// defer delays the paging until subscription, and an exception from any blockingGet
		// becomes the error of the returned Single, so one failed page fails the whole list.
		return Single.defer(() -> {
			List<Room> rooms = new ArrayList<>();
			int page = 0;
			PagedDataApiResponse<Room> listDatum;
			// Loads every page in turn until the last one
			do {
				page++;
				listDatum =
						roomService.getAll(hotelId, page, pageSize, roomTypeId).subscribeOn(Schedulers.io())
								.blockingGet();
				rooms.addAll(listDatum.getItems());
			}
			while (page < listDatum.getMaxPage());
			final int activeId = Users.instance().getActiveUserId();
			for (Room room : rooms) {
				room.realmSet$userId(activeId);
			}
			return Single.just(rooms);
		}).subscribeOn(Schedulers.io());
	}
	
	public Single<Room> update(Room room) {
		return roomService.update(room).subscribeOn(Schedulers.io()).map(ApiResponse::getItems)
				.map(items -> items.get(0));
		
	}
}
