/*
 * Manages the rooms of the booking calendar. It deletes, adds and edits rooms in the Rooms store,
 * renumbers their positions, and redraws the room panel and calendar table. Drawing runs in
 * stages: loadRooms starts a worker thread that waits for RoomsAndDaysRenderThread.isDrawing. That
 * thread posts to the UI thread, which clears both view groups and starts another thread, and that
 * thread throttles and then launches a RoomsAndDaysRenderThread with the filtered rooms. After
 * adding or deleting, positions are renumbered to a gapless 1..n run before saving, followed by
 * redraws and, where shown, an automatic sync. Other helpers format capacity text, map type codes
 * to icons, fall back from room address fields to the user profile, and check room counts against
 * the license limit.
 */
package com.meldalia.bedbooking.calendar.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.RoomsAndDaysRenderThread;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.PremiumUsageAnnouncement;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.controlers.RoomFilter;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class RoomsHelper {

    @SuppressWarnings({"HardCodedStringLiteral", "StaticVariableMayNotBeInitialized"})
    private static final String TAG_ROOMS = "LOAD_ROOMS";
    private static final String TAG = "RoomsHelper";
    /**
     * Time in milliseconds when renderRoomsAndDays last started. It is shared by every render
     * thread and used to delay a render that comes within one second of the previous one.
     */
    private static long mLastTimeCalled;

    /**
     * Removes the room at a display index from the left panel and the calendar rows. It then
     * deletes it from storage along with its reservations, matched by either its server id or its
     * local id. selectedIndex is cast to int and must be a valid child index. The panel view is
     * removed only when rootView and the panel are both found. Remaining rooms are then renumbered
     * and saved, the calendar is redrawn and an automatic sync is started.
     */
    public static void deleteRoom(final View rootView, final int userId, final long selectedIndex) {
        ViewGroup roomList = null;
        if (null != rootView) {
            roomList = (LinearLayout) rootView.findViewById(R.id.LinearLayoutLeftPanel);
        }
        if (null != roomList) {
            roomList.removeViewAt(((int) selectedIndex));
        }
        BBCalendar.getInstance().removeDayRow(((int) selectedIndex));
        // The stored room is looked up by the same index after the views change but before the
        // store changes, so the index still points at the row that was removed.
        Room room = Rooms.instance().getByIndex(userId, ((int) selectedIndex));
        if (null != room) {
            Rooms.instance().dropOrDelete(room);
            Reservations.instance().dropByAnyRoomId(room.realmGet$serverId(), room.realmGet$id());
        }
        // For example, deleting the room at position 2 of positions 1, 2, 3 leaves rooms at 1 and
        // 3. The second of those becomes 2 and is flagged as modified before updateFromList saves
        // the list.
        List<Room> rooms = reorderRooms(Rooms.instance().getAllNotFiltered(userId));
        Rooms.instance().updateFromList(rooms);
        BBCalendar.getInstance().redrawCalendar(false);
        Synchronizer.startSyncIfAuto();
    }

    public static void deleteRoom(final Room roomToDelete, final int userId) {
        // Resolves the display index from the room's local id and delegates. The root view is the
        // main activity's main frame, so BedBookingMainActivity.instance must already be set.
        deleteRoom(((ViewGroup) BedBookingMainActivity.instance.findViewById(R.id.bedbooking_main_frame)), userId, Rooms.instance().getIndexById(userId, roomToDelete.realmGet$id()));
    }

    private static void drawRooms(final User user, @NonNull final View rootView, final boolean scrollToActual) {
        if ((null != rootView) && (null != user)) {
            // Posting to the view's queue moves the actual drawing onto the UI thread. Nothing
            // happens when the view or user is null, despite the annotation.
            rootView.post(() -> drawRoomsInView(rootView, scrollToActual, user));
        }
    }

    /**
     * Appends roomsCount new rooms after the existing ones and continues the numbering from the
     * current count. For example, with 3 existing rooms and roomsCount 2, it adds positions 4 and
     * 5, named with the room string plus " 4" and " 5". It performs no redraw or sync.
     */
    public static void addMultipleRooms(final Context context, final User currentUser, final int roomsCount, final int roomsCapacity) {
        List<Room> rooms = Rooms.instance().getAllNotFiltered(currentUser.realmGet$id());
        for (int i = 1; i <= roomsCount; i++) {
            Room room = new Room(currentUser.realmGet$id());
            room.realmSet$position(rooms.size() + i);
            //noinspection HardCodedStringLiteral
            String newName = context.getString(R.string.room) + " " + (rooms.size() + i);
            room.realmSet$name(newName);
            room.realmSet$capacity(roomsCapacity);
            Rooms.instance().add(room);
        }
    }

    private static void drawRoomsInView(final View rootView, final boolean scrollToActual, final User user) {
        //noinspection ConstantConditions
        ViewGroup roomList = ((LinearLayout) rootView.findViewById(R.id.LinearLayoutLeftPanel));
        ViewGroup calendarLayoutTable = ((LinearLayout) rootView.findViewById(R.id.table));
        if ((null != roomList) && (null != calendarLayoutTable)) {
            roomList.removeAllViews();
            calendarLayoutTable.removeAllViews();
        }
        // Rendering is handed to a worker thread so the throttling sleep in renderRoomsAndDays
        // never blocks the UI thread.
        Thread loadRooms = new Thread(() -> renderRoomsAndDays(scrollToActual, user));
        loadRooms.start();
    }

    /**
     * A call within one second of the previous start sleeps a full second, not just the remainder.
     * For example, a call 300 ms after the last one waits 1000 ms. The rooms come from
     * getAllFiltered, so the active room filter applies.
     */
    private static void renderRoomsAndDays(final boolean scrollToActual, final User user) {
        // Throttle redraws requested less than a second after the previous one
        if (System.currentTimeMillis() - mLastTimeCalled < 1000L) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                Timber.e(e);
            }
        }
        // The time is recorded after any sleep, so the next throttle window is measured from when
        // this render actually starts.
        mLastTimeCalled = System.currentTimeMillis();
        // The scroll choice reaches the render task through a static field rather than its
        // constructor, so it has to be set before the task is created and executed.
        RoomsAndDaysRenderThread.scrollToActualWhenRedrawing = scrollToActual;
        new RoomsAndDaysRenderThread(BedBookingApp.getAppContext(), Rooms.instance().getAllFiltered(user.realmGet$id()))
                .execute();
    }

    /**
     * Scroll to actual day on drawing rooms
     *
     * @param rootView Calendar component handler
     * @param user     User object
     */
    public static void drawRoomsAndScrollToActual(View rootView, User user) {
        drawRooms(user, rootView, true);
    }

    /**
     * @param activity Activity
     * @param room     Room object
     */
    public static void confirmDeleteRoom(@NonNull final FragmentActivity activity, @NonNull final Room room) {
        // Builds the arguments for a confirmation dialog; nothing is deleted here. The isBooking
        // and isIcalendar keys are added only when the room has those mappings, so their absence
        // means the room is not mapped. The local id goes under roomIdToDeleteRoom and the server
        // id under roomId, together with the action "DeleteRoom".
        NoticeDialogFragment newFragment = new NoticeDialogFragment();
        Bundle arguments = new Bundle();

        if ((null != room) && (room.realmGet$isMappedInBookingCom())) {
            arguments.putBoolean("isBooking", true);
        }
        if ((null != room) && (room.isMappedInIcalendar())) {
            arguments.putBoolean("isIcalendar", true);
        }
        //noinspection ConstantConditions
        arguments.putLong("roomIdToDeleteRoom", room.realmGet$id());
        String title = activity.getResources().getString(R.string.room_confirm_delete_title);
        //noinspection StringConcatenation,HardCodedStringLiteral
        arguments.putString("title", title);
        //noinspection HardCodedStringLiteral
        arguments.putString("action", "DeleteRoom");
        arguments.putLong("roomId", room.realmGet$serverId());
        newFragment.setArguments(arguments);
        newFragment.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Polls isDrawing every 500 ms. The counter breaks out once it exceeds 6, which means after 7
     * sleeps or about 3.5 seconds. After that the flag is claimed regardless and drawing is posted
     * to the UI thread. The method sleeps, so it must run off the UI thread, which loadRooms
     * ensures. The context of rootView must be an Activity because of the cast.
     */
    public static void runRoomsDrawOnUi(View rootView, User user) {
        int counter = 0;
        while (RoomsAndDaysRenderThread.isDrawing) {
            if (counter > 6) break;
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Timber.e(e);
            }
            counter++;
        }
        // The flag is taken before the draw is posted, so a second caller waiting in the loop
        // above sees it as busy.
        RoomsAndDaysRenderThread.isDrawing = true;

        BedBookingApp.runOnUiThread((Activity) rootView.getContext(), () -> drawRoomsAndScrollToActual(rootView, user));
    }

    /**
     * @param currentUser current user
     * @param rootView    View
     */
    public static void drawRoomsWithoutScroll(View rootView, User currentUser) {
        drawRooms(currentUser, rootView, false);
    }

    @NonNull
    public static List<Room> reorderRooms(@NonNull List<Room> rooms) {
        return reOrderPositions(rooms);
    }

    /**
     * Formats the capacity with the default locale. For example, capacity 2 with 1 additional bed
     * gives "2 +1", and 2 with 0 gives "2".
     */
    public static String fillCapacityInfo(int capacity, int additionalBed) {
        if (0 != additionalBed) {
            return String.format(Locale.getDefault(), ("%d +%d"), capacity, additionalBed);
        }
        return String.format(Locale.getDefault(), ("%d"), capacity);
    }

    /**
     * Maps room type codes 1 to 12 to light icon drawables. Any other code returns -1, which
     * setRoomData treats as no icon.
     */
    public static int fillRomTypeIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.room_light; //single|double|... room
            case 2:
                return R.drawable.apartament_light; //apartment
            case 3:
                return R.drawable.maisonette_light; //maisonette
            case 4:
                return R.drawable.studio_light; //studio
            case 5:
                return R.drawable.bungalow_light; //bungalow
            case 6:
                return R.drawable.camper_light; //camper
            case 7:
                return R.drawable.villa_light; //villa
            case 8:
                return R.drawable.tent_light; //tent
            case 9:
                return R.drawable.smallhouse_light; //tiny house
            case 10:
                return R.drawable.bed_light; //bed
            case 11:
                return R.drawable.boat_light; //boat
            case 12:
                return R.drawable.house_light; //house
        }
        return -1;
    }

    /**
     * Returns the room's own city when it is non-null and non-empty, otherwise the profile's city.
     * The room must not be null, but the profile may be.
     */
    public static String getCity(UserProfile userProfile, Room room) {
        //noinspection StringEquality
        if ((room.realmGet$city() != null) && !(room.realmGet$city().isEmpty())) {
            return room.realmGet$city();
        } else {
            return getNullSafeCityFromUser(userProfile);
        }
    }

    private static String getNullSafeCityFromUser(UserProfile userProfile) {
        if (userProfile == null) {
            // An empty string is returned only when there is no profile; otherwise the profile
            // field is passed on as stored.
            return "";
        }
        return userProfile.realmGet$objectCity();
    }

    private static String getNullSafePostCodeFromUser(UserProfile userProfile) {
        if (userProfile == null) {
            return "";
        }
        return userProfile.realmGet$objectPostCode();
    }

    private static String getNullSafeStreetFrom(UserProfile userProfile) {
        if (userProfile == null) {
            return "";
        }
        return userProfile.realmGet$objectStreet();
    }

    /**
     * Uses the same fallback as getCity: the room's post code when it is set, otherwise the
     * profile's.
     */
    public static String getPostCode(UserProfile userProfile, Room room) {
        //noinspection StringEquality
        if ((room.realmGet$postCode() != null) && !(room.realmGet$postCode().isEmpty())) {
            return room.realmGet$postCode();
        } else {
            return getNullSafePostCodeFromUser(userProfile);
        }
    }

    /**
     * If room country was not set previously, application take database user's country
     *
     * @param room room
     * @return country id
     */
    public static String getRoomOrDefaultCountryCode(Room room) {
        // Unlike getCity and getStreet, this uses the active user's profile rather than one passed
        // in.
        UserProfile userProfile = Users.instance().getUserProfile(Users.instance().getActiveUser());
        boolean isUserProfileEmpty =(userProfile == null);
        // A country id counts as unset when it is null, "0" or empty. The null test comes first so
        // that equals is never called on null. For example, "0" yields the profile's country, or
        // the literal "PL" when there is no profile.
        boolean isNamelessNorNil = (room.realmGet$countryId() == null) || room.realmGet$countryId().equals("0") || room.realmGet$countryId().isEmpty();
        if (isNamelessNorNil) {
            if (isUserProfileEmpty)
                return "PL";
            else return userProfile.realmGet$objectCountry();
        } else {
            return room.realmGet$countryId();
        }
    }

    /**
     * Uses the same fallback as getCity: the room's street when it is set, otherwise the
     * profile's.
     */
    public static String getStreet(UserProfile userProfile, Room room) {
        //noinspection StringEquality
        if ((room.realmGet$street() != null) && !(room.realmGet$street().isEmpty())) {
            return room.realmGet$street();
        } else {
            return getNullSafeStreetFrom(userProfile);
        }
    }

    /**
     * Returns true once the count has reached the license limit. For example, 5 rooms with a limit
     * of 5 gives true. Unlike the method below, any failure in these lookups propagates.
     */
    public static boolean isRoomLimitExceed() {
        User currentUser = Users.instance().getActiveUser();
        long actualRoomsCount = 0;
        actualRoomsCount = Rooms.instance().getTotalCount(currentUser.realmGet$id());
        int allowedRoomsCount = Licenses.instance().getByUserId(currentUser.realmGet$id()).realmGet$rooms();
        return actualRoomsCount >= allowedRoomsCount;
    }

    /**
     * @param additionalRoomsCount current rooms + additionalRoomsCount more
     * @return true if adding that many rooms would exceed the allowed rooms count
     */
    public static boolean isRoomLimitExceedWhileAddingRooms(int additionalRoomsCount) {
        // Adds the requested rooms to the current count and compares strictly against the limit.
        // For example, with 3 rooms and a limit of 5, adding 2 gives 5 > 5, which is false, while
        // adding 3 gives true. If the count lookup throws, the total stays 0. If the license
        // lookup throws a NullPointerException, the limit stays 50.
        User currentUser = Users.instance().getActiveUser();
        long actualRoomsCount = 0;
        try {
            actualRoomsCount = Rooms.instance().getTotalCount(currentUser.realmGet$id()) + additionalRoomsCount;
        } catch (Exception e) {
            Timber.e(e);
        }
        int allowedRoomsCount = 50;
        try {
            allowedRoomsCount = Licenses.instance().getByUserId(currentUser.realmGet$id()).realmGet$rooms();
        } catch (NullPointerException e) {
            Timber.e(e);
        }
        return actualRoomsCount > allowedRoomsCount;
    }

    public static void loadRooms(final User currentUser, @NonNull final View rootView) {
        // A separate thread is required because runRoomsDrawOnUi may sleep for several seconds
        // while waiting on isDrawing.
        Thread th = new Thread(() -> runRoomsDrawOnUi(rootView, currentUser));
        th.start();
    }

    @NonNull
    private static List<Room> reOrderPositions(@NonNull final List<Room> rooms) {
        // The input must be an ArrayList or the cast throws. The clone is shallow, so the Room
        // objects are shared and the caller's rooms receive the new positions too.
        List<Room> reOrderedRooms = (ArrayList<Room>) ((ArrayList<Room>) rooms).clone();
        for (int i = 0; i < reOrderedRooms.size(); i++) {
            // Only rooms whose position differs from index + 1 are changed, flagged as modified
            // and stamped with the UTC time. For example, positions 1, 3, 4 become 1, 2, 3, and
            // the first room is left untouched.
            if (reOrderedRooms.get(i).realmGet$position() != i + 1) {
                reOrderedRooms.get(i).realmSet$position(i + 1);
                reOrderedRooms.get(i).realmSet$isModified(true);
                reOrderedRooms.get(i).realmSet$modifyDate(new Date(UtcCalendar.getInstance().getTimeInMillis()));
            }
        }
        return reOrderedRooms;
    }

    /**
     * @param room     Room
     * @param roomView View to set
     */
    public static void setRoomData(@NonNull Room room, @NonNull View roomView, boolean isAirbnbMapped, boolean isBookingMapped, boolean isIcalendarMapped) {
        // Fills one room row. The icon view and the name view may be missing; every other
        // looked-up view must exist. The booking and Airbnb icons appear only when both the
        // caller's flag and the room's own mapping are true.
        ImageView img = roomView.findViewById(R.id.room_name_icon);
        TextView roomTextView = roomView.findViewById(R.id.room_capacity_text);
        TextView roomNameTextView = roomView.findViewById(R.id.room_name_text);
        ImageView airbnb = roomView.findViewById(R.id.airbnb_status);
        ImageView booking = roomView.findViewById(R.id.booking_status);
        ImageView iCalendar = roomView.findViewById(R.id.icalendar_status);
        ImageView iCalendarDir = roomView.findViewById(R.id.icalendar_direction);
        View colorIndicator = roomView.findViewById(R.id.color_indicator1);
        ImageView colorIndicatorStar2 = roomView.findViewById(R.id.color_indicator2);
        boolean isCustomColor = ColorHelper.isColorValid(room.realmGet$customColor());
        if (isCustomColor) {
            // Alpha 102 of 255 tints the row background at about 40% of the custom colour, while
            // both indicators use the full colour.
            roomView.findViewById(R.id.content).setBackgroundColor(ColorHelper.applyAlpha(room.realmGet$customColor(), 102));
            colorIndicator.setVisibility(View.VISIBLE);
            colorIndicator.setBackgroundColor(room.realmGet$customColor());
            colorIndicatorStar2.setColorFilter(room.realmGet$customColor());
            colorIndicatorStar2.setVisibility(View.VISIBLE);
        }
        if (isIcalendarMapped && room.isMappedInIcalendar()) {
            iCalendar.setVisibility(View.VISIBLE);
            // The value stays null for any mapping other than 1 to 3, and in that case the
            // direction icon is hidden.
            Integer directionImageResource = null;
            // 1 - import, 2 - export, 3 - two-way synchronization
            switch (room.getIcalendarMapping()) {
                case 1:
                    directionImageResource = R.drawable.ic_sync_type_import_icalendar;
                    break;
                case 2:
                    directionImageResource = R.drawable.ic_sync_type_export_icalendar;
                    break;
                case 3:
                    directionImageResource = R.drawable.ic_sync_type_2way_icalendar;
            }
            if (directionImageResource != null) {
                iCalendarDir.setVisibility(View.VISIBLE);
                iCalendarDir.setImageResource(directionImageResource);
            } else {
                iCalendarDir.setVisibility(View.GONE);
            }
        } else {
            iCalendar.setVisibility(View.GONE);
            iCalendarDir.setVisibility(View.GONE);
        }
        if (roomNameTextView != null) {
            roomNameTextView.setText(room.realmGet$name());
        }
        if (!isBookingMapped || (!room.realmGet$isMappedInBookingCom()))
            booking.setVisibility(View.GONE);
        else
            booking.setVisibility(View.VISIBLE);
        if (!isAirbnbMapped || !room.isMappedInAirbnb())
            airbnb.setVisibility(View.GONE);
        else
            airbnb.setVisibility(View.VISIBLE);
        roomTextView.setText(fillCapacityInfo(room.realmGet$capacity(), room.realmGet$additionalBed()));
        if (img != null) {
            // A missing drawable is logged instead of crashing the row rendering.
            try {
                int iconDrawable = fillRomTypeIcon(room.realmGet$type());
                if (iconDrawable > -1) {
                    img.setImageResource(iconDrawable);
                }
            } catch (Resources.NotFoundException e) {
                LogsHelper.logException(e);
            }
        }
    }

    public static class NewRoomAdd implements OnValidDialogInterface {
        private static final long serialVersionUID = -5717052539966748310L;
        private final int mUserId;
        private final View mRootView;
        private Context mContext;

        /**
         * The no-argument form leaves mUserId at -1, which onValid rejects with
         * IllegalStateException, and it also leaves mContext unset. Only the three-argument form
         * can add rooms.
         */
        public NewRoomAdd() {
            mUserId = -1;
            mRootView = null;
        }

        public NewRoomAdd(@NonNull Context context, final int userId, @NonNull View rootView) {
            this.mUserId = userId;
            mContext = context;
            this.mRootView = rootView;
        }

        private static void startAutoSync() {
            Synchronizer.startSyncIfAuto();
        }

        @Override
        public void onValid(Activity context, @NonNull final Room room, final boolean isPremium) {
            if (mUserId < 0) {
                throw new IllegalStateException("User ID cannot be negative number!");
            }
            Thread roomsAdder = new Thread(() -> {
                if (Rooms.instance().add(room) > 0) {
                    List<Room> rooms = reorderRooms(Rooms.instance().getAllNotFiltered(mUserId));
                    Rooms.instance().updateFromList(rooms);
                    User currentUser = new User(mUserId);
                    RoomsHelper.drawRoomsWithoutScroll(mRootView, currentUser);
                    BedBookingMainActivity.postViaHandler(() -> {
                        notifyRoomAdded(this, isPremium, context);
                    });
                    BBCalendar.getInstance().redrawCalendar(false);
                }
                BedBookingMainActivity.postViaHandler(RoomsHelper.NewRoomAdd::startAutoSync);
            });
            roomsAdder.start();
        }

        /**
         * Updates the calendar's room count from the store and shows a toast through mContext. The
         * instance must therefore have been built with a context. The Activity argument is used
         * only for the premium announcement.
         */
        private static void notifyRoomAdded(NewRoomAdd dialogInterface, final boolean isPremium, Activity context) {
            BBCalendar.getInstance().setRoomsNumber(Rooms.instance().getTotalCount(dialogInterface.mUserId), true);
            Toast.makeText(dialogInterface.mContext.getApplicationContext(), dialogInterface.mContext.getResources().getText(R.string.room_added), Toast.LENGTH_SHORT).show();
            if (isPremium) {
                PremiumUsageAnnouncement.show(context, Users.instance().getActiveUser(), "PUTroomOrder_");
            }
        }
    }

    /**
     * A callback which call when validating EditRoom dialog done.
     */
    public static class EditRoom implements OnValidDialogInterface {
        private static final long serialVersionUID = -2715160780464812149L;
        /**
         * Only the id of this room is used, to find the stored record. The edited values come from
         * the room passed to onValid.
         */
        private final Room mRoom;
        private final View mRootView;

        public EditRoom(@NonNull final Room room, View rootView) {
            this.mRoom = room;
            this.mRootView = rootView;
        }

        private static void showRoomEditedMessage(Activity context) {
            Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getString(R.string.room_edited), Toast.LENGTH_SHORT).show();
            PremiumUsageAnnouncement.show(context, Users.instance().getActiveUser(), "PUTroomOrder_");
        }

        /**
         * Lowers the priority of whichever thread calls it, so it belongs on a worker thread. The
         * edited values are written under mRoom's id and marked as modified. With a room filter
         * active, rooms and calendar are both redrawn; otherwise only the room panel is.
         */
        static void updateRoomAndRefresh(EditRoom dialogInterface, Room room) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            Rooms.instance().updateByIdAndMarkAsModified(dialogInterface.mRoom.realmGet$id(), room);
            if (!RoomFilter.isEmpty()) {
                // In filtered mode we need to redraw whole calendar to make sure
                // that rooms become drawn again
                BBCalendar.getInstance().redrawRoomsAndCalendar();
            } else {
                User currentUser = Users.instance().getActiveUser();
                RoomsHelper.drawRoomsWithoutScroll(dialogInterface.mRootView, currentUser);
            }
        }

        @Override
        public void onValid(Activity context, @NonNull final Room room, final boolean isPremium) {
            // Without premium, the work is handed to a DispatchRunnable with code 0 on a new
            // thread. The premium branch below instead runs on the calling thread and moves the
            // room to the requested position.
            if (!isPremium) {
                Thread th = new Thread(new DispatchRunnable(0, this, room));
                th.start();
            } else {
                BedBookingMainActivity.postViaHandler(() -> showRoomEditedMessage(context));
                final List<Room> rooms = Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId());
                LogsHelper.d("KZ", "Pokoje: " + rooms.size() + "Wstaw na pozycję: " + room.realmGet$position());

                long id = mRoom.realmGet$id();
                int index = 0;
                // Finds the edited room's list index by local id, with 0 as the starting value.
                for (int i = 0; i < rooms.size(); i++) {
                    if (rooms.get(i).realmGet$id() == id) {
                        index = i;
                        break;
                    }
                }
                // The edited values are copied onto the stored instance from the list. Fields not
                // copied here, such as mappings and address, keep their stored values.
                Room cloneOfRoom = rooms.get(index);
                cloneOfRoom.realmSet$position(room.realmGet$position());
                cloneOfRoom.realmSet$name(room.realmGet$name());
                cloneOfRoom.realmSet$capacity(room.realmGet$capacity());
                cloneOfRoom.realmSet$type(room.realmGet$type());
                cloneOfRoom.realmSet$additionalBed(room.realmGet$additionalBed());
                cloneOfRoom.realmSet$customColor(room.realmGet$customColor());
                cloneOfRoom.realmSet$singleBeds(room.realmGet$singleBeds());
                cloneOfRoom.realmSet$twinBeds(room.realmGet$twinBeds());
                cloneOfRoom.realmSet$description(room.realmGet$description());
                cloneOfRoom.realmSet$additionalEquipment(room.realmGet$additionalEquipment());
                cloneOfRoom.realmSet$size(room.realmGet$size());
                rooms.remove(index);
                // After removal the remaining rooms are renumbered 1..n-1, so the search below
                // compares against gapless positions.
                for (int i = 0; i < rooms.size(); i++) {
                    rooms.get(i).realmSet$position(i + 1);
                }
                index = 0;
                // Finds the first room whose position is at least the requested one, or the list
                // end. For example, with A, B, C, D at 1 to 4 and B moved to 4, the list A, C, D
                // holds 1 to 3. Nothing is at least 4, so i + 1 reaches the size at i = 2 and
                // index becomes 3. B is appended, giving A, C, D, B. Moving D to 1 instead gives
                // index 0, which yields D, A, B, C.
                for (int i = 0; i < rooms.size(); i++) {
                    if (rooms.get(i).realmGet$position() >= room.realmGet$position()) {
                        index = i;
                        break;
                    }
                    if (i + 1 >= rooms.size()) {
                        index = rooms.size();
                        break;
                    }
                }
                // If only one room exists, the loop above never runs and index stays 0, which
                // equals the empty size. That takes the append branch.
                if (index < rooms.size()) {
                    rooms.add(index, cloneOfRoom);
                    LogsHelper.d("KZ", "->" + index + " " + room.realmGet$position());
                } else {
                    rooms.add(cloneOfRoom);
                    LogsHelper.d("KZ", "Last-> " + room.realmGet$position());
                }
                // Every room, moved or not, is renumbered, flagged as modified, stamped and
                // written, since any of their positions may have shifted.
                for (int i = 0; i < rooms.size(); i++) {
                    rooms.get(i).realmSet$position(i + 1);
                    rooms.get(i).realmSet$isModified(true);
                    rooms.get(i).realmSet$modifyDate(UtcCalendar.getInstance().getTime());
                    Rooms.instance().update(rooms.get(i));
                }
                if (!RoomFilter.isEmpty()) {
                    // In filtered mode we need to redraw whole calendar to make sure
                    // that rooms become drawn again
                    BBCalendar.getInstance().redrawRoomsAndCalendar();
                } else {
                    User currentUser = Users.instance().getActiveUser();
                    RoomsHelper.drawRoomsWithoutScroll(mRootView, currentUser);
                }
            }
        }
    }

    /**
     * Extending Serializable lets implementations be stored as serializable extras, for example in
     * a Bundle.
     */
    public interface OnValidDialogInterface extends Serializable {
        void onValid(Activity activity, @NonNull Room room, boolean isPremium);
    }
}
