/*
 * Shows one card per room in a RecyclerView, and each card holds one row per reservation in that
 * room. onBindViewHolder clears the card's reservation container and rebuilds every row through
 * generateReservationsView, so rows are new views on each bind and only the room views come from
 * the recycled holder. Whether a reservation row's details are expanded is stored in a map keyed
 * by reservation id, so the state survives rebinding, recycling and update. toggleDetails flips
 * that state with a short fade, and the static overload is how code outside the instance, such as
 * a click listener, reaches it.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.adapters.viewholders.RoomsReportViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RoomsReportAdapter extends RecyclerView.Adapter<RoomsReportViewHolder> {

    /**
     * This is the same list object the caller passed in, not a copy, so update clears and refills
     * the caller's list as well.
     */
    private final List<RoomsReportDataItem> mItems;

    /**
     * Expanded flag per reservation id. A missing id reads as collapsed because every lookup
     * passes false as the default. Entries are never removed, so the flags survive update.
     */
    private LongSparseArray<Boolean> mItemsReservationsExtendedArray;

    public RoomsReportAdapter(@NonNull List<RoomsReportDataItem> items) {
        mItems = items;
        mItemsReservationsExtendedArray = new LongSparseArray<>();
    }

    @NonNull
    @Override
    public RoomsReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_rooms_report,
                parent,
                false);
        return new RoomsReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomsReportViewHolder viewHolder, int position) {
        RoomsReportDataItem item = mItems.get(position);
        // Only a value above -1 is used as a drawable resource; otherwise the icon is cleared so a
        // recycled holder does not keep the previous room's icon.
        int romIconId = RoomsHelper.fillRomTypeIcon(item.roomType);
        if (romIconId > -1) {
            viewHolder.roomIcon.setImageResource(romIconId);
        } else {
            viewHolder.roomIcon.setImageDrawable(null);
        }
        viewHolder.roomName.setText(item.roomName);
        // The holder may have shown another room, so its old reservation rows must be dropped
        // before new ones are added, or they would pile up.
        viewHolder.reservationsLayoutContainer.removeAllViews();
        // An empty reservation list shows the placeholder view instead of rows.
        if (item.reservationInRoom.size() > 0) {
            viewHolder.reservationsNoItems.setVisibility(View.GONE);
            generateReservationsView(viewHolder.reservationsLayoutContainer, item.reservationInRoom);
        } else {
            viewHolder.reservationsNoItems.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Only CHECK_IN and CHECK_OUT show the registration section and its divider; any other value
     * hides both and clears the text.
     */
    @SuppressWarnings("SameParameterValue")
    private void bindRegistration(@NonNull View containerView,
                                  @NonNull TextView registrationView,
                                  @NonNull View divider,
                                  int registration) {
        switch (registration) {
            case Reservation.Registration.CHECK_IN: // checked in
                containerView.setVisibility(View.VISIBLE);
                registrationView.setText(R.string.reservation_registration_checked_in);
                divider.setVisibility(View.VISIBLE);
                break;
            case Reservation.Registration.CHECK_OUT: // checked out
                containerView.setVisibility(View.VISIBLE);
                registrationView.setText(R.string.reservation_registration_checked_out);
                divider.setVisibility(View.VISIBLE);
                break;
            default:
                containerView.setVisibility(View.GONE);
                registrationView.setText("");
                divider.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A non-empty time is converted from its 24-hour string to the local time format and its
     * container is shown. If parsing fails the error is logged, the container is still shown, and
     * the text stays as the layout left it. Null or empty hides the container.
     */
    private void bindTime(@NonNull TextView view,
                          @NonNull View container,
                          @Nullable String time) {
        if (!TextUtils.isEmpty(time)) {
            try {
                view.setText(DateHelper.stringTime24HToLocalStringTime(time));
            } catch (ParseException e) {
                Timber.e(e);
            }
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
            view.setText("");
        }
    }

    /**
     * Fades a view over 150 ms. When showing, the view is made visible before the animation so the
     * fade-in can be seen. When hiding, it is set to GONE only in onAnimationEnd so the fade-out
     * runs first.
     */
    private static void expandOrCollapse(final View view, boolean yes) {
        Animation anim;
        if (yes) {
            anim = new AlphaAnimation(0.0f, 1.0f);
            view.setVisibility(View.VISIBLE);
        } else {
            anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        anim.setDuration(150);
        view.startAnimation(anim);
    }

    /**
     * Inflates one row per reservation with attachToRoot false, fills it, then adds it to the
     * container explicitly. The guest total adds adults and kids, so 2 persons and 1 kid show 3.
     * Arrival and departure dates are formatted as UTC.
     */
    private void generateReservationsView(@NonNull ViewGroup viewContainer,
                                          @NonNull List<Reservation> items) {
        for (Reservation item: items) {
            View itemView = LayoutInflater.from(viewContainer.getContext())
                .inflate(R.layout.item_rooms_report_reservation, viewContainer, false);
            ((TextView) itemView.findViewById(R.id.guest_name)).setText(item.realmGet$clientName());
            TextView guestsCount = itemView.findViewById(R.id.guests_count_sum);
            guestsCount.setText(String.valueOf(item.realmGet$persons() + item.realmGet$kids()));
            ((TextView) itemView.findViewById(R.id.arrival_date))
                .setText(DateHelper.timestampToStringUtc(item.realmGet$startTime()));
            ((TextView) itemView.findViewById(R.id.departure_date))
                .setText(DateHelper.timestampToStringUtc(item.realmGet$endTime()));
            bindTime(itemView.findViewById(R.id.arrival_time),
                itemView.findViewById(R.id.arrival_time_layout),
                item.realmGet$arrivalTime());
            bindTime(itemView.findViewById(R.id.departure_time),
                itemView.findViewById(R.id.departure_time_layout),
                item.realmGet$departureTime());
            ((TextView) itemView.findViewById(R.id.adult_count_value))
                .setText(String.valueOf(item.realmGet$persons()));
            ((TextView) itemView.findViewById(R.id.kids_count_value))
                .setText(String.valueOf(item.realmGet$kids()));

            bindRegistration(itemView.findViewById(R.id.registration_section),
                itemView.findViewById(R.id.registration_status),
                itemView.findViewById(R.id.registration_section_divider),
                item.realmGet$registration());

            Button expandButton = itemView.findViewById(R.id.action_button);
            ViewGroup detailsContainer = itemView.findViewById(R.id.details_container);
            // The stored state is applied directly, without animation, because the row is being
            // rebuilt rather than toggled by the user.
            boolean itemExpandStatus = mItemsReservationsExtendedArray.get(item.realmGet$id(), false);
            if (itemExpandStatus) {
                expandButton.setText(R.string.hide_details);
                detailsContainer.setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.booking_time_end_divider).setVisibility(View.VISIBLE);
            } else {
                expandButton.setText(R.string.show_details);
                detailsContainer.setVisibility(View.GONE);
                itemView.findViewById(R.id.booking_time_end_divider).setVisibility(View.GONE);
            }
            // The listener gets this adapter, the reservation and its row view, which are the
            // arguments the static toggleDetails takes.
            expandButton.setOnClickListener(new MixedClickListener(this, item, itemView, 2));
            viewContainer.addView(itemView);
        }
    }

    /**
     * Static entry point that forwards to the private instance method.
     */
    static void toggleDetails(RoomsReportAdapter adapter, Reservation item, View itemView, View view) {
        adapter.toggleDetails(item, itemView, view);
    }

    /**
     * Reads the current flag, animates the details to the opposite state, and switches the divider
     * at once without animation. It then stores the negated flag. For an id never toggled before,
     * false becomes true and the details fade in. The view argument is cast to Button to change
     * its label.
     */
    private void toggleDetails(Reservation item, View itemView, View view) {
        boolean itemExpandStatus = mItemsReservationsExtendedArray.get(item.realmGet$id(), false);
        if (!itemExpandStatus) {
            ((Button) view).setText(R.string.hide_details);
            expandOrCollapse(itemView.findViewById(R.id.details_container), true);
            itemView.findViewById(R.id.booking_time_end_divider).setVisibility(View.VISIBLE);
        } else {
            ((Button) view).setText(R.string.show_details);
            expandOrCollapse(itemView.findViewById(R.id.details_container), false);
            itemView.findViewById(R.id.booking_time_end_divider).setVisibility(View.GONE);
        }
        mItemsReservationsExtendedArray.put(item.realmGet$id(),
            !mItemsReservationsExtendedArray.get(item.realmGet$id(), false));
    }


    /**
     * The new items are copied into the existing list, and every card is redrawn. Expanded flags
     * are kept, so a reservation with the same id comes back expanded.
     */
    public void update(@NonNull List<RoomsReportDataItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * One room card's data. reservationInRoom is created empty and never reassigned, so the size
     * check in onBindViewHolder never meets null; callers fill it directly.
     */
    public static class RoomsReportDataItem {

        public String roomName;
        public int roomType;
        public final ArrayList<Reservation> reservationInRoom;

        public RoomsReportDataItem() {
            this.reservationInRoom = new ArrayList<>();
        }
    }
}
