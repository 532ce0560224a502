/*
 * Caches the views of one registration-book row, so an adapter can bind a Reservation without
 * repeated lookups. The views fall into groups: client name and booking status, room and row
 * number, arrival and departure dates and times with their icons, and price, day, guest and
 * payment figures with a status label and icon. The constructor only looks views up and sets no
 * text or listeners.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Reservation;

public class RegistrationBookViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    /**
     * reservation stays null after construction, and binding code stores the row's Reservation
     * here.
     */
    public Reservation reservation;
    public TextView roomName;
    public ImageView roomIcon;
    public TextView position;
    public Button actionButton;

    /**
     * detailsContainer is typed only as View, so any layout class declared under details_container
     * fits it.
     */
    public final View detailsContainer;

    /**
     * arrDepTimeLayout is the view with id booking_time. It is typed as a plain View, so any
     * layout class works for it.
     */
    public View arrDepTimeLayout;
    public TextView arrivalDate;
    public TextView departureDate;
    public TextView arrivalTime;
    public TextView departureTime;

    public ImageView arrivalDateIcon;
    public ImageView departureDateIcon;
    public ImageView arrivalTimeIcon;
    public ImageView departureTimeIcon;

    public TextView price;
    public final TextView dayCount;
    public final TextView guestCount;
    public final TextView prePaymentLabel;
    public final TextView prePaymentValue;
    public final TextView paymentOnPlace;
    public final TextView statusLabel;
    public final AppCompatImageView statusIcon;

    public final AppCompatImageView bookingStatusCircle;
    public final TextView bookingStatusName;

    public RegistrationBookViewHolder(View view) {
        super(view);
        // title is bound to the client_name id, so the row title is the client name view.
        title = view.findViewById(R.id.client_name);

        bookingStatusCircle = view.findViewById(R.id.card_status_circle);
        bookingStatusName = view.findViewById(R.id.booking_status_name);

        roomName = view.findViewById(R.id.room_name);
        roomIcon = view.findViewById(R.id.room_icon);
        // position is a TextView found under the nr id. It is separate from the adapter position
        // that RecyclerView tracks itself.
        position = view.findViewById(R.id.nr);
        detailsContainer = view.findViewById(R.id.details_container);
        actionButton = view.findViewById(R.id.action_button);

        arrDepTimeLayout = view.findViewById(R.id.booking_time);
        arrivalDate = view.findViewById(R.id.arrival_date);
        departureDate = view.findViewById(R.id.departure_date);
        arrivalTime = view.findViewById(R.id.arrival_time);
        departureTime = view.findViewById(R.id.departure_time);
        arrivalDateIcon = view.findViewById(R.id.arrival_date_icon);
        departureDateIcon = view.findViewById(R.id.departure_date_icon);
        arrivalTimeIcon = view.findViewById(R.id.arrival_time_icon);
        departureTimeIcon = view.findViewById(R.id.departure_time_icon);

        price = view.findViewById(R.id.price_value);
        dayCount = view.findViewById(R.id.day_count_value);
        guestCount = view.findViewById(R.id.guest_count_value);
        prePaymentLabel = view.findViewById(R.id.prepayment_count_label);
        prePaymentValue = view.findViewById(R.id.prepayment_count_value);
        paymentOnPlace = view.findViewById(R.id.on_place_count_value);
        statusLabel = view.findViewById(R.id.status_value);
        statusIcon = view.findViewById(R.id.status_icon);

    }
}
