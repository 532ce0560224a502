/*
 * Caches the views of one room's payment card: the room icon, name and capacity, the deposit label
 * and value, the amount paid on site, the total, a details button and a container for booking
 * rows. The adapter fills these fields and can add child views to the bookings container.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class PaymentsListDetailsViewHolder extends RecyclerView.ViewHolder {

    public ImageView roomIconView;
    public TextView roomCapacityView;
    public TextView roomNameView;
    public TextView depositLabel;
    public TextView depositPaidValue;
    public TextView payOnPlaceValue;
    public TextView totalValue;
    public AppCompatButton showDetailsBtn;
    public LinearLayout bookingsList;
    /**
     * roomId is not set by the constructor, so it stays 0 until binding code records which room
     * the card shows.
     */
    public long roomId;

    public PaymentsListDetailsViewHolder(View v) {
        super(v);
        roomIconView = v.findViewById(R.id.room_name_icon);
        roomCapacityView = v.findViewById(R.id.room_capacity_text);
        roomNameView = v.findViewById(R.id.room_name_text);
        depositLabel = v.findViewById(R.id.booking_deposit_label);
        depositPaidValue = v.findViewById(R.id.booking_deposit_value);
        payOnPlaceValue = v.findViewById(R.id.booking_payment_on_place_value);
        totalValue = v.findViewById(R.id.room_total_value);
        showDetailsBtn = v.findViewById(R.id.show_details_btn);
        bookingsList = v.findViewById(R.id.bookings_list_container);
    }
}
