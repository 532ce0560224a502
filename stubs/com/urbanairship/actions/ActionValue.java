/* Stand-in for the Airship SDK (not served by any registry): the value an action runs with. */
package com.urbanairship.actions;

public class ActionValue {

    private final String value;

    public ActionValue(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
