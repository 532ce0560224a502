/*
 * Caches the views of one system notification row: an event icon, name, description and details,
 * delete and expand buttons, a collapsible section, an action button and a logo image. The lookups
 * run once in the constructor, so binding code can show, hide and fill these views directly on
 * each bind.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class SystemNotificationViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout collapsibleSection;
    public ImageView eventIcon;
    public TextView eventName;
    public TextView eventDescription;
    public TextView eventDetails;
    public AppCompatImageButton deleteView;
    public AppCompatImageButton collapseView;
    public AppCompatButton configurationView;
    public ImageView icalLogoView;

    public SystemNotificationViewHolder(View itemView) {
        super(itemView);
        eventIcon = itemView.findViewById(R.id.icon_circle);
        eventName = itemView.findViewById(R.id.event_name);
        eventDescription = itemView.findViewById(R.id.event_description);
        deleteView = itemView.findViewById(R.id.delete);
        collapseView = itemView.findViewById(R.id.expand_collapse);
        collapsibleSection = itemView.findViewById(R.id.collapsible_section);
        eventDetails = itemView.findViewById(R.id.event_details);
        // configurationView is the view with id event_action_button, the button that the row's
        // action uses.
        configurationView = itemView.findViewById(R.id.event_action_button);
        icalLogoView = itemView.findViewById(R.id.ical_info_logo);
    }
}
