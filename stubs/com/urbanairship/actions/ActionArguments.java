package com.urbanairship.actions;

import android.os.Bundle;

/**
 * Stand-in for the Airship SDK (not served by any registry): an action's situation (how it was triggered), value and
 * metadata.
 */
public class ActionArguments {

    private final int situation;
    private final ActionValue value;
    private final Bundle metadata;

    public ActionArguments(int situation, ActionValue value, Bundle metadata) {
        this.situation = situation;
        this.value = value;
        this.metadata = metadata;
    }

    public int getSituation() {
        return situation;
    }

    public ActionValue getValue() {
        return value;
    }

    public Bundle getMetadata() {
        return metadata;
    }
}
