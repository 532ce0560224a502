/*
 * A single RxJava Function class standing in for many mapping steps, selected by the integer
 * passed to the constructor. apply casts its input to the type the selected branch expects and
 * forwards it to a static method on a sync or service class, returning that method's result.
 * Branch 0 takes a Throwable, so it fits an error-handling step. The other branches take either an
 * ApiResponse variant or a List.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.ApiResponse2;
import com.meldalia.bedbooking.api.responses.ApiResponse3;
import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LimitServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;

import io.reactivex.functions.Function;

import java.util.List;

public final class ApiResponseMapper implements Function {
    /**
     * Fixed at construction; selects the case taken in apply.
     */
    public final int branch;

    public ApiResponseMapper(int i) {
        this.branch = i;
    }

    /**
     * An input of the wrong type for the chosen branch fails with ClassCastException. For example,
     * branch 4 needs a List, branch 8 an ApiResponse3 and branch 18 an ApiResponse2. Any number
     * outside 0 to 28 falls to the default and is treated as an ApiResponse for sendEmailMessage.
     */
    public final Object apply(Object obj) {
        switch (this.branch) {
            case 0:
                // This is the only branch whose input is a Throwable rather than a response.
                return AdditionalServicesSync.getLocalAdditionalServices((Throwable) obj);
            case 1:
                return AdditionalServicesServiceImpl.extractItems((ApiResponse) obj);
            case 2:
                return CalendarServiceImpl.markedDayItems((ApiResponse) obj);
            case 3:
                return CalendarServiceImpl.deleteItems((ApiResponse) obj);
            case 4:
                return CalendarServiceImpl.deletedCalendar((List) obj);
            case 5:
                return CalendarServiceImpl.calendarItems((ApiResponse) obj);
            case 6:
                return CalendarServiceImpl.firstCalendar((List) obj);
            case 7:
                return InvoiceServiceImpl.extractRates((ApiResponse) obj);
            case 8:
                return InvoiceServiceImpl.addedInvoice((ApiResponse3) obj);
            case 9:
                return InvoiceServiceImpl.fetchedInvoice((ApiResponse3) obj);
            case 10:
                return LicenseServiceImpl.addLicenseItems((ApiResponse) obj);
            case 11:
                return LicenseServiceImpl.addLicenseFromList((List) obj);
            case 12:
                return LicenseServiceImpl.getListItems((ApiResponse) obj);
            case 13:
                return LicenseServiceImpl.getLicenseItems((ApiResponse) obj);
            case 14:
                return LicenseServiceImpl.getLicenseFromList((List) obj);
            case 15:
                return LicenseServiceImpl.createLicenceMessage((ApiResponse) obj);
            case 16:
                return LicenseServiceImpl.sendLicenseItems((ApiResponse) obj);
            case 17:
                return LicenseServiceImpl.sendLicenseFromList((List) obj);
            case 18:
                // This branch casts to ApiResponse2, unlike the ApiResponse branches around it.
                return LimitServiceImpl.getLimitsItems((ApiResponse2) obj);
            case 19:
                return LimitServiceImpl.getLimitsFromList((List) obj);
            case 20:
                return LimitServiceImpl.updateLimitItems((ApiResponse) obj);
            case 21:
                return LimitServiceImpl.updateLimitFromList((List) obj);
            case 22:
                return MiscServiceImpl.getTemplatesItems((ApiResponse) obj);
            case 23:
                return MiscServiceImpl.exchangeNotificationsItems((ApiResponse) obj);
            case 24:
                return MiscServiceImpl.exchangeNotificationsMap((List) obj);
            case 25:
                return MiscServiceImpl.getNumberOfNotificationsItems((ApiResponse) obj);
            case 26:
                return MiscServiceImpl.getNumberOfNotificationsFromList((List) obj);
            case 27:
                return MiscServiceImpl.getIsVersionBlockedItems((ApiResponse) obj);
            case 28:
                return MiscServiceImpl.getIsVersionBlockedFromList((List) obj);
            default:
                return MiscServiceImpl.sendEmailMessage((ApiResponse) obj);
        }
    }
}
