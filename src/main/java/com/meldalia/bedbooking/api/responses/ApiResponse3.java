/*
 * Envelope whose "items" key holds a single object, read into item, instead of the array that
 * ApiResponse expects under that key.
 */
package com.meldalia.bedbooking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse3<T> {

    @SerializedName("items")
    @Expose
    public T item;

    @SerializedName("messages")
    @Expose
    public List<String> messages;
}
