/*
 * No @SerializedName is used, so Gson matches the JSON keys "response", "status" and "msg" to the
 * field names directly.
 */
package com.meldalia.bedbooking.api.responses;

import com.google.gson.annotations.Expose;

public class VersionResponse {

    @Expose
    public Response response;

    public class Response {
        @Expose
        public String status;
        @Expose
        public String msg;
    }
}
