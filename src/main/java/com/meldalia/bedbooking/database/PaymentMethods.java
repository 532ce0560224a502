/*
 * Holds a single PaymentsNew, created when the class loads, and returns that same object as the
 * PaymentsInterface on every call.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.interfaces.PaymentsInterface;
import com.meldalia.bedbooking.database.newimplementation.PaymentsNew;

/**
 * PaymentMethods database model
 */
public class PaymentMethods {
    private static PaymentsInterface instance = new PaymentsNew();

    public static PaymentsInterface instance() {
        return instance;
    }
}
