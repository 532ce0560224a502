package com.meldalia.bedbooking.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.ui.activities.*;
import com.meldalia.bedbooking.ui.dialogs.RateAppDialog;
import com.meldalia.bedbooking.ui.fragments.SettingsFragment;
import com.thebluealliance.spectrum.internal.ColorItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import stubserver.Account;
import stubserver.StubLicences;
import stubserver.StubServer;

/** Settings, statuses, labels, password, profile, message templates and help, as a logged-in user uses them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAreaTest {
    static StubServer server;
    Account account;
    String email;
    BedBookingMainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("bedbooking.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void defaultsAreStoredWhereTheCalendarAndTheFormReadThem() {
        logIn(true);
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.settings_device).performClick();
        PreferenceFragment f = settings(open(SettingsActivity.class));
        choose(f, "prefDefaultReservationService", 2);
        choose(f, "prefDefaultReservationStage", 2);
        choose(f, "prefReservationViewShape", 1);
        click(f, "prefScreenOrientationAutoRotate");
        click(f, "prefNotificationOnOff");
        click(f, "prefNotificationTodayReservations");
        click(f, "prefActionButton");

        int user = Users.instance().getActiveUserId();
        assertEquals("HB", Users.instance().getServiceSetting(user));
        assertEquals("2", Preferences.getStringWithUserId("prefDefaultReservationStage", "1"));
        assertEquals(3, Users.instance().getUserProfile(user).realmGet$defaultReservationStatus());
        assertEquals("1", Preferences.getStringWithUserId("prefReservationViewShape", "0"));
        assertTrue(ScreenOrientationHelper.isLandscapeModeOnly());
        assertTrue(Preferences.getBooleanWithUserId("prefNotificationOnOff", false));
        assertFalse(Preferences.getBooleanWithUserId("prefActionButton", true));
        assertNotNull(shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        click(f, "logout");
        assertNotNull(started(LoginActivity.class));
        assertNull(Users.instance().getActiveUser());
    }

    @Test
    public void pushNotificationsAreLockedForFreeUsers() {
        logIn(false);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings(settings), "prefNotificationOnOff");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.premium_lock_view).getVisibility());
        assertFalse(Preferences.getBooleanWithUserId("prefNotificationOnOff", false));
    }

    @Test
    public void statusNamesColoursAndLabelTemplateReachTheCalendar() {
        logIn(false);
        PreferenceFragment f = settings(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        click(f, "prefScreenStatusPersonalization");
        Activity statuses = open(CustomStatusActivity.class);
        PreferenceFragment s = (PreferenceFragment) statuses.getFragmentManager().findFragmentById(R.id.custom_status_fragment);
        type(s, "prefFullyPaidLabel", "Paid in full");
        click(s, "prefFullyPaidColor");
        ((ColorItem) find((ViewGroup) dialog().getWindow().getDecorView(), ColorItem.class, new int[]{2})).performClick();
        idle();
        assertEquals("Paid in full", StatusLabelHelper.getFullyPaidLabel(statuses));
        assertEquals(0xFFFFE082, StatusColorHelper.getFullyPaidColor(statuses));

        click(f, "prefScreenLabelsTagsPersonalization");
        ActivityController<ReservationsLabelsActivity> controller =
                Robolectric.buildActivity(ReservationsLabelsActivity.class, started(ReservationsLabelsActivity.class)).setup();
        ReservationsLabelsActivity labels = controller.get();
        ((TextView) find(labels.findViewById(R.id.tags_list), TextView.class, new int[]{3})).performClick();
        labels.findViewById(R.id.preview_control).performClick();
        assertEquals(View.VISIBLE, labels.findViewById(R.id.preview_layout).getVisibility());
        controller.pause().stop().destroy();
        String label = Preferences.getStringWithUserId("prefLabelFormat", "#Guest.name#");
        assertNotEquals("#Guest.name#", label);
        UserProfile profile = Users.instance().getUserProfile(Users.instance().getActiveUserId());
        assertEquals(label, profile.realmGet$reservationAppearanceLabel());
    }

    @Test
    public void legacySettingsChangeThePasswordOnTheServer() throws Exception {
        logIn(false);
        Activity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment legacy = new SettingsFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, legacy).commitNow();
        click(legacy, "prefUserpass");
        assertEquals("secret123", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());

        changePassword(legacy, "newSecret1");
        assertEquals(host.getString(R.string.BBO_936_password_updated), waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals("newSecret1", account.password());
        assertEquals("newSecret1", Users.instance().getActiveUser().realmGet$password());

        Preferences.getDefaultPreferences().edit().putString("prefs_token", "expired").commit();
        ShadowToast.reset();
        changePassword(legacy, "other");
        assertEquals(host.getString(R.string.errStatus_0a), waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals("newSecret1", account.password());
    }

    @Test
    public void profileAndCompanyDataReachTheServer() throws Exception {
        logIn(false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.account).performClick();
        ActivityController<UserProfileActivity> c = Robolectric.buildActivity(UserProfileActivity.class, started(UserProfileActivity.class)).setup();
        type(fragment(c.get(), R.id.profile_object_fragment), "prefProfileAddressName", "Sea View");
        ((BottomNavigationView) c.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_company_address);
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.profile_tab_company).getVisibility());
        type(fragment(c.get(), R.id.profile_company_fragment), "prefProfileCompanyAddressName", "Sea View Ltd");
        c.pause();
        Field field = Account.class.getDeclaredField("profile");
        field.setAccessible(true);
        JsonObject onServer = (JsonObject) field.get(account);
        waitFor(() -> { synchronized (account) { return onServer.has("company_name") && "Sea View Ltd".equals(onServer.get("company_name").getAsString()) ? onServer : null; } });
        assertEquals("Sea View", onServer.get("name").getAsString());
    }

    @Test
    public void aTemplateFillsTheGuestsMessage() {
        logIn(true);
        JsonObject template = new JsonObject();
        template.addProperty("id", "welcome");
        template.addProperty("language", "en");
        template.addProperty("type_title", "Welcome");
        template.addProperty("position", 1);
        template.addProperty("title", "Your stay");
        template.addProperty("content", "Dear #Guest.name#");
        account.templates.add(template);
        Reservation stay = new Reservation();
        stay.realmSet$clientName("Jan Kowalski");
        CustomMessagesActivity.start(main, "jan@example.com", stay, 0);
        Activity messages = open(CustomMessagesActivity.class);
        Spinner spinner = messages.findViewById(R.id.custom_message_spinner);
        waitFor(() -> spinner.getCount() == 2 ? spinner : null).setSelection(1);
        idle();
        assertEquals("Dear Jan Kowalski", ((TextView) messages.findViewById(R.id.body)).getText().toString());
        shadowOf(messages).clickMenuItem(R.id.send_message);
        Intent mail = next();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Your stay", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Dear Jan Kowalski", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void helpContactCommentsRateAndWhatsNewOpenTheirTargets() {
        logIn(false);
        Activity help = Robolectric.buildActivity(HelpAndContactActivity.class).setup().get();
        help.findViewById(R.id.contact).performClick();
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        help.findViewById(R.id.recommend_app).performClick();
        assertEquals(help.getString(R.string.recommend_app_email_body), next().getStringExtra(Intent.EXTRA_TEXT));
        help.findViewById(R.id.comment_and_ideas).performClick();
        open(CommentsAndIdeasActivity.class).findViewById(R.id.bug_report).performClick();
        assertTrue(next().getStringExtra(Intent.EXTRA_TEXT).contains(email));
        help.findViewById(R.id.company_address).performClick();
        open(BbAddressActivity.class).findViewById(R.id.address).performClick();
        assertTrue(next().getDataString().startsWith("geo:"));

        RateAppDialog rate = new RateAppDialog(help);
        rate.prepareDialog();
        Dialog shown = rate.showDialog();
        ((RatingBar) shown.findViewById(R.id.rate_app_rating_bar)).setRating(2);
        shown.findViewById(R.id.rate_app_contact_btn).performClick();
        assertEquals(help.getString(R.string.rate_app_suggestions), next().getStringExtra(Intent.EXTRA_SUBJECT));

        Robolectric.buildActivity(InfoUpgradeActivity.class).setup().get().findViewById(R.id.update_info_learn_more_btn).performClick();
        assertTrue(next().getDataString().contains("release-notes"));
    }

    // ------------------------------------------------------------------------------------------ helpers

    void logIn(boolean paid) {
        email = "user" + System.nanoTime() + "@example.com";
        account = server.addUser(email, "secret123");
        if (paid) {
            StubLicences.paid(account, System.currentTimeMillis() / 1000 + 30 * 86_400L);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_screen_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_screen_password)).setText("secret123");
        login.findViewById(R.id.login_screen_login_button).performClick();
        main = Robolectric.buildActivity(BedBookingMainActivity.class, waitFor(() -> started(BedBookingMainActivity.class))).setup().get();
        idle();
    }

    void changePassword(SettingsFragment legacy, String password) throws Exception {
        Method change = SettingsFragment.class.getDeclaredMethod("changePassword", com.meldalia.bedbooking.database.models.User.class);
        change.setAccessible(true);
        change.invoke(legacy, Users.instance().getActiveUser());
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.password)).setText(password);
        ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static PreferenceFragment fragment(Activity activity, int id) {
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(id);
    }

    static PreferenceFragment settings(Activity activity) {
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_fragment);
    }

    /** Taps a row of the preference list, as the user does. */
    static void click(PreferenceFragment f, String key) {
        PreferenceScreen screen = f.getPreferenceScreen();
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == f.findPreference(key)) {
                screen.onItemClick(null, null, i, i);
            }
        }
        idle();
    }

    static void choose(PreferenceFragment f, String key, int entry) {
        click(f, key);
        ((android.app.AlertDialog) dialog()).getListView().performItemClick(null, entry, entry);
        idle();
    }

    static void type(PreferenceFragment f, String key, String text) {
        click(f, key);
        ((EditTextPreference) f.findPreference(key)).getEditText().setText(text);
        ((android.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The n-th view of a type in a view tree (depth first). */
    static View find(View view, Class<?> type, int[] n) {
        if (type.isInstance(view) && n[0]-- == 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, n);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** The next started intent for the screen, skipping the others. */
    Intent started(Class<?> screen) {
        for (Intent next = next(); next != null; next = next()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    interface Check<T> {
        T get();
    }

    static <T> T waitFor(Check<T> check) {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            idle();
            T result = check.get();
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("timed out");
    }
}
