/*
 * Builds one left-panel room button and one calendar row per room in an AsyncTask, then hands them
 * to the UI as a single batch. onPreExecute sets isDrawing and captures the integration flags and
 * a transparent drawable. doInBackground inflates and configures the views for each room, wraps
 * each pair in a RunnableImpl, collects them in a RunnableList and posts that list through the
 * activity's handler. Running the list attaches every pair, marks the calendar content as loaded,
 * posts ContentRunnable kind 0 to hide the loading bar and redraws the calendar. onPostExecute
 * clears isDrawing.
 */
package com.meldalia.bedbooking.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;

import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public class RoomsAndDaysRenderThread extends AsyncTask<Void, Void, Void> {
    /**
     * RunnableList.run reads this once as the redrawCalendar argument and then resets it to true.
     * So a caller's false affects only the next completed render.
     */
    public static boolean scrollToActualWhenRedrawing = true;

    /**
     * Set in onPreExecute and cleared in onPostExecute, so it spans the AsyncTask's own lifetime.
     */
    public static boolean isDrawing = false;


    private final static String TAG = "RoomsAndDaysRenderThread";
    private final Context mContext;
    private final List<Room> mRooms;
    /**
     * These three flags are filled in onPreExecute and read for every room in doInBackground.
     */
    private boolean mIsAirbnbIntegrationEnabled;
    private boolean mIsBookingIntegrationEnabled;
    private boolean mIsIcalendarIntegrationEnabled;
    /**
     * Built on the first prepareBackground call of a task and then shared by every room's
     * background.
     */
    private BitmapDrawable mBitmap;
    /**
     * Set in onPreExecute and used as the background layer for rooms without a valid custom color.
     */
    private ColorDrawable mTransparentColorDrawable;

    public RoomsAndDaysRenderThread(Context context, List<Room> rooms) {
        mContext = context;
        mRooms = rooms;
    }

    /**
     * Builds a per-room LayerDrawable from box_calendar. The grid layer gets the cached box
     * bitmap, and the background layer gets the room's tint or the transparent drawable. mutate()
     * keeps these per-room layer changes from reaching other drawables loaded from the same
     * resource.
     */
    private LayerDrawable prepareBackground(DisplayMetrics metrics, BBCalendarAbstract calendar,
                                            int roomColor) {
        LayerDrawable itemDrawable = (LayerDrawable) ContextCompat.getDrawable(mContext, R.drawable.box_calendar).mutate();
        final BitmapDrawable boxDrawable = (BitmapDrawable) itemDrawable.getDrawable(0).mutate();
        final int width = calendar.dayBoxWidth;
        if (mBitmap == null) {
            final int height = BBCalendarAbstract.rowHeight;
            // On screens of 160 dpi or less with boxes narrower than 40 px, the bitmap is cut
            // instead of scaled. For example, a 32 px box is cut at 160 dpi but scaled at 240 dpi.
            if (metrics.densityDpi <= DisplayMetrics.DENSITY_DEFAULT && width < 40) {
                mBitmap = Utilities.cutBitmap(mContext, boxDrawable, width, height);
            } else {
                mBitmap = Utilities.scaleBitmap(mContext, boxDrawable, width, height);
            }
            mBitmap.setAntiAlias(true);
            mBitmap.setGravity(Gravity.FILL);
            // REPEAT on the X axis lets the box bitmap tile along the width of the row.
            mBitmap.setTileModeX(Shader.TileMode.REPEAT);
        }
        itemDrawable.setDrawableByLayerId(R.id.calendar_grid_box_item, mBitmap);
        if (ColorHelper.isColorValid(roomColor)) {
            // Alpha 102 of 255 makes the room color about 40 percent opaque.
            ColorDrawable colorDrawable = new ColorDrawable(ColorHelper.applyAlpha(roomColor, 102));
            itemDrawable.setDrawableByLayerId(R.id.calendar_grid_box_background, colorDrawable);
        } else {
            // mTransparentColorDrawable is only set in onPreExecute, so this branch depends on the
            // task having gone through execute.
            itemDrawable.setDrawableByLayerId(R.id.calendar_grid_box_background, mTransparentColorDrawable);
        }
        return itemDrawable;
    }

    @Override
    public final Void doInBackground(Void... params) {
        Timber.d("%s.doInBackground()", getClass().getSimpleName());
        final long start = System.currentTimeMillis();

        // This one calendar instance supplies the box width, handles touches and clicks on the
        // rows and receives the final redraw.
        final BBCalendarAbstract calendar = BBCalendar.getInstance();
        final LayoutInflater inflater = BedBookingMainActivity.instance.getLayoutInflater();
        final DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Row height is BOX_HEIGHT_DIP converted to pixels for this display. For example, 50 dp
        // would become 100 px at density 2.0.
        final int height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                Constants.BOX_HEIGHT_DIP,
                metrics
        );

        // A single LayoutParams instance is shared by every room button and row in this pass.
        final TableRow.LayoutParams rlp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, height);
        final RunnableList rList = new RunnableList(calendar);
        final BedBookingMainActivity activity = BedBookingMainActivity.instance;
        // Looked up once and handed to each RunnableImpl, which attaches nothing if either one is
        // null.
        final LinearLayout leftPanel = activity.findViewById(R.id.LinearLayoutLeftPanel);
        final LinearLayout scrollLayout = activity.findViewById(R.id.table);

        // With an empty room list, an empty RunnableList is still posted, and it still marks the
        // content loaded and redraws.
        for (int i = 0; i < mRooms.size(); i++) {
            final Room room = mRooms.get(i);
            // Inflated without a parent, so the layout's root params are not applied; rlp is set
            // explicitly below.
            final View roomInfo = inflater.inflate(R.layout.room_calandar_button, null);

            RoomsHelper.setRoomData(
                    room,
                    roomInfo,
                    mIsAirbnbIntegrationEnabled,
                    mIsBookingIntegrationEnabled,
                    mIsIcalendarIntegrationEnabled
            );

            roomInfo.setLayoutParams(rlp);
            // The activity receives clicks and long clicks, and the room is stored as the view's
            // tag.
            roomInfo.setOnLongClickListener(activity);
            roomInfo.setOnClickListener(activity);
            roomInfo.setClickable(true);
            Utilities.addRippleEffect(activity, roomInfo);
            roomInfo.setTag(room);

            final AbsoluteLayout mainView = new AbsoluteLayout(activity);
            mainView.setLayoutParams(rlp);
            mainView.setBackgroundDrawable(prepareBackground(metrics, calendar, room.realmGet$customColor()));
            // The calendar handles the row's touches and clicks, and the room is stored as its
            // tag.
            mainView.setOnTouchListener(calendar);
            mainView.setTag(room);
            mainView.setOnClickListener(calendar);

            // Views are only queued here; they are attached later, when the RunnableList runs.
            rList.add(new RunnableImpl(leftPanel, scrollLayout, roomInfo, mainView, rlp));
        }
        // All rooms go out as one Runnable, so they are attached in one pass, in list order.
        BedBookingMainActivity.postViaHandler(rList);

        final long end = System.currentTimeMillis();
        // The measured time covers building the views, not attaching them.
        LogsHelper.d("Measure", "showed rooms in: " + (end - start));
        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        isDrawing = false;
        super.onPostExecute(aVoid);
        Timber.d("%s.onPostExecute()", getClass().getSimpleName());
    }

    @Override
    public final void onPreExecute() {
        Timber.d("%s.onPreExecute()", getClass().getSimpleName());
        isDrawing = true;
        mIsAirbnbIntegrationEnabled = Users.instance().isAirbnbEnabled();
        // Booking integration counts as enabled only when the property id is positive; zero or a
        // negative id disables it.
        mIsBookingIntegrationEnabled = Users.instance().getPropertyId() > 0;
        mIsIcalendarIntegrationEnabled = Users.instance().isIcalendarEnabled();
        mTransparentColorDrawable = new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * Queue of UI work for one render pass, plus the calendar to update once all of that work has
     * run.
     */
    public static class RunnableList implements Runnable {
        private final BBCalendarAbstract mBbCalendar;
        private CopyOnWriteArrayList<Runnable> mList = new CopyOnWriteArrayList<>();

        public RunnableList(BBCalendarAbstract bbCalendar) {
            mBbCalendar = bbCalendar;
        }

        /**
         * Static so that ContentRunnable kind 0 can call it without a list. It does nothing if the
         * progress bar is absent; otherwise it hides the bar and invalidates the left panel and
         * the table when they are found.
         */
        public static void hideLoading() {
            final ProgressBar loading = BedBookingMainActivity.instance.findViewById(R.id.calendarLoading);
            if (loading != null) {
                loading.bringToFront();
                loading.setVisibility(View.GONE);
                LinearLayout left = BedBookingMainActivity.instance.findViewById(R.id.LinearLayoutLeftPanel);
                if (left != null) {
                    left.invalidate();
                }
                LinearLayout table = BedBookingMainActivity.instance.findViewById(R.id.table);
                if (table != null) {
                    table.invalidate();
                }
            }
        }

        public void add(Runnable runnable) {
            mList.add(runnable);
        }

        @Override
        public void run() {
            while (mList.size() > 0) {
                final Runnable runnable = mList.get(0);
                mList.remove(0);
                runnable.run();
            }
            // After every pair is attached, the calendar is marked loaded and hiding the loading
            // bar is posted rather than done inline. The redraw then uses the current scroll flag
            // before that flag is reset to true.
            mBbCalendar.contentLoaded = true;
            BedBookingMainActivity.postViaHandler(new ContentRunnable(0));
            mBbCalendar.redrawCalendar(scrollToActualWhenRedrawing);
            scrollToActualWhenRedrawing = true;
        }
    }

    /**
     * Attaches one room button to the left panel and its calendar row to the table.
     */
    public static class RunnableImpl implements Runnable {
        private final View mRoomInfo;
        private final View mCalendarRow;
        private final TableRow.LayoutParams mBoxParams;
        private final LinearLayout mLeftPanel;
        private final LinearLayout mMainTable;

        public RunnableImpl(LinearLayout linearLayoutLeftPanel, LinearLayout table, View roomInfo, AbsoluteLayout calendarRow, TableRow.LayoutParams boxParams) {
            // The public constructor takes an AbsoluteLayout and delegates to the private one,
            // which stores it as a plain View.
            this(linearLayoutLeftPanel, table, roomInfo, (View) calendarRow, boxParams);
        }

        private RunnableImpl(LinearLayout linearLayoutLeftPanel, LinearLayout table, View roomInfo, View calendarRow, TableRow.LayoutParams boxParams) {
            mRoomInfo = roomInfo;
            mCalendarRow = calendarRow;
            mBoxParams = boxParams;
            mLeftPanel = linearLayoutLeftPanel;
            mMainTable = table;
        }

        @Override
        public void run() {
            // Nothing is attached unless both containers were found. The indexOfChild checks mean
            // a repeated run adds no view twice.
            if (mLeftPanel != null && mMainTable != null) {
                if (mLeftPanel.indexOfChild(mRoomInfo) == -1) {
                    mLeftPanel.addView(mRoomInfo);
                }
                if (mMainTable.indexOfChild(mCalendarRow) == -1) {
                    mMainTable.addView(mCalendarRow, mBoxParams);
                }
            }
        }
    }
}
