/*
 * Defines four RecyclerView view holder types for to-do cards: room meals, room service, unpaid
 * bookings, and arrivals or departures. Each constructor looks up the card's child views by
 * resource id once, when the holder is created, and stores them in public fields so later binding
 * can fill them without repeating the lookups. The unpaid-booking holder also gives its five
 * booking-stage radio buttons fixed labels and tints from the status helpers. These settings are
 * applied per holder, not per bound item. Non-final fields can be reassigned after construction.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.data.ReservationToDo;

/**
 * Serves only as a container for the static nested holder classes and has no state of its own.
 */
public class TaskCardsViewHolders {
    /**
     * Holds adult and kid counts for three meals, with one TextView per meal and age group.
     */
    public static class ToDoRoomMealsCardViewHolder extends RecyclerView.ViewHolder {
        public final TextView mAdultsBreakfast;
        public final TextView mKidsBreakfast;
        public final TextView mAdultsDinner;
        public final TextView mKidsDinner;
        public final TextView mAdultsSupper;
        public final TextView mKidsSupper;

        /**
         * Each id must exist in the inflated card layout. Otherwise findViewById returns null, and
         * the final field keeps that null for the holder's whole life.
         */
        public ToDoRoomMealsCardViewHolder(View v) {
            super(v);

            mAdultsBreakfast = v.findViewById(R.id.booking_from);
            mKidsBreakfast = v.findViewById(R.id.booking_to);
            mAdultsDinner = v.findViewById(R.id.dinner_adults_value);
            mKidsDinner = v.findViewById(R.id.dinner_kids_value);
            mAdultsSupper = v.findViewById(R.id.supper_adults_value);
            mKidsSupper = v.findViewById(R.id.supper_kids_value);
        }
    }

    /**
     * Room-service card, covering the title, the service text and its accept button. It also has
     * an expandable area with adult and kid counts and a three-stage cleaning progress choice.
     */
    public static class ToDoRoomServiceCardViewHolder extends RecyclerView.ViewHolder {
        public final TextView mHeader;
        public final View mCheckmark;
        public final View mSectionDivider;
        public final View mSectionDivider2;
        public TextView mTitle;

        public TextView mService;
        public Button mAcceptService;
        public ImageButton mExpandCollapseButton;
        public View mExtendControlsLayout;

        public final TextView mCleaningStatus;
        public TextView mExpandAdults;
        public TextView mExpandKids;
        public RadioGroup mExpandCleaningStageRadioGroup;
        public RadioButton mExpandCleaningStageWaiting;
        public RadioButton mExpandCleaningStageCurrent;
        public RadioButton mExpandCleaningStageCleaned;

        public final View mActionSection;

        /**
         * All lookups run against the same root view, so the order of these assignments does not
         * matter. The exception is that every final field must be assigned before the constructor
         * ends.
         */
        public ToDoRoomServiceCardViewHolder(View v) {
            super(v);

            mTitle = v.findViewById(R.id.client_name);
            mService = v.findViewById(R.id.service);
            mAcceptService = v.findViewById(R.id.accept_service);

            mExpandCollapseButton = v.findViewById(R.id.card_expand_btn);
            mExtendControlsLayout = v.findViewById(R.id.todo_card_extend_content_card);
            mExpandAdults = v.findViewById(R.id.cleaning_adults);
            mExpandKids = v.findViewById(R.id.cleaning_kids);
            mCleaningStatus = v.findViewById(R.id.cleaning_status);

            mActionSection = v.findViewById(R.id.action_section);

            // The field and id numbering differ: mSectionDivider reads divider3, while
            // mSectionDivider2 reads divider2.
            mSectionDivider = v.findViewById(R.id.divider3);
            mSectionDivider2 = v.findViewById(R.id.divider2);

            // The group holds the waiting, current and cleaned stages. The three buttons are kept
            // separately so each one can be checked or styled directly.
            mExpandCleaningStageRadioGroup = v.findViewById(R.id.todo_card_extend_content_cleaning_stage_group);
            mExpandCleaningStageWaiting = v.findViewById(R.id.todo_card_extend_content_cleaning_stage_waiting);
            mExpandCleaningStageCurrent = v.findViewById(R.id.todo_card_extend_content_cleaning_stage_current);
            mExpandCleaningStageCleaned = v.findViewById(R.id.todo_card_extend_content_cleaning_stage_cleaned);
            mCheckmark = v.findViewById(R.id.checkmark);
            mHeader = v.findViewById(R.id.header);
        }
    }

