/*
 * Shows a checkable list of rooms, each a pair of room id and name, and tracks which rooms are
 * ticked by id rather than by row position, so selections survive view recycling and a new room
 * list. Rows are reused through a Holder kept in the view tag. A tap on the row or on its checkbox
 * updates the id map and notifies the optional listener. getSelected reads the map back in
 * room-list order, and setSelectedList replaces it from outside.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CopyReservationDialogRoomListViewAdapter extends ArrayAdapter<Pair<Long, String>> {

    /**
     * View holder stored as the row view's tag; roomId is rewritten on every bind, so the
     * listeners attached once at inflation act on whichever room the recycled row now shows.
     */
    public static class Holder {
        public long roomId;
        public TextView nameView;
        public CheckBox checkBox;
    }

    private Context mContext;
    private int mResourceId;
    private Pair<Long, String>[] mObjects;
    /**
     * Maps a room id to its ticked state; ids absent from the map count as unticked. Only setRooms
     * and setSelectedList replace the whole map.
     */
    private HashMap<Long, Boolean> mSelected;
    private OnItemSelectedListener mListener;

    public CopyReservationDialogRoomListViewAdapter(Context context, int resourceId, Pair<Long, String>[] objects) {
        super(context, resourceId, objects);
        this.mContext = context;
        this.mResourceId = resourceId;
        // The map must exist before setRooms runs, because setRooms reads it. Here it is empty, so
        // the adapter starts with nothing ticked.
        this.mSelected = new HashMap<>();
        this.setRooms(objects);
    }

    private boolean isSelectedById(long roomId) {
        // containsKey guards the unboxing, since get on a missing id yields null.
        return mSelected.containsKey(roomId) && mSelected.get(roomId);
    }

    private void setSelectedById(long roomId, boolean value) {
        mSelected.put(roomId, value);
    }

    /**
     * Flips the checkbox's shown state. setChecked with a changed value also fires the checkbox's
     * change listener, so the same value is stored twice and the listener may be notified twice.
     */
    private void handleRowClick(Holder holder, View view) {
        boolean selected = !(holder.checkBox.isChecked());
        setSelectedById(holder.roomId, selected);
        holder.checkBox.setChecked(selected);

        if (this.mListener != null) {
            this.mListener.onSelected();
        }
    }

    private void handleCheckedChanged(Holder holder, CompoundButton buttonView, boolean isChecked) {
        setSelectedById(holder.roomId, isChecked);

        if (this.mListener != null) {
            this.mListener.onSelected();
        }
    }

    public static void onRowClick(CopyReservationDialogRoomListViewAdapter adapter, Holder holder, View view) {
        adapter.handleRowClick(holder, view);
    }

    public static void onCheckedChanged(CopyReservationDialogRoomListViewAdapter adapter, Holder holder, CompoundButton button, boolean isChecked) {
        adapter.handleCheckedChanged(holder, button, isChecked);
    }


    @Override
    public int getCount() {
        // The count comes from mObjects, not from the base adapter's list, so setRooms changes the
        // row count without touching the superclass.
        return mObjects.length;
    }

    public Pair<Long, String>[] getObjects() {
        return mObjects;
    }


    /**
     * Returns only ids present in the current room list, in list order. Ids ticked through
     * setSelectedList that are not in the list are left out.
     */
    public ArrayList<Long> getSelected() {
        ArrayList<Long> items = new ArrayList<>();
        for (Pair<Long, String> roomItem : mObjects) {
            if (isSelectedById(roomItem.first)) {
                items.add(roomItem.first);
            }
        }
        return items;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // The context must be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(mResourceId, parent, false);

            holder = new Holder();
            holder.nameView = convertView.findViewById(R.id.name);
            holder.checkBox = convertView.findViewById(R.id.checkbox);
            // Listeners are attached once per inflated view and read the holder when they run, not
            // the room that was bound when they were created.
            holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(this, holder, button, isChecked));

            convertView.setOnClickListener(view -> onRowClick(this, holder, view));
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.checkBox.setTag(holder);

        Pair<Long, String> item = this.mObjects[position];

        // roomId must be set before setChecked below. setChecked can fire the change listener,
        // which stores the state under holder.roomId, and with the old id it would write this
        // room's state onto the room shown before.
        holder.roomId = item.first;
        holder.nameView.setText(item.second);
        holder.checkBox.setChecked(isSelectedById(holder.roomId));

        return convertView;
    }

    public void setOnItemClickListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Keeps only selections whose ids appear in the new list. For example, ticked {1, 2} and new
     * rooms with ids 2 and 3 leave only {2} ticked.
     */
    public void setRooms(Pair<Long, String>[] rooms) {
        HashMap<Long, Boolean> selected = new HashMap<>();
        this.mObjects = rooms;
        for (Pair<Long, String> item : mObjects) {
            if (isSelectedById(item.first)) {
                selected.put(item.first, true);
            }
        }
        this.mSelected = selected;
    }

    public void setSelectedList(List<Long> selectedRooms) {
        // Replaces the whole selection and redraws. Duplicate ids collapse to one entry, and ids
        // not in the room list are kept in the map but never shown.
        mSelected = new HashMap<>();
        for (long roomId : selectedRooms) {
            mSelected.put(roomId, true);
        }
        notifyDataSetChanged();
    }

    public interface OnItemSelectedListener {
        void onSelected();
    }

}
