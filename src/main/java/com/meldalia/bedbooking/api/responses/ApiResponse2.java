/*
 * Same envelope as ApiResponse, except that "messages" is read as one JSON string rather than a
 * list.
 */
package com.meldalia.bedbooking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse2<T> {

    @SerializedName("items")
    @Expose
    public List<T> items;
    @SerializedName("messages")
    @Expose
    public String messages;
}
