/*
 * Presents an array of configurable list items in an ArrayAdapter-backed widget, showing each
 * item's name in dark text. getCount and getItem read the array kept here and treat a null array
 * as empty.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

public class ConfigurableListArrayAdapter extends ArrayAdapter<ReservationConfigurableListItemInterface> {
    private int mLayoutResource;
    private ReservationConfigurableListItemInterface[] mData;
    private Context mContext;

    public ConfigurableListArrayAdapter(@NonNull Context context, @LayoutRes int resource, ReservationConfigurableListItemInterface[] objects) {
        super(context, resource, objects);
        this.mLayoutResource = resource;
        this.mData = objects;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.length;
    }

    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new view is inflated on every call and convertView is ignored. The layout needs a
        // TextView with id text1.
        View view = inflater.inflate(mLayoutResource, parent, false);

        TextView textView = view.findViewById(R.id.text1);
        textView.setTextColor(BedBookingApp.getAppContext().getResources().getColor(R.color.dark));

        if (mData != null) {
            textView.setText(mData[position].getName());
        } else {
            textView.setText("");
        }

        return view;
    }

    @Nullable
    @Override
    public ReservationConfigurableListItemInterface getItem(int position) {
        // Returns null when the array is null; otherwise the position must lie within the array.
        return mData != null ? mData[position] : null;
    }
}
