/*
 * Holds one row with a remove button and a text view, both looked up once in the constructor.
 * Binding code can then set the text and the click handler without searching the row again.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class ConfigurableListItemViewHolder extends RecyclerView.ViewHolder {

    public ImageButton mRemoveBtn;
    public TextView mProvenanceText;

    public ConfigurableListItemViewHolder(View v) {
        super(v);
        mRemoveBtn = v.findViewById(R.id.reservation_provenance_dialog_list_item_remove_btn);
        mProvenanceText = v.findViewById(R.id.reservation_provenance_dialog_list_item_text);
    }
}
