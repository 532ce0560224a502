package com.meldalia.bedbooking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.AirbnbConfiguration;
import com.meldalia.bedbooking.ui.activities.*;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsEndDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.Account;
import stubserver.StubLicences;
import stubserver.StubServer;

/** Premium, limits, licences, payments and integrations as a new user meets them (billing and licences unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private static StubServer server;
    private Account account;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("bedbooking.api.url", server.url());
        System.setProperty("bedbooking.web.url", "https://web.test/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void freeUserMeetsTheLockAndTheOffersAndEndsUnpaid() {
        BedBookingMainActivity main = logIn(false, null);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_item_clients, 0);
        View lock = main.findViewById(R.id.premium_lock_view);
        waitFor(() -> lock.getVisibility() == View.VISIBLE);
        lock.findViewById(R.id.unlockButton).performClick();

        PremiumActivity premium = open(PremiumActivity.class);
        assertEquals(3, ((ViewPager) premium.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(View.GONE, premium.findViewById(R.id.premium_info_page_promotion_text).getVisibility());
        premium.findViewById(R.id.buy_now_per_year).performClick();
        PaymentMethodActivity method = open(PaymentMethodActivity.class);
        method.findViewById(R.id.payment_method_online_card).performClick();

        PaymentGooglePlayActivity play = open(PaymentGooglePlayActivity.class);
        assertTrue(((LinearLayout) play.findViewById(R.id.new_plans_container)).getChildCount() > 0);
        AlertDialog unavailable = waitFor(PremiumTest::latestDialog);
        assertTrue(((TextView) unavailable.findViewById(R.id.error_message_billing)).getText().length() > 0);
        unavailable.dismiss();
        play.findViewById(R.id.buy).performClick();
        assertTrue(waitFor(PremiumTest::latestDialog).isShowing());
        assertFalse(PremiumVerifier.isItPremium());

        method.findViewById(R.id.payment_method_bank_transfer).performClick();
        assertTrue(loadedUrl(open(PaymentWebActivity.class)).matches("https://web\\.test/cart\\?accessToken=\\w+&.*paymentType=dotpay&product=0&months=12"));
    }

    @Test
    public void limitsDialogShowsTheFreeCounts() {
        BedBookingMainActivity main = logIn(false, null);
        Limit[] last = new Limit[1];
        boolean[] allowed = new boolean[8];
        for (int add = 1; add <= 7; add++) {
            int n = add;
            LimitsHelper.checkLimits(1, (type, limit, ok) -> { allowed[n] = ok; last[0] = limit; });
            waitFor(() -> last[0] != null && last[0].realmGet$addLimit() == n);
        }
        assertTrue(allowed[6]);
        assertFalse(allowed[7]);
        LimitsEndDialogFragment.openDialog(main.getSupportFragmentManager(), last[0], LimitsEndDialogFragment.ADD_RESERVATION_SECTION);
        AlertDialog dialog = waitFor(PremiumTest::latestDialog);
        assertEquals("6 of 6", ((TextView) dialog.findViewById(R.id.limits_dialog_res_add)).getText().toString());
        assertEquals("0 of 3", ((TextView) dialog.findViewById(R.id.limits_dialog_res_copy)).getText().toString());
        dialog.findViewById(R.id.limits_dialog_button).performClick();
        open(PremiumActivity.class);
    }

    @Test
    public void paidUserSeesItsLicencesAndSendsTheBookingPropertyId() {
        logIn(true, Uri.parse("bedbooking://premium"));
        PremiumActivity premium = open(PremiumActivity.class);
        RecyclerView licences = waitFor(() -> latestDialog() == null ? null : latestDialog().findViewById(R.id.recycler_license_list));
        waitFor(() -> licences.getAdapter() != null && licences.getAdapter().getItemCount() == 1);
        licences.measure(0, 0);
        licences.layout(0, 0, 1000, 1000);
        assertEquals(premium.getString(R.string.BBO_1221_web_android),
                ((TextView) licences.findViewById(R.id.license_item_title)).getText().toString());

        Robolectric.buildActivity(BookingSliderActivity.class).setup().get().findViewById(R.id.log).performClick();
        BookingIntegrationActivity booking = open(BookingIntegrationActivity.class);
        waitFor(() -> booking.findViewById(R.id.stage_2).getVisibility() == View.VISIBLE);
        ((TextView) booking.findViewById(R.id.property_id)).setText("4711");
        booking.findViewById(R.id.confirm_property_id).performClick();
        waitFor(() -> booking.findViewById(R.id.stage_3).getVisibility() == View.VISIBLE);
        assertTrue(server.outbox().get(server.outbox().size() - 1).contains("Property ID: 4711"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void integrationsAndDeepLinksOpenTheirPagesWithTheToken() {
        BedBookingMainActivity main = logIn(false, Uri.parse("bedbooking://webpayment24"));
        assertTrue(loadedUrl(open(PaymentWebActivity.class)).endsWith("product=0&months=24"));

        new AirbnbConfiguration().openAirbnbConfiguration(main);
        assertTrue(loadedUrl(open(WebViewActivity.class)).matches("https://web\\.test/integration/airbnb\\?accessToken=\\w+&mobile=1.*"));
        Robolectric.buildActivity(IcalendarIntegrationActivity.class).setup().get().findViewById(R.id.log).performClick();
        assertTrue(loadedUrl(open(PaymentWebActivity.class)).contains("product=5"));

        Object[][] links = {{"cart", PaymentWebActivity.class}, {"gppayment", PaymentGooglePlayActivity.class},
                {"somethingnew", InfoUpgradeNeededActivity.class}};
        for (Object[] link : links) {
            Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("bedbooking://" + link[0]))).setup();
            open(BedBookingMainActivity.class);
            open((Class<? extends Activity>) link[1]);
        }
    }

    // ------------------------------------------------------------------------------------------ helpers

    private BedBookingMainActivity logIn(boolean paid, Uri link) {
        String email = "user" + System.nanoTime() + "@example.com";
        account = server.addUser(email, "secret123");
        if (paid) {
            long validTo = System.currentTimeMillis() / 1000 + 30 * 86_400L;
            StubLicences.paid(account, validTo);
            try {
                Field licence = Account.class.getDeclaredField("license");
                licence.setAccessible(true);
                ((JsonObject) licence.get(account)).getAsJsonObject("services").getAsJsonObject("booking").addProperty("end_time", validTo);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        Intent intent = link == null ? new Intent() : new Intent(Intent.ACTION_VIEW, link);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.login_screen_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_screen_password)).setText("secret123");
        login.findViewById(R.id.login_screen_login_button).performClick();
        return open(BedBookingMainActivity.class);
    }

    /** Builds the screen the app started last of this type (the earlier starts are dropped). */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = waitFor(() -> {
            for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                 next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
            return null;
        });
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.payment_web_view)).getLastLoadedUrl();
    }

    private static AlertDialog latestDialog() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    /** Runs the main looper until the check holds, while the app's threads and the stub server work. */
    private static <T> T waitFor(Callable<T> check) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                T result = check.call();
                if (result != null && !Boolean.FALSE.equals(result)) {
                    return result;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
