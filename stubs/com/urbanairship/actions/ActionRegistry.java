/*
 * Stand-in for the Airship SDK (not served by any registry): the actions Airship can run, by name, each with an
 * optional predicate on its arguments. The stand-in registers no actions.
 */
package com.urbanairship.actions;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ActionRegistry {

    private final Map<String, Entry> entries = new HashMap<>();

    @Nullable
    public Entry getEntry(String name) {
        return entries.get(name);
    }

    public interface Predicate {
        boolean apply(ActionArguments arguments);
    }

    public static class Entry {
        @Nullable
        private final Predicate predicate;

        public Entry(@Nullable Predicate predicate) {
            this.predicate = predicate;
        }

        @Nullable
        public Predicate getPredicate() {
            return predicate;
        }
    }
}
