/*
 * Binds the ReservationToDo list of one tab to four card layouts chosen by the task's group, with
 * a section title above the first card of each group except meals. Room data comes from an mRooms
 * snapshot matched by local or server id, and expanded cards are remembered in mItemsExpandArray
 * by task id. Check-in, check-out, registration and stage edits first run a limit check; a valid
 * result changes the reservation, saves it and posts a reload of the host's data 300 ms later.
 * Cleaning stages are saved on the room directly, without a limit check.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.helpers.PhoneHelper;
import com.meldalia.bedbooking.ui.activities.CustomMessagesActivity;
import com.meldalia.bedbooking.ui.activities.TasksActivity;
import com.meldalia.bedbooking.ui.adapters.viewholders.TaskCardsViewHolders;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsEndDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.RecyclerViewEmptyViewSupport;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Cards of one tasks tab (page 0 to do, page 1 done), one view type per ReservationToDo group:
 * arrivals and departures, payments, room service and the meals of the day. Changes made on a
 * card are saved at once, reported to the host and followed by a reload of the tab.
 */
public class TasksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host screen: source of strings and the fragment manager, and reloaded through loadData.
     */
    private final TasksActivity mActivity;
    /**
     * May be null; only used to scroll an expanded card into view.
     */
    private final RecyclerViewEmptyViewSupport mListView;
    private final OnCardOperationListener mOperationListener;
    /**
     * Which tab this adapter fills; the done tab shows checkmarks and hides the action buttons.
     */
    @TasksActivity.Page
    private final int mPage;
    /**
     * The day the tab was loaded for; a card is an arrival when its stay starts on it.
     */
    private final long mDateNow;
    /**
     * Active user at construction time; its scopes decide which open, edit and delete controls
     * appear, so a change of user needs a new adapter.
     */
    private final User mUser;
    /**
     * Not copied: removeItem changes the caller's list, and update swaps in a new one.
     */
    private List<ReservationToDo> mItems;
    /**
     * Snapshot of the active user's rooms, refreshed only by reloadRooms.
     */
    private List<Room> mRooms;
    /**
     * Expanded cards by task id; ids not stored read as collapsed.
     */
    private LongSparseArray<Boolean> mItemsExpandArray;

    public TasksAdapter(@NonNull TasksActivity activity, RecyclerViewEmptyViewSupport listView,
                        @NonNull List<ReservationToDo> items, long dateNow,
                        OnCardOperationListener operationListener, @TasksActivity.Page int page) {
        mActivity = activity;
        mListView = listView;
        mItems = items;
        mDateNow = dateNow;
        mOperationListener = operationListener;
        mPage = page;
        mUser = Users.instance().getActiveUser();
        // Rooms must be loaded before the first bind, since findRoom scans mRooms.
        reloadRooms();
        // Runs after mItems is assigned, since the map's initial capacity is the item count.
        resetExpandArray();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the task's group, so each group gets its own layout.
        return mItems.get(position).getGroup();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK:
                return new TaskCardsViewHolders.ToDoArrDepCardViewHolder(
                        inflater.inflate(R.layout.card_todo_arrival_departure, parent, false));
            case ReservationToDo.NOT_PAYED_TASK:
                return new TaskCardsViewHolders.ToDoNotPayedCardViewHolder(
                        inflater.inflate(R.layout.card_todo_not_payed, parent, false));
            case ReservationToDo.ROOM_SERVICE_TASK:
                return new TaskCardsViewHolders.ToDoRoomServiceCardViewHolder(
                        inflater.inflate(R.layout.card_todo_room_service, parent, false));
            // Any group other than the three above, which includes meals, gets the meals card.
            default:
                return new TaskCardsViewHolders.ToDoRoomMealsCardViewHolder(
                        inflater.inflate(R.layout.card_todo_meals, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReservationToDo task = mItems.get(position);
        // The room is looked up for every card, including meals cards, which ignore it.
        Room room = findRoom(task.reservation);
        // Dispatch on the holder class that onCreateViewHolder made for this view type; meals
        // cards get no section title.
        if (holder instanceof TaskCardsViewHolders.ToDoArrDepCardViewHolder) {
            TaskCardsViewHolders.ToDoArrDepCardViewHolder h = (TaskCardsViewHolders.ToDoArrDepCardViewHolder) holder;
            bindHeader(h.mHeader, position);
            bindArrivalDeparture(h, task, room, position);
        } else if (holder instanceof TaskCardsViewHolders.ToDoNotPayedCardViewHolder) {
            TaskCardsViewHolders.ToDoNotPayedCardViewHolder h = (TaskCardsViewHolders.ToDoNotPayedCardViewHolder) holder;
            bindHeader(h.mHeader, position);
            bindNotPayed(h, task, room, position);
        } else if (holder instanceof TaskCardsViewHolders.ToDoRoomServiceCardViewHolder) {
            TaskCardsViewHolders.ToDoRoomServiceCardViewHolder h = (TaskCardsViewHolders.ToDoRoomServiceCardViewHolder) holder;
            bindHeader(h.mHeader, position);
            bindRoomService(h, task, room, position);
        } else {
            bindMeals((TaskCardsViewHolders.ToDoRoomMealsCardViewHolder) holder, task);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The task id, the same key used for the expanded state.
        return mItems.get(position).id;
    }

    public void removeItem(int position) {
        // No notify call here; the caller has to tell the RecyclerView about the removed position
        // itself.
        mItems.remove(position);
    }

    /**
     * Replaces the list; cards keep their expanded state by id.
     */
    public void update(@NonNull List<ReservationToDo> items) {
        // Rooms are not reloaded here; call reloadRooms first if rooms changed.
        mItems = items;
        notifyDataSetChanged();
    }

    public void reloadRooms() {
        mRooms = Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId());
    }

    public void resetExpandArray() {
        // A null list gives capacity 0; all cards start collapsed.
        mItemsExpandArray = new LongSparseArray<>(mItems != null ? mItems.size() : 0);
    }

    // A title goes above the first card of each group.
    private void bindHeader(TextView header, int position) {
        int group = mItems.get(position).getGroup();
        // Relies on the list being ordered by group. Example: groups arrival, arrival, payment
        // give titles at positions 0 and 2 only.
        if (position > 0 && mItems.get(position - 1).getGroup() == group) {
            header.setVisibility(View.GONE);
            return;
        }
        header.setVisibility(View.VISIBLE);
        switch (group) {
            case ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK:
                header.setText(R.string.reports_tasks_arrivals);
                break;
            case ReservationToDo.NOT_PAYED_TASK:
                header.setText(R.string.reports_tasks_payments);
                break;
            // Room service is the only other group whose cards call this.
            default:
                header.setText(R.string.reports_tasks_room_service);
                break;
        }
    }

    // A reservation refers to its room by local or by server id.
    private Room findRoom(Reservation reservation) {
        for (Room room : mRooms) {
            // Example: a reservation with idRoom 42 matches a room whose local id or server id is
            // 42; the first match in list order wins.
            if (room.realmGet$id() == reservation.realmGet$idRoom() || room.realmGet$serverId() == reservation.realmGet$idRoom()) {
                return room;
            }
        }
        // No match gives null, which the callers handle with empty text, the default icon or by
        // saving nothing.
        return null;
    }

    private void setRoomIcon(ImageView view, Room room) {
        int iconId = room != null ? RoomsHelper.fillRomTypeIcon(room.realmGet$type()) : -1;
        // No room, or an icon id below 0, falls back to room_light.
        view.setImageResource(iconId > -1 ? iconId : R.drawable.room_light);
    }

    private void setBookingStatus(AppCompatImageView circle, TextView name, Reservation reservation) {
        // A valid custom reservation colour wins over the colour of its stage; the label always
        // follows the stage.
        circle.setColorFilter(ColorHelper.isColorValid(reservation.realmGet$customColor())
                ? reservation.realmGet$customColor()
                : StatusColorHelper.getColorById(mActivity, reservation.realmGet$stage()));
        name.setText(StatusLabelHelper.getStatusLabel(mActivity, reservation.realmGet$stage()));
    }

    private void bindExpanded(View extendLayout, ImageButton button, ReservationToDo task) {
        boolean expanded = mItemsExpandArray.get(task.id, false);
        extendLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // The arrow is turned 180 degrees while the card is expanded.
        button.setRotation(expanded ? 180 : 0);
    }

    private void bindArrivalDeparture(TaskCardsViewHolders.ToDoArrDepCardViewHolder holder, ReservationToDo task,
                                      Room room, int position) {
        Reservation reservation = task.reservation;
        holder.mReservationToDo = task;
        // Anything but an exact match makes the card a departure, including a stay that started on
        // an earlier day.
        boolean arrival = reservation.realmGet$startTime() == mDateNow;
        boolean done = mPage == TasksActivity.Page.DONE;

        holder.mTitle.setText(reservation.realmGet$clientName());
        holder.mDirectLabel.setText(arrival ? R.string.arrival : R.string.departure);
        String time = arrival ? reservation.realmGet$arrivalTime() : reservation.realmGet$departureTime();
        // An empty arrival or departure time hides its row.
        holder.mArrDepTimeLayout.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        holder.mArrDepTime.setText(toLocalTime(time));
        setRoomIcon(holder.mIcon, room);
        setBookingStatus(holder.mBookingStatusCircle, holder.mBookingStatusName, reservation);

        holder.mCheckmark.setVisibility(done ? View.VISIBLE : View.GONE);
        holder.mActionSection.setVisibility(done ? View.GONE : View.VISIBLE);
        holder.mDivider.setVisibility(done ? View.GONE : View.VISIBLE);
        holder.mActionButton.setText(arrival ? R.string.reports_check_in : R.string.reports_check_out);
        // Each tap handler receives this adapter and the task bound now; rebinding a recycled card
        // replaces the listener.
        holder.mActionButton.setOnClickListener(new TasksClickListener(this, task, arrival ? 3 : 4));
        // Open needs userCanOpenReservation; without it the button is hidden but still gets its
        // listener.
        holder.mEditButton.setVisibility(ScopeHelper.userCanOpenReservation(mUser) ? View.VISIBLE : View.GONE);
        holder.mEditButton.setOnClickListener(new TasksClickListener(this, task, 2));

        bindExpanded(holder.mExtendControlsLayout, holder.mExpandCollapseButton, task);
        // The position is captured at bind time for the scroll after an expand.
        holder.mExpandCollapseButton.setOnClickListener(new AdapterItemClickListener(this, task, holder, position, 6));

        // The listener is set after the stored value, so binding saves nothing.
        holder.mCheckingStagesRadioGroup.setOnCheckedChangeListener(null);
        setRegistration(holder.mCheckingStagesRadioGroup, reservation.realmGet$registration());
        holder.mCheckingStagesRadioGroup.setOnCheckedChangeListener(new TasksRadioCheckedListener(this, holder, task, 1));
    }

    private void bindNotPayed(TaskCardsViewHolders.ToDoNotPayedCardViewHolder holder, ReservationToDo task,
                              Room room, int position) {
        Reservation reservation = task.reservation;
        holder.mReservationToDo = task;
        holder.mPosition = position;

        holder.mTitle.setText(reservation.realmGet$clientName());
        // All four dates go through the UTC formatter.
        holder.mAddedDaysAgo.setText(DateHelper.timestampToStringUtc(reservation.getCreateDateMillis()));
        holder.mDateFrom.setText(DateHelper.timestampToStringUtc(reservation.realmGet$startTime()));
        holder.mDateTo.setText(DateHelper.timestampToStringUtc(reservation.realmGet$endTime()));
        holder.mRoomName.setText(room != null ? room.realmGet$name() : "");
        setRoomIcon(holder.mRoomIcon, room);
        setBookingStatus(holder.mBookingStatusCircle, holder.mBookingStatusName, reservation);

        // A pay-by date of 0 or less hides the row.
        if (reservation.getDateToPay() > 0) {
            holder.mDateToPayInfo.setVisibility(View.VISIBLE);
            holder.mDateToPay.setText(DateHelper.timestampToStringUtc(reservation.getDateToPay()));
        } else {
            holder.mDateToPayInfo.setVisibility(View.GONE);
        }

        // Delete needs edit scope; without it an overlay covers the stage choices instead.
        boolean canEdit = ScopeHelper.userCanEditOrSaveReservation(mUser);
        holder.mEditButton.setVisibility(ScopeHelper.userCanOpenReservation(mUser) ? View.VISIBLE : View.GONE);
        holder.mEditButton.setOnClickListener(new TasksClickListener(this, task, 5));
        holder.mDeleteButton.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        holder.mDeleteButton.setOnClickListener(new TasksClickListener(this, task, 0));
        holder.mExtendRadioGroupOverlay.setVisibility(canEdit ? View.GONE : View.VISIBLE);

        boolean hasPhone = !TextUtils.isEmpty(reservation.realmGet$clientPhone()) && DeviceHelper.hasPhone(mActivity);
        // Email also needs the room, because onEmailClicked passes the room's id on.
        boolean hasEmail = !TextUtils.isEmpty(reservation.realmGet$clientEmail()) && room != null;
        holder.mCardOperationSection.setVisibility(hasPhone || hasEmail ? View.VISIBLE : View.GONE);
        // Example: a phone alone shows the section with only the call button and no divider; both
        // show the divider between them; neither hides the section.
        holder.mCardOperationSectionDivider.setVisibility(hasPhone && hasEmail ? View.VISIBLE : View.GONE);
        holder.mExtendCall.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        holder.mExtendCall.setOnClickListener(new TasksClickListener(this, task, 1));
        holder.mExtendEmail.setVisibility(hasEmail ? View.VISIBLE : View.GONE);
        holder.mExtendEmail.setOnClickListener(new TasksItemClickListener(this, task, room, 0));

        bindExpanded(holder.mExtendControlsLayout, holder.mExpandCollapseButton, task);
        holder.mExpandCollapseButton.setOnClickListener(new AdapterItemClickListener(this, task, holder, position, 4));

        // Same detach, set and reattach as the registration group, so binding does not save a
        // stage.
        holder.mExtendRadioGroup.setOnCheckedChangeListener(null);
        setStage(holder.mExtendRadioGroup, reservation.realmGet$stage());
        holder.mExtendRadioGroup.setOnCheckedChangeListener(new TasksRadioCheckedListener(this, holder, task, 0));
    }

    private void bindRoomService(TaskCardsViewHolders.ToDoRoomServiceCardViewHolder holder, ReservationToDo task,
                                 Room room, int position) {
        Reservation reservation = task.reservation;
        boolean done = mPage == TasksActivity.Page.DONE;

        // The title is the room name, blank when the room is not found.
        holder.mTitle.setText(room != null ? room.realmGet$name() : "");
        List<String> services = new ArrayList<>();
        if (task.getRoomServiceTowels()) services.add(mActivity.getString(R.string.rooms_service_towels));
        if (task.getRoomServiceBedding()) services.add(mActivity.getString(R.string.rooms_service_bedding));
        if (task.getRoomServiceCleaning()) services.add(mActivity.getString(R.string.rooms_service_cleaning));
        // Example: towels and cleaning give their two labels joined by a comma; no services give
        // an empty line.
        holder.mService.setText(TextUtils.join(", ", services));
        holder.mExpandAdults.setText(String.valueOf(reservation.realmGet$persons()));
        holder.mExpandKids.setText(String.valueOf(reservation.realmGet$kids()));

        // A missing room is shown as waiting to be cleaned.
        int stage = room != null ? room.realmGet$roomServiceCleaningStage() : Room.CLEANING_STAGE_WAIT_TO_BE_CLEANED;
        switch (stage) {
            case Room.CLEANING_STAGE_CURRENTLY_CLEANED:
                holder.mCleaningStatus.setText(R.string.reports_cleaning_current);
                // These radio buttons save through click listeners, so checking them from code
                // here saves nothing.
                holder.mExpandCleaningStageRadioGroup.check(R.id.todo_card_extend_content_cleaning_stage_current);
                break;
            case Room.CLEANING_STAGE_CLEANED:
                holder.mCleaningStatus.setText(R.string.reports_cleaning_cleaned);
                holder.mExpandCleaningStageRadioGroup.check(R.id.todo_card_extend_content_cleaning_stage_cleaned);
                break;
            default:
                holder.mCleaningStatus.setText(R.string.reports_cleaning_waiting);
                holder.mExpandCleaningStageRadioGroup.check(R.id.todo_card_extend_content_cleaning_stage_waiting);
                break;
        }
        // The three stage buttons share one listener setup, differing only in the view that is
        // tapped.
        holder.mExpandCleaningStageWaiting.setOnClickListener(new TasksItemClickListener(this, task, room, 2));
        holder.mExpandCleaningStageCurrent.setOnClickListener(new TasksItemClickListener(this, task, room, 2));
        holder.mExpandCleaningStageCleaned.setOnClickListener(new TasksItemClickListener(this, task, room, 2));

        // On the done tab the checkmark replaces the accept action.
        holder.mCheckmark.setVisibility(done ? View.VISIBLE : View.GONE);
        holder.mActionSection.setVisibility(done ? View.GONE : View.VISIBLE);
        holder.mSectionDivider.setVisibility(done ? View.GONE : View.VISIBLE);
        holder.mAcceptService.setOnClickListener(new TasksItemClickListener(this, room, task));

        // The expanded state is applied before the second divider copies its visibility.
        bindExpanded(holder.mExtendControlsLayout, holder.mExpandCollapseButton, task);
        holder.mSectionDivider2.setVisibility(holder.mExtendControlsLayout.getVisibility());
        holder.mExpandCollapseButton.setOnClickListener(new AdapterItemClickListener(this, task, holder, position, 5));
    }

    private void bindMeals(TaskCardsViewHolders.ToDoRoomMealsCardViewHolder holder, ReservationToDo task) {
        // Meals cards show counts only, with no title, room or actions.
        holder.mAdultsBreakfast.setText(String.valueOf(task.getAdultsBreakfastCount()));
        holder.mKidsBreakfast.setText(String.valueOf(task.getKidsBreakfastCount()));
        holder.mAdultsDinner.setText(String.valueOf(task.getAdultsDinnerCount()));
        holder.mKidsDinner.setText(String.valueOf(task.getKidsDinnerCount()));
        holder.mAdultsSupper.setText(String.valueOf(task.getAdultsSupperCount()));
        holder.mKidsSupper.setText(String.valueOf(task.getKidsSupperCount()));
    }

    private String toLocalTime(String time) {
        // An empty time gives an empty string without parsing.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // Turns a 24-hour time into the local time format; a string that does not parse is
            // logged and shown as stored.
            return DateHelper.stringTime24HToLocalStringTime(time);
        } catch (ParseException e) {
            Timber.e(e);
            return time;
        }
    }

    // 0 not checked in, 1 checked in, 2 checked out.
    private static void setRegistration(RadioGroup group, int registration) {
        // Any other value checks none.
        group.check(registration == Reservation.Registration.CHECK_IN ? R.id.checked_in : registration == Reservation.Registration.CHECK_OUT ? R.id.checked_out : R.id.none);
    }

    // Stage codes as on the reservation list: conf=1, pre=2, semiconf=3, unavail=4, cancelled=5.
    private static void setStage(RadioGroup group, int stage) {
        switch (stage) {
            case Reservation.Stage.LACK_OF_PAYMENT:
                group.check(R.id.booking_stage_radio_pre);
                break;
            case Reservation.Stage.PRE_PAYMENT_PAID:
                group.check(R.id.booking_stage_radio_semiconf);
                break;
            case Reservation.Stage.UNAVAILABLE:
                group.check(R.id.booking_stage_radio_unavail);
                break;
            case Reservation.Stage.CANCELLED:
                group.check(R.id.booking_stage_radio_cancelled);
                break;
            // FULLY_PAID and any unknown stage show as conf.
            default:
                group.check(R.id.booking_stage_radio_conf);
        }
    }

    private static int stageOf(int checkedId) {
        // Inverse of setStage: conf and any unexpected id map to FULLY_PAID, so the five known
        // stages round-trip through the radio group.
        if (checkedId == R.id.booking_stage_radio_pre) return Reservation.Stage.LACK_OF_PAYMENT;
        if (checkedId == R.id.booking_stage_radio_semiconf) return Reservation.Stage.PRE_PAYMENT_PAID;
        if (checkedId == R.id.booking_stage_radio_unavail) return Reservation.Stage.UNAVAILABLE;
        if (checkedId == R.id.booking_stage_radio_cancelled) return Reservation.Stage.CANCELLED;
        return Reservation.Stage.FULLY_PAID;
    }

    /**
     * Saves the reservation, reports it to the host and reloads the tab a moment later.
     */
    private void saveReservation(Reservation reservation) {
        Reservations.instance().updateAndMarkAsModified(reservation);
        mOperationListener.onReservationUpdate(reservation.realmGet$id());
        Toast.makeText(mActivity, R.string.reservation_update_succes, Toast.LENGTH_SHORT).show();
        // new Handler() uses the calling thread's Looper, so this needs a thread that has one,
        // such as the UI thread.
        new Handler().postDelayed(new TasksRunnable(this, 0), 300);
    }

    /**
     * Cleaned marks towels, bedding and cleaning as given today, which moves the room to the done
     * tab.
     */
    private void setCleaningStage(Room room, @Room.CleaningStage int stage) {
        // No room means nothing is saved and no reload is posted.
        if (room == null) {
            return;
        }
        // The stage is set on the room object first; the database write comes after the optional
        // service dates.
        room.realmSet$roomServiceCleaningStage(stage);
        if (stage == Room.CLEANING_STAGE_CLEANED) {
            // One Date object is stored in all three service fields.
            Date today = new Date(DateHelper.getCurrentNormalizedTimestamp());
            room.realmSet$roomServiceTowels(today);
            room.realmSet$roomServiceBedding(today);
            room.realmSet$roomServiceCleaning(today);
        }
        // Saved like a reservation, but without a toast or a host callback.
        Rooms.instance().updateAndMarkAsModified(room);
        // Posted with mode 1 rather than the 0 used after a reservation save.
        new Handler().postDelayed(new TasksRunnable(this, 1), 300);
    }

    private void toggleExpanded(ReservationToDo task, View extendLayout, ImageButton button, int position) {
        // Flips the stored state; a task with no entry yet becomes expanded.
        boolean expanded = !mItemsExpandArray.get(task.id, false);
        mItemsExpandArray.put(task.id, expanded);
        // Fades in when opening and out when closing, over 300 ms.
        AlphaAnimation animation = expanded ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
        animation.setDuration(300);
        extendLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        extendLayout.startAnimation(animation);
        button.setRotation(expanded ? 180 : 0);
        // Only when expanding, and only if a list view was given.
        if (expanded && mListView != null) {
            mListView.scrollToPosition(position);
        }
        // The rebind reads the new state from mItemsExpandArray through bindExpanded.
        notifyItemChanged(position);
    }

    private void revertAndShowLimits(RadioGroup group, RadioGroup.OnCheckedChangeListener listener, boolean registration,
                                     ReservationToDo task, Limit limit, int type) {
        // The stored value is restored with the listener detached, so the revert itself does not
        // start another limit check; a new listener is attached afterwards and the limits dialog
        // opens with the limit and type from the check.
        group.setOnCheckedChangeListener(null);
        if (registration) {
            setRegistration(group, task.reservation.realmGet$registration());
        } else {
            setStage(group, task.reservation.realmGet$stage());
        }
        group.setOnCheckedChangeListener(listener);
        LimitsEndDialogFragment.openDialog(mActivity.getSupportFragmentManager(), limit, type);
    }

    // Static bridges through which the listener classes reach this adapter.

    static void showNoticeDialog(TasksAdapter adapter, ReservationToDo task, View view) {
        Bundle arguments = new Bundle();
        // The dialog gets the reservation id as its only argument.
        arguments.putLong(NoticeDialogFragment.ARGS_INT_DATA_ID, task.reservation.realmGet$id());
        NoticeDialogFragment dialogFragment = new NoticeDialogFragment();
        dialogFragment.setArguments(arguments);
        dialogFragment.show(adapter.mActivity.getSupportFragmentManager(), null);
    }

    static void onPhoneCallClicked(TasksAdapter adapter, ReservationToDo task, View view) {
        // Dials the client phone stored on the reservation; the call button is shown only when it
        // is set and the device can call.
        PhoneHelper.openDefaultDialer(adapter.mActivity, task.reservation.realmGet$clientPhone());
    }

    static void showArrivalReservation(TasksAdapter adapter, ReservationToDo task, View view) {
        // Arrival and payment cards open the reservation the same way.
        ReservationsHelper.showReservation(adapter.mActivity, task.reservation);
    }

    static void showPaymentReservation(TasksAdapter adapter, ReservationToDo task, View view) {
        ReservationsHelper.showReservation(adapter.mActivity, task.reservation);
    }

    static void onCheckInLimitsClicked(TasksAdapter adapter, ReservationToDo task, View view) {
        LimitsHelper.checkLimits(2, new TasksLimitListener(adapter, task, 0));
    }

    static void onCheckOutLimitsClicked(TasksAdapter adapter, ReservationToDo task, View view) {
        LimitsHelper.checkLimits(2, new TasksLimitListener(adapter, task, 1));
    }

    static void handleCheckInLimitResult(TasksAdapter adapter, ReservationToDo task, int type, Limit limit, boolean isValid) {
        // A failed check shows the limits dialog and leaves the reservation as it was.
        if (!isValid) {
            LimitsEndDialogFragment.openDialog(adapter.mActivity.getSupportFragmentManager(), limit, type);
            return;
        }
        task.reservation.realmSet$registration(Reservation.Registration.CHECK_IN);
        adapter.saveReservation(task.reservation);
    }

    static void handleCheckOutLimitResult(TasksAdapter adapter, ReservationToDo task, int type, Limit limit, boolean isValid) {
        // Same as check-in, but stores CHECK_OUT.
        if (!isValid) {
            LimitsEndDialogFragment.openDialog(adapter.mActivity.getSupportFragmentManager(), limit, type);
            return;
        }
        task.reservation.realmSet$registration(Reservation.Registration.CHECK_OUT);
        adapter.saveReservation(task.reservation);
    }

    static void onRegistrationChecked(TasksAdapter adapter, TaskCardsViewHolders.ToDoArrDepCardViewHolder holder,
                                      ReservationToDo task, RadioGroup group, int checkedId) {
        // The adapter position is read from the holder now, as the card may have moved since
        // binding.
        LimitsHelper.checkLimits(2, new TasksLimitCheckedListener(adapter, holder, task, holder.getAdapterPosition(), 1));
    }

    static void handleRegistrationLimitResult(TasksAdapter adapter, TaskCardsViewHolders.ToDoArrDepCardViewHolder holder,
                                              ReservationToDo task, int position, int type, Limit limit, boolean isValid) {
        RadioGroup group = holder.mCheckingStagesRadioGroup;
        if (!isValid) {
            // An invalid result puts the stored registration back on the card.
            adapter.revertAndShowLimits(group, new TasksRadioCheckedListener(adapter, holder, task, 1), true, task, limit, type);
            return;
        }
        int checkedId = group.getCheckedRadioButtonId();
        // Reads the button left checked; anything but checked_in or checked_out saves NONE.
        task.reservation.realmSet$registration(checkedId == R.id.checked_in ? Reservation.Registration.CHECK_IN : checkedId == R.id.checked_out ? Reservation.Registration.CHECK_OUT : Reservation.Registration.NONE);
        adapter.saveReservation(task.reservation);
    }

    static void onStageRadioChecked(TasksAdapter adapter, TaskCardsViewHolders.ToDoNotPayedCardViewHolder holder,
                                    ReservationToDo task, RadioGroup group, int checkedId) {
        // Same flow as registration: the stage is read from the group only after a valid limit
        // check.
        LimitsHelper.checkLimits(2, new TasksLimitCheckedListener(adapter, holder, task, holder.getAdapterPosition(), 0));
    }

    static void handleStageLimitResult(TasksAdapter adapter, TaskCardsViewHolders.ToDoNotPayedCardViewHolder holder,
                                       ReservationToDo task, int position, int type, Limit limit, boolean isValid) {
        RadioGroup group = holder.mExtendRadioGroup;
        if (!isValid) {
            // An invalid result puts the stored stage back on the radio group.
            adapter.revertAndShowLimits(group, new TasksRadioCheckedListener(adapter, holder, task, 0), false, task, limit, type);
            return;
        }
        // Example: checking semiconf stores PRE_PAYMENT_PAID.
        task.reservation.realmSet$stage(stageOf(group.getCheckedRadioButtonId()));
        adapter.saveReservation(task.reservation);
    }

    static void onEmailClicked(View view, ReservationToDo task, Room room, TasksAdapter adapter) {
        // The room is not null here: the email button is shown only when a room was found.
        CustomMessagesActivity.start(adapter.mActivity, task.reservation.realmGet$clientEmail(), task.reservation, room.realmGet$id());
    }

    static void markCleaningDone(View view, ReservationToDo task, Room room, TasksAdapter adapter) {
        // Accepting the service is the same as choosing the cleaned stage, including the three
        // service dates.
        adapter.setCleaningStage(room, Room.CLEANING_STAGE_CLEANED);
    }

    /**
     * A tap on a cleaning stage of the room service card stores that stage.
     */
    static void onItemClicked(View view, ReservationToDo task, Room room, TasksAdapter adapter) {
        int id = view.getId();
        // Any id other than cleaned or current stores waiting.
        adapter.setCleaningStage(room, id == R.id.todo_card_extend_content_cleaning_stage_cleaned ? Room.CLEANING_STAGE_CLEANED
                : id == R.id.todo_card_extend_content_cleaning_stage_current ? Room.CLEANING_STAGE_CURRENTLY_CLEANED
                : Room.CLEANING_STAGE_WAIT_TO_BE_CLEANED);
    }

    static void onArrivalExpandClicked(TasksAdapter adapter, ReservationToDo task,
                                       TaskCardsViewHolders.ToDoArrDepCardViewHolder holder, int position, View view) {
        // All three card types toggle through the same code, keyed by task id.
        adapter.toggleExpanded(task, holder.mExtendControlsLayout, holder.mExpandCollapseButton, position);
    }

    static void onPaymentExpandClicked(TasksAdapter adapter, ReservationToDo task,
                                       TaskCardsViewHolders.ToDoNotPayedCardViewHolder holder, int position, View view) {
        adapter.toggleExpanded(task, holder.mExtendControlsLayout, holder.mExpandCollapseButton, position);
    }

    static void onServiceExpandClicked(TasksAdapter adapter, ReservationToDo task,
                                       TaskCardsViewHolders.ToDoRoomServiceCardViewHolder holder, int position, View view) {
        adapter.toggleExpanded(task, holder.mExtendControlsLayout, holder.mExpandCollapseButton, position);
    }

    static void reloadAndNotifyChanged(TasksAdapter adapter) {
        // Reloads the host's data and rebinds every card.
        adapter.mActivity.loadData();
        adapter.notifyDataSetChanged();
    }

    static void reloadData(TasksAdapter adapter) {
        // Only reloads the host's data, without notifying this adapter.
        adapter.mActivity.loadData();
    }
}
