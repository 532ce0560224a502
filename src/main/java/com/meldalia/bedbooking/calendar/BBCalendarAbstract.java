/*
 * Drives the bed-booking calendar grid. It binds the table, scroll, header, fog and loading views
 * found in a root view, then paints each room row (an AbsoluteLayout) with day overlays and
 * reservation bars whose x positions come from the header's day boxes. refreshCalendar is the main
 * redraw path: it empties the rows, relabels the header boxes from a start 40 days before the
 * shared static utcCalendar, lays marked, today and weekend overlays, places reservation bars
 * fetched from the cache or database, and refreshes the date selector's dots. The same instance
 * listens for touches, clicks and long clicks: taps open or create reservations, and long presses
 * open the room-move dialog after premium, free-room, permission and limit checks. Subclasses
 * supply the visible box count, the day-range parameters and the room and calendar redraws.
 */
package com.meldalia.bedbooking.calendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.interfaces.RoomsInterface;
import com.meldalia.bedbooking.database.interfaces.UsersInterface;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.FilterActivity;
import com.meldalia.bedbooking.ui.activities.ReservationActivity;
import com.meldalia.bedbooking.ui.controlers.CalendarDateSelector;
import com.meldalia.bedbooking.ui.controlers.RoomFilter;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsEndDialogFragment;
import com.meldalia.bedbooking.ui.helpers.MixPanelHelper;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.AbstractCalendarBoxView;
import com.meldalia.bedbooking.ui.views.CalendarHeaderBoxView;
import com.meldalia.bedbooking.ui.views.MarkedCalendarBoxView;
import com.meldalia.bedbooking.ui.views.ObservableHorizontalScrollView;
import com.meldalia.bedbooking.ui.views.ObservableScrollView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;
import com.meldalia.bedbooking.ui.views.ReservationGraphic;
import com.meldalia.bedbooking.ui.views.SelectedCalendarBoxView;
import com.meldalia.bedbooking.ui.views.TodayCalendarBoxView;
import com.meldalia.bedbooking.ui.views.WeekendCalendarBoxView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Base class for the calendar views; it is passed as the click and long-click listener of each
 * reservation bar, and its onTouch and onClick map positions in a room row back to a day and a
 * room.
 */
@SuppressLint("RestrictedApi")
public abstract class BBCalendarAbstract implements OnReservationActionListener {

    private static final String TAG = "CALENDAR_VIEW_ABSTRACT";
    /**
     * Shared anchor date for every instance; the first column of the grid is this date minus 40
     * days, so each conversion between column index and date clones it and offsets from it.
     */
    public static Calendar utcCalendar = UtcCalendar.getInstance();
    /**
     * Time of the last ACTION_DOWN seen by onTouch.
     */
    private long mStartClickTime;
    /**
     * X of the last ACTION_DOWN in the touched row's coordinates; onClick reads it to find the
     * tapped day column, so it reflects the most recent press that reached onTouch.
     */
    private float mXclickedPosition;
    /**
     * The four FAB animations are loaded on first use and then reused by this instance.
     */
    private Animation mHorizShowAnimation;
    private Animation mHorizHideAnimation;
    private Animation mVertShowAnimation;
    private Animation mVertHideAnimation;
    /**
     * Positive button of the move dialog, captured when the dialog is shown; the room-choice
     * listener enables or disables it.
     */
    private Button mPositiveMoveButton;
    /**
     * Room id picked in the move dialog, read by confirmMoveReservation; reset to 0 when no choice
     * is selected.
     */
    private long mNewRoomIdTmp;
    public static Calendar defaultCalendar = null;
    /**
     * Pixel height of one room row, recomputed on every construction and shared by all instances
     * because it is static.
     */
    public static int rowHeight;
    public View rootView;
    public LinearLayout tableLayout;
    public ObservableScrollView verticalScrollView;
    public ObservableHorizontalScrollView horizontalScrollView;
    public ObservableScrollView leftPanelScrollView;
    /**
     * Pixel width of one day column, set outside this class; onClick and onTouch divide the touch
     * x by it, so it must be non-zero before any touch arrives, since integer division by zero
     * throws.
     */
    public int dayBoxWidth;
    private ProgressBar mCalendarLoading;

    public FrameLayout fogView;

    public CalendarDateSelector dateSelector;
    public LinearLayout headerTable;
    public RelativeLayout actualDateView;
    /**
     * Cleared by clearCalendarViews; refreshCalendar hides the fog and spinner only while this is
     * true.
     */
    public boolean contentLoaded = false;
    public long lastUpdateTime = 0;

    /**
     * Builds a default-zone Calendar for the instant and defers to the UTC comparison;
     * Calendar.compareTo compares instants only, so the zone of the wrapper does not change the
     * result.
     */
    private boolean isToday(long timeStamp) {
        Calendar calendarTmp = Calendar.getInstance();
        calendarTmp.setTime(new Date(timeStamp));
        return isToday(calendarTmp);
    }

    /**
     * Uses a UTC calendar so the weekday is taken in UTC, matching day timestamps that are kept in
     * UTC.
     */
    private boolean isWeekend(long timeStamp) {
        Calendar calendarTmp = UtcCalendar.getInstance();
        calendarTmp.setTime(new Date(timeStamp));
        return isWeekend(calendarTmp);
    }

