/*
 * Gson-mapped envelope for the JSON replies of the API services. It holds a list of items under
 * "items" and text lines under "messages".
 */
package com.meldalia.bedbooking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse<T> {

    @SerializedName("items")
    @Expose
    public List<T> items;
    @SerializedName("messages")
    @Expose
    public List<String> messages;

    public List<T> getItems() {
        return items;
    }
}
