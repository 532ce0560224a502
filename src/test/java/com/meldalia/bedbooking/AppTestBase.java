package com.meldalia.bedbooking;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;

/** Tests that run the app against the stub server: the server started once, the manifest's providers per test. */
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void startProviders() throws Exception {
        TestServer.startProviders();
    }

    /**
     * A sync's work ends in the test that started it: its thread, and the to-do count it hands to an AsyncTask, whose
     * result is posted to the main looper. Posted into the next test, it would run before that test's app exists.
     */
    @After
    public void syncWorkEnded() throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        do {
            while ((syncWorkRunning() || calendarWorkRunning()) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // What that last idle ran may have started a thread (e.g. a redraw of the rooms): it shows work a moment later.
            Thread.sleep(20);
        } while ((syncWorkRunning() || calendarWorkRunning()) && System.currentTimeMillis() < end);
    }

    /**
     * A thread other than the test's at work in the sync package (a sync thread, whose flag is set only once it runs,
     * or one waiting to start the next) or in an AsyncTask, such as the to-do count a sync hands on.
     */
    protected static boolean syncWorkRunning() {
        return otherThreadIn("com.meldalia.bedbooking.api.sync.", "android.os.AsyncTask");
    }

    /**
     * A calendar thread, such as RoomsHelper's redraw of the rooms, which first sleeps up to a second (its throttle) and
     * then starts a RoomsAndDaysRenderThread that uses BedBookingMainActivity.instance's window and inflater off the main
     * thread. Left running, it wakes in the next test, in the new main screen's onCreate, whose views it then breaks.
     */
    private static boolean calendarWorkRunning() {
        return otherThreadIn("com.meldalia.bedbooking.calendar.");
    }

    /** A thread other than the test's with a frame in a class whose name starts with one of the prefixes. */
    private static boolean otherThreadIn(String... prefixes) {
        Thread self = Thread.currentThread();
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(thread -> thread.getKey() != self
                && Arrays.stream(thread.getValue()).anyMatch(frame -> Arrays.stream(prefixes).anyMatch(frame.getClassName()::startsWith)));
    }
}
