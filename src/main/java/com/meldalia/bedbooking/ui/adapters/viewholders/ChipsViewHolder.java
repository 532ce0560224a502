/*
 * Holds one RecyclerView row and looks up only its FlowLayout, so an adapter can add chip views
 * that wrap onto new lines.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.meldalia.bedbooking.R;

public class ChipsViewHolder extends RecyclerView.ViewHolder {

    public FlowLayout chipsContainer;

    public ChipsViewHolder(View view) {
        super(view);

        chipsContainer = view.findViewById(R.id.chipsContainer);
    }
}
