package com.urbanairship.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Airship SDK (not served by any registry): a JSON object.
 */
public class JsonMap {

    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    @Override
    public String toString() {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, JsonValue> entry : map.entrySet()) {
            if (json.length() > 1) json.append(',');
            json.append(JsonValue.quote(entry.getKey())).append(':').append(entry.getValue());
        }
        return json.append('}').toString();
    }
}
