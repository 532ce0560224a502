/*
 * Caches the views of one room in a report: the room icon, its name, a container for reservation
 * rows and a text shown when there are no bookings.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class RoomsReportViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView roomIcon;
    public TextView roomName;
    public LinearLayout reservationsLayoutContainer;
    /**
     * reservationsNoItems is the text for a room without reservations, the alternative to filling
     * reservationsLayoutContainer with rows.
     */
    public AppCompatTextView reservationsNoItems;

    public RoomsReportViewHolder(View view) {
        super(view);
        roomName = view.findViewById(R.id.room_name);
        roomIcon = view.findViewById(R.id.room_icon);
        reservationsLayoutContainer = view.findViewById(R.id.reservations_layout_container);
        reservationsNoItems = view.findViewById(R.id.reservations_no_booking_info);
    }
}
