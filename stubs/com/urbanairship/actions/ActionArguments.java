/*
 * Stand-in for the Airship SDK (not served by any registry): what a registered action's predicate is asked about,
 * built from the action's situation (how it was triggered), value and metadata.
 */
package com.urbanairship.actions;

import android.os.Bundle;

public class ActionArguments {

    private final ActionValue value;

    public ActionArguments(int situation, ActionValue value, Bundle metadata) {
        this.value = value;
    }

    public ActionValue getValue() {
        return value;
    }
}
