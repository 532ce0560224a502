/*
 * Lists Item rows with a name, a checkbox and an optional divider, and stores each row's ticked
 * state in the isSelected field of its Item. Rows are recycled through a Holder kept in the view
 * tag. Its position is refreshed on every bind, so the row-click and checkbox listeners, attached
 * once at inflation, update the right Item in mItems. After each change the optional listener is
 * notified, and getList or getSelectedList build a fresh list from the current array.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.R;

import java.util.LinkedList;
import java.util.List;

/**
 * Extended {@link ArrayAdapter} of checkable {@link Item}s for multi-choice dialog lists.
 */
public class DialogMultiChoiceListAdapter extends ArrayAdapter<DialogMultiChoiceListAdapter.Item> {

    private Context mContext;
    private int mResourceId;
    /**
     * The array is kept as given and its Items are changed in place, so any caller holding the
     * same Item objects sees selection changes.
     */
    private Item[] mItems;
    private OnItemSelectedListener mListener;

    public DialogMultiChoiceListAdapter(Context context, int resourceId, Item[] objects) {
        super(context, resourceId, objects);
        this.mContext = context;
        this.mResourceId = resourceId;
        this.setList(objects);
    }

    /**
     * Builds a new LinkedList on each call, but the entries are the adapter's own Item objects.
     * For example, three items with only the second selected give [second] when getSelected is
     * true, and all three otherwise.
     */
    private List<Item> getList(boolean getSelected) {
        final LinkedList<Item> items = new LinkedList<>();

        for (Item item : this.mItems) {
            if (getSelected) {
                if (item.isSelected) {
                    items.add(item);
                }
            } else {
                items.add(item);
            }
        }

        return items;
    }

    /**
     * Toggles from the checkbox's shown state. setChecked with a changed value also fires the
     * checkbox's change listener, which writes the same value again and notifies the listener a
     * second time.
     */
    private void handleRowClick(Holder holder, View view) {
        boolean selected = !(holder.checkBox.isChecked());
        this.mItems[holder.position].isSelected = selected;
        holder.checkBox.setChecked(selected);

        if (this.mListener != null) {
            this.mListener.onSelected();
        }
    }

    private void handleCheckedChanged(Holder holder, CompoundButton buttonView, boolean isChecked) {
        this.mItems[holder.position].isSelected = isChecked;

        if (this.mListener != null) {
            this.mListener.onSelected();
        }
    }

    public static void onRowClick(DialogMultiChoiceListAdapter adapter, Holder holder, View view) {
        adapter.handleRowClick(holder, view);
    }

    public static void onCheckedChanged(DialogMultiChoiceListAdapter adapter, Holder holder,
                                        CompoundButton button, boolean isChecked) {
        adapter.handleCheckedChanged(holder, button, isChecked);
    }

    @Override
    public int getCount() {
        // The count comes from mItems, so setList changes the row count independently of the base
        // adapter's list.
        return this.mItems.length;
    }

    public List<Item> getList() {
        return this.getList(false);
    }

    public List<Item> getSelectedList() {
        return this.getList(true);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // The context must be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) this.mContext).getLayoutInflater();
            convertView = inflater.inflate(this.mResourceId, parent, false);

            holder = new Holder();
            holder.nameView = convertView.findViewById(R.id.name);
            holder.checkBox = convertView.findViewById(R.id.checkbox);
            holder.divider = convertView.findViewById(R.id.divider);

            holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(this, holder, button, isChecked));

            convertView.setOnClickListener(view -> onRowClick(this, holder, view));
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // position must be updated before setChecked below. setChecked can trigger the change
        // listener, which writes into mItems[holder.position], and a stale position would
        // overwrite the Item the recycled row showed before.
        holder.position = position;
        holder.checkBox.setTag(holder);

        Item item = this.mItems[position];

        long id = item.id;
        holder.nameView.setText(item.name);
        holder.checkBox.setChecked(item.isSelected);
        // INVISIBLE rather than GONE, so the row still reserves the divider's space.
        holder.divider.setVisibility(item.divider ? View.VISIBLE : View.INVISIBLE);

        return convertView;
    }

    public void setList(Item[] items) {
        this.mItems = items;
    }

    public void setOnItemClickListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * View holder kept as the row view's tag; position is the index into mItems of the Item
     * currently bound.
     */
    public static class Holder {
        public int position;
        public TextView nameView;
        public CheckBox checkBox;
        public View divider;
    }

    public static class Item {

        public long id;
        public String name;
        public boolean isSelected;
        /**
         * Whether the row shows its divider; false when the three-argument constructor is used.
         */
        public boolean divider;

        public Item(long id, String name, boolean isSelected, boolean divider) {
            this(id, name, isSelected);
            this.divider = divider;
        }

        public Item(long id, String name, boolean isSelected) {
            this.id = id;
            this.name = name;
            this.isSelected = isSelected;
        }

    }

    public interface OnItemSelectedListener {
        void onSelected();
    }

}
