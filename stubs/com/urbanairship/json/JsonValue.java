package com.urbanairship.json;

/**
 * Stand-in for the Airship SDK (not served by any registry): one JSON value: null, a string, a number, a boolean or an
 * object (JsonMap).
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
        if (!(value instanceof JsonMap)) throw new JsonException("Expected a map: " + this);
        return (JsonMap) value;
    }

    public String requireString() throws JsonException {
        if (!(value instanceof String)) throw new JsonException("Expected a string: " + this);
        return (String) value;
    }

    @Override
    public String toString() {
        return value instanceof String ? quote((String) value) : String.valueOf(value);
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