    /**
     * Matches only when the argument holds exactly the same instant as the normalized current
     * date, so callers must pass a calendar normalized the same way.
     */
    private boolean isToday(@NonNull Calendar calendarUtc) {
        Calendar actualDate = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance());
        return actualDate.compareTo(calendarUtc) == 0;
    }

    /**
     * Saturday or Sunday, read in the calendar's own time zone.
     */
    private boolean isWeekend(Calendar calendar) {
        return (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
    }
    /**
     * Variant that takes a precomputed today so loops over many boxes normalize the current time
     * once.
     */
    private boolean isToday(@NonNull Calendar today, @NonNull Calendar calendarUtc) {
        return today.compareTo(calendarUtc) == 0;
    }

    /**
     * With a null view nothing is bound and the filter setup is skipped, leaving all view fields
     * null; otherwise rootView must be set before setupFilterView and refreshFilterIcons, which
     * look views up in it.
     */
    public BBCalendarAbstract(View view) {
        if (view == null) {
            return;
        }
        rootView = view;
        // Converts the configured dip height to pixels with the screen density; for example 40 dip
        // at density 2.0 becomes 80 px, and the int cast drops any fraction.
        rowHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Constants.BOX_HEIGHT_DIP, BedBookingApp.getAppContext().getResources().getDisplayMetrics()));

        //* Объекты основной области
        tableLayout = view.findViewById(R.id.table);
        verticalScrollView = view.findViewById(R.id.verticalScrollView);
        horizontalScrollView = view.findViewById(R.id.horizontalMainScroll);
        leftPanelScrollView = view.findViewById(R.id.leftPanelScrollView);
        mCalendarLoading = view.findViewById(R.id.calendarLoading);

        fogView = view.findViewById(R.id.fog);

        //* Объекты шапки
        headerTable = view.findViewById(R.id.headerTable);
        actualDateView = view.findViewById(R.id.actualDate);

        setupFilterView();
        refreshFilterIcons();
    }

    /**
     * Each overlay helper inserts at child index 0, so overlays draw beneath reservation bars and
     * other views added to the row later, which by default draw on top.
     */
    private void addMarkedBox(@NonNull  Context context, @NonNull  ViewGroup parentView, int pX, long timeStamp) {
        MarkedCalendarBoxView markedMask;
        markedMask = new MarkedCalendarBoxView(context, pX, dayBoxWidth, timeStamp);
        parentView.addView(markedMask, 0);
    }

    /**
     * Used by the touch highlight; selectOrUnSelect removes older selected overlays before calling
     * this, so a row holds at most one from that path.
     */
    private void addSelectedBox(@NonNull Context context, @NonNull ViewGroup parentView, int pX, long timeStamp) {
        SelectedCalendarBoxView mask;
        mask = new SelectedCalendarBoxView(context, pX, dayBoxWidth, timeStamp);
        parentView.addView(mask,0);
    }

    /**
     * Today overlay; redrawDayBoxes and markDayOnCalendar add it instead of the weekend overlay
     * when a day is both.
     */
    private void addTodayBox(@NonNull Context context, @NonNull ViewGroup parentView, int pX, long timeStamp) {
        TodayCalendarBoxView todayMask;
        todayMask = new TodayCalendarBoxView(context, pX, dayBoxWidth, timeStamp);
        parentView.addView(todayMask,0);
    }

    private void addWeekendBox(@NonNull Context context, @NonNull ViewGroup parentView, int pX, long timeStamp) {
        WeekendCalendarBoxView mask;
        mask = new WeekendCalendarBoxView(context, pX, dayBoxWidth, timeStamp);
        parentView.addView(mask,0);
    }

    /**
     * Number of day columns visible at once; it widens the reservation clamp, the fetch window and
     * the range label.
     */
    public abstract int getBoxPerScreen();

    abstract public void redrawRooms();

    /**
     * Full redraw; confirmMoveReservation calls it with false right after invalidating the
     * reservation cache.
     */
    public abstract void redrawCalendar(boolean mustClear);

    public abstract void setBoxPerScreen(int size);

    public CalendarDateSelector getCalendarDateSelector() {
        return dateSelector;
    }

    /**
     * Supplies totalDays, which together with getBoxPerScreen gives the number of columns a bar
     * may span.
     */
    public abstract Constants.Params getParams();

    /**
     * Empties each row but keeps the rows themselves and their Room tags, so refreshCalendar's
     * row-count check still passes and modifyReservationSilence can still match rows by room.
     */
    private void cleanUpCalendar() {
        for (int ii = 0; ii < tableLayout.getChildCount(); ii++) {
            ViewGroup row = (ViewGroup) tableLayout.getChildAt(ii);
            if (row != null) {
                row.removeAllViews();
            }
        }

    }

    //* Получить дату Calendar по ID бокса таблицы (номеру по порядку начиная с нуля)
    @NonNull
    private Calendar convertBoxIdToCalendar(int boxId) {
        Calendar c = (Calendar) utcCalendar.clone();
        c.add(Calendar.DAY_OF_YEAR, -40 + boxId);
        return c;
    }

    //* Создать резервацию
    private ReservationGraphic createReservation(
            BBCalendarAbstract calendar,
            UserProfile userProfile,
            @NonNull Reservation reservation,
            @NonNull Calendar actual,
            int totalCount,
            int shape,
            String reservationTitle) {
        int cell;
        // Whole days from the window start to the reservation start, truncated by integer
        // division; for example a start 3 days after actual gives offset 3.
        int startOffset = (int)((reservation.realmGet$startTime() - actual.getTimeInMillis()) / (24 * 3600 * 1000));
        // Length in whole days; a reservation from day 3 to day 6 gives 3.
        int duration = (int)((reservation.realmGet$endTime() - reservation.realmGet$startTime()) / (24 * 3600 * 1000));
        // A reservation that begins before the window is cut at the left edge: start day -2 and
        // end day 4 give offset -2 and duration 6, which become offset 0 and duration 4.
        if (startOffset < 0) {
            duration += startOffset;//левая(grab) часть вышла за границу просмотра - укорачиваем
            startOffset = 0;
        }
        cell = duration;
        // When the bar would run past the last column it is shortened to the columns that remain
        // plus one screen; with totalCount 130, offset 120, duration 20 and 7 boxes per screen, 20
        // > 9 so cell becomes 16.
        if (duration > (totalCount - 1 - startOffset)) {//если правая часть выходит за границу
            cell = totalCount - 1 - startOffset + getBoxPerScreen();
        }

        int x = startOffset * dayBoxWidth;
        // The bar spans cell + 1 columns starting at x; cell 3 at offset 3 with 50 px boxes gives
        // a 200 px bar at x = 150, full row height.
        AbsoluteLayout.LayoutParams tempLp = new AbsoluteLayout.LayoutParams((cell + 1) * dayBoxWidth, rowHeight, x, 0);
        ReservationGraphic resGraph = new ReservationGraphic(BedBookingMainActivity.instance, BedBookingMainActivity.instance.getResources(), userProfile, reservation, cell,  true, dayBoxWidth, shape, reservationTitle);
        resGraph.setDrawingCacheEnabled(true);
        resGraph.setClickable(true);
        // Only reservations without an airbnb reservation id get the long-press listener, so only
        // those can start the move flow from the grid; every bar gets the click listener.
        if (TextUtils.isEmpty(reservation.realmGet$airbnbIdReservation())) {
            resGraph.setOnLongClickListener(calendar);
        }
        resGraph.setOnClickListener(calendar);
        resGraph.setLayoutParams(tempLp);
        return resGraph;
    }

    //* Показать скрыть крутилку загрузки
    private void showProgress() {
        // The fog overlay is optional in the layout; the spinner is brought to the front so it
        // draws above the rows.
        if (fogView != null) {
            fogView.setVisibility(View.VISIBLE);
        }
        mCalendarLoading.bringToFront();
        mCalendarLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, so this must be called from a
     * looper thread such as the UI thread.
     */
    private void delayedUnSelectBox(long timeStamp, int pX, long delayMs) {
        Handler handler = new Handler();
        handler.postDelayed(() -> unSelectBox(timeStamp, pX), delayMs);
    }
    private void hideCalendarLoading() {
        mCalendarLoading.bringToFront();
        mCalendarLoading.setVisibility(View.GONE);
    }
    /**
     * Hides the fog here and hands the rest of the finish step to a CalendarRunnable with code 1,
     * posted through the main activity's handler.
     */
    private void hideProgress() {
        if (fogView != null) {
            fogView.setVisibility(View.GONE);
        }

        BedBookingMainActivity.postViaHandler(new CalendarRunnable(this, 1));
    }

    /**
     * A null from the cache means a miss; then the exact range is read from the database and
     * Cache.cacheAround is asked to fill the cache around it for later calls, while an empty
     * cached list counts as a hit.
     */
    private List<Reservation> fetchReservations(int userId, long startTime, long endTime) {
        List<Reservation> newReservationsList = Cache.getCachedReservations(startTime, endTime);
        if (newReservationsList == null) {
            newReservationsList = Reservations.instance().getByDateRangeLite(userId, startTime, endTime);
            Cache.cacheAround(userId, startTime, endTime);
        }
        //noinspection ConstantConditions
        return newReservationsList;
    }
    private int getDayBoxWidth() {
        return dayBoxWidth;
    }
    private FloatingActionButton getFab() {
        return rootView.findViewById(R.id.fab_add_reservation);
    }

    /**
     * The shape is stored as a string preference; a missing or unparsable value gives shape 0.
     */
    private int getReservationShape() {
        String value = Preferences.getStringWithUserId("prefReservationViewShape", null);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException error) {
                Timber.e(error);
                return 0; //Default 0 if we cannot parse.
            }
        }
        return 0;
    }
    /**
     * A reservation's room reference may hold either the local or the server id, so both are
     * matched; the returned position is used as the row index, and -1 makes getChildAt return null
     * so the reservation is skipped.
     */
    private int getRoomIndexByAnyId(List<Room> fullRoomList, long id) {
        for (int n = 0; n < fullRoomList.size(); n++) {
            if (fullRoomList.get(n).realmGet$id() == id || fullRoomList.get(n).realmGet$serverId() == id) {
                return n;
            }
        }
        return -1;
    }

    /**
     * Marked days are loaded only for premium users; others get an empty list and no marked
     * overlays.
     */
    private ArrayList<Long> getUserMarkDays(int userId) {
        ArrayList<Long> userMarkDays = new ArrayList<>();
        if (PremiumVerifier.isItPremium(userId)) {
            final UsersInterface users = Users.instance();
            userMarkDays = users.getUserMarkDays(userId);
        }
        return userMarkDays;
    }

    /**
     * Exact millisecond match, so marked-day values must use the same normalized timestamps as the
     * header boxes.
     */
    private boolean isDayMarked(List<Long> days, long dayMillis) {
        return days.size() > 0 && days.contains(dayMillis);
    }
    /**
     * The FAB preference defaults to true when unset.
     */
    private boolean isFabEnabled() {
        View view = rootView;
        //noinspection ConstantConditions
        return view != null && view.getContext() != null && Preferences.getBooleanWithUserId("prefActionButton", Boolean.TRUE);
    }
    static void showFilterPremiumLock(View target) {
        PremiumLockHelper.showPremiumLock(target.getContext());
    }
    /**
     * The limit check result is handled on the main activity's handler; with a passing check and
     * action 4 (move) the sync-then-move flow starts, otherwise the limits-ended dialog opens for
     * the same limit code 4.
     */
    private void onLongClickWithLimit(View v, Reservation reservation, int action, Limit limit, boolean limitResult) {
        BedBookingMainActivity.postViaHandler(() -> {
            if (limitResult) {
                // 4 - лимит на перемещение резервации
                if (action == 4) {
                    syncAndMoveReservation(v.getContext(), reservation);
                }
            } else {
                LimitsEndDialogFragment.openDialog(BedBookingMainActivity.instance.getSupportFragmentManager(), limit, 4);
            }
        });
    }
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    /**
     * Order matters: the room change is saved and marked modified, modifyReservationSilence swaps
     * the bar, and only then is the cache cleared and the calendar redrawn before a sync is
     * started; mNewRoomIdTmp holds a real choice here because the positive button stays disabled
     * until a room is picked.
     */
    private void confirmMoveReservation(Reservation reservation, Context context, DialogInterface dialog, int which) {
        reservation.realmSet$idRoom(mNewRoomIdTmp);
        Reservations.instance().updateAndMarkAsModified(reservation);
        Toast.makeText(context, R.string.reservation_update_succes, Toast.LENGTH_SHORT).show();
        modifyReservationSilence(reservation.realmGet$id());
        dialog.dismiss();
        BBCalendarAbstract bbCalendar = BBCalendar.getInstance();
        // The full redraw reads the moved reservation from the database, not from a window cached before the move.
        Cache.invalidate();
        bbCalendar.redrawCalendar(false);
        Synchronizer.startSyncIfAuto();
        new MixPanelEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_reservations_moved, 1)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, reservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_move_completed);
    }

    /**
     * Shows the year (or both years joined by a slash when the range crosses a year) and a "dd
     * MMM" range in UTC; with 7 boxes per screen the last day is first plus 7 days in the regular
     * view and first plus 6 when forward is true.
     */
    private void setRangeIndicator(Calendar c, boolean forward) {
        Calendar first = (Calendar) c.clone();
        String[] format = {
                "MMM",
                "MMM"
        };
        DateFormat monFormat = new SimpleDateFormat("dd " + format[0], Locale.getDefault());
        monFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar last = (Calendar) first.clone();
        last.add(Calendar.DATE, this.getBoxPerScreen() - (forward ? 1 : 0));
        String firstYear = "" + first.get(Calendar.YEAR);
        String lastYear = "" + last.get(Calendar.YEAR);
        String yearText = firstYear.equals(lastYear) ? firstYear : firstYear + "/" + lastYear;
        // Any exception while writing the two labels is logged instead of thrown; the date
        // selector is still updated afterwards.
        try {

            TextView mTV = BedBookingMainActivity.instance.findViewById(R.id.month);
            if (mTV != null) {
                mTV.setText(yearText);
                mTV = BedBookingMainActivity.instance.findViewById(R.id.range);
                mTV.setText(monFormat.format(first.getTime()) + " - " + monFormat.format(last.getTime()));
            }

        } catch(Exception ex) {
            LogsHelper.logException(ex);
        }
        if (dateSelector != null) {
            dateSelector.setSelectedDay(first.getTime());
        }
    }
    /**
     * These static entry points take an instance so helper classes in this package can call its
     * private methods.
     */
    static void showProgress(BBCalendarAbstract calendar) {
        calendar.showProgress();
    }

    static void hideCalendarLoading(BBCalendarAbstract calendar) {
        calendar.hideCalendarLoading();
    }

    static void onFilterButtonClick(BBCalendarAbstract calendar, View view) {
        calendar.onFilterButtonClick(view);
    }

    static void onFilterRemoveClick(BBCalendarAbstract calendar, View view) {
        calendar.onFilterRemoveClick(view);
    }

    static void confirmMoveReservation(BBCalendarAbstract calendar, Reservation reservation, Context context,
                                       DialogInterface dialog, int which) {
        calendar.confirmMoveReservation(reservation, context, dialog, which);
    }

    public View getRootView() {
        return rootView;
    }

    private void onFilterButtonClick(View l) {
        showFilterSetUp();
    }
    /**
     * Clears the room filter, redraws rooms and grid, then refreshes the icons so the remove
     * button and badge are hidden.
     */
    private void onFilterRemoveClick(View v) {
        new MixPanelEventBuilder().send(R.string.mixpanel_event_calendar_filter_cleared);
        RoomFilter.reset();
        redrawRoomsAndCalendar();
        refreshFilterIcons();
    }
    /**
     * Runs as the callback after a sync; errors while building or showing the move dialog are
     * logged instead of propagating into the synchronizer.
     */
    private void moveReservationAfterSync(@NonNull Context context, @NonNull Reservation reservation) {
        try {
            moveReservation(context, reservation);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void moveReservation(@NonNull Context context, @NonNull Reservation reservation) {
        // Pairs of room id and name for rooms free over the reservation's dates, excluding its own
        // room; the dialog lists the names in the same order, so the choice index also indexes
        // this list.
        List<Pair<Long, String>> freeRooms = Rooms.instance().getForMoveAndCopyReservation(
                Users.instance().getActiveUserId(),
                reservation.realmGet$startTime(), reservation.realmGet$endTime(),
                reservation.realmGet$id(), reservation.realmGet$idRoom());

        String[] rooms = new String[freeRooms.size()];
        for (int i = 0; i < freeRooms.size(); i++) {
            rooms[i] = freeRooms.get(i).second;//name
        }

        // -1 starts the list with nothing checked, so the move cannot be confirmed until a room is
        // picked.
        final int notSelected = -1;

        @SuppressLint("DefaultLocale")
        AlertDialog d = new AlertDialog.Builder(context)
                .setTitle(R.string.reservation_move_title)
                .setPositiveButton(R.string.reservation_move_btn, new DialogActionListener(this, reservation, context, 0))
                .setNegativeButton(R.string.cancel, new CalendarDialogClickListener())
                .setSingleChoiceItems(rooms, notSelected, (dialog, which) -> {
                    if (which != notSelected) {
                        mPositiveMoveButton.setEnabled(true);
                        mNewRoomIdTmp = freeRooms.get(which).first;
                    } else {
                        mPositiveMoveButton.setEnabled(false);
                        mNewRoomIdTmp = 0;
                    }
                })
                .create();

        LanguageHelper.getSupportedLanguage(Locale.getDefault()).equals("ru");
        // The positive button exists only once the dialog is shown, so it is captured and disabled
        // here rather than after create().
        d.setOnShowListener(dialogInterface -> {
            mPositiveMoveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveMoveButton.setEnabled(false);
        });
        d.show();
        new MixPanelEventBuilder()
                .putProperty(R.string.mixpanel_property_reservation_id, reservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_move_screen_view);
    }

    /**
     * Visible day boxes = free width in dp divided by the box width in whole dp; for 1080 px
     * width, a 240 px room column, density 3 and space 150, that is 280 dp / 50 dp = 5.6,
     * truncated to 5.
     */
    public static int calculateBoxPerScreen(Context context, int space) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int roomLayoutWidth = context.getResources().getDimensionPixelSize(R.dimen.room_layout_width);
        int width = (int) ((metrics.widthPixels - roomLayoutWidth) / metrics.density / (int) (space/metrics.density));
        return width;
    }
    /**
     * For every row it walks the header boxes and takes each day's calendar, timestamp and left
     * edge from them, so the header must already be relabeled and laid out; a missing header row
     * stops the whole pass.
     */
    private void redrawDayBoxes(@NonNull Calendar firstDayBox, ArrayList<Long> userMarkDays) {
        ViewGroup rowView;
        ViewGroup row;
        Calendar actualDay;
        Context c = rootView.getContext();
        Calendar today = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance());
        for (int k = 0; k < tableLayout.getChildCount(); k++) {
            rowView = (ViewGroup)tableLayout.getChildAt(k);
            row = (TableRow) headerTable.getChildAt(0);
            if (row == null) {
                return;
            }
            for (int i = 0; i < row.getChildCount(); i++) {
                CalendarHeaderBoxView headerCalendarBox = (CalendarHeaderBoxView) row.getChildAt(i);
                if (headerCalendarBox == null) {
                    break;
                }
                actualDay = headerCalendarBox.getCalendar();
                long timeStamp = headerCalendarBox.getTimeStamp();
                int shiftX = headerCalendarBox.getLeft();

                // Проверка на "состояние дня". Это может быть один из пяти:
                // - обычный день
                // - выходной день (суббота или воскресенье)
                // - текущий день
                // - день, на который выставлена веха
                // - выбранный день

                if (isDayMarked(userMarkDays, timeStamp)) {
                    addMarkedBox(c, rowView,  shiftX, timeStamp);
                }

                if (isToday(today, actualDay)){
                    addTodayBox(c, rowView, shiftX, timeStamp);
                } else if (isWeekend(actualDay)) {
                    addWeekendBox(c, rowView, shiftX, timeStamp);
                }

                firstDayBox.add(Calendar.DAY_OF_YEAR, 1);
            }
        }

    }

    /**
     * Delegates to the date selector when one is attached; otherwise nothing happens.
     */
    private void redrawEventsDots() {
        if (dateSelector != null) {
            dateSelector.redrawDotsAndOccupancy();
        }
    }

    /**
     * Labels the header boxes with consecutive days from a clone of firstDaybox, leaving the
     * caller's calendar for the next pass; with no header row it hides the progress and returns.
     */
    private void redrawHeaderBoxes(@NonNull Calendar firstDaybox, ArrayList<Long> userMarkDays) {
        TableRow row = (TableRow) headerTable.getChildAt(0);
        Calendar actualDay = (Calendar) firstDaybox.clone();
        if (row == null) {
            hideProgress();
            return;
        }
        // The filter controls are shown once a header exists to label.
        rootView.findViewById(R.id.filter_layout).setVisibility(View.VISIBLE);
        Calendar today = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance());
        for (int i = 0; i < row.getChildCount(); i++) {

            CalendarHeaderBoxView headerCalendarBox = (CalendarHeaderBoxView) row.getChildAt(i);
            if (headerCalendarBox == null) {
                break;
            }
            headerCalendarBox.setCalendar(actualDay);

            if (isDayMarked(userMarkDays, actualDay.getTimeInMillis())) {
                headerCalendarBox.setAsMarked(today);
            } else {
                headerCalendarBox.setAsRegular(today);
            }
            actualDay.add(Calendar.DAY_OF_YEAR, 1);
        }
    }
    /**
     * Highlights the touched day in row kRow.
     */
    private void selectBox(long timeStamp, int kRow) {
        selectOrUnSelect(timeStamp, kRow, true);
    }
    /**
     * Removes any selected overlay from the target row (the i-- keeps the index on the child that
     * slid into the removed slot), then adds a new one when selecting; timestamps that match no
     * header box, such as the 0 that onTouch passes for bars, give x = -1.
     */
    private void selectOrUnSelect(long timeStamp, int kRow, boolean select) {
        Context c = rootView.getContext();
        int shiftX = getCoordinateByTimeStamp(timeStamp);

        AbsoluteLayout row;

        for (int k = 0; k < tableLayout.getChildCount(); k++) {
            row = (AbsoluteLayout) tableLayout.getChildAt(k);
            if (k == kRow) {
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (row.getChildAt(i) instanceof SelectedCalendarBoxView) {
                        row.removeView(row.getChildAt(i));
                        i--;
                    }
                }
                if (select) {
                    addSelectedBox(c, row, shiftX, timeStamp);
                }
                return;
            }
        }
    }

    /**
     * With filter access the button gets a CalendarClickListener with code 0, otherwise a
     * ViewClickListener with code 1; the remove button gets code 1 of CalendarClickListener in
     * both cases.
     */
    private void setupFilterView() {
        View rootView = this.rootView;
        ImageButton filterButton = rootView.findViewById(R.id.filter);
        ImageButton filterRemoveButton = rootView.findViewById(R.id.filter_remove);
        if (FeatureAccessManager.hasAccess(PremiumFeature.CALENDAR_RESERVATION_FILTER)) {
            filterButton.setOnClickListener(new CalendarClickListener(this, 0));
        } else {
            filterButton.setOnClickListener(new ViewClickListener(1));
        }
        filterRemoveButton.setOnClickListener(new CalendarClickListener(this, 1));
    }
    private void showFilterSetUp() {
        FilterActivity.start(BedBookingMainActivity.instance);
    }

    /**
     * Opens an existing reservation: its start as a UTC Calendar, the room's index among
     * unfiltered rooms and the reservation id, with the result delivered under
     * RESERVATION_RETURN_CODE.
     */
    private static void startReservationActivity(long time, int roomIndex, long reservationId) {
        Calendar cal = UtcCalendar.getInstance(time);
        Intent i = new Intent(BedBookingMainActivity.instance, ReservationActivity.class);
        i.putExtra("date", cal);
        i.putExtra("roomIndex", roomIndex);
        i.putExtra("reservationId", reservationId);
        BedBookingMainActivity.instance.startActivityForResult(i, com.meldalia.bedbooking.misc.Constants.RESERVATION_RETURN_CODE);
    }
    /**
     * New reservation for the given day and room; without the add-reservation feature only the
     * premium lock is shown, and no reservation id is passed.
     */
    private void startReservationActivityNew(long time, int roomIndex) {
        if (!FeatureAccessManager.hasAccess(PremiumFeature.CALENDAR_ADD_RESERVATION)) {
            PremiumLockHelper.showPremiumLock(BedBookingMainActivity.instance);
            return;
        }
        Calendar cal = UtcCalendar.getInstance(time);
        Intent i = new Intent(BedBookingMainActivity.instance, ReservationActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("date", cal);
        i.putExtra("roomIndex", roomIndex);
        i.putExtra("openCancelled", false);
        BedBookingMainActivity.instance.startActivityForResult(i, com.meldalia.bedbooking.misc.Constants.RESERVATION_RETURN_CODE);
    }

    /**
     * From an Activity the move dialog waits for an automatic sync to finish first; any other
     * context opens it at once.
     */
    private void syncAndMoveReservation(@NonNull Context context, @NonNull Reservation reservation) {
        if (context instanceof Activity) {
            Synchronizer.startSyncIfAutoBeforeAction((Activity)context, () -> moveReservationAfterSync(context, reservation));
        } else {
            moveReservation(context, reservation);
        }
    }
    private void unSelectBox(long timeStamp, int kRow) {
        selectOrUnSelect(timeStamp, kRow, false);
    }

    /**
     * Restyles one day in place without a full redraw: the header box with the exact timestamp is
     * set marked or regular, then in every row the overlays tagged with that timestamp are removed
     * and rebuilt, so each overlay's tag must be a Long timestamp.
     */
    public void markDayOnCalendar(long timeStamp, boolean backgroundAdded) {

        Context c = rootView.getContext();
        ViewGroup rowView;
        ViewGroup row;
        row = (TableRow) headerTable.getChildAt(0);

        if (row == null) {
            return;
        }
        Calendar today = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance());

        for (int i = 0; i < row.getChildCount(); i++) {
            CalendarHeaderBoxView headerCalendarBox = (CalendarHeaderBoxView) row.getChildAt(i);
            if (headerCalendarBox == null) {
                break;
            }
            if (headerCalendarBox.getTimeStamp() == timeStamp) {
                if (backgroundAdded) {
                    headerCalendarBox.setAsMarked(today);
                } else {
                    headerCalendarBox.setAsRegular(today);
                }
                for (int k = 0; k < tableLayout.getChildCount(); k++) {
                    rowView = (ViewGroup) tableLayout.getChildAt(k);
                    for (int ii = 0; ii < rowView.getChildCount(); ii++) {
                        if (rowView.getChildAt(ii) instanceof AbstractCalendarBoxView) {
                            // Removing shifts later children left, so ii is stepped back to
                            // recheck the same index.
                            if ((long) rowView.getChildAt(ii).getTag() == timeStamp) {
                                rowView.removeView(rowView.getChildAt(ii));
                                ii--;
                            }
                        }
                    }
                    ((AbsoluteLayout)rowView).invalidate();
                    if (backgroundAdded) {
                        addMarkedBox(c, rowView, headerCalendarBox.getLeft(), headerCalendarBox.getTimeStamp());
                    }

                    if (isToday(headerCalendarBox.getTimeStamp())) {
                        addTodayBox(c, rowView, headerCalendarBox.getLeft(), headerCalendarBox.getTimeStamp());
                    } else if (isWeekend(headerCalendarBox.getTimeStamp())) {
                        addWeekendBox(c, rowView, headerCalendarBox.getLeft(), headerCalendarBox.getTimeStamp());
                    }
                }

            }
        }
        tableLayout.invalidate();
    }
    /**
     * Linear scan of the header boxes for an exact timestamp; returns that box's left edge, or -1
     * when the header is missing or no box matches.
     */
    public int getCoordinateByTimeStamp(long timeStamp) {

        Context c = rootView.getContext();

        TableRow row = (TableRow) headerTable.getChildAt(0);

        if (row == null) {
            return -1;
        }
        Calendar today = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance());

        for (int i = 0; i < row.getChildCount(); i++) {
            CalendarHeaderBoxView headerCalendarBox = (CalendarHeaderBoxView) row.getChildAt(i);
            if (headerCalendarBox == null) {
                break;
            }
            if (headerCalendarBox.getTimeStamp() == timeStamp) {
               return headerCalendarBox.getLeft();
            }
        }
        return -1;
    }

    @Override
    public boolean modifyReservationSilence(final long reservationId) {

        // Dots and the automatic sync are refreshed before anything else, including on the
        // early-return paths.
        redrawEventsDots();

        Synchronizer.startSyncIfAuto();

        //Добавление/нет резервации в массив. В случае добавления просто переотображаем драфт комнат
        if ((!RoomFilter.isEmpty()) && RoomFilter.isDateRangeSet()) {
            RoomFilter.setJumpPerformed(false);
            redrawRoomsAndCalendar();
            return true;
        }

        List<Room> rooms;
        AbsoluteLayout rowTable;
        Reservation rvtnInRealm;
        if (tableLayout == null) {
            return false;
        } else {
            // Removes every bar for this reservation from every row, whichever room it was drawn
            // in.
            for (int ii = 0; ii < tableLayout.getChildCount(); ii++) {
                rowTable = (AbsoluteLayout) tableLayout.getChildAt(ii);
                for (int i = 0; i < rowTable.getChildCount(); i++) {
                    if (rowTable.getChildAt(i) instanceof ReservationGraphic) {
                        if (((ReservationGraphic) rowTable.getChildAt(i)).getReservation().realmGet$id() == reservationId) {
                            rowTable.removeView(rowTable.getChildAt(i));
                            tableLayout.invalidate();
                            rowTable.invalidate();
                        }
                    }

                }
            }
            // The reservation is reloaded from the database; when it is gone the method returns
            // false after the old bar has been removed.
            rvtnInRealm = Reservations.instance().getById(reservationId);
            if (rvtnInRealm != null) {
                Room rom = null;
                rooms = Rooms.instance().getAllFiltered(Users.instance().getActiveUserId() );
                for (Room room : rooms) {
                    if (room.realmGet$serverId() == rvtnInRealm.realmGet$idRoom() || room.realmGet$id() == rvtnInRealm.realmGet$idRoom()) {
                        rom = room;
                        break;
                    }
                }
                // A room that is not among the filtered rooms has no row, so nothing is drawn and
                // the update counts as done.
                if (rom == null) {
                    return true;
                }
                // Cancelled or deleted reservations get no new bar and the method falls through to
                // return true.
                if ((rvtnInRealm.realmGet$stage() != Reservation.Stage.CANCELLED) && (!rvtnInRealm.realmGet$isDeleted())) {
                    int shape = getReservationShape();
                    String title = Preferences.getStringWithUserId("prefLabelFormat", "#Guest.name#");
                    UserProfile userProfile = Users.instance().getUserProfile(Users.instance().getActiveUser());
                    BBCalendarAbstract calendar = BBCalendar.getInstance();

                    for (int ii = 0; ii < tableLayout.getChildCount(); ii++) {
                        ViewGroup rowView = (ViewGroup) tableLayout.getChildAt(ii);
                        // Rows carry their Room as tag; the bar is added to the row whose room has
                        // the same local id, returning true once placed and false when no row
                        // matches.
                        if (((Room)rowView.getTag()).realmGet$id() ==  rom.realmGet$id()) {
                            Calendar actual = (Calendar) utcCalendar.clone();
                            actual.add(Calendar.DAY_OF_YEAR, -40);
                            actual = DateHelper.normalizeTimeInDateUtc(actual);

                            // Same column count as redrawReservations, so a bar redrawn here has
                            // the same clamp as one drawn by a full refresh.
                            rowView.addView(createReservation(calendar, userProfile, rvtnInRealm, actual, getParams().totalDays + getBoxPerScreen(), shape, title));
                            rowView.invalidate();
                            tableLayout.invalidate();
                            return true;
                        }
                    }
                    tableLayout.invalidate();
                    return false;
                } else {
                    tableLayout.invalidate();

                }
            } else {
                return false;
            }

        }
        return true;
    }

    /**
     * A bar opens its reservation after the permission check, then the feature check; any other
     * view is treated as a room row whose day comes from the last press x, and a row not found in
     * the table leaves kRow at 0.
     */
    @Override
    public void onClick(final View view) {
        final User user =Users.instance().getActiveUser();
        if (view == null || user == null) {
            Timber.e(new IllegalStateException("OUT-4811 onclick view==null or user==null"));
            return;
        }
        if (view instanceof ReservationGraphic ) {
            ReservationGraphic rg = ((ReservationGraphic) view);
            int indexNonFiltered = Rooms.instance().getIndexByAnyIdNotFiltered(Users.instance().getActiveUserId(), rg.getReservation().realmGet$idRoom());
            if (!ScopeHelper.userCanOpenReservation(user)) {
                MixPanelHelper.sendEmployeeAccessDeniedEvent(user);
                Toast.makeText(view.getContext(), R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
                return;
            }
            if (!FeatureAccessManager.hasAccess(PremiumFeature.CALENDAR_EDIT_RESERVATION)) {
                PremiumLockHelper.showPremiumLock(view.getContext());
                return;
            }
            startReservationActivity(rg.getReservation().realmGet$startTime(), indexNonFiltered,  rg.getReservation().realmGet$id());
        } else {
            int kRow = 0;
            View currentView;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                currentView = tableLayout.getChildAt(i);
                if (currentView.equals(group)) {
                    kRow = i;
                    break;
                }
            }
            // Press x divided by the box width gives the box id; with 100 px boxes, x = 4530 is
            // box 45, which is utcCalendar plus 5 days.
            long timeStamp = convertBoxIdToCalendar(((int)mXclickedPosition) / dayBoxWidth).getTimeInMillis();
            Room roomFromNonFiltered = Rooms.instance().getByIndex(user.realmGet$id(), kRow);
            if (roomFromNonFiltered != null) {
                if (!ScopeHelper.userCanEditOrSaveReservation(user)) {
                    MixPanelHelper.sendEmployeeAccessDeniedEvent(user);
                    Toast.makeText(view.getContext(), R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The room found by row index is converted to its index among unfiltered rooms,
                // which the reservation screen expects.
                startReservationActivityNew(timeStamp, Rooms.instance().getIndexByAnyIdNotFiltered(user.realmGet$id(), roomFromNonFiltered.realmGet$id()));
            } else {
                Timber.e(new IllegalStateException("OUT-4811 roomFromFiltered==null"));
            }
        }
    }

    public abstract void onDateSet(final int year, final int monthOfYear, final int dayOfMonth);

    /**
     * Returns true on every path, consuming the long press so no click follows it; the reservation
     * is reloaded from the database before the premium, free-room and permission checks, and the
     * limit check for action 4 comes last.
     */
    @Override
    public boolean onLongClick(View view) {
        view.invalidate();
        ReservationGraphic rg = view instanceof ReservationGraphic? (ReservationGraphic) view : null;
        User activeUser = Users.instance().getActiveUser();
        if (rg == null || activeUser == null) {
            return true;
        }
        final Reservation reservationInDb = Reservations.instance().getById(rg.getReservation().realmGet$id());

        if (reservationInDb == null) {
            return true;
        }
        if (!FeatureAccessManager.hasAccess(PremiumFeature.CALENDAR_MOVE_RESERVATION)) {
            PremiumLockHelper.showPremiumLock(view.getContext());
            return true;
        }
        int numExceptCurrent = Rooms.instance().getForMoveAndCopyReservation(
                Users.instance().getActiveUserId(),
                reservationInDb.realmGet$startTime(), reservationInDb.realmGet$endTime(),
                reservationInDb.realmGet$id(), reservationInDb.realmGet$idRoom()).size();
        if (numExceptCurrent == 0) {
            Toast.makeText(BedBookingApp.getAppContext(), R.string.reservation_move_no_free_rooms,
                    Toast.LENGTH_SHORT).show();
            return true;
        }
        if (!ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser())) {
            Toast.makeText(view.getContext(), R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
            return true;
        }
        LimitsHelper.checkLimits(4, (action, limit, limitResult) ->
                onLongClickWithLimit(view, reservationInDb, action, limit, limitResult));
        return true;
    }

    /**
     * Returns false so clicks and long clicks still receive the event; it only records the press
     * and shows a short-lived selection highlight.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final User user = Users.instance().getActiveUser();
        if (view == null || user == null) {
            Timber.e(new IllegalStateException("OUT-4811 onclick view==null or user==null"));
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mStartClickTime = Calendar.getInstance().getTimeInMillis();
            mXclickedPosition = event.getX();
        }
        int kRow;
        long timeStamp;
        if (view instanceof ReservationGraphic) {
            ReservationGraphic rg = (ReservationGraphic) view;
            // For a bar the row index comes from the reservation's room among unfiltered rooms and
            // the timestamp is 0; for a row it is found by position and the day from the press x.
            kRow = Rooms.instance().getIndexByAnyIdNotFiltered(Users.instance().getActiveUserId(), rg.getReservation().realmGet$idRoom());
            timeStamp = 0;
        } else {
            kRow = 0;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                if (tableLayout.getChildAt(i).equals(group)) {
                    kRow = i;
                    break;
                }
            }
            timeStamp = convertBoxIdToCalendar(((int) mXclickedPosition) / dayBoxWidth).getTimeInMillis();
        }
        // ACTION_DOWN highlights, ACTION_UP clears the highlight after 25 ms so it stays briefly
        // visible, ACTION_CANCEL clears it at once; other actions leave it unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            selectBox(timeStamp, kRow);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            delayedUnSelectBox(timeStamp, kRow, 25);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            unSelectBox(timeStamp, kRow);
        }
        return false;
    }

    /**
     * With no filtered rooms or no table there is nothing to draw, so the progress overlay is
     * hidden right away.
     */
    public void redrawReservations(int userId) {
        List<Room> rooms = Rooms.instance().getAllFiltered(userId);
        if (rooms.size() == 0) {
            hideProgress();
            return;
        }
        ViewGroup tableLayout = this.tableLayout;

        if (tableLayout == null) {
            hideProgress();
            return;
        }
        Calendar actual;
        // Column count is totalDays plus one screen, the same limit createReservation clamps
        // against.
        int totalCount = getParams().totalDays + getBoxPerScreen();
        actual = (Calendar) utcCalendar.clone();
        actual.add(Calendar.DAY_OF_YEAR, -40);
        actual = DateHelper.normalizeTimeInDateUtc(actual);
        // Fetch window runs from 40 days before utcCalendar to one screen plus 80 days after it;
        // with 7 boxes per screen that is 127 days, both ends normalized.
        Calendar finish = (Calendar) utcCalendar.clone();
        finish.add(Calendar.DAY_OF_YEAR, getBoxPerScreen() + 80);
        finish = DateHelper.normalizeTimeInDateUtc(finish);
        long start = actual.getTimeInMillis(), end = finish.getTimeInMillis();

        LogsHelper.startMeasure();
        List<Reservation> reservations = fetchReservations(userId, start, end);

        LogsHelper.stopMeasure("fetchReservations: ");
        User user = Users.instance().getActiveUser();
        if (user == null) {
            return;
        }
        UserProfile userProfile = Users.instance().getUserProfile(user);
        int shape = getReservationShape();
        String title = Preferences.getStringWithUserId("prefLabelFormat", "#Guest.name#");
        //noinspection UnnecessaryLocalVariable
        BBCalendarAbstract calendar = BBCalendar.getInstance();
        for (Reservation reservation : reservations) {
            if (reservation.realmGet$startTime() <= end || reservation.realmGet$endTime() < start) {
                // The row is picked by the room's position in the filtered list; reservations
                // whose room is not listed get a null row and are skipped.
                int roomIndex = getRoomIndexByAnyId(rooms, reservation.realmGet$idRoom());
                ViewGroup rowView = (ViewGroup) tableLayout.getChildAt(roomIndex);
                if (rowView != null) {
                    rowView.addView(createReservation(calendar, userProfile, reservation, actual, totalCount, shape, title));
                }
            }
        }

    }
    /**
     * An empty filter hides the remove button and badge and tints the button grey, or with the
     * lock color when the filter feature is locked; an active filter shows the remove button and a
     * badge with the filter count.
     */
    public void refreshFilterIcons() {
        View view = rootView;
        if (view == null) {
            return;
        }
        ImageButton filterButton = view.findViewById(R.id.filter);
        ImageButton filterRemoveButton = view.findViewById(R.id.filter_remove);
        TextView filterBadge = view.findViewById(R.id.filter_badge);
        boolean filterHasAccess = FeatureAccessManager.hasAccess(PremiumFeature.CALENDAR_RESERVATION_FILTER);
        if (RoomFilter.isEmpty()) {
            filterRemoveButton.setVisibility(View.GONE);
            filterButton.setColorFilter(filterHasAccess ? 0xFF757575 :
                    ResourcesCompat.getColor(filterButton.getResources(), R.color.lock_icon_color_light, filterButton.getContext().getTheme()));
            filterBadge.setVisibility(View.GONE);
        } else {
            filterRemoveButton.setVisibility(View.VISIBLE);
            filterButton.setColorFilter(0xFFA2A2A2);
            filterBadge.setVisibility(View.VISIBLE);
            filterBadge.setText(Integer.toString(RoomFilter.getFilterCount()));
        }
    }
    public abstract void redrawRoomsAndCalendar();
    public abstract void removeDayRow(int row);
    /**
     * Visibility follows the action-button preference, read on each call.
     */
    public void resetFab() {
        FloatingActionButton fab = getFab();
        if (fab != null) {
            if (isFabEnabled()) {
                fab.setVisibility(View.VISIBLE);
            } else {
                fab.setVisibility(View.GONE);
            }
        }
    }
 /**
  * Does nothing until BBCalendarRegular.isInitialScrollPerformed is set; the visibility is changed
  * first and the animation started after, and only a visible FAB is hidden.
  */
 final    public void hideFabHoriz() {
        if (BBCalendarRegular.isInitialScrollPerformed) {

            FloatingActionButton fab = getFab();
            Context context = rootView.getContext();
            if (fab != null && fab.getVisibility() == View.VISIBLE) {
                if (mHorizHideAnimation == null) {
                    mHorizHideAnimation = AnimationUtils.loadAnimation(context, R.anim.hide_fab_horiz);
                }
                fab.setVisibility(View.GONE);
                fab.startAnimation(mHorizHideAnimation);
            }

        }
    }
  /**
   * Unlike the hide variants, both show variants are gated by the FAB preference instead of the
   * initial-scroll flag, and only a gone FAB is shown.
   */
  final  public void showFabHoriz() {
        if (isFabEnabled()) {
            FloatingActionButton fab = getFab();
            Context context = rootView.getContext();
            if (fab != null && fab.getVisibility() == View.GONE) {
                if (mHorizShowAnimation == null) {
                    mHorizShowAnimation = AnimationUtils.loadAnimation(context, R.anim.show_fab_horiz);
                }
                fab.setVisibility(View.VISIBLE);
                fab.startAnimation(mHorizShowAnimation);
            }
        }
    }
   final public void hideFabVert() {
        if (BBCalendarRegular.isInitialScrollPerformed) {
            FloatingActionButton fab = getFab();
            Context context = rootView.getContext();
            if (fab != null && fab.getVisibility() == View.VISIBLE) {
                if (mVertHideAnimation == null) {
                    mVertHideAnimation = AnimationUtils.loadAnimation(context, R.anim.hide_fab_vert);
                }
                fab.setVisibility(View.GONE);
                fab.startAnimation(mVertHideAnimation);
            }
        }
    }
   final public void showFabVert() {
        if (isFabEnabled()) {
            FloatingActionButton fab = getFab();
            Context context = rootView.getContext();
            if (fab != null && fab.getVisibility() == View.GONE) {
                if (mVertShowAnimation == null) {
                    mVertShowAnimation = AnimationUtils.loadAnimation(context, R.anim.show_fab_vert);
                }
                fab.setVisibility(View.VISIBLE);
                fab.startAnimation(mVertShowAnimation);
            }
        }
    }
    /**
     * Unlike cleanUpCalendar, this removes the rows themselves, after detaching the click and
     * long-click listeners from each child, and marks the content as not loaded.
     */
    public final void clearCalendarViews() {

        if (tableLayout != null) {
            ViewGroup rowTable;

            while (tableLayout.getChildCount() > 0) {
                rowTable = (AbsoluteLayout) tableLayout.getChildAt(0);
                while (rowTable.getChildCount() > 0 ) {
                    rowTable.getChildAt(0).setOnClickListener(null);
                    rowTable.getChildAt(0).setOnLongClickListener(null);
                    rowTable.removeViewAt(0);
                }
                tableLayout.removeViewAt(0);
            }

            tableLayout.invalidate();
        }

        contentLoaded = false;
    }

    public abstract void setRoomsNumber(final long timeStamp, boolean load);

    public abstract void updateBoxPerScreen();

    /**
     * Requires an active user with a non-zero id and a bound table; the FAB shows an add-room icon
     * while the user has no rooms.
     */
    final public void refreshCalendar() {
        User user = Users.instance().getActiveUser();
        if (user == null || user.realmGet$id() == 0 || tableLayout == null) {
            return;
        }
        int userId = user.realmGet$id();
        BedBookingMainActivity.postViaHandler(new CalendarRunnable(this, 0));
        final RoomsInterface rooms = Rooms.instance();
        long totalCount = rooms.getTotalCount(userId);
        if (totalCount == 0) {
            getFab().setImageResource(R.drawable.ic_home_plus);
        } else {
            getFab().setImageResource(R.drawable.ic_plus_white_24dp);
        }
        Synchronizer.sendToDoTaskNumberUpdate(BedBookingMainActivity.instance, user);
        Calendar actualCalendar;
        // Start of the grid, 40 days before utcCalendar, matching convertBoxIdToCalendar's box 0.
        actualCalendar = (Calendar) utcCalendar.clone();
        actualCalendar.add(Calendar.DAY_OF_YEAR, -40);

        ArrayList<Long> userMarkDays = getUserMarkDays(userId);

        cleanUpCalendar();
        // Order matters: header boxes are labeled first because the day overlays read their
        // timestamps and positions, then reservations and dots are drawn; with no rows only the
        // loaded check below runs.
        if (tableLayout.getChildCount() > 0) {
            LogsHelper.startMeasure();
            redrawHeaderBoxes(actualCalendar, userMarkDays);
            LogsHelper.stopMeasure("redrawHeaderBoxes: ");

            LogsHelper.startMeasure();
            redrawDayBoxes(actualCalendar, userMarkDays);
            LogsHelper.stopMeasure("redrawDayBoxes: ");

            LogsHelper.startMeasure();
            redrawReservations(userId);
            LogsHelper.stopMeasure("redrawReservations: ");
            LogsHelper.startMeasure();
            redrawEventsDots();
            LogsHelper.stopMeasure("redrawEventsDots: ");
        }
        Log.d("Measure", "---");
        // The overlay is hidden only when content is marked loaded; otherwise it is left for
        // another path to hide.
        if (contentLoaded ) {
            hideProgress();
        }

    }
    /**
     * The range update is posted to the root view so it runs on the UI thread after pending work;
     * the month view passes forward = true, which makes the label end one day earlier.
     */
    public final void scrollToDate( Calendar calendar) {
        if (rootView == null) {
            return;
        }
        boolean month = BBCalendar.getInstance() instanceof BBCalendarMonth;

        rootView.post(() -> setRangeIndicator(calendar, month));
    }

}
