/*
 * Hands out one shared InvoiceRatesInterface, an InvoiceRatesNew created when the class loads, and
 * every instance() call returns that same object.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.interfaces.InvoiceRatesInterface;
import com.meldalia.bedbooking.database.newimplementation.InvoiceRatesNew;

public class InvoiceRates {

    private static InvoiceRatesInterface instance = new InvoiceRatesNew();

    public static InvoiceRatesInterface instance() {
        return instance;
    }
}
