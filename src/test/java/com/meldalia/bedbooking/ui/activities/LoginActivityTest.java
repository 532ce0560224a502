/*
 * Exercises the log-in screen against the test server: online log-in, then offline log-in with the
 * stored user, form validation errors, the password-reminder flow and the social sign-in buttons.
 * Each test builds a fresh LoginActivity, fills fields, clicks a button and waits for the progress
 * view to be hidden before reading errors, toasts, started intents or the active user. The nested
 * shadow makes Google Play services report success so that every sign-in button is offered.
 */
package com.meldalia.bedbooking.ui.activities;

import static com.meldalia.bedbooking.TestServer.started;
import static com.meldalia.bedbooking.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.AppTestBase;
import com.meldalia.bedbooking.database.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    /** A device with Google Play services (Robolectric's has no Play Store), so all sign-in buttons are offered. Only this class is
     * instrumented (the shadow asks for it): Robolectric cannot split the R8-shrunk constructors elsewhere in the package (VerifyError). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // SUCCESS is what the app checks for before offering sign-in that needs Play services.
            return ConnectionResult.SUCCESS;
        }
    }

    private static LoginActivity open() {
        // setup() runs create, start and resume, so the form is ready for input.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Fills the form, clicks the button and waits until the progress is hidden again. */
    private static void submit(Activity screen, int emailId, String email, int passwordId, String password, int buttonId) {
        ((EditText) screen.findViewById(emailId)).setText(email);
        // A password id of 0 means the form has no password field, as on the reminder screen.
        if (passwordId != 0) {
            ((EditText) screen.findViewById(passwordId)).setText(password);
        }
        screen.findViewById(buttonId).performClick();
        // The wait ends once the request is done; if the progress view never became visible it
        // returns at once.
        waitFor(() -> screen.findViewById(R.id.startup_registrationProgress).getVisibility() == View.GONE);
    }

    private static void logIn(Activity screen, String email, String password) {
        submit(screen, R.id.login_screen_email, email, R.id.login_screen_password, password, R.id.login_screen_login_button);
    }

    private static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        // Null means the field shows no error.
        return error == null ? null : error.toString();
    }

    @Test
    public void logsInOnlineAndThenOfflineWithTheStoredUser() {
        server.addUser("anna@example.com", "secret1");
        LoginActivity screen = open();
        logIn(screen, "anna@example.com", "secret1");
        Intent main = started(BedBookingMainActivity.class);
        // The main screen is told it was opened straight from log-in.
        assertTrue(main.getBooleanExtra("fromLoginOrRegister", false));
        assertEquals("anna@example.com", Users.instance().getActiveUser().realmGet$login());

        // The active user is cleared but the stored user stays, so the next log-in can only be
        // checked against local data.
        Users.setNoActiveUser();
        for (NetworkInfo network : ((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            // Every network reports disconnected, so the screen must take its offline path.
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        screen = open();
        logIn(screen, "anna@example.com", "wrong");
        // Offline, a wrong password shows the no-internet toast rather than a wrong-password
        // error.
        assertEquals(screen.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        logIn(screen, "anna@example.com", "secret1");
        // With the stored password, log-in succeeds offline and must start the main screen again.
        started(BedBookingMainActivity.class);
        assertEquals("anna@example.com", Users.instance().getActiveUser().realmGet$login());
    }

    @Test
    public void showsTheFormErrorsAndAWrongPassword() {
        server.addUser("bob@example.com", "right");
        LoginActivity screen = open();
        logIn(screen, "", "");
        // Validation runs in order: an empty email first, then an email without a proper form.
        assertEquals(screen.getString(R.string.reg_error_email_empty), error(screen, R.id.login_screen_email));
        logIn(screen, "bob", "");
        assertEquals(screen.getString(R.string.reg_error_email_not_email), error(screen, R.id.login_screen_email));
        logIn(screen, "bob@example.com", "wrong");
        // A wrong password reaches the server and its error toast is shown; no user becomes
        // active.
        assertEquals(screen.getString(R.string.errStatus_1), ShadowToast.getTextOfLatestToast());
        assertNull(Users.instance().getActiveUser());
    }

    @Test
    public void remindsThePasswordByEmail() {
        server.addUser("dan@example.com", "old");
        LoginActivity screen = open();
        ((EditText) screen.findViewById(R.id.login_screen_email)).setText("nobody@example.com");
        screen.findViewById(R.id.switch_to_remind_password_screen).performClick();
        submit(screen, R.id.remind_screen_email, "nobody@example.com", 0, null, R.id.remind_screen_remind_password_button);
        // An email the server does not know shows the incorrect-email toast.
        assertEquals(screen.getString(R.string.remind_password_incorrect_email), ShadowToast.getTextOfLatestToast());

        submit(screen, R.id.remind_screen_email, "dan@example.com", 0, null, R.id.remind_screen_remind_password_button);
        assertEquals(screen.getString(R.string.OUT_4235_message_was_sent_popup), ShadowToast.getTextOfLatestToast());
        // After a reminder is sent the screen returns to the log-in layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.startup_layout_login).getVisibility());
        // The latest message in the server's outbox must be addressed to the user.
        assertTrue(server.outbox().get(server.outbox().size() - 1).startsWith("To: dan@example.com"));
    }

    @Test
    @Config(shadows = PlayServices.class)
    public void socialSignInEndsNotSignedIn() {
        LoginActivity screen = open();
        for (int button : new int[]{R.id.login_screen_login_in_with_apple, R.id.login_screen_login_in_with_microsoft,
                R.id.login_screen_login_in_with_google, R.id.login_screen_login_in_with_facebook}) {
            screen.findViewById(button).performClick();
            // Not every button starts an activity for a result; when one did, it is answered with
            // a cancel.
            ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
            if (signIn != null) {
                shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
            }
            // Each attempt is waited out before the next button is tried.
            waitFor(() -> screen.findViewById(R.id.startup_registrationProgress).getVisibility() == View.GONE);
        }
        assertNull(Users.instance().getActiveUser());
        // A cancelled sign-in leaves no active user and keeps the screen open.
        assertFalse(screen.isFinishing());
    }
}
