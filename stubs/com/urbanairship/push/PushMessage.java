/*
 * Stand-in for the Airship SDK (not served by any registry): a received push, with the Airship actions it carries
 * (action name to value).
 */
package com.urbanairship.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.urbanairship.actions.ActionValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Airship's PushMessage wraps the push's extras bundle and reads actions from it; this stub holds
 * only an action map and parcels each action's getString().
 */
public class PushMessage implements Parcelable {

    private final Map<String, ActionValue> actions;

    public PushMessage(Map<String, ActionValue> actions) {
        this.actions = actions;
    }

    public Map<String, ActionValue> getActions() {
        return new HashMap<>(actions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ActionValue> action : actions.entrySet()) {
            bundle.putString(action.getKey(), action.getValue().getString());
        }
        dest.writeBundle(bundle);
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel source) {
            Bundle bundle = source.readBundle(PushMessage.class.getClassLoader());
            Map<String, ActionValue> actions = new HashMap<>();
            for (String name : bundle.keySet()) {
                actions.put(name, new ActionValue(bundle.getString(name)));
            }
            return new PushMessage(actions);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}
