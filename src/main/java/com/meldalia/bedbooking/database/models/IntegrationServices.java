/*
 * Groups one account's integration services (booking, calendar, invoice and airbnb) under a single
 * Realm object whose fields take the JSON keys in the constants. The constructor fills booking,
 * calendar and invoice with fresh objects. clone, isEqual and toString call through to those
 * three, so all three must be non-null on this object when they run. clone builds a deep copy by
 * cloning each child, and isEqual is true only when all three children report equal.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxyInterface;

import java.util.UUID;

@RealmClass
public class IntegrationServices extends RealmObject implements com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxyInterface {

    /**
     * These keys also serve as the SerializedName values below, so renaming one changes the JSON
     * key that is read.
     */
    public static final String C_CALENDAR = "icalendar";
    public static final String C_AIRBNB = "airbnb";

    public static final String C_BOOKING_COM = "booking";
    public static final String C_INVOICE = "invoice";
    @Expose
    @SerializedName(C_CALENDAR)
    public IcalendarService iCalendar;
    @Expose
    @SerializedName(C_BOOKING_COM)
    public BookingService booking;
    @Expose
    @SerializedName(C_INVOICE)
    public InvoiceService invoice;
    @Expose
    @SerializedName(C_AIRBNB)
    public AirbnbService airbnb;
    @PrimaryKey
    private String id;

    {
        // The random key is set before the constructor body runs; clone overwrites it with the
        // source's key.
        this.id = UUID.randomUUID().toString();
    }

    public IntegrationServices() {
        // airbnb is left null here, so it stays null until it is set from JSON or by a caller.
        booking = new BookingService();
        iCalendar = new IcalendarService();
        invoice = new InvoiceService();
    }

    public boolean isEqual(IntegrationServices integrationServices) {
        return booking.isEqual(integrationServices.booking) &&
                iCalendar.isEqual(integrationServices.iCalendar) &&
                invoice.isEqual(integrationServices.invoice);
    }

    @Override
    public IntegrationServices clone() {
        // The children made by this constructor are replaced by clones of the source's, so the
        // result shares no child object with the source.
        IntegrationServices cloneObj = new IntegrationServices();
        cloneObj.id = id;
        cloneObj.iCalendar = iCalendar.clone();
        cloneObj.booking = booking.clone();
        cloneObj.invoice = invoice.clone();
        return cloneObj;
    }

    @Override
    public String toString() {
        return "IntegrationServices{" +
                "id='" + id + '\'' +
                ", booking=" + booking.toString() +
                ", iCalendar=" + iCalendar.toString() +
                ", invoice=" + invoice.toString() +
                '}';
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public AirbnbService realmGet$airbnb() {
        return airbnb;
    }

    @Override
    public void realmSet$airbnb(AirbnbService airbnb) {
        this.airbnb = airbnb;
    }

    @Override
    public IcalendarService realmGet$iCalendar() {
        return iCalendar;
    }

    @Override
    public void realmSet$iCalendar(IcalendarService iCalendar) {
        this.iCalendar = iCalendar;
    }

    @Override
    public InvoiceService realmGet$invoice() {
        return invoice;
    }

    @Override
    public void realmSet$invoice(InvoiceService invoice) {
        this.invoice = invoice;
    }

    @Override
    public BookingService realmGet$booking() {
        return booking;
    }

    @Override
    public void realmSet$booking(BookingService booking) {
        this.booking = booking;
    }
}
