/*
 * Declares the Realm accessor pairs for a record that groups four integration settings. Its non-id
 * getters return linked model objects rather than plain values, so one record reaches the Airbnb,
 * iCalendar, invoice and booking service objects.
 */
package io.realm;

import com.meldalia.bedbooking.database.models.AirbnbService;
import com.meldalia.bedbooking.database.models.BookingService;
import com.meldalia.bedbooking.database.models.IcalendarService;
import com.meldalia.bedbooking.database.models.InvoiceService;

public interface com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Object-typed accessors hold links to other Realm objects; the reference types allow null
     * when a service is absent.
     */
    public AirbnbService realmGet$airbnb();
    public void realmSet$airbnb(AirbnbService value);
    public IcalendarService realmGet$iCalendar();
    public void realmSet$iCalendar(IcalendarService value);
    public InvoiceService realmGet$invoice();
    public void realmSet$invoice(InvoiceService value);
    public BookingService realmGet$booking();
    public void realmSet$booking(BookingService value);
}
