/*
 * Adapts CustomAirshipNotificationProvider.withContentIntentExtra to a raw BinaryOperator by
 * casting both operands to Intent, so an operand of any other type throws ClassCastException.
 */
package com.meldalia.bedbooking.push;

import android.content.Intent;

import java.util.function.BinaryOperator;

public final class IntentMergeOperator implements BinaryOperator
{
    @Override
    public final Object apply(Object first, Object second)
    {
        return CustomAirshipNotificationProvider.withContentIntentExtra((Intent)first, (Intent)second);
    }
}
