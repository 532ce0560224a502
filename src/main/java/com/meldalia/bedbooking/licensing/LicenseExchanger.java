/*
 * Sends licenses built from purchases to the license service and fetches the stored license,
 * blocking the calling thread on every service call through blockingGet. Any failure is logged and
 * becomes null, so callers never see an exception. The constructor injects the service through
 * BedBookingApp.appComponent, which must already exist when an instance is created.
 */
package com.meldalia.bedbooking.licensing;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.licensing.iap.Inventory;
import com.meldalia.bedbooking.licensing.iap.Purchase;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LicenseExchanger {
    @Inject
    public LicenseServiceImpl mLicenseService;

    public LicenseExchanger() {
        BedBookingApp.appComponent.inject(this);
    }

    public License getLicense() {
        License license = null;
        try {
            license = mLicenseService.getLicense().blockingGet();
        } catch (Exception e) {
            Timber.e(e);
        }
        return license;
    }

    /**
     * Returns only the last purchase's response. An empty inventory gives null, and a failing last
     * purchase gives null even after earlier purchases succeeded.
     */
    @Nullable
    public License sendAllPurchases(Inventory inventory) {
        List<Purchase> allPurchases = inventory.getAllPurchases();
        License license = null;
        for (Purchase purchase : allPurchases) {
            license = sendPurchase(purchase);
        }
        return license;
    }

    @Nullable
    public License sendLicense(License license) {
        if (license == null) {
            return null;
        }
        License response = null;
        try {
            response = mLicenseService.sendLicense(license).blockingGet();
        } catch (Exception e) {
            Timber.e(e);
        }
        return response;
    }

    @Nullable
    public License sendPurchase(Purchase purchase) {
        PurchaseParser purchaseParser = new PurchaseParser(purchase);
        License license = purchaseParser.parseAndGetLicense();
        return sendLicense(license);
    }
}
