package com.meldalia.bedbooking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.AirbnbConfiguration;
import com.meldalia.bedbooking.ui.activities.*;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.PremiumOfferActivity;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsEndDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.regex.Pattern;

import stubserver.Account;
import stubserver.StubLicences;

/** Premium, limits, licences, payments and integrations as a new user meets them (store and licences unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest extends LoggedInTestBase {

    @Test
    public void freeUserMeetsTheLockAndTheOffersAndEndsUnpaid() {
        newAccount(false);
        logIn(false);
        // For this free account the clients screen stays behind the premium lock, so the lock view
        // on the main screen turns visible instead of the list.
        drawerItem(R.id.nav_view, R.id.menu_item_clients);
        View lock = main.findViewById(R.id.premium_lock_view);
        waitFor(() -> lock.getVisibility() == View.VISIBLE);
        lock.findViewById(R.id.unlockButton).performClick();

        PremiumActivity premium = opened(PremiumActivity.class);
        // The premium screen pages through three info pages, and its promotion line is hidden for
        // this account.
        assertEquals(3, ((ViewPager) premium.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(View.GONE, premium.findViewById(R.id.premium_info_page_promotion_text).getVisibility());
        premium.findViewById(R.id.buy_now_per_year).performClick();
        PaymentMethodActivity method = opened(PaymentMethodActivity.class);
        // The yearly choice carries through the method screen, which the later bank transfer click
        // reuses.
        method.findViewById(R.id.payment_method_online_card).performClick();

        PaymentGooglePlayActivity play = opened(PaymentGooglePlayActivity.class);
        // The plans container is filled even though the store cannot be reached, and the
        // billing-unavailable dialog then shows a non-empty message.
        assertTrue(((LinearLayout) play.findViewById(R.id.new_plans_container)).getChildCount() > 0);
        AlertDialog unavailable = waitFor(PremiumTest::dialog);
        assertTrue(((TextView) unavailable.findViewById(R.id.error_message_billing)).getText().length() > 0);
        unavailable.dismiss();
        // Buying with no store only brings up another dialog, and the user is still not premium
        // afterwards.
        play.findViewById(R.id.buy).performClick();
        waitFor(PremiumTest::dialog);
        assertFalse(PremiumVerifier.isItPremium());

        // The method screen is still alive, so bank transfer opens the web payment page for the
        // same yearly choice: product 0 and 12 months. Pattern.quote keeps the server URL's dots
        // literal in the regex.
        method.findViewById(R.id.payment_method_bank_transfer).performClick();
        assertTrue(url(opened(PaymentWebActivity.class)).matches(Pattern.quote(server.url()) + "cart\\?accessToken=\\w+&.*&paymentType=dotpay&product=0&months=12"));

        // Invoices are a service of their own: locked until the account holds an invoice term, which the next sync brings.
        assertEquals(View.GONE, lock.getVisibility());
        // Only the clients screen was locked before; opening invoices shows the lock again.
        drawerItem(R.id.nav_view, R.id.menu_item_invoices_open);
        waitFor(() -> lock.getVisibility() == View.VISIBLE);
        lock.findViewById(R.id.close).performClick();
        // The invoice term runs 30 days from today, in seconds like every time the stub account
        // holds.
        StubLicences.invoices(account, today + 30 * DAY);
        sync();
        drawerItem(R.id.nav_view, R.id.menu_item_invoices_open);
        // With the term synced, the same drawer item opens the finance report in a web view with
        // the access token instead of the lock.
        assertTrue(waitFor(() -> started(WebViewActivity.class)).getStringExtra(WebViewActivity.ARGS_LINK)
                .startsWith(server.url() + "finance/report?accessToken="));
    }

    @Test
    public void limitsDialogShowsTheFreeCounts() {
        newAccount(false);
        logIn(false);
        // One-slot arrays let the callback lambda write results back; allowed is indexed by the
        // add count, so slot 0 stays unused.
        Limit[] last = new Limit[1];
        boolean[] allowed = new boolean[8];
        // Each pass checks one more add and waits until the returned limit reports that count, so
        // the results for 1 to 7 adds are recorded in order. A free account allows six adds and
        // refuses the seventh.
        for (int add = 1; add <= 7; add++) {
            int n = add;
            LimitsHelper.checkLimits(1, (type, limit, ok) -> { allowed[n] = ok; last[0] = limit; });
            waitFor(() -> last[0] != null && last[0].realmGet$addLimit() == n);
        }
        assertTrue(allowed[6]);
        assertFalse(allowed[7]);
        // The dialog fed the last limit shows 6 of 6 adds; copies read 0 of 3 because none were
        // checked.
        LimitsEndDialogFragment.openDialog(main.getSupportFragmentManager(), last[0], LimitsEndDialogFragment.ADD_RESERVATION_SECTION);
        AlertDialog dialog = waitFor(PremiumTest::dialog);
        assertEquals("6 of 6", ((TextView) dialog.findViewById(R.id.limits_dialog_res_add)).getText().toString());
        assertEquals("0 of 3", ((TextView) dialog.findViewById(R.id.limits_dialog_res_copy)).getText().toString());
        dialog.findViewById(R.id.limits_dialog_button).performClick();
        opened(PremiumActivity.class);
    }

    @Test
    public void paidUserSeesItsLicencesAndSendsTheBookingPropertyId() throws Exception {
        newAccount(true);
        // Account keeps its licence JSON in a private field, so reflection reaches it to set the
        // booking service's end time before login reads the licence.
        Field licence = Account.class.getDeclaredField("license");
        licence.setAccessible(true);
        ((JsonObject) licence.get(account)).getAsJsonObject("services").getAsJsonObject("booking").addProperty("end_time", today + 30 * DAY);
        logIn(false);
        PremiumActivity premium = link("premium", PremiumActivity.class);
        // The premium link opens the licence list as a dialog over the premium screen; the lambda
        // returns null until it shows.
        RecyclerView licences = waitFor(() -> dialog() == null ? null : dialog().findViewById(R.id.recycler_license_list));
        waitFor(() -> licences.getAdapter() != null && licences.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list by hand at 1000 by 1000 creates its rows so their
        // views can be found by id.
        licences.measure(0, 0);
        licences.layout(0, 0, 1000, 1000);
        assertEquals(premium.getString(R.string.BBO_1221_web_android),
                ((TextView) licences.findViewById(R.id.license_item_title)).getText().toString());
        // The end time is in seconds, hence the factor of 1000 before formatting with the device's
        // date format.
        assertEquals(DateFormat.getDateFormat(premium).format(new Date((today + 30 * DAY) * 1000)),
                ((TextView) licences.findViewById(R.id.licence_to)).getText().toString());
        assertEquals("30 days", ((TextView) licences.findViewById(R.id.license_time_left)).getText().toString());
        // The second row is the booking service whose end time was set above.
        assertEquals(premium.getString(R.string.booking_com),
                ((TextView) licences.getChildAt(1).findViewById(R.id.license_item_title)).getText().toString());

        // The booking slider's log button opens the integration screen; entering 4711 and
        // confirming advances it from stage 2 to stage 3 and sends a message holding the property
        // id.
        Robolectric.buildActivity(BookingSliderActivity.class).setup().get().findViewById(R.id.log).performClick();
        BookingIntegrationActivity booking = opened(BookingIntegrationActivity.class);
        waitFor(() -> booking.findViewById(R.id.stage_2).getVisibility() == View.VISIBLE);
        ((TextView) booking.findViewById(R.id.property_id)).setText("4711");
        booking.findViewById(R.id.confirm_property_id).performClick();
        waitFor(() -> booking.findViewById(R.id.stage_3).getVisibility() == View.VISIBLE);
        assertTrue(server.outbox().get(server.outbox().size() - 1).contains("Property ID: 4711"));
    }

    @Test
    public void priceGroup3OfferEndsInTheStoresAnswerUnpaid() {
        newAccount(false);
        // Price group 3 routes the online card choice to the offer screen rather than the store
        // billing screen.
        StubLicences.priceGroup(account, 3);
        logIn(false);
        drawerItem(R.id.nav_view, R.id.menu_upgrade);
        opened(PaymentMethodActivity.class).findViewById(R.id.payment_method_online_card).performClick();
        PremiumOfferActivity offer = opened(PremiumOfferActivity.class);
        AlertDialog unavailable = waitFor(PremiumTest::dialog);
        assertEquals("Billing service unavailable on device.",
                ((TextView) unavailable.findViewById(R.id.error_message_billing)).getText().toString());
        // Once the billing error is shown, the offer screen's loading view is hidden and the user
        // stays unpaid.
        assertEquals(View.GONE, offer.loadingView.getVisibility());
        assertFalse(PremiumVerifier.isItPremium());
    }

    @Test
    public void webPagesAndDeepLinksOpenWithTheToken() {
        newAccount(false);
        logIn(false);
        // webpayment24 asks for 24 months and cart for 12, both for product 0.
        assertTrue(url(link("webpayment24", PaymentWebActivity.class)).endsWith("product=0&months=24"));
        assertTrue(url(link("cart", PaymentWebActivity.class)).endsWith("product=0&months=12"));
        link("gppayment", PaymentGooglePlayActivity.class);
        // A host the app does not know opens the upgrade-needed screen.
        link("somethingnew", InfoUpgradeNeededActivity.class);

        new AirbnbConfiguration().openAirbnbConfiguration(main);
        // The Airbnb setup page carries the access token and mobile=1.
        assertTrue(url(opened(WebViewActivity.class)).matches(Pattern.quote(server.url()) + "integration/airbnb\\?accessToken=\\w+&mobile=1.*"));
        Robolectric.buildActivity(IcalendarIntegrationActivity.class).setup().get().findViewById(R.id.log).performClick();
        // Logging in to the iCalendar integration without a licence opens the payment page for
        // product 5.
        assertTrue(url(opened(PaymentWebActivity.class)).contains("product=5"));
    }

    /** A bedbooking:// link reaches the app through the login screen and is acted on by the main screen. */
    private static <T extends Activity> T link(String host, Class<T> screen) {
        // The VIEW intent becomes the login screen's launch intent, and setup takes that screen
        // through create, start and resume.
        Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("bedbooking://" + host))).setup();
        opened(BedBookingMainActivity.class);
        return opened(screen);
    }

    private static <T extends Activity> T opened(Class<T> screen) {
        // Waits until an activity of the given class has been started, then passes what started
        // returned to open.
        return open(screen, waitFor(() -> started(screen)));
    }

    private static String url(Activity screen) {
        // WebViewActivity and PaymentWebActivity both hold their page in a view with this id, so
        // the helper works for either.
        return shadowOf((WebView) screen.findViewById(R.id.payment_web_view)).getLastLoadedUrl();
    }

    private static AlertDialog dialog() {
        // Returns null unless the newest dialog is a showing AlertDialog, so waitFor keeps polling
        // after a dismissed dialog until a new one appears.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }
}
