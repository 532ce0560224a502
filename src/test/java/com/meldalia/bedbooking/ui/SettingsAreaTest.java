/*
 * Drives the settings, status, label, profile, message-template and help screens through
 * Robolectric as a logged-in user would, then checks where each choice landed: preferences, the
 * stored user profile, the stub server's account, started intents or toasts. Each test creates an
 * account, logs in, and opens each next screen from the intent the previous screen started, so the
 * order of steps follows the app's real navigation. The private helpers tap preference rows, pick
 * dialog entries, type into edit-text preferences, find views depth first and skip permission
 * intents. Most helpers end with idle() so queued work has run before the next step or assertion.
 */
package com.meldalia.bedbooking.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.ui.activities.*;
import com.meldalia.bedbooking.ui.dialogs.RateAppDialog;
import com.meldalia.bedbooking.ui.fragments.SettingsFragment;
import com.thebluealliance.spectrum.SpectrumPreference;
import com.thebluealliance.spectrum.internal.ColorItem;

import io.realm.Realm;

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

/** Settings, statuses, labels, password, profile, message templates and help, as a logged-in user uses them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAreaTest extends LoggedInTestBase {

    @Test
    public void defaultsAreStoredWhereTheCalendarAndTheFormReadThemAndLogoutEnds() {
        // The flag passed here is what separates the paid account used here from the free one in
        // the next test, where notifications stay locked.
        newAccount(true);
        logIn(false);
        header(R.id.settings_device);
        // started(...) yields the intent the header tap sent, so the settings screen opens exactly
        // as the app launched it.
        PreferenceFragment f = fragment(open(SettingsActivity.class, started(SettingsActivity.class)), R.id.settings_fragment);
        // Entries are picked by list position: entry 2 of the service list is expected to be
        // stored as "HB" below, and entry 2 of the stage list as "2".
        choose(f, "prefDefaultReservationService", 2);
        choose(f, "prefDefaultReservationStage", 2);
        choose(f, "prefReservationViewShape", 1);
        // Each click toggles one checkbox row from its default, which is why auto-rotate and
        // notifications read true below while the action button, default true, reads false.
        for (String key : new String[]{"prefScreenOrientationAutoRotate", "prefNotificationOnOff", "prefNotificationTodayReservations", "prefActionButton"}) {
            click(f, key);
        }
        int user = Users.instance().getActiveUserId();
        assertEquals("HB", Users.instance().getServiceSetting(user));
        assertEquals("2", Preferences.getStringWithUserId("prefDefaultReservationStage", "1"));
        // The stage preference holds "2" while the profile's default status holds 3, so the test
        // pins down that the two are stored with different numbering.
        assertEquals(3, Users.instance().getUserProfile(user).realmGet$defaultReservationStatus());
        assertEquals("1", Preferences.getStringWithUserId("prefReservationViewShape", "0"));
        assertTrue(ScreenOrientationHelper.isLandscapeModeOnly());
        assertTrue(Preferences.getBooleanWithUserId("prefNotificationOnOff", false));
        assertFalse(Preferences.getBooleanWithUserId("prefActionButton", true));
        // Turning notifications on is expected to have scheduled an alarm with the system
        // AlarmManager.
        assertNotNull(shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        // Logging out must both open the log-in screen and leave no active user.
        click(f, "logout");
        assertNotNull(started(LoginActivity.class));
        assertNull(Users.instance().getActiveUser());
    }

    @Test
    public void pushNotificationsAreLockedForFreeUsers() {
        newAccount(false);
        logIn(false);
        Activity settings = open(SettingsActivity.class, null);
        click(fragment(settings, R.id.settings_fragment), "prefNotificationOnOff");
        // For a free account the tap shows the premium lock over the screen instead of changing
        // the setting, so the preference keeps its false default.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.premium_lock_view).getVisibility());
        assertFalse(Preferences.getBooleanWithUserId("prefNotificationOnOff", false));
    }

    @Test
    public void statusNamesColoursAndTheLabelTemplateAreStoredForTheCalendar() {
        newAccount(false);
        logIn(false);
        PreferenceFragment f = fragment(open(SettingsActivity.class, null), R.id.settings_fragment);
        // This row opens the status screen by starting an activity, whose intent is picked up on
        // the next line.
        click(f, "prefScreenStatusPersonalization");
        Activity statuses = open(CustomStatusActivity.class, started(CustomStatusActivity.class));
        PreferenceFragment s = fragment(statuses, R.id.custom_status_fragment);
        type(s, "prefFullyPaidLabel", "Paid in full");
        click(s, "prefFullyPaidColor");
        // The colour picker is the latest dialog; the counter 2 selects the third ColorItem found
        // depth first, which the test expects to give the colour asserted below.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ColorItem.class, new int[]{2}).performClick();
        idle();
        assertEquals("Paid in full", StatusLabelHelper.getFullyPaidLabel(statuses));
        assertEquals(0xFFFFE082, StatusColorHelper.getFullyPaidColor(statuses));

        click(f, "prefScreenLabelsTagsPersonalization");
        ActivityController<ReservationsLabelsActivity> labels =
                Robolectric.buildActivity(ReservationsLabelsActivity.class, started(ReservationsLabelsActivity.class)).setup();
        idle();
        // Clicking the fourth TextView in the tag list is expected to add that tag to the label
        // format, making it differ from the default checked below.
        find(labels.get().findViewById(R.id.tags_list), TextView.class, new int[]{3}).performClick();
        labels.get().findViewById(R.id.preview_control).performClick();
        assertEquals(View.VISIBLE, labels.get().findViewById(R.id.preview_layout).getVisibility());
        // The label format is read only after the screen is paused, stopped and destroyed, as the
        // test expects it to be stored once the screen ends.
        labels.pause().stop().destroy();
        String label = Preferences.getStringWithUserId("prefLabelFormat", "#Guest.name#");
        assertNotEquals("#Guest.name#", label);
        // The same format must be copied into the user's profile, where the calendar reads it.
        assertEquals(label, Users.instance().getUserProfile(Users.instance().getActiveUserId()).realmGet$reservationAppearanceLabel());
    }

    @Test
    public void aColourIsPickedBeforeTheProfileIsStored() {
        newAccount(false);
        logIn(false);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // Every UserProfile row is deleted so the colour is picked while no profile is stored;
            // picking must still update the preference itself.
            realm.where(UserProfile.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        }
        PreferenceFragment f = fragment(open(SettingsActivity.class, null), R.id.settings_fragment);
        click(f, "prefScreenStatusPersonalization");
        PreferenceFragment s = fragment(open(CustomStatusActivity.class, started(CustomStatusActivity.class)), R.id.custom_status_fragment);
        click(s, "prefFullyPaidColor");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ColorItem.class, new int[]{2}).performClick();
        idle();
        assertEquals(0xFFFFE082, ((SpectrumPreference) s.findPreference("prefFullyPaidColor")).getColor());
    }

    @Test
    public void theLegacySettingsChangeThePasswordOnTheServer() throws Exception {
        newAccount(false);
        logIn(false);
        Activity host = open(SettingsActivity.class, null);
        SettingsFragment legacy = new SettingsFragment();
        // commitNow attaches the fragment at once, so its preference screen exists when the row is
        // clicked on the next line.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, legacy).commitNow();
        click(legacy, "prefUserpass");
        // The password dialog's message is expected to show the account's current password.
        assertEquals("secret123", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        changePassword(legacy, "newSecret1");
        assertEquals(host.getString(R.string.BBO_936_password_updated), waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals("newSecret1", account.password());
        assertEquals("newSecret1", Users.instance().getActiveUser().realmGet$password());

        // Overwriting the stored token makes the server reject the next change, so an error toast
        // is expected and the server keeps the earlier password.
        Preferences.getDefaultPreferences().edit().putString("prefs_token", "expired").commit();
        // Clearing toasts stops waitFor from returning the earlier success toast before the error
        // toast appears.
        ShadowToast.reset();
        changePassword(legacy, "other");
        assertEquals(host.getString(R.string.errStatus_0a), waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals("newSecret1", account.password());
    }

    @Test
    public void profileAndCompanyDataReachTheServer() throws Exception {
        newAccount(false);
        logIn(false);
        header(R.id.account);
        ActivityController<UserProfileActivity> c = Robolectric.buildActivity(UserProfileActivity.class, started(UserProfileActivity.class)).setup();
        type(fragment(c.get(), R.id.profile_object_fragment), "prefProfileAddressName", "Sea View");
        ((BottomNavigationView) c.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_company_address);
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.profile_tab_company).getVisibility());
        type(fragment(c.get(), R.id.profile_company_fragment), "prefProfileCompanyAddressName", "Sea View Ltd");
        waitFor(LoggedInTestBase::synced); // a sync asked for while one runs is dropped
        // Pausing the screen is expected to send the edited fields; the wait above keeps this send
        // from starting while the earlier sync still runs.
        c.pause();
        // The stub server keeps the profile in a private field, read by reflection so the test
        // sees what actually arrived.
        Field field = stubserver.Account.class.getDeclaredField("profile");
        field.setAccessible(true);
        JsonObject onServer = (JsonObject) field.get(account);
        waitFor(() -> {
            // The check holds the account's monitor so it reads the JSON under the same lock as
            // any code that updates it while holding that lock.
            synchronized (account) {
                return onServer.has("company_name") && "Sea View Ltd".equals(onServer.get("company_name").getAsString());
            }
        });
        // The name is checked only after the company name arrived.
        assertEquals("Sea View", onServer.get("name").getAsString());
    }

    @Test
    public void aTemplateFillsTheMessageToTheGuest() {
        Activity messages = messageScreen("Blue room");
        ((Spinner) messages.findViewById(R.id.custom_message_spinner)).setSelection(1);
        idle();
        shadowOf(messages).clickMenuItem(R.id.send_message);
        Intent mail = next();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // #Name.of.room# in the template title is replaced by the room name and #Guest.name# in
        // its content by the guest's name.
        assertEquals("Your stay in Blue room", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Dear Jan Kowalski", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theRegularMessageSendsNoSubject() {
        shadowOf(messageScreen("Blue room")).clickMenuItem(R.id.send_message);
        Intent mail = next();
        // With no template chosen, subject and text are both empty strings rather than missing.
        assertEquals("", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aDollarSignInTheDataReachesTheMessageAsItIs() {
        // A "$" in replacement text is a group reference in Java's regex replaceAll, so this
        // checks the room name reaches the subject literally.
        Activity messages = messageScreen("Budget room $40");
        ((Spinner) messages.findViewById(R.id.custom_message_spinner)).setSelection(1);
        idle();
        shadowOf(messages).clickMenuItem(R.id.send_message);
        assertEquals("Your stay in Budget room $40", next().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void helpContactCommentsRateAndWhatsNewOpenTheirTargets() {
        newAccount(false);
        logIn(false);
        Activity help = open(HelpAndContactActivity.class, null);
        help.findViewById(R.id.contact).performClick();
        // Each tap must start an intent; next() reads them in the order they were sent.
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        help.findViewById(R.id.recommend_app).performClick();
        assertEquals(help.getString(R.string.recommend_app_email_body), next().getStringExtra(Intent.EXTRA_TEXT));
        help.findViewById(R.id.comment_and_ideas).performClick();
        open(CommentsAndIdeasActivity.class, started(CommentsAndIdeasActivity.class)).findViewById(R.id.bug_report).performClick();
        // The bug-report text must carry the logged-in user's login.
        assertTrue(next().getStringExtra(Intent.EXTRA_TEXT).contains(Users.instance().getActiveUser().realmGet$login()));
        help.findViewById(R.id.company_address).performClick();
        open(BbAddressActivity.class, started(BbAddressActivity.class)).findViewById(R.id.address).performClick();
        assertTrue(next().getDataString().startsWith("geo:"));

        // The rating dialog is built and shown directly rather than waiting for the app to offer
        // it.
        RateAppDialog rate = new RateAppDialog(help);
        rate.prepareDialog();
        androidx.appcompat.app.AlertDialog shown = rate.showDialog();
        idle();
        ((RatingBar) shown.findViewById(R.id.rate_app_rating_bar)).setRating(2);
        shown.findViewById(R.id.rate_app_contact_btn).performClick();
        assertEquals(help.getString(R.string.rate_app_suggestions), next().getStringExtra(Intent.EXTRA_SUBJECT));

        open(InfoUpgradeActivity.class, null).findViewById(R.id.update_info_learn_more_btn).performClick();
        assertTrue(next().getDataString().contains("release-notes"));
    }

    // ------------------------------------------------------------------------------------------ helpers

    /** A paid user's stay in the room and a template on the server; the message screen to the guest, templates loaded. */
    private Activity messageScreen(String roomName) {
        newAccount(true);
        // The room gets the given name, which the template's room placeholder later puts into the
        // subject.
        long room = room(roomName, 1);
        // The stay runs from tomorrow to three days from today, two nights, for the guest whose
        // name fills the template text.
        long stay = reservation(room, "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "100", "0");
        JsonObject template = new JsonObject();
        // The template's fields are added to the stub server's account before logging in, so it is
        // among the templates the message screen loads.
        template.addProperty("id", 11);
        template.addProperty("language", "en");
        template.addProperty("type_title", "Welcome");
        template.addProperty("position", 1);
        template.addProperty("title", "Your stay in #Name.of.room#");
        template.addProperty("content", "Dear #Guest.name#");
        account.templates.add(template);
        logIn(false);
        CustomMessagesActivity.start(main, "jan@example.com", Reservations.instance().getByServerId(stay),
                Rooms.instance().getByServerId(room).realmGet$id());
        Activity messages = open(CustomMessagesActivity.class, started(CustomMessagesActivity.class));
        Spinner spinner = messages.findViewById(R.id.custom_message_spinner);
        // Templates load in the background; two spinner entries mean the regular message plus this
        // one template have arrived.
        waitFor(() -> spinner.getCount() == 2);
        return messages;
    }

    /**
     * Taps a view inside the first header of the main screen's navigation drawer.
     */
    private void header(int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(item).performClick();
    }

    /**
     * Calls the fragment's private changePassword by reflection, then types into the dialog it
     * shows and confirms; this relies on that dialog being the latest one shown.
     */
    private static void changePassword(SettingsFragment legacy, String password) throws Exception {
        Method change = SettingsFragment.class.getDeclaredMethod("changePassword", User.class);
        change.setAccessible(true);
        change.invoke(legacy, Users.instance().getActiveUser());
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.password)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static PreferenceFragment fragment(Activity activity, int id) {
        // Looks up a fragment that the activity declares under the given id.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(id);
    }

    /** Taps a row of the preference list, as the user does. */
    private static void click(PreferenceFragment f, String key) {
        PreferenceScreen screen = f.getPreferenceScreen();
        // Finds the row whose item is the very preference object for the key and clicks it by
        // position; if no row matches, nothing is clicked.
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == f.findPreference(key)) {
                screen.onItemClick(null, null, i, i);
            }
        }
        idle();
    }

    private static void choose(PreferenceFragment f, String key, int entry) {
        // Clicking a list preference opens its entries dialog, whose row at the given position is
        // then clicked.
        click(f, key);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
        idle();
    }

    private static void type(PreferenceFragment f, String key, String text) {
        // The edit-text preference's dialog must be open before its field is set; the positive
        // button then stores the text.
        click(f, key);
        ((EditTextPreference) f.findPreference(key)).getEditText().setText(text);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The n-th view of a type in a view tree, depth first. */
    private static View find(View view, Class<?> type, int[] n) {
        // n is a one-element array so the countdown is shared across the recursion; with {2},
        // matches one and two decrement it to 1 and 0, and the third match returns.
        if (type.isInstance(view) && n[0]-- == 0) {
            return view;
        }
        // A view is tested before its children, so matches are counted in pre-order, depth first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, n);
            if (found != null) {
                return found;
            }
        }
        // Null means fewer matches than asked for in this subtree; the caller then goes on to the
        // next sibling.
        return null;
    }

    /** The next intent the screens sent, past the main screen's permission requests. */
    private static Intent next() {
        // Returns null once no started intents are left.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents whose package contains "permission" are skipped by calling again, so the first
        // other intent is returned.
        return next != null && next.getPackage() != null && next.getPackage().contains("permission") ? next() : next;
    }
}
