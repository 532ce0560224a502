/*
 * Raw Predicate that casts its argument to Intent and accepts only non-null values; an argument of
 * another type throws ClassCastException.
 */
package com.meldalia.bedbooking.push;

import android.content.Intent;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullIntentPredicate implements Predicate
{
    @Override
    public final boolean test(Object intent)
    {
        return Objects.nonNull((Intent)intent);
    }
}
