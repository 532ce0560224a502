/*
 * Maps a User to the result of PremiumLockOwner.canBuyPremium, and a non-User input throws
 * ClassCastException.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.database.models.User;

import java.util.function.Function;

//interface Function
public final class PremiumLockUserFunction implements Function {

    @Override
    public final Object apply(Object t) {
        return PremiumLockOwner.canBuyPremium((User) t);
    }
}
