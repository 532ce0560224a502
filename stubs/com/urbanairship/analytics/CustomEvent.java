/*
 * Stand-in for the Airship SDK (not served by any registry): a named analytics event with properties. Tracking keeps
 * the event on the device; nothing is uploaded.
 */
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class CustomEvent {

    private final String name;
    private final Map<String, Object> properties;

    private CustomEvent(String name, Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder newBuilder(String name) {
        return new Builder(name);
    }

    public void track() {
    }

    public static class Builder {
        private final String name;
        private final Map<String, Object> properties = new HashMap<>();

        Builder(String name) {
            this.name = name;
        }

        public Builder addProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, int value) {
            properties.put(key, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(name, new HashMap<>(properties));
        }
    }
}
