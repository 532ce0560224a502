package com.urbanairship.json;

/**
 * Stand-in for the Airship SDK (not served by any registry): a JSON value that is not of the expected kind.
 */
public class JsonException extends Exception {

    public JsonException(String message) {
        super(message);
    }
}
