/* Stand-in for Airship's JSON value (not Airship's code): one JSON value, read as the type the caller asks for. */
package com.urbanairship.json;

/**
 * toString here prints the bare value, unquoted, where Airship's JsonValue yields JSON text.
 */
public class JsonValue {

    private final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    public long getLong(long defaultValue) {
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public int getInt(int defaultValue) {
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public JsonMap requireMap() throws JsonException {
        if (value instanceof JsonMap) {
            return (JsonMap) value;
        }
        throw new JsonException("Expected map: " + this);
    }

    public String requireString() throws JsonException {
        if (value instanceof String) {
            return (String) value;
        }
        throw new JsonException("Expected string: " + this);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
