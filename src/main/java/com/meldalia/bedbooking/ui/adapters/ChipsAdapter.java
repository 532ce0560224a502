/*
 * Shows one row per map entry, each row a container filled with clickable chip views for that
 * entry's chips. Rows are matched to positions through the LinkedHashMap's insertion order. Each
 * chip view carries its entry key and chip as a tag, so one click handler can pass both to the
 * OnChipSelect listener.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.adapters.viewholders.ChipsViewHolder;
import com.meldalia.bedbooking.ui.chips.Chip;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChipsAdapter extends RecyclerView.Adapter<ChipsViewHolder> {
    private final Activity mContext;
    private final LinkedHashMap<String, List<Chip>> mItems; // key id, value is the list of chips
    private final LayoutInflater mInflater;

    private final OnChipSelect mListener;

    /**
     * A callback interface that all activities containing this adapter must implement in order to get notified of click events on items.
     */
    public interface OnChipSelect {
        void onChipSelected(@NonNull String calendarId, @NonNull Chip chip);
    }

    public ChipsAdapter(@NonNull Activity context, @NonNull LinkedHashMap<String, List<Chip>> items, @NonNull OnChipSelect listener) {
        mContext = context;
        mItems = items;
        mInflater = context.getLayoutInflater();
        mListener = listener;
    }

    @Override
    public ChipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.partial_tags_item, parent, false);
        return new ChipsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChipsViewHolder holder, int position) {
        // Holders are recycled, so chips left from the row previously bound to this holder are
        // cleared before this row's chips are added.
        holder.chipsContainer.removeAllViews();

        /* items of this row and their key */
        final Map.Entry<String, List<Chip>> entry = getEntry(mItems, position);
        final List<Chip> chips = entry.getValue();

        for (final Chip chip : chips) {
            /* add chips */
            TextView chipView = createChipView(entry.getKey(), chip);
            holder.chipsContainer.addView(chipView);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private TextView createChipView(@NonNull final String id, @NonNull final Chip chip) {
        // Inflated without a parent; the row container attaches it in onBindViewHolder.
        TextView chipView = (TextView) mInflater.inflate(R.layout.chip_add, null);
        chipView.setText(chip.getLabelResId());
        // The tag pairs the entry key with the chip, so notifyChipSelected can read both back from
        // the clicked view alone.
        chipView.setTag(new AbstractMap.SimpleEntry<>(id, chip));
        chipView.setOnClickListener(this::notifyChipSelected);
        return chipView;
    }

    private Map.Entry<String, List<Chip>> getEntry(LinkedHashMap<String, List<Chip>> map, int index) {
        // Copies the entry set to an array on every call and indexes it, relying on LinkedHashMap
        // iteration order. Position 0 is the first key inserted.
        return (Map.Entry) map.entrySet().toArray()[index];
    }

    private void notifyChipSelected(View view) {
        // The cast holds because createChipView sets this tag on every chip view. The entry key is
        // passed on as calendarId.
        final Map.Entry<String, Chip> data = (Map.Entry<String, Chip>) view.getTag();
        mListener.onChipSelected(data.getKey(), data.getValue());
    }
}
