/*
 * Small generic helpers that walk a collection in iterator order and test each element with a
 * caller-supplied predicate. They either collect every match, return the first match, or return
 * the first match's position.
 */
package com.meldalia.bedbooking.helpers;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Filter collection utility class that just filters collections.
 */
public class CollectionUtils {

    /**
     * Single-method test used by all three helpers; it is called once per visited element.
     */
    public interface Predicate<T> {
        boolean apply(T input);
    }

    /**
     * Returns a new list that keeps the matches in iterator order. A null collection makes the
     * for-each throw NullPointerException, unlike the two methods below.
     */
    public static <T> List<T> filter(Collection<T> unFiltered, @NonNull Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T element : unFiltered) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    @Nullable
    public static <T> T findFirst(Collection<T> unFiltered, @NonNull Predicate<T> predicate) {
        // A null collection is treated like an empty one, so the result is null.
        if (unFiltered != null) {
            for (T element : unFiltered) {
                if (predicate.apply(element)) {
                    return element;
                }
            }
        }
        return null;
    }

    @IntRange(from = -1, to = Integer.MAX_VALUE)
    public static <T> int findFirstIndex(Collection<T> unFiltered, @NonNull Predicate<T> predicate) {
        if (unFiltered != null) {
            int index = 0;
            for (T element : unFiltered) {
                if (predicate.apply(element)) {
                    return index;
                }
                // The index counts elements in iterator order, so for an unordered collection such
                // as a HashSet it reflects that iteration order only.
                ++index;
            }
        }
        // Returned for a null collection, an empty one, or one with no match.
        return -1;
    }
}
