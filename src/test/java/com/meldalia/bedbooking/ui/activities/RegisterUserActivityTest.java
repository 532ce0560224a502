/*
 * Exercises registration against the test server, reaching the form through the log-in screen's
 * create-account button. Each test fills the email, clicks register and waits for the progress
 * view to be hidden, then checks field errors, toasts, the started main screen, the server's
 * account and the active user.
 */
package com.meldalia.bedbooking.ui.activities;

import static com.meldalia.bedbooking.TestServer.started;
import static com.meldalia.bedbooking.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.AppTestBase;
import com.meldalia.bedbooking.database.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class RegisterUserActivityTest extends AppTestBase {

    /** Opens registration as the log-in screen's "Create an account" button does. */
    private static RegisterUserActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_screen_create_account).performClick();
        // The form is opened from the intent the button started, as the app would open it.
        Intent register = started(RegisterUserActivity.class);
        return Robolectric.buildActivity(RegisterUserActivity.class, register).setup().get();
    }

    private static void register(RegisterUserActivity screen, String email) {
        ((EditText) screen.findViewById(R.id.registration_email)).setText(email);
        screen.findViewById(R.id.registration_full_btn).performClick();
        // The wait ends once the request is done, or at once if the progress view never showed.
        waitFor(() -> screen.findViewById(R.id.reg_registrationProgress).getVisibility() == View.GONE);
    }

    @Test
    public void registersANewAccountAndOpensTheMainScreen() {
        RegisterUserActivity screen = open();
        register(screen, "eve@example.com");
        // Without the terms accepted, registration stops with an error on the terms view.
        assertEquals(screen.getString(R.string.terms_and_conditions_error),
                ((TextView) screen.findViewById(R.id.accept_terms_and_conditions_error)).getError().toString());

        ((CheckBox) screen.findViewById(R.id.accept_terms_and_conditions)).setChecked(true);
        register(screen, "eve@example.com");
        // A new account opens the main screen asking it to show the add-rooms dialog, and the
        // account must exist on the server.
        assertTrue(started(BedBookingMainActivity.class).getBooleanExtra("showAddRoomsDialog", false));
        assertNotNull(server.account("eve@example.com"));
        assertEquals("eve@example.com", Users.instance().getActiveUser().realmGet$login());
    }

    @Test
    public void refusesABadOrTakenEmail() {
        server.addUser("frank@example.com", "pass");
        RegisterUserActivity screen = open();
        ((CheckBox) screen.findViewById(R.id.accept_terms_and_conditions)).setChecked(true);
        // An email without a proper form is refused on the field before any request.
        register(screen, "frank");
        assertEquals(screen.getString(R.string.reg_error_email_not_email),
                ((EditText) screen.findViewById(R.id.registration_email)).getError().toString());

        register(screen, "frank@example.com");
        // A taken email shows the user-exists toast and reveals the switch to the log-in screen.
        assertEquals(screen.getString(R.string.reg_error_user_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.switch_to_login_screen).getVisibility());
    }
}
