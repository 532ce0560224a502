package com.meldalia.bedbooking;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The stub server on loopback for the tests and the start command, started once a sandbox; the app's base URLs
 * point at it. Run from @BeforeClass, before Robolectric creates BedBookingApp (which builds the API
 * client from the base URL).
 */
public final class TestServer {

    private static StubServer server;

    public static synchronized StubServer start() throws IOException {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            // Mixpanel's handler, which the app installs, ends the test JVM when it finds no default to hand on to.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("UNCAUGHT in " + thread.getName());
                e.printStackTrace();
            });
        }
        if (server == null) {
            server = StubServer.start(0);
        }
        // Robolectric runs a class's methods with another @Config in another sandbox, with its own server:
        // each @BeforeClass points the (JVM-wide) URLs back at the server of the sandbox it runs in.
        System.setProperty("bedbooking.api.url", server.url());
        System.setProperty("bedbooking.web.url", server.url());
        return server;
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts and
     * Robolectric does not (the Facebook SDK starts from its provider), and gives Robolectric's networks
     * the type names a device gives them, which NetworkHelper reads. Run from @Before.
     */
    public static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager networks = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : networks.getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Runs the main looper until the condition holds: the server's answers arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the next start of the given activity (others started before it are skipped). */
    public static Intent started(Class<?> activity) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
