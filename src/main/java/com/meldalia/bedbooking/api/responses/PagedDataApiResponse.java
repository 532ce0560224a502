/*
 * Extends the items-and-messages envelope with paging data for the paged list endpoints of
 * RoomService and ReservationService.
 */
package com.meldalia.bedbooking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagedDataApiResponse<T> extends ApiResponse<T> {

    @SerializedName("max_page")
    @Expose
    public int maxPage;
    /**
     * Both page link fields keep the raw strings the server sends; nothing here parses them.
     */
    @SerializedName("prev_page")
    @Expose
    public String hasPrevPage;
    @SerializedName("next_page")
    @Expose
    public String nextPageLink;
    @SerializedName("count")
    @Expose
    public int pageCount;

    public int getMaxPage() {
        return maxPage;
    }
}
