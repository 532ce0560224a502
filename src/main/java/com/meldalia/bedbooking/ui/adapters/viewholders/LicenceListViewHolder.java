/*
 * Caches the views of one licence row: an icon, a title, a subtitle, the start and end labels and
 * a time-left label. Binding code can then fill these directly.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class LicenceListViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public TextView licenseFrom;
    public TextView licenseTo;
    public TextView licenseTimeLeft;

    /**
     * The ids mix the spellings "licence" and "license", so each lookup must use the id exactly as
     * the layout declares it.
     */
    public LicenceListViewHolder(@NonNull View itemView) {
        super(itemView);

        icon = itemView.findViewById(R.id.license_icon);
        title = itemView.findViewById(R.id.license_item_title);
        subtitle = itemView.findViewById(R.id.license_item_subtitle);
        licenseFrom = itemView.findViewById(R.id.licence_from);
        licenseTo = itemView.findViewById(R.id.licence_to);
        licenseTimeLeft = itemView.findViewById(R.id.license_time_left);
    }

}