    /**
     * Unpaid-booking card. It shows the client, dates, room, payment deadline and booking status.
     * Its expandable area has call and email buttons and a radio group of five booking stages,
     * with a FrameLayout overlay placed alongside the group.
     */
    public static class ToDoNotPayedCardViewHolder extends RecyclerView.ViewHolder {
        public final TextView mHeader;
        public final View mDateToPayInfo;
        public final TextView mDateToPay;
        public final TextView mDateToPayInfoText;
        public final ImageView mRoomIcon;

        public TextView mTitle;
        public TextView mAddedDaysAgo;
        public TextView mDateFrom;
        public TextView mDateTo;
        public ImageButton mEditButton;
        public ImageButton mDeleteButton;
        public ImageButton mExpandCollapseButton;
        public TextView mRoomName;

        /**
         * Neither this field nor mPosition is set by the constructor, so they stay null and 0
         * until assigned from outside.
         */
        public ReservationToDo mReservationToDo;
        public int mPosition;

        public final AppCompatImageView mBookingStatusCircle;
        public final TextView mBookingStatusName;

        public final View mCardOperationSection;
        public final View mCardOperationSectionDivider;

        public View mExtendControlsLayout;
        public ImageButton mExtendCall;
        public ImageButton mExtendEmail;
        public RadioGroup mExtendRadioGroup;
        public FrameLayout mExtendRadioGroupOverlay;
        public AppCompatRadioButton mExtendRadioPrelimitary;
        public AppCompatRadioButton mExtendRadioConfirmed;
        public AppCompatRadioButton mExtendRadioSemiConfirmed;
        public AppCompatRadioButton mExtendRadioUnAvialable;
        public AppCompatRadioButton mExtendRadioCancelled;

        /**
         * Before any labels or tints can be applied, the radio buttons must already be found.
         * Calling setText on a missing view would throw a NullPointerException at construction
         * time.
         */
        public ToDoNotPayedCardViewHolder(View v) {
            super(v);

            mTitle = v.findViewById(R.id.client_name);
            mAddedDaysAgo = v.findViewById(R.id.booking_added);
            mDateFrom = v.findViewById(R.id.booking_from);
            mDateTo = v.findViewById(R.id.booking_to);
            mEditButton = v.findViewById(R.id.card_edit_btn);
            mDeleteButton = v.findViewById(R.id.card_delete_btn);
            mExpandCollapseButton = v.findViewById(R.id.card_expand_btn);
            mRoomName = v.findViewById(R.id.booking_object_name);
            mRoomIcon = v.findViewById(R.id.booking_object_icon);
            mBookingStatusCircle = v.findViewById(R.id.card_status_circle);
            mBookingStatusName = v.findViewById(R.id.booking_status_name);

            mCardOperationSection = v.findViewById(R.id.extend_layout_operations);
            mCardOperationSectionDivider = v.findViewById(R.id.operations_divider);

            mExtendControlsLayout = v.findViewById(R.id.todo_card_extend_content_card);
            mExtendCall = v.findViewById(R.id.call_btn);
            mExtendEmail = v.findViewById(R.id.mail_btn);
            mExtendRadioGroup = v.findViewById(R.id.booking_stages_radio_group);

            mExtendRadioGroupOverlay = v.findViewById(R.id.booking_stages_radio_group_overlay);
            mExtendRadioPrelimitary = v.findViewById(R.id.booking_stage_radio_pre);
            mExtendRadioConfirmed = v.findViewById(R.id.booking_stage_radio_conf);
            mExtendRadioSemiConfirmed = v.findViewById(R.id.booking_stage_radio_semiconf);
            mExtendRadioUnAvialable = v.findViewById(R.id.booking_stage_radio_unavail);
            mExtendRadioCancelled = v.findViewById(R.id.booking_stage_radio_cancelled);

            // The field names and the status labels do not line up in an obvious way. Prelimitary
            // shows the lack-of-payment label, Confirmed the fully-paid label, SemiConfirmed the
            // advance label, and UnAvialable and Cancelled their matching labels.
            mExtendRadioPrelimitary.setText(StatusLabelHelper.getLackOfPaymentLabel(v.getContext()));
            mExtendRadioConfirmed.setText(StatusLabelHelper.getFullyPaidLabel(v.getContext()));
            mExtendRadioSemiConfirmed.setText(StatusLabelHelper.getAdvanceLabel(v.getContext()));
            mExtendRadioUnAvialable.setText(StatusLabelHelper.getUnavailableLabel(v.getContext()));
            mExtendRadioCancelled.setText(StatusLabelHelper.getCancelledLabel(v.getContext()));

            mDateToPayInfo = v.findViewById(R.id.payment_info);
            mDateToPay = v.findViewById(R.id.pay_to_date);
            mDateToPayInfoText = v.findViewById(R.id.payment_info_text);

            mHeader = v.findViewById(R.id.header);

            // One context is reused for all five colour lookups, and it is the same context the
            // labels above were built from.
            Context ctx = v.getContext();

            // Each button gets the same status colour as its label mapping above. For example,
            // SemiConfirmed is tinted with the advance colour.
            setRadioButtonTint(mExtendRadioPrelimitary, StatusColorHelper.getLackOfPaymentColor(ctx));
            setRadioButtonTint(mExtendRadioSemiConfirmed, StatusColorHelper.getAdvanceColor(ctx));
            setRadioButtonTint(mExtendRadioConfirmed, StatusColorHelper.getFullyPaidColor(ctx));
            setRadioButtonTint(mExtendRadioUnAvialable, StatusColorHelper.getUnavailableColor(ctx));
            setRadioButtonTint(mExtendRadioCancelled, StatusColorHelper.getCancelledColor(ctx));
        }

