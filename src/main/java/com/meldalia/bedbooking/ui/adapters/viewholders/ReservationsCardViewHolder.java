/*
 * Caches the views of one reservation card and sets up its status radio group once, when the
 * holder is created. The constructor looks up the card header, dates, room, call and mail buttons
 * and the expandable controls. It then gives each of the five status radio buttons a label from
 * StatusLabelHelper and a fixed tint from StatusColorHelper. Because these labels and tints depend
 * on no reservation, a recycled holder keeps them, and binding need not set them again.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.models.Reservation;

public class ReservationsCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * mPosition and mReservation are never set by this class. mPosition stays 0 and mReservation
     * stays null until whoever binds the card records the row index and reservation here.
     */
    public int mPosition;
    public Reservation mReservation;

    public RadioGroup mExtendRadioGroup;
    public FrameLayout mExtendRadioGroupOverlay;
    public AppCompatRadioButton mExtendRadioPrelimitary;
    public AppCompatRadioButton mExtendRadioConfirmed;
    public AppCompatRadioButton mExtendRadioSemiConfirmed;
    public AppCompatRadioButton mExtendRadioCancelled;
    public AppCompatRadioButton mExtendRadioUnAvailable;

    public RelativeLayout mExtendControlsLayout;

    public TextView mClientName;

    public ImageButton mExpandCollapseButton;
    public ImageButton mDeleteButton;
    public ImageButton mEditButton;
    public RelativeLayout mBookingCardSection;
    public TextView mAddedDaysAgo;
    public TextView mDateFrom;
    public TextView mDateTo;
    public ImageButton mExtendCall;
    public ImageButton mExtendEmail;
    public TextView mRoomName;
    public ImageView mRoomIcon;
    public AppCompatImageView mBookingStatusCircle;
    public TextView mBookingStatusName;
    public View mCardOperationSection;
    public View mCardOperationSectionDivider;

    public ReservationsCardViewHolder(View view) {
        super(view);
        mBookingStatusCircle = view.findViewById(R.id.card_status_circle);
        mClientName = view.findViewById(R.id.client_name);
        mBookingStatusName = view.findViewById(R.id.booking_status_name);
        mDeleteButton = view.findViewById(R.id.card_delete_btn);
        mEditButton = view.findViewById(R.id.card_edit_btn);
        mExpandCollapseButton = view.findViewById(R.id.card_expand_btn);
        mBookingCardSection = view.findViewById(R.id.card_booking_data_section);
        mDateFrom = view.findViewById(R.id.booking_from);
        mDateTo = view.findViewById(R.id.booking_to);
        mAddedDaysAgo = view.findViewById(R.id.booking_added);
        mExtendCall = view.findViewById(R.id.call_btn);
        mExtendEmail = view.findViewById(R.id.mail_btn);
        mExtendControlsLayout = view.findViewById(R.id.card_extend_content);
        mRoomName = view.findViewById(R.id.booking_object_name);
        mRoomIcon = view.findViewById(R.id.booking_object_icon);
        mCardOperationSection = view.findViewById(R.id.extend_layout_operations);
        mCardOperationSectionDivider = view.findViewById(R.id.operations_divider);

        mExtendRadioGroup = view.findViewById(R.id.booking_stages_radio_group);
        mExtendRadioGroupOverlay = view.findViewById(R.id.booking_stages_radio_group_overlay);
        mExtendRadioPrelimitary = view.findViewById(R.id.booking_stage_radio_pre);
        mExtendRadioConfirmed = view.findViewById(R.id.booking_stage_radio_conf);
        mExtendRadioSemiConfirmed = view.findViewById(R.id.booking_stage_radio_semiconf);
        mExtendRadioCancelled = view.findViewById(R.id.booking_stage_radio_cancelled);
        mExtendRadioUnAvailable = view.findViewById(R.id.booking_stage_radio_unavail);

        // The field names and the labels differ: the preliminary button shows the lack-of-payment
        // label, semi-confirmed shows the advance label, and confirmed shows the fully-paid label.
        // Setting the labels in code gives every card the wording that StatusLabelHelper supplies.
        mExtendRadioPrelimitary.setText(StatusLabelHelper.getLackOfPaymentLabel(view.getContext()));
        mExtendRadioConfirmed.setText(StatusLabelHelper.getFullyPaidLabel(view.getContext()));
        mExtendRadioSemiConfirmed.setText(StatusLabelHelper.getAdvanceLabel(view.getContext()));
        mExtendRadioUnAvailable.setText(StatusLabelHelper.getUnavailableLabel(view.getContext()));
        mExtendRadioCancelled.setText(StatusLabelHelper.getCancelledLabel(view.getContext()));

        // Each button gets the color from the same status pair as its label (lack of payment,
        // advance, fully paid, unavailable, cancelled), so a button's tint and its text always
        // describe the same status.
        Context context = view.getContext();
        setRadioButtonTint(mExtendRadioPrelimitary, StatusColorHelper.getLackOfPaymentColor(context));
        setRadioButtonTint(mExtendRadioSemiConfirmed, StatusColorHelper.getAdvanceColor(context));
        setRadioButtonTint(mExtendRadioConfirmed, StatusColorHelper.getFullyPaidColor(context));
        setRadioButtonTint(mExtendRadioUnAvailable, StatusColorHelper.getUnavailableColor(context));
        setRadioButtonTint(mExtendRadioCancelled, StatusColorHelper.getCancelledColor(context));
    }

    /**
     * Applies one color to both the checked and the unchecked state, so the button's tint stays
     * the same when its selection changes. Only the radio mark itself shows which button is
     * checked.
     */
    private void setRadioButtonTint(AppCompatRadioButton button, int color) {
        // The state list has two rows: the first matches not-checked (a negated state_checked),
        // and the second matches checked. Both rows map to color. A ColorStateList uses the first
        // row that matches, so a checked button fails row one and takes row two.
        CompoundButtonCompat.setButtonTintList(button, new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked},}, new int[]{color, color}));
    }
}
