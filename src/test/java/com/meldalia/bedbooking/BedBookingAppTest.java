/*
 * Checks that the app starts as Android would start it under Robolectric. The created Application
 * is BedBookingApp and is the same object its static accessor returns. A PushManager built with
 * plain new has both of its services set. The default Realm opens.
 */
package com.meldalia.bedbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class BedBookingAppTest {

    /** Android creates the manifest's Application: its Dagger component injects, and the default Realm opens. */
    @Test
    public void startsWithItsComponentAndDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BedBookingApp);
        assertSame(RuntimeEnvironment.getApplication(), BedBookingApp.getAppContext());
        PushManager push = new PushManager();
        assertNotNull(push.pushService);
        assertNotNull(push.authorizationService);
        // Try-with-resources closes the Realm instance, and the test expects it to hold no stored
        // users at start.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(User.class).count());
        }
    }
}