        /**
         * Gives the radio button a tint that stays the same whether it is checked or not. The
         * compat helper applies the tint on older platform versions too.
         */
        private void setRadioButtonTint(AppCompatRadioButton rb, int colorInt) {
            // The two state sets are "not checked" (a negated attribute means the state must be
            // absent) and "checked". Both map to colorInt, so selecting a stage changes the
            // button's mark but not its colour.
            CompoundButtonCompat.setButtonTintList(rb, new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}}, new int[]{colorInt, colorInt}));
        }
    }

    /**
     * Arrival or departure card. It shows the client, booking status, time and a direct label. It
     * also has an action button, an edit button and an expandable check-in stage radio group.
     */
    public static class ToDoArrDepCardViewHolder extends RecyclerView.ViewHolder {
        public final TextView mHeader;
        public final View mCheckmark;
        public final AppCompatImageView mBookingStatusCircle;
        public final TextView mBookingStatusName;
        public final ImageButton mExpandCollapseButton;
        public final View mExtendControlsLayout;
        public final RadioGroup mCheckingStagesRadioGroup;
        public final ImageButton mEditButton;

        public Button mActionButton;
        public TextView mTitle;
        public TextView mArrDepTime;
        public View mArrDepTimeLayout;
        public TextView mDirectLabel;
        public LinearLayout mActionSection;
        public View mDivider;
        public ImageView mIcon;

        /**
         * Not assigned by the constructor, so it is null until set from outside the holder.
         */
        public ReservationToDo mReservationToDo;

        /**
         * Unlike the other holders, the expand controls, radio group and edit button are final
         * here, so these references cannot be swapped after lookup.
         */
        public ToDoArrDepCardViewHolder(View v) {
            super(v);
            mTitle = v.findViewById(R.id.client_name);
            mBookingStatusCircle = v.findViewById(R.id.card_status_circle);
            mBookingStatusName = v.findViewById(R.id.booking_status_name);
            mArrDepTime = v.findViewById(R.id.time);
            mArrDepTimeLayout = v.findViewById(R.id.booking_time);
            mDirectLabel = v.findViewById(R.id.card_main_inner_simple_title);
            mIcon = v.findViewById(R.id.icon);
            mExpandCollapseButton = v.findViewById(R.id.card_expand_btn);
            mExtendControlsLayout = v.findViewById(R.id.todo_card_extend_content_card);
            mCheckingStagesRadioGroup = v.findViewById(R.id.checking_stages_radio_group);
            mCheckmark = v.findViewById(R.id.checkmark);
            mHeader = v.findViewById(R.id.header);
            mActionButton = v.findViewById(R.id.action_button);
            mActionSection = v.findViewById(R.id.action_section);
            mDivider = v.findViewById(R.id.divider3);
            mEditButton = v.findViewById(R.id.card_edit_btn);
        }
    }
}
