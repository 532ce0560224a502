/*
 * Stand-in for the Airship SDK (not served by any registry): the device's contact: the named user it is identified
 * as and the attributes set on it, kept on the device.
 */
package com.urbanairship.contacts;

import java.util.HashMap;
import java.util.Map;

public class Contact {

    private String namedUserId;
    private final Map<String, Object> attributes = new HashMap<>();

    public String getNamedUserId() {
        return namedUserId;
    }

    public void identify(String namedUserId) {
        this.namedUserId = namedUserId;
    }

    /** Back to an anonymous contact without attributes. */
    public void reset() {
        namedUserId = null;
        attributes.clear();
    }

    public AttributeEditor editAttributes() {
        return new AttributeEditor();
    }

    /** Collects attribute changes and stores them on apply(). */
    public class AttributeEditor {
        private final Map<String, Object> changes = new HashMap<>();

        public AttributeEditor setAttribute(String name, String value) {
            changes.put(name, value);
            return this;
        }

        public AttributeEditor setAttribute(String name, int value) {
            changes.put(name, value);
            return this;
        }

        public void apply() {
            attributes.putAll(changes);
        }
    }
}
