/*
 * Drives the header row of the offer list: a room-count stepper with plus and minus buttons, and a
 * choice between a monthly and a yearly period. bind loads the starting count and period from the
 * HeaderItem. Each click or check then updates localCurrentRoomCount, re-runs validateState to
 * clamp the count and set the button and colour states, and reports the result to HeaderListener.
 * The yearly option is locked when the item's yearlyRoomLimit is below 1 or the count is above it.
 * Touching a locked yearly option shows a snackbar instead of checking it, and a checked yearly
 * option is switched back to monthly.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.SnackBarHelper;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.BasePlan;

import java.util.Optional;

import timber.log.Timber;

public class PremiumOfferHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView roomCountText;
    private final ImageButton plusButton;
    private final ImageButton minusButton;
    private final RadioButton monthlyRadio;
    private final RadioButton yearlyRadio;
    private final TextView discountInfo;
    private final TextView errorText;
    /**
     * Text colour of whichever unlocked period radio is not selected.
     */
    @ColorInt
    private final int inactiveColor;
    @ColorInt
    private final int lockedColor;
    private final Repeater plusButtonRepeater = new Repeater();
    private final Repeater minusButtonRepeater = new Repeater();
    /**
     * Room count shown by the stepper; it starts from the item's initial count on bind and is kept
     * within the input bounds and the item's minimum by validateState.
     */
    private int localCurrentRoomCount;
    /**
     * The item last bound; its limits decide the clamping and the yearly lock.
     */
    private PremiumOfferItem.HeaderItem item;


    @SuppressLint("ClickableViewAccessibility")
    public PremiumOfferHeaderViewHolder(
        @NonNull View itemView
    ) {
        super(itemView);

        this.roomCountText = itemView.findViewById(R.id.roomCount);
        this.plusButton = itemView.findViewById(R.id.plusButton);
        this.minusButton = itemView.findViewById(R.id.minusButton);
        this.monthlyRadio = itemView.findViewById(R.id.monthlyRadio);
        this.yearlyRadio = itemView.findViewById(R.id.yearlyRadio);
        this.discountInfo = itemView.findViewById(R.id.discountInfo);
        this.errorText = itemView.findViewById(R.id.room_error_text);
        this.inactiveColor = ContextCompat.getColor(itemView.getContext(),
            R.color.lock_icon_color
        );
        this.lockedColor = ContextCompat.getColor(itemView.getContext(),
            R.color.lock_icon_color_light
        );

        // Button clicks are attached in bind; only these touch listeners are attached once, here.
        plusButton.setOnTouchListener(plusButtonRepeater);
        minusButton.setOnTouchListener(minusButtonRepeater);
    }


    private static void showRoomOverLimitSnackbar(Activity activity) {
        SnackBarHelper.showSnackbar(activity, R.string.OUT_5821_error_annual,
            Snackbar.LENGTH_SHORT
        );
    }

    private static void logMissingActivity() {
        Timber.e("Activity not found to show snackbar");
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(
        PremiumOfferItem.HeaderItem headerItem, HeaderListener headerListener
    ) {
        // item must be assigned before updatePlanPeriod and updateCount below, because both read
        // its limits and would fail before the first bind.
        this.item = headerItem;
        localCurrentRoomCount = headerItem.getInitialRoomCount();

        // The listeners are detached before the radios are checked from the item, so restoring the
        // initial period does not report an onPlanChange back; they are attached again below.
        monthlyRadio.setOnCheckedChangeListener(null);
        yearlyRadio.setOnCheckedChangeListener(null);
        monthlyRadio.setChecked(headerItem.getInitialBasePlan() == BasePlan.MONTH);
        yearlyRadio.setChecked(headerItem.getInitialBasePlan() == BasePlan.YEAR);
        // updatePlanPeriod runs before updateCount, so its lock test sees the unclamped initial
        // count; updateCount then clamps the count and sets the final lock state.
        updatePlanPeriod(headerItem.getInitialBasePlan());
        updateCount(headerItem.getInitialRoomCount());

        plusButton.setOnClickListener(
            v -> handlePlusClick(headerListener, v));
        minusButton.setOnClickListener(
            v -> handleMinusClick(headerListener, v));

        monthlyRadio.setOnCheckedChangeListener(
            (b, checked) -> handleMonthlyChecked(headerListener, b, checked));
        yearlyRadio.setOnCheckedChangeListener(
            (b, checked) -> handleYearlyChecked(headerListener, b, checked));

        // Replaces any earlier touch listener on the yearly radio, so a locked yearly option can
        // swallow the finger-up before the radio is checked.
        yearlyRadio.setOnTouchListener(
            (v, event) -> handleYearlyTouch(v, event));
    }

    /**
     * The increment can pass the bounds, and updateCount clamps it before the listener hears the
     * value: 999 plus one becomes 1000, is clamped to 999, and 999 is reported.
     */
    private void handlePlusClick(
        HeaderListener headerListener, View v
    ) {
        localCurrentRoomCount++;
        updateCount(localCurrentRoomCount);
        headerListener.onRoomCountChanged(localCurrentRoomCount);
    }


    /**
     * With an item minimum of 3 and a count of 3, minus gives 2; validateState raises it back to 3
     * and shows the error text, and 3 is reported.
     */
    private void handleMinusClick(
        HeaderListener headerListener, View v
    ) {
        localCurrentRoomCount--;
        updateCount(localCurrentRoomCount);
        headerListener.onRoomCountChanged(localCurrentRoomCount);
    }

    private void handleMonthlyChecked(
        HeaderListener headerListener, CompoundButton b,
        boolean isChecked
    ) {
        // The handler also fires on unchecking when the other radio is checked; only the newly
        // checked side reports a change.
        if (isChecked) {
            updatePlanPeriod(BasePlan.MONTH);
            headerListener.onPlanChange(BasePlan.MONTH);
        }
    }

    private void handleYearlyChecked(
        HeaderListener headerListener, CompoundButton b,
        boolean isChecked
    ) {
        if (isChecked) {
            updatePlanPeriod(BasePlan.YEAR);
            headerListener.onPlanChange(BasePlan.YEAR);
        }
    }

    // Static bridges through which HeaderClickListener and HeaderCheckedListener reach the stepper
    // and period handlers.
    static void onPlusClick(PremiumOfferHeaderViewHolder holder, HeaderListener headerListener, View v) {
        holder.handlePlusClick(headerListener, v);
    }

    static void onMinusClick(PremiumOfferHeaderViewHolder holder, HeaderListener headerListener, View v) {
        holder.handleMinusClick(headerListener, v);
    }

    static void onMonthlyCheckedChanged(PremiumOfferHeaderViewHolder holder, HeaderListener headerListener, CompoundButton b, boolean isChecked) {
        holder.handleMonthlyChecked(headerListener, b, isChecked);
    }

    static void onYearlyCheckedChanged(PremiumOfferHeaderViewHolder holder, HeaderListener headerListener, CompoundButton b, boolean isChecked) {
        holder.handleYearlyChecked(headerListener, b, isChecked);
    }

    private boolean handleYearlyTouch(
        View v, MotionEvent event
    ) {
        // Only the finger-up action is tested. Returning true on it consumes the touch, so the
        // radio is never checked while the yearly plan is locked, for example with a limit of 10
        // and 11 rooms.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int room = localCurrentRoomCount;
            if (item.yearlyRoomLimit < 1 || room > item.yearlyRoomLimit) {
                showYearlyRoomOverLimitError();
                return true;
            }
        }
        return false;
    }

    // Static bridge through which PresenterTouchListener reaches the yearly radio's touch handler.
    public static boolean onYearlyTouch(PremiumOfferHeaderViewHolder holder, View v, MotionEvent event) {
        return holder.handleYearlyTouch(v, event);
    }

    /**
     * validateState may change localCurrentRoomCount after it is assigned, so the text shows the
     * clamped value.
     */
    private void updateCount(int newCount) {
        localCurrentRoomCount = newCount;
        validateState();
        roomCountText.setText(String.valueOf(localCurrentRoomCount));
    }

    private void updatePlanPeriod(BasePlan basePlan) {
        monthlyRadio.setTextColor(basePlan == BasePlan.MONTH
            ? Color.WHITE : inactiveColor);
        // Uses the same lock test as validateState; when the plan is locked, setYearlyPlanLocked
        // sets the yearly colour in place of the period colour.
        boolean yearlyOk = item.yearlyRoomLimit >= 1
            && localCurrentRoomCount <= item.yearlyRoomLimit;
        if (!yearlyOk) {
            setYearlyPlanLocked(true);
        } else {
            yearlyRadio.setTextColor(basePlan == BasePlan.YEAR
                ? Color.WHITE : inactiveColor);
        }
    }


    /**
     * Clamps the count to MIN_ROOMS_INPUT and MAX_ROOMS_INPUT and sets the stepper buttons'
     * enabled state and tint. A count below the item's minimum is then raised to that minimum and
     * the error text is shown, and finally the yearly lock is set.
     */
    private void validateState() {
        if (localCurrentRoomCount < PremiumOfferItem.HeaderItem.MIN_ROOMS_INPUT) {
            localCurrentRoomCount = PremiumOfferItem.HeaderItem.MIN_ROOMS_INPUT;
        } else if (localCurrentRoomCount > PremiumOfferItem.HeaderItem.MAX_ROOMS_INPUT) {
            localCurrentRoomCount = PremiumOfferItem.HeaderItem.MAX_ROOMS_INPUT;
        }

        // The button states use the count before it is raised to the item's minimum, so a count
        // below that minimum leaves minus disabled.
        if (localCurrentRoomCount == 0 || localCurrentRoomCount < item.minRoomCount) {
            minusButton.setEnabled(false);
            minusButton.setImageTintList(
                ContextCompat.getColorStateList(itemView.getContext(), R.color.lock_icon_color));
            plusButton.setEnabled(true);
            plusButton.setImageTintList(
                ContextCompat.getColorStateList(itemView.getContext(), R.color.green_temporary));
        } else if (localCurrentRoomCount == PremiumOfferItem.HeaderItem.MAX_ROOMS_INPUT) {
            minusButton.setEnabled(true);
            minusButton.setImageTintList(ContextCompat.getColorStateList(itemView.getContext(),
                R.color.green_temporary
            ));
            plusButton.setEnabled(false);
            plusButton.setImageTintList(
                ContextCompat.getColorStateList(itemView.getContext(), R.color.lock_icon_color));
        } else {
            minusButton.setEnabled(true);
            minusButton.setImageTintList(
                ContextCompat.getColorStateList(itemView.getContext(), R.color.green_temporary));
            plusButton.setEnabled(true);
            plusButton.setImageTintList(
                ContextCompat.getColorStateList(itemView.getContext(), R.color.green_temporary));
        }

        if (localCurrentRoomCount < item.minRoomCount) {
            localCurrentRoomCount = item.minRoomCount;
            errorText.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.GONE);
        }

        // Locked when no yearly rooms are allowed (a limit below 1) or when the count exceeds the
        // limit; with a limit of 5, a count of 5 stays unlocked and 6 locks.
        boolean locked =
            item.yearlyRoomLimit < 1 || localCurrentRoomCount > item.yearlyRoomLimit;
        setYearlyPlanLocked(locked);

    }


    private void setYearlyPlanLocked(boolean value) {
        if (value) {
            discountInfo.setTextColor(lockedColor);
            yearlyRadio.setTextColor(lockedColor);
            // A yearly option that is locked but checked is moved to monthly, and the error is
            // shown.
            if (yearlyRadio.isChecked()) {
                // post runs the click after the current call returns. When the lock comes from
                // bind, the checked-change listeners are attached again by then, so the switch to
                // monthly is reported through onPlanChange.
                monthlyRadio.post(monthlyRadio::performClick);
                showYearlyRoomOverLimitError();
            }
        } else {
            discountInfo.setTextColor(
                ContextCompat.getColor(itemView.getContext(), R.color.green_temporary));
            yearlyRadio.setTextColor(yearlyRadio.isChecked() ? Color.WHITE : inactiveColor);
        }
    }

    public final void showYearlyRoomOverLimitError() {
        // The view's context is cast to Activity to show the snackbar; with no context, the
        // message is only logged.
        Optional.ofNullable(itemView.getContext())
            .map(c -> (Activity) c)
            .ifPresentOrElse(PremiumOfferHeaderViewHolder::showRoomOverLimitSnackbar,
                PremiumOfferHeaderViewHolder::logMissingActivity
            );
    }

    /**
     * Receives each room count after clamping and each newly checked period, but not the values
     * restored in bind.
     */
    public interface HeaderListener {

        void onRoomCountChanged(int rooms);

        void onPlanChange(BasePlan basePlan);

    }
}
