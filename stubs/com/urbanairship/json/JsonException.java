/* Stand-in for Airship's JSON exception (not Airship's code): thrown when a JSON value has another type than asked for. */
package com.urbanairship.json;

public class JsonException extends Exception {

    public JsonException(String message) {
        super(message);
    }
}
