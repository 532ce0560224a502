/*
 * Declares storage for invoice rates: batch add and update that report success as a boolean,
 * lookup by string id, and a listing. Both lookups are declared non-null.
 */
package com.meldalia.bedbooking.database.interfaces;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.models.InvoiceRate;

import java.util.List;

public interface InvoiceRatesInterface {

    boolean add(List<InvoiceRate> rates);

    boolean update(List<InvoiceRate> rates);

    @NonNull
    InvoiceRate getById(String rateId);



    @NonNull
    List<InvoiceRate> getAll();
}
