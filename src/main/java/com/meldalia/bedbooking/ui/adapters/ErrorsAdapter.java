/*
 * Lists sync errors in a RecyclerView. Each card shows the error code and message and, when the
 * error carries a reservation, a collapsible section with the client, status, dates, room, and
 * call or email buttons. Expanded state is kept per error id so it survives view recycling. Clicks
 * reach the private handle methods through the public static forwarders, which the listener
 * objects built in onBindViewHolder call. handleDeleteClick drops a row and deletes the stored
 * error, while removeItem drops a row and later asks a hosting SyncErrorsActivity to reload. Rooms
 * are read once at construction to resolve each reservation's room name and icon.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.onboarding.DialogActionClickListener;
import com.meldalia.bedbooking.api.models.ErrorCodes;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.PhoneHelper;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;
import com.meldalia.bedbooking.ui.activities.CustomMessagesActivity;
import com.meldalia.bedbooking.ui.activities.SyncErrorsActivity;
import com.meldalia.bedbooking.ui.adapters.viewholders.ErrorsItemViewHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public class ErrorsAdapter extends RecyclerView.Adapter<ErrorsItemViewHolder> {

    private final BaseBedBookingActivity mActivity;
    private final OnCardOperationListener mPermissionOperationListener;
    private List<ErrorItem> mItems;
    private final OnErrorItemClickListener mListener;
    /**
     * Snapshot of the active user's filtered rooms taken only at construction; this field is never
     * reassigned.
     */
    private final CopyOnWriteArrayList<Room> mRooms;
    private RecyclerView mListView;
    /**
     * Maps an error id to its expanded flag. Ids missing from it, such as those of items passed to
     * update, read as collapsed.
     */
    private SparseBooleanArray mItemsExpandArray;

    public ErrorsAdapter(@NonNull BaseBedBookingActivity activity, @NonNull RecyclerView listView, @NonNull List<ErrorItem> items, @NonNull OnErrorItemClickListener listener, OnCardOperationListener permissionOperationListener) {
        mActivity = activity;
        mItems = items;
        mListener = listener;
        mRooms = new CopyOnWriteArrayList<>(Rooms.instance().getAllFiltered(Users.instance().getActiveUserId()));
        mListView = listView;
        mPermissionOperationListener = permissionOperationListener;
        mItemsExpandArray = new SparseBooleanArray(items != null ? items.size() : 0);
        for (ErrorItem item : items) {
            mItemsExpandArray.put(item.id, false);
        }
    }

    @NonNull
    @Override
    public ErrorsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_sync_errors, parent, false);
        return new ErrorsItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ErrorsItemViewHolder holder, int position) {
        Room room = null;

        // Prefers the holder's current adapter position and falls back to the bind position when
        // the holder has none. Both are range-checked so a stale index never reaches mItems.get.
        int itemPos = holder.getAdapterPosition();
        if (itemPos == RecyclerView.NO_POSITION) {
            itemPos = position;
        }

        if (position < 0 || position >= mItems.size()) {
            return;
        }

        if (itemPos >= mItems.size()) {
            return;
        }

        ErrorItem item = mItems.get(itemPos);

        // The listener captures itemPos at bind time. That is why removals also notify the
        // following range, so those rows rebind with their new index.
        holder.deleteView.setOnClickListener(new DialogActionClickListener(itemPos, item, this));

        // Only reservation conflicts and reservations made to a deleted room make the whole card
        // clickable. Other cards clear any listener left over from a recycled view.
        if (item.reservation != null && (item.errorCode == ErrorCodes.RESERVATION_CONFLICT || item.errorCode == ErrorCodes.RESERVATION_CONFLICT_EDIT || item.errorCode == ErrorCodes.RESERVATION_MADE_TO_DELETED_ROOM)){
            holder.itemView.setOnClickListener(new ErrorsClickListener(0, item, this));
        } else{
            holder.itemView.setOnClickListener(null);
        }

        holder.errorNrView.setText(mActivity.getString(R.string.errorCode) + " " + item.errorCode.getValue());
        if (item.reservation == null) {
            holder.errorMessageView.setText(item.message);
        } else {
            ErrorCodes errorCode = item.errorCode;

            if (errorCode == ErrorCodes.RESERVATION_CONFLICT || item.errorCode == ErrorCodes.RESERVATION_MADE_TO_DELETED_ROOM) {
                String errorCodeMessage = errorCode.toString();
                // The error code's text is used as a format string, and its first four
                // placeholders are filled with empty strings.
                errorCodeMessage = String.format(errorCodeMessage, "", "", "", "");
                // Uses the server id when it is non-zero and the local id otherwise. For example,
                // serverId 0 and id 57 put "57" into the reservation_has_been_cancelled string.
                long  reservationNumber = item.reservation.realmGet$serverId() != 0 ? item.reservation.realmGet$serverId() : item.reservation.realmGet$id();
                String message = errorCodeMessage + "\n" + mActivity.getString(R.string.reservation_has_been_cancelled, reservationNumber + "");
                holder.errorMessageView.setText(message);
            }else{
                holder.errorMessageView.setText(item.errorCode.toString());
            }
        }

        // Both branches set visibility and rotation, so a recycled view never keeps another card's
        // expanded look. Expanded cards show the arrow turned 180 degrees.
        if (mItemsExpandArray.get(item.id, false)) {
            holder.collapsibleSection.setVisibility(View.VISIBLE);
            holder.collapseView.setRotation(180f);
        } else {
            holder.collapsibleSection.setVisibility(View.GONE);
            holder.collapseView.setRotation(0f);
        }

        holder.collapseView.setOnClickListener(new AdapterItemClickListener(this, item, holder, itemPos, 0));

        // Errors without a reservation stop here, so the details section and its call and email
        // listeners are never set up for them.
        if (item.reservation == null) {
            holder.reservationDetails.setVisibility(View.GONE);
            return;
        }

        holder.reservationDetails.setVisibility(View.VISIBLE);
        holder.clientName.setText(item.reservation.realmGet$clientName());

        holder.bookingStatusCircle.setColorFilter(StatusColorHelper.getColorById(mActivity, item.reservation.realmGet$stage()));

        String statusLabel = StatusLabelHelper.getStatusLabel(mActivity, item.reservation.realmGet$stage());
        holder.bookingStatusName.setText(statusLabel);
        holder.addedDaysAgo.setText(DateHelper.timestampToStringUtc(item.reservation.getCreateDateMillis()) + "  " + DateHelper.timestampToTimeString(item.reservation.getCreateDateMillis()));

        String roomName = "";
        int roomType = -1;

        // The reservation's room id may match either a room's local id or its server id, and the
        // first match wins. With no match the name stays empty and the type stays -1.
        if (mRooms != null) {
            for (int i = 0; i < mRooms.size(); i++) {
                if (mRooms.get(i).realmGet$id() == item.reservation.realmGet$idRoom() || mRooms.get(i).realmGet$serverId() == item.reservation.realmGet$idRoom()  ) {
                    room = mRooms.get(i);
                    roomName = room.realmGet$name();
                    roomType = room.realmGet$type();
                    break;
                }
            }
        }

        //date from
        holder.dateFrom.setText(DateHelper.timestampToStringUtc(item.reservation.realmGet$startTime()));
        //date to
        holder.dateTo.setText(DateHelper.timestampToStringUtc(item.reservation.realmGet$endTime()));
        //room
        holder.roomName.setText(roomName);

        // A negative result from the helper falls back to the generic room drawable.
        if (RoomsHelper.fillRomTypeIcon(roomType) > -1) {
            holder.roomIcon.setImageResource(RoomsHelper.fillRomTypeIcon(roomType));
        } else {
            holder.roomIcon.setImageResource(R.drawable.room_light);
        }

        // Listeners are attached only for the channels that are present; the helper has already
        // hidden the other buttons.
        if (setOperationsRowVisibility(holder, item.reservation)) {
            boolean hasEmail = !TextUtils.isEmpty(item.reservation.realmGet$clientEmail());
            boolean hasPhone = !TextUtils.isEmpty(item.reservation.realmGet$clientPhone()) && DeviceHelper.hasPhone(mActivity);
            if (hasPhone) {
                holder.call.setOnClickListener(new ErrorsClickListener(1, item, this));
            }
            if (hasEmail) {
                Room finalRoom = room;
                holder.email.setOnClickListener(new MixedClickListener(this, item, finalRoom, 0));
            }
        }
    }


    /**
     * Fades the section over 3000 ms. Expanding makes it visible before it fades in. Collapsing
     * fades it out and sets GONE only when the animation ends, so the section keeps its space
     * while it fades.
     */
    private void expandOrCollapse(View v, boolean isExpanding) {

        Animation anim;

        if (isExpanding) {  // you expand bro...
            anim = new AlphaAnimation(0f, 1f);
            // set Visible
            v.setVisibility(View.VISIBLE);

        } else {
            anim = new AlphaAnimation(1f, 0f);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // set Gone
                    v.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }

        anim.setDuration(3000);

        v.startAnimation(anim);
    }

    @Override
    public long getItemId(int position) {
        // Uses the reservation id, not the error id, as the row id.
        return mItems.get(position).reservationId;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ErrorItem getItem(int position) {
        return mItems.get(position);
    }

    /**
     * notifyItemRangeChanged makes the rows after position rebind, so their captured positions
     * shift down. 600 ms later the hosting activity is asked to reload. Handler() binds to the
     * calling thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    public void removeItem(int position){
        mItems.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadData();
            }
        }, 600);
    }

    /**
     * Replaces the list without touching the expanded-state array; new ids default to collapsed.
     */
    public void update(@NonNull List<ErrorItem> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Removes the row the same way as removeItem, but instead of reloading it deletes the stored
     * error by its error id.
     */
    private void handleDeleteClick(int itemPos, ErrorItem item, View view) {
        mItems.remove(itemPos);
        notifyItemRemoved(itemPos);
        notifyItemRangeChanged(itemPos, getItemCount());

        SyncErrors.instance().deleteError(item.id);
    }

    private void handleItemClick(ErrorItem item, View view) {
        mListener.onErrorItemClick(item);
    }

    /**
     * Reads the flag before toggling it. A collapsed card is scrolled to after a delay and fades
     * in, while an expanded one fades out. notifyItemChanged then rebinds the row, which sets
     * visibility and arrow rotation from the toggled flag.
     */
    private void handleExpandClick(ErrorItem item, ErrorsItemViewHolder holder, int itemPos, View v) {
        ImageButton btn = (ImageButton)v;
        if (!mItemsExpandArray.get(item.id, false)) {
            scrollToPosition(holder.getAdapterPosition());
            expandOrCollapse(holder.collapsibleSection, true);
            btn.setRotation(0f);
        } else {
            btn.setRotation(180f);
            expandOrCollapse(holder.collapsibleSection, false);
        }

        mItemsExpandArray.put(item.id, !mItemsExpandArray.get(item.id));

        notifyItemChanged(itemPos);
    }

    /**
     * Sends an analytics event that increments the user's phone-call count and carries the
     * reservation's server id and phone and email properties, then opens the dialer with the
     * client's phone.
     */
    private void handleCallClick(ErrorItem item) {
        Reservation reservation = item.reservation;
        MixPanelEventBuilder eventBuilder = mActivity.getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_phone_call_made, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, reservation.realmGet$serverId())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_phone_length, reservation.realmGet$clientPhone())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_email_length, reservation.realmGet$clientEmail());

        eventBuilder.send(R.string.mixpanel_event_synchronization_error_make_a_phone_call);
        PhoneHelper.openDefaultDialer(mActivity, reservation.realmGet$clientPhone());
    }

    /**
     * Builds the analytics event with its name set but does not send it here; it is handed to
     * CustomMessagesActivity. When no room was matched, the reservation's own room id is passed.
     */
    private void handleEmailClick(ErrorItem item, Room room) {
        Reservation reservation = item.reservation;
        MixPanelEventBuilder eventBuilder = mActivity.getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_email_messages_sent, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, reservation.realmGet$serverId())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_phone_length, reservation.realmGet$clientPhone())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_email_length, reservation.realmGet$clientEmail())
                .putEventName(R.string.mixpanel_event_synchronization_error_send_an_email_completed);

        CustomMessagesActivity.start(mActivity, reservation.realmGet$clientEmail(), reservation,
                room != null ? room.realmGet$id() : reservation.realmGet$idRoom(), eventBuilder);
    }

    /**
     * Only a SyncErrorsActivity host reloads. Any Throwable is logged and not rethrown.
     */
    private void reloadData() {
        try {
            if (mActivity instanceof SyncErrorsActivity) {
                ((SyncErrorsActivity) mActivity).loadData();
            }
        } catch (Throwable ex) {
            Timber.e(ex);
        }
    }

    /**
     * Scrolls after 200 ms through a Handler on the calling thread's Looper, using the adapter
     * position read when the click was handled.
     */
    private void scrollToPosition(int adapterPosition) {
        new Handler().postDelayed(() -> scrollListTo(this, adapterPosition), 200);
    }

    /**
     * These static forwarders let listener objects outside this class reach the private handlers,
     * with the adapter passed in explicitly.
     */
    public static void onDeleteClick(ErrorsAdapter adapter, int itemPos, ErrorItem item, View view) {
        adapter.handleDeleteClick(itemPos, item, view);
    }

    public static void onItemClick(ErrorsAdapter adapter, ErrorItem item, View view) {
        adapter.handleItemClick(item, view);
    }

    public static void onExpandClick(ErrorsAdapter adapter, ErrorItem item, ErrorsItemViewHolder holder, int itemPos, View view) {
        adapter.handleExpandClick(item, holder, itemPos, view);
    }

    public static void reloadData(ErrorsAdapter adapter) {
        adapter.reloadData();
    }

    public static void onCallClick(ErrorsAdapter adapter, ErrorItem item, View view) {
        adapter.handleCallClick(item);
    }

    public static void onEmailClick(ErrorsAdapter adapter, ErrorItem item, Room room, View view) {
        adapter.handleEmailClick(item, room);
    }

    public static void scrollListTo(ErrorsAdapter adapter, int position) {
        adapter.handleScrollTo(position);
    }


    /**
     * Any exception from scrolling is logged and swallowed.
     */
    private void handleScrollTo(int position) {
        try {
            mListView.scrollToPosition(position);
        }
        catch (Exception ex) {
            Timber.e(ex);
        }
    }


    /**
     * Returns whether the call-and-mail row is shown. A phone counts only if a number is set and
     * the device can make calls. With both channels, each button gets weight 0.5 and the divider
     * shows. With one channel, the other button and the divider are GONE and the remaining button
     * gets weight 1.007. Params are reset on every bind because the view may be recycled from a
     * card with different channels.
     */
    private boolean setOperationsRowVisibility(@NonNull ErrorsItemViewHolder holder, @NonNull Reservation item) {
        boolean hasEmail = !TextUtils.isEmpty(item.realmGet$clientEmail());
        boolean hasPhone = !TextUtils.isEmpty(item.realmGet$clientPhone()) && DeviceHelper.hasPhone(mActivity);
        if (!hasEmail && !hasPhone) {
            holder.callAndMailLayout.setVisibility(View.GONE);
            return false;
        }

        holder.callAndMailLayout.setVisibility(View.VISIBLE);
        holder.callAndMailDivider.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams newParams;
        newParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        holder.email.setLayoutParams(newParams);
        holder.call.setLayoutParams(newParams);
        if (hasPhone) {
            holder.call.setVisibility(View.VISIBLE);
            if (!hasEmail) {
                holder.email.setVisibility(View.GONE);
                holder.callAndMailDivider.setVisibility(View.GONE);
                newParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.007f);
                holder.call.setLayoutParams(newParams);
            }
        }
        if (hasEmail) {
            holder.email.setVisibility(View.VISIBLE);
            if (!hasPhone) {
                holder.call.setVisibility(View.GONE);
                holder.callAndMailDivider.setVisibility(View.GONE);
                newParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.007f);
                holder.email.setLayoutParams(newParams);
            }

        }

        return true;
    }


    public interface OnErrorItemClickListener {
        void onErrorItemClick(ErrorItem item);
    }

    /**
     * id is the sync error's id, used for deletion and for expanded state; reservationId feeds
     * getItemId; reservation may be null.
     */
    public static class ErrorItem {
        public int id;
        public int reservationId;
        public Reservation reservation;
        public String message;
        public ErrorCodes errorCode;
    }

}
