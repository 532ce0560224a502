/*
 * Adapts a list of key/label pairs for an ArrayAdapter-backed widget. Each row shows the pair's
 * label in dark text, and the key stays reachable through getKey on the selected item.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;

import java.util.List;

public class BoardTypesAdapter extends ArrayAdapter<BoardTypesAdapter.BoardType> {
    private final int mResourceId;
    private final List<BoardType> mData;
    private final Context mContext;

    /**
     * The list is held both by the superclass and in mData, and getView reads mData, so both must
     * refer to the same list.
     */
    public BoardTypesAdapter(@NonNull Context context, int resourceIdLayout, @NonNull List<BoardType> data) {
        super(context, resourceIdLayout, data);
        mData = data;
        mContext = context;
        mResourceId = resourceIdLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated on every call and convertView is ignored. The layout must
        // contain a TextView with id text1, or the lines below fail.
        View view = inflater.inflate(mResourceId, parent, false);

        TextView textView = view.findViewById(R.id.text1);
        textView.setTextColor(BedBookingApp.getAppContext().getResources().getColor(R.color.dark));

        if (mData != null) {
            textView.setText(mData.get(position).second);
        } else {
            textView.setText("");
        }

        return view;
    }

    public static class BoardType extends Pair<String, String> {
        public BoardType(final String key, final String value) {
            super(key, value);
        }

        /**
         * Returns the label, so ArrayAdapter's default drop-down rows, which are not overridden
         * here, show the same text as getView.
         */
        @Override
        public String toString() {
            return this.second;
        }

        public String getKey() {
            return this.first;
        }
    }
}
