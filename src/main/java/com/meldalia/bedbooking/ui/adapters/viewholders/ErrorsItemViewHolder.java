/*
 * Caches every child view of an error list row, so an adapter can fill the row without searching
 * its view tree on each bind. The row pairs error fields (number, message, expand and delete
 * buttons) with a reservation summary (client, status, dates, room, room icon, and call and mail
 * buttons). All lookups happen once in the constructor. Any id that the inflated layout does not
 * declare leaves its field null, so binding code must match the layout in use.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class ErrorsItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView errorMessageView;
    public ImageButton collapseView;
    public TextView message;
    public TextView errorNrView;
    public ImageButton deleteView;
    public final LinearLayout reservationDetails;
    public final LinearLayout collapsibleSection;
    public final AppCompatImageView bookingStatusCircle;
    public final TextView clientName;
    public final TextView bookingStatusName;
    public final TextView dateFrom;
    public final TextView dateTo;
    public final TextView addedDaysAgo;
    public final ImageButton call;
    public final ImageButton email;
    public final TextView roomName;
    public final ImageView roomIcon;
    public final LinearLayout callAndMailLayout;
    public final View callAndMailDivider;



    public ErrorsItemViewHolder(View view) {
        super(view);
        // message uses the platform id android.R.id.text1 rather than an app id, so the row layout
        // must declare that id for this field to be found.
        message = view.findViewById(android.R.id.text1);
        errorNrView = view.findViewById(R.id.error_nr);
        errorMessageView = view.findViewById(R.id.error_message);
        collapseView = view.findViewById(R.id.expand_collapse);
        deleteView = view.findViewById(R.id.delete);
        reservationDetails = view.findViewById(R.id.reservation_details);
        collapsibleSection = view.findViewById(R.id.collapsible_section);


        bookingStatusCircle = view.findViewById(R.id.card_status_circle);
        clientName = view.findViewById(R.id.client_name);
        bookingStatusName = view.findViewById(R.id.booking_status_name);
        dateFrom = view.findViewById(R.id.booking_from);
        dateTo = view.findViewById(R.id.booking_to);
        addedDaysAgo = view.findViewById(R.id.booking_added);
        call = view.findViewById(R.id.call_btn);
        email = view.findViewById(R.id.mail_btn);
        roomName = view.findViewById(R.id.booking_object_name);
        roomIcon = view.findViewById(R.id.booking_object_icon);
        // The call and email buttons are also cached one by one above; this is their enclosing
        // layout, and the divider is looked up as a separate view.
        callAndMailLayout = view.findViewById(R.id.extend_layout_operations);
        callAndMailDivider = view.findViewById(R.id.operations_divider);
    }
}
