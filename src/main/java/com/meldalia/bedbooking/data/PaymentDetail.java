/*
 * Holds one payment record for a booking, identified both by a local id and a server id, with the
 * client name, date, type, value and a pre-payment type. Every field has a plain getter and
 * setter, and no setter checks its value.
 */
package com.meldalia.bedbooking.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PaymentDetail {

    /**
     * SOURCE retention keeps this annotation out of the class file, so nothing at run time limits
     * a payment type to 1 or 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentType {
        int
                PROVISION_PAID = 1,
                PAY_ON_PLACE = 2;
    }

    private long mBookingLocalId;
    private long mBookingServerId;
    private String mClientName;
    private long mPaymentDate;
    private int mPaymentType;
    private long mPaymentValue;
    private int mPrePaymentType;

    public long getBookingLocalId() {
        return mBookingLocalId;
    }

    public long getBookingServerId() {
        return mBookingServerId;
    }

    public String getClientName() {
        return mClientName;
    }

    public long getPaymentDate() {
        return mPaymentDate;
    }

    public int getPaymentType() {
        return mPaymentType;
    }

    public long getPaymentValue() {
        return mPaymentValue;
    }

    public int getPrePaymentType() {
        return mPrePaymentType;
    }

    public void setBookingLocalId(long value) {
        mBookingLocalId = value;
    }

    public void setBookingServerId(long value) {
        mBookingServerId = value;
    }

    public void setClientName(String value) {
        mClientName = value;
    }

    public void setPaymentDate(long value) {
        mPaymentDate = value;
    }

    /**
     * Stores any int as given; no code ties the value to the PaymentType constants.
     */
    public void setPaymentType(int type) {
        mPaymentType = type;
    }

    public void setPaymentValue(long value) {
        mPaymentValue = value;
    }

    public void setPrePaymentType(int value) {
        mPrePaymentType = value;
    }
}
