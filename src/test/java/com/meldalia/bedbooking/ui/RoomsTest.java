/*
 * Exercises room handling under Robolectric. Each test seeds a stub account and logs in, then
 * opens RoomActivity from the drawer or by a long press on a room name in the calendar's left
 * panel, or builds RoomServiceActivity directly. It checks the local Rooms store, the user profile
 * and the panel. Saves and redraws finish after the taps, so checks wait on named, which finds a
 * room by name, and on calendarRooms, which counts the panel's rows.
 */
package com.meldalia.bedbooking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.activities.RoomActivity;
import com.meldalia.bedbooking.ui.activities.RoomServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rooms as a new user handles them: the form from the drawer and the calendar, several at once, room service. */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest extends LoggedInTestBase {

    /**
     * Linear scan over all of the active user's rooms, unfiltered. It returns the first room with
     * that name, or null, so a null result shows a rename or deletion took effect.
     */
    private Room named(String name) {
        for (Room room : Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId())) {
            if (name.equals(room.realmGet$name())) {
                return room;
            }
        }
        return null;
    }

    /**
     * One panel child per room shown, so the count is compared with the number of rooms.
     */
    private int calendarRooms() {
        return ((ViewGroup) main.findViewById(R.id.LinearLayoutLeftPanel)).getChildCount();
    }

    /** The form the calendar opens on a long press on the room's name. */
    private RoomActivity edit(int row) {
        // Waits until the panel has the row, then long-presses the room name to start the form.
        waitFor(() -> calendarRooms() > row);
        ((ViewGroup) main.findViewById(R.id.LinearLayoutLeftPanel)).getChildAt(row).performLongClick();
        return open(RoomActivity.class, waitFor(() -> started(RoomActivity.class)));
    }

    @Test
    public void addsARoomWithTypeCapacityColourAndAddress() {
        newAccount(true);
        room("Blue room", 1);
        logIn(false);
        drawerItem(R.id.nav_view, R.id.add_room);
        RoomActivity form = open(RoomActivity.class, waitFor(() -> started(RoomActivity.class)));
        EditText name = form.findViewById(R.id.room_name_input);
        // A name of one space is refused like an empty one, and the form stays open.
        name.setText(" ");
        toolbarItem(form, R.id.save);
        assertEquals(form.getString(R.string.name_must_not_empty), name.getError().toString());
        assertFalse(form.isFinishing());

        name.setText("Sea view");
        ((Spinner) form.findViewById(R.id.room_type_spinner)).setSelection(2);
        ((Spinner) form.findViewById(R.id.room_capacity_spinner)).setSelection(3);
        // The custom colour is turned on without choosing a swatch, so the saved colour is the
        // form's default.
        form.findViewById(R.id.custom_color_check).performClick();
        ((EditText) form.findViewById(R.id.pt_room_street)).setText("Beach 1");
        ((EditText) form.findViewById(R.id.pt_room_city)).setText("Sopot");
        // Runs the spinner listeners before saving so that both selections are used.
        idle();
        toolbarItem(form, R.id.save);

        Room added = waitFor(() -> named("Sea view"));
        // The type is the value at index 2 of room_types_values, matching spinner position 2.
        assertEquals(form.getResources().getIntArray(R.array.room_types_values)[2], added.realmGet$type());
        // Capacity position 3 stands for four people.
        assertEquals(4, added.realmGet$capacity());
        assertEquals(0xFF9E9E9E, added.realmGet$customColor());
        assertEquals("Beach 1", added.realmGet$street());
        assertEquals("Sopot", added.realmGet$city());
        // The new room joins the one seeded room in the panel.
        waitFor(() -> calendarRooms() == 2);
    }

    @Test
    public void addsSeveralRoomsAfterRegistration() {
        newAccount(false);
        // Logging in with true is what brings up the rooms dialog waited for below.
        logIn(true);
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        for (int i = 0; i < 5; i++) {
            dialog.findViewById(R.id.sub_day).performClick();
        }
        // After five presses on sub_day the day-count view must read 2.
        assertEquals("2", ((TextView) dialog.findViewById(R.id.reservation_number_of_days)).getText().toString());
        ((Spinner) dialog.findViewById(R.id.room_capacity_spinner)).setSelection(2);
        idle();
        // Capacity position 2 is saved as 3 for each added room, and rooms are named with the room
        // string plus a number, hence "Room 2".
        dialog.findViewById(R.id.add_rooms).performClick();

        waitFor(() -> Rooms.instance().getTotalCount(Users.instance().getActiveUserId()) == 2);
        assertEquals(3, named(main.getString(R.string.room) + " 2").realmGet$capacity());
        // The dialog closes and the panel shows both rooms.
        waitFor(() -> !dialog.isShowing() && calendarRooms() == 2);
    }

    @Test
    public void editsARoomFromTheCalendar() {
        newAccount(false);
        room("Blue room", 1);
        logIn(false);
        RoomActivity form = edit(0);
        ((EditText) form.findViewById(R.id.room_name_input)).setText("Blue suite");
        ((Spinner) form.findViewById(R.id.room_capacity_spinner)).setSelection(4);
        idle();
        toolbarItem(form, R.id.save);

        // Capacity position 4 stands for five; the wait covers both the new name and the capacity.
        waitFor(() -> named("Blue suite") != null && named("Blue suite").realmGet$capacity() == 5);
        // A rename replaces the name rather than adding a room.
        assertNull(named("Blue room"));
        waitFor(() -> main.findViewById(R.id.room_name_text) != null
                && "Blue suite".equals(((TextView) main.findViewById(R.id.room_name_text)).getText().toString()));
    }

    @Test
    public void equipmentAddedOnTheWebReachesARoomWithoutIt() {
        newAccount(false);
        long blue = room("Blue room", 1);
        logIn(false);
        // Changes only the server's copy, stamped with the current time in seconds as its change
        // time, before the sync pulls it in.
        account.room(blue).addProperty("additional_equipment", "Balcony");
        account.room(blue).addProperty("modify_date", System.currentTimeMillis() / 1000);
        sync();

        assertEquals("Balcony", named("Blue room").realmGet$additionalEquipment());
    }

    @Test
    public void asksBeforeDroppingAnEditedRoomName() {
        newAccount(false);
        // The room is built by hand with only name, position, capacity and type.
        JsonObject room = new JsonObject();
        room.addProperty("name", "Blue room");
        room.addProperty("position", 1);
        room.addProperty("capacity", 2);
        room.addProperty("type", 1);
        account.addRoom(room);
        logIn(false);
        RoomActivity form = edit(0);
        ((EditText) form.findViewById(R.id.room_name_input)).setText("Blue suite");
        // Back is pressed with an unsaved name change.
        form.getOnBackPressedDispatcher().onBackPressed();
        idle();

        assertFalse(form.isFinishing());
        // The form stays open and shows a dialog carrying a "don't show again" view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.don_not_show_again) != null);
    }

    @Test
    public void deletesARoomWithItsReservations() {
        newAccount(false);
        long blue = room("Blue room", 1);
        room("Green room", 2);
        reservation(blue, "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "100.00", "0");
        logIn(false);
        // The stay's id is taken before the room is deleted; the range runs from 0 to ten days
        // ahead, in milliseconds.
        long stay = Reservations.instance().getByDateRange(Users.instance().getActiveUserId(), 0, (today + 10 * DAY) * 1000).get(0).realmGet$id();
        RoomActivity form = edit(0);
        toolbarItem(form, R.id.delete_room);
        // Deletion is confirmed through a framework AlertDialog.
        android.app.AlertDialog confirm = waitFor(() -> (android.app.AlertDialog) ShadowDialog.getLatestDialog());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();

        waitFor(form::isFinishing);
        assertNull(named("Blue room"));
        // The room's stay is either removed or marked deleted; both outcomes are accepted.
        assertTrue(Reservations.instance().getById(stay) == null || Reservations.instance().getById(stay).realmGet$isDeleted());
        waitFor(() -> calendarRooms() == 1);
    }

    @Test
    public void setsRoomServiceForTowelsBeddingAndCleaning() {
        newAccount(false);
        logIn(false);
        RoomServiceActivity form = Robolectric.buildActivity(RoomServiceActivity.class).setup().get();
        // Towels every 3 days, from spinner position 3.
        section(form, R.id.room_service_dialog_towels_layout).<Spinner>findViewById(R.id.room_service_dialog_every_spinner).setSelection(3);
        // The bedding's "after" choice is stored as status 1.
        section(form, R.id.room_service_dialog_bedding_layout).findViewById(R.id.room_service_dialog_after_radio).performClick();
        View cleaning = section(form, R.id.room_service_dialog_cleaning_layout);
        // The cleaning weekdays choice is stored as status 2; the Monday check sets the second of
        // the seven day flags.
        cleaning.findViewById(R.id.room_service_dialog_weekdays_radio).performClick();
        cleaning.findViewById(R.id.room_service_dialog_towels_weekdays_check_mon).performClick();
        idle();
        // Back saves the profile and finishes the screen, which the last assert checks.
        form.onBackPressed();

        UserProfile profile = Users.instance().getUserProfile(Users.instance().getActiveUserId());
        assertEquals(3, profile.realmGet$roomServiceTowelsEvery());
        // Status 0 for towels comes from using the spinner, with no radio pressed.
        assertEquals(0, profile.realmGet$roomServiceTowelsStatus());
        assertEquals(1, profile.realmGet$roomServiceBeddingStatus());
        assertEquals(2, profile.realmGet$roomServiceCleaningStatus());
        assertEquals("[0,1,0,0,0,0,0]", profile.realmGet$roomServiceCleaningDays());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aFreeUserPastTheLicencesRoomCountGetsTheLimitDialog() {
        newAccount(false);
        room("Blue room", 1);
        room("Green room", 2);
        room("Red room", 3);
        logIn(false);
        // With three rooms on a free account, adding a room shows the limit dialog and
        // RoomActivity is never started.
        drawerItem(R.id.nav_view, R.id.add_room);
        Dialog limit = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(limit.isShowing());
        assertTrue(limit.findViewById(R.id.rooms_limit_info_link) != null);
        assertNull(started(RoomActivity.class));
    }

    /** A room service section: the form the row's stub was inflated into, right below the row. */
    private static View section(RoomServiceActivity form, int row) {
        // The section is the sibling right after the row in their parent; for a last child
        // getChildAt returns null.
        View rowView = form.findViewById(row);
        ViewGroup parent = (ViewGroup) rowView.getParent();
        return parent.getChildAt(parent.indexOfChild(rowView) + 1);
    }
}
