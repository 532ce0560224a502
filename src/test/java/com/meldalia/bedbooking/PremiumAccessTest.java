/*
 * Drives the licence and scope rules through stored data. Each test stores an active user with id
 * 7 and saves its id in default preferences, optionally adds licences for user 7, then asks
 * PremiumVerifier, FeatureAccessManager and ScopeHelper what they allow. Licence end times are in
 * seconds, so NOW ± DAY puts a licence's end one day either side of the run's start.
 */
package com.meldalia.bedbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.User.UserScope;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;

/**
 * The premium rules the screens rest on: what a free, trial or paid licence unlocks
 * (PremiumVerifier, FeatureAccessManager) and what an employee's scopes allow (ScopeHelper).
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumAccessTest {

    /**
     * Seconds since the epoch, fixed once at class load; the licence end times below are set in
     * this same unit.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;
    /**
     * 86,400 seconds, so NOW - DAY gives a licence that ended a day before the run and NOW + DAY
     * one that ends a day after it.
     */
    private static final long DAY = 24 * 60 * 60;

    /**
     * Always stores id 7, the id the licence helper writes to; the tests pass null as idWorker for
     * the owner and a worker id for the employee, and grant scopes by their enum names.
     */
    private static User activeUser(int priceGroup, Integer idWorker, String... scopes) {
        User user = new User(7);
        user.realmSet$login("owner@example.com");
        user.realmSet$passwordHash("hash");
        user.realmSet$userPriceGroup(priceGroup);
        user.realmSet$idWorker(idWorker);
        RealmList<String> granted = new RealmList<>();
        for (String scope : scopes) granted.add(scope);
        user.realmSet$scopes(granted);
        Users.instance().addUser(user);
        // commit() saves synchronously, so the verifier and scope checks that follow already see
        // this user as the active one.
        PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit()
                .putInt("bedbooking_active_user", user.realmGet$id()).commit();
        return user;
    }

    /**
     * One flag value fills both the invoices and the workers field of the licence added for user
     * 7.
     */
    private static void license(long validTo, boolean trial, String type, int invoicesAndWorkers) {
        License license = new License();
        license.realmSet$licenseValidTo(validTo);
        license.realmSet$isTrial(trial);
        license.realmSet$licenseType(type);
        license.realmSet$hasInvoices(invoicesAndWorkers);
        license.realmSet$hasWorkers(invoicesAndWorkers);
        Licenses.instance().addLicense(7, license);
    }

    @Test
    public void freeAndExpiredAccountsKeepOnlyTheMeteredCalendar() {
        // Price group 0 with no licence gives FREE, which still allows adding reservations in the
        // calendar but locks the company form.
        activeUser(0, null);
        assertEquals(PremiumType.FREE, PremiumVerifier.getPremiumType());
        assertTrue(FeatureAccessManager.hasAccess(PremiumFeature.CALENDAR_ADD_RESERVATION));
        assertFalse(FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_COMPANY));

        // A non-trial licence that ended a day ago still counts as FREE, and its flags of 1 unlock
        // neither tasks nor dynamic workers.
        license(NOW - DAY, false, "24", 1);
        assertEquals(PremiumType.FREE, PremiumVerifier.getPremiumType());
        assertFalse(FeatureAccessManager.hasAccess(PremiumFeature.TASKS));
        assertFalse(FeatureAccessManager.hasAccess(PremiumFeature.DYNAMIC_WORKERS));
    }

    @Test
    public void trialAndPaidLicencesUnlockAndInvoicesFollowTheLicence() {
        activeUser(3, null);
        // A trial licence valid until tomorrow with invoices 0 opens the company form but leaves
        // dynamic invoices locked.
        license(NOW + DAY, true, null, 0);
        assertEquals(PremiumType.TRIAL, PremiumVerifier.getPremiumType());
        assertTrue(FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_COMPANY));
        assertFalse(FeatureAccessManager.hasAccess(PremiumFeature.DYNAMIC_INVOICES));

        // A second, paid licence for the same user with invoices 1 is the one the verifier then
        // reports, and it unlocks dynamic invoices.
        license(NOW + DAY, false, "23", 1);
        assertEquals(PremiumType.PREMIUM_V3_PRO, PremiumVerifier.getPremiumType());
        assertTrue(FeatureAccessManager.hasAccess(PremiumFeature.DYNAMIC_INVOICES));
        assertTrue(Licenses.Invoice.isPremium(PremiumVerifier.getLicense()));
    }

    @Test
    public void employeesMayOnlyWhatTheirScopesGrant() {
        User owner = activeUser(0, null);
        // The owner has no worker id and no scopes, yet may edit reservations, and it does not
        // carry the hide-client-data scope.
        assertTrue(ScopeHelper.userCanEditOrSaveReservation(owner));
        assertFalse(ScopeHelper.contains(owner, UserScope.SCOPE_HIDE_CLIENT_DATA));

        // An employee with worker id 3 and just two scopes can open a reservation, but editing it
        // and buying premium are refused.
        User employee = activeUser(0, 3, UserScope.SCOPE_CAN_VIEW_RESERVATIONS.name(), UserScope.SCOPE_HIDE_CLIENT_DATA.name());
        assertTrue(ScopeHelper.userCanOpenReservation(employee));
        assertFalse(ScopeHelper.userCanEditOrSaveReservation(employee));
        assertFalse(ScopeHelper.userCan(employee, UserScope.SCOPE_CAN_BUY_PREMIUM));
        assertTrue(ScopeHelper.contains(employee, UserScope.SCOPE_HIDE_CLIENT_DATA));
    }
}
