/*
 * Shows the user's remaining usage limits for adding, editing, copying and moving reservations,
 * with a live countdown to when they reset. Counters and an optional section code arrive as
 * arguments via openDialog, or from saved state. initUi caps each counter for display and colours
 * its circle, and a one-second CountDownTimer rewrites the day, hour, minute and second fields.
 * When the timer finishes, LimitsRenewalDialogFragment is opened and this dialog is dismissed. If
 * a section code matches, that section is highlighted and scrolled into view after a 300 ms delay;
 * the button starts the premium flow.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.views.HtmlTextView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class LimitsEndDialogFragment extends AppCompatDialogFragment {
    public static final String ARGS_LIMITS_COUNTERS = "limits";
    public static final String ARGS_SCROLL_TO_SECTION = "scroll";
    /**
     * Section codes stored under ARGS_SCROLL_TO_SECTION; scrollToSection treats any other value as
     * "no section" and returns.
     */
    public static final int ADD_RESERVATION_SECTION = 1;
    public static final int EDIT_RESERVATION_SECTION = 2;
    public static final int MOVE_RESERVATION_SECTION = 4;
    public static final int COPY_RESERVATION_SECTION = 5;
    /**
     * Full-alpha ARGB colour, used when a counter is above its display cap; GREEN_COLOR is used
     * when it is at or below the cap.
     */
    private final int RED_COLOR = 0xffC42D2D;
    private final int GREEN_COLOR = 0xff00A541;

    private Limit mLimitsCounters;
    private TextView mDaysView;
    private TextView mHoursView;
    private TextView mMinutesView;
    private TextView mSecondsView;
    private CountDownTimer mTimer;
    private View mRootView;
    /**
     * -1 means no section. When arguments exist, getInt replaces it, yielding 0 if the key is
     * absent, which also matches no section.
     */
    private int mSection = -1;

    /**
     * Arguments take precedence over saved state. openDialog always sets arguments, so the
     * saved-state branch is reached only for fragments created without them, and mSection is never
     * restored from saved state.
     */
    private void handleArgs(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mLimitsCounters = (Limit) args.getSerializable(ARGS_LIMITS_COUNTERS);
            mSection = args.getInt(ARGS_SCROLL_TO_SECTION);
        } else if (savedInstanceState != null) {
            mLimitsCounters = (Limit) savedInstanceState.getSerializable(ARGS_LIMITS_COUNTERS);
        } else
            throw new IllegalArgumentException("No required arguments!");

        // A missing Limit is replaced by a default one whose reset date is one month from now in
        // UTC, so the countdown always has a target.
        if (mLimitsCounters == null) {
            mLimitsCounters = new Limit();
            Calendar date = UtcCalendar.getInstance();
            date.add(Calendar.MONTH, 1); // By default limit will reset in one month
            mLimitsCounters.setResetDate(date.getTimeInMillis());
        }
    }

    private void initUi() {
        mDaysView = mRootView.findViewById(R.id.days);
        mHoursView = mRootView.findViewById(R.id.hours);
        mMinutesView = mRootView.findViewById(R.id.minutes);
        mSecondsView = mRootView.findViewById(R.id.seconds);

        HtmlTextView addView = mRootView.findViewById(R.id.limits_dialog_res_add);
        HtmlTextView editView = mRootView.findViewById(R.id.limits_dialog_res_edit);
        HtmlTextView copyView = mRootView.findViewById(R.id.limits_dialog_res_copy);
        HtmlTextView moveView = mRootView.findViewById(R.id.limits_dialog_res_move);

        FloatingActionButton addCircle = mRootView.findViewById(R.id.limits_dialog_res_add_circle);
        FloatingActionButton editCircle = mRootView.findViewById(R.id.limits_dialog_res_edit_circle);
        FloatingActionButton copyCircle = mRootView.findViewById(R.id.limits_dialog_res_copy_circle);
        FloatingActionButton moveCircle = mRootView.findViewById(R.id.limits_dialog_res_move_circle);

        // Add and edit show at most 6: an addLimit of 8 displays 6 with a red circle, while 4
        // displays 4 with a green circle.
        addView.setCurrentValue(mLimitsCounters.realmGet$addLimit() <= 6 ? mLimitsCounters.realmGet$addLimit() : 6);
        editView.setCurrentValue(mLimitsCounters.realmGet$editLimit() <= 6 ? mLimitsCounters.realmGet$editLimit() : 6);
        // Copy and move use a cap of 3 instead of 6, for both the displayed value and the colour
        // choice.
        copyView.setCurrentValue(mLimitsCounters.realmGet$copyLimit() <= 3 ? mLimitsCounters.realmGet$copyLimit() : 3);
        moveView.setCurrentValue(mLimitsCounters.realmGet$moveLimit() <= 3 ? mLimitsCounters.realmGet$moveLimit() : 3);

        setFabBackgroundColor(addCircle, mLimitsCounters.realmGet$addLimit() <= 6 ? GREEN_COLOR : RED_COLOR);
        setFabBackgroundColor(editCircle, mLimitsCounters.realmGet$editLimit() <= 6 ? GREEN_COLOR : RED_COLOR);
        setFabBackgroundColor(copyCircle, mLimitsCounters.realmGet$copyLimit() <= 3 ? GREEN_COLOR : RED_COLOR);
        setFabBackgroundColor(moveCircle, mLimitsCounters.realmGet$moveLimit() <= 3 ? GREEN_COLOR : RED_COLOR);
    }

    /**
     * anchor.getY() is relative to the anchor's parent and is compared with the scroll view's
     * drawing rect, which follows the scroll offset. Strict comparisons mean a view touching an
     * edge counts as not entirely visible.
     */
    private boolean isViewEntirelyVisible(View anchor) {
        Rect scrollBounds = new Rect();

        View scrollView = LimitsEndDialogFragment.this.mRootView.findViewById(R.id.scroll_view);

        scrollView.getDrawingRect(scrollBounds);

        float top = anchor.getY();
        float bottom = top + anchor.getHeight();

        return scrollBounds.top < top && scrollBounds.bottom > bottom;
    }

    /**
     * Packs the counters and section code into arguments, so handleArgs finds them even after the
     * fragment is recreated, and shows the dialog under a fixed tag.
     */
    public static void openDialog(@NonNull FragmentManager fm, Limit counters, int scrollToSection) {
        LimitsEndDialogFragment fragment = new LimitsEndDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_LIMITS_COUNTERS, counters);
        args.putInt(ARGS_SCROLL_TO_SECTION, scrollToSection);
        fragment.setArguments(args);
        fragment.show(fm, "LimitsEndDialogFragment");
    }

    // Sums the offsets of child up the view hierarchy until mainParent is reached
    private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        // Recursion stops either at mainParent or at the first non-ViewGroup parent. Example: a
        // child at top 40, inside a section at top 100, inside content at top 0 that sits in the
        // scroll view, accumulates y = 140.
        if(parent instanceof ViewGroup)
        {
            final ViewGroup parentGroup = (ViewGroup) parent;
            accumulatedOffset.x += child.getLeft();
            accumulatedOffset.y += child.getTop();
            if (parentGroup.equals(mainParent)) {
                return;
            }
            getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
        }
    }

    private void scrollIntoView(View view) {
        // Already fully visible views are left where they are; otherwise the scroll view jumps so
        // the view's accumulated top is at its top edge.
        if (isViewEntirelyVisible(view))
            return;
        ScrollView scrollView = mRootView.findViewById(R.id.scroll_view);
        Point point = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, point);
        scrollView.scrollTo(0, point.y);
        scrollView.scrollTo(0, point.y);
    }

    // Static bridge through which calendar.helpers.DispatchRunnable runs the delayed scroll.
    public static void handleDialogView(LimitsEndDialogFragment fragment, View view) {
        fragment.scrollIntoView(view);
    }

    /**
     * Method-reference target for the button; the view is ignored and the class's simple name is
     * passed to PremiumDelegate.start.
     */
    void startPremium(View v) {
        PremiumDelegate.start(getActivity(), getClass().getSimpleName());
    }

    /**
     * Back dismisses the dialog and consumes the event; any other key returns false so default
     * handling continues.
     */
    static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }

        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The root view must exist before handleArgs and initUi, because initUi looks up every
        // counter view inside it.
        mRootView = View.inflate(getActivity(), R.layout.limits_end_dialog, null);

        handleArgs(savedInstanceState);
        initUi();

        AppCompatButton button = mRootView.findViewById(R.id.limits_dialog_button);
        button.setOnClickListener(this::startPremium);

        // The duration is the absolute distance to the reset date. A reset date already 5000 ms in
        // the past still yields a 5-second countdown rather than a negative one.
        mTimer = new CountDownTimer(Math.abs(mLimitsCounters.getResetDate() - UtcCalendar.getInstance().getTimeInMillis()), 1000) {

            @Override
            public void onFinish() {
                // The renewal dialog is shown through the activity's fragment manager before this
                // dialog dismisses itself.
                BedBookingApp.runOnUiThread(
                        getActivity(),
                        () -> new LimitsRenewalDialogFragment().show(getActivity().getSupportFragmentManager(), "LimitsRenewalDialogFragment"));
                dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Guards ticks that arrive before initUi has found the views.
                if (mDaysView == null)
                    return;
                updateLimitResetTimeRemain(millisUntilFinished);
            }
        }.start();


        // Non-cancelable so the dialog doesn't close on an outside touch; the back key is handled
        // separately by onDialogKey.
        Dialog dialog =
                new AlertDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setView(mRootView)
                        .setOnCancelListener(DialogInterface::dismiss)
                        .setOnKeyListener(new AddRoomsKeyDispatcher(1))
                        .create();
        // Runs before the dialog is shown, while views are not yet laid out, which is why
        // scrollToView defers the actual scroll.
        scrollToSection();
        // Sends the analytics event each time the dialog is created, including after recreation.
        new MixPanelEventBuilder().send(R.string.mixpanel_event_limits_screen_view);
        return dialog;
    }

    private void scrollToSection() {
        View section;
        switch (mSection) {
            case ADD_RESERVATION_SECTION:
                section = mRootView.findViewById(R.id.add_reservation_section);
                break;
            case EDIT_RESERVATION_SECTION:
                section = mRootView.findViewById(R.id.edit_reservation_section);
                break;
            case MOVE_RESERVATION_SECTION:
                section = mRootView.findViewById(R.id.move_reservation_section);
                break;
            case COPY_RESERVATION_SECTION:
                section = mRootView.findViewById(R.id.copy_reservation_section);
                break;
            default:
                return;
        }
        // Highlights the matched section so it stands out after the scroll.
        section.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.greybg2));
        scrollToView(section);
    }

    private void scrollToView(View view) {
        // The Handler is bound to the current thread's looper, so scrollIntoView runs on that
        // thread after 300 ms, once positions have been measured.
        new Handler().postDelayed(() -> scrollIntoView(view), 300);
    }

    private void setFabBackgroundColor(FloatingActionButton fab, int color) {
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        fab.setBackgroundTintList(colorStateList);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further ticks and onFinish, which would otherwise touch views, call
        // getActivity() and dismiss after the view is gone.
        if (mTimer != null)
            mTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Converts to whole seconds, then removes each larger unit. For 93784000 ms: 93784 s gives 1
     * day, 26 - 24 = 2 hours, 1563 - 1560 = 3 minutes and 93784 - 93780 = 4 seconds.
     */
    private void updateLimitResetTimeRemain(long millisUntilFinishedUtc) {
        millisUntilFinishedUtc /= 1000;
        int days = (int) TimeUnit.SECONDS.toDays(millisUntilFinishedUtc);
        long hours = TimeUnit.SECONDS.toHours(millisUntilFinishedUtc) - TimeUnit.DAYS.toHours(days);
        long minute = TimeUnit.SECONDS.toMinutes(millisUntilFinishedUtc) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(millisUntilFinishedUtc));
        long second = TimeUnit.SECONDS.toSeconds(millisUntilFinishedUtc) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(millisUntilFinishedUtc));

        mDaysView.setText(days + "");
        mHoursView.setText(hours + "");
        mMinutesView.setText(minute + "");
        mSecondsView.setText(second + "");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only the counters are saved; after recreation with arguments present, handleArgs reads
        // the arguments instead.
        savedInstanceState.putSerializable(ARGS_LIMITS_COUNTERS, mLimitsCounters);
    }
}
