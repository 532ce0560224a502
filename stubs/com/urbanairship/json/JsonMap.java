/* Stand-in for Airship's JSON object type (not Airship's code): a JSON object's members by name. */
package com.urbanairship.json;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMap {

    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
