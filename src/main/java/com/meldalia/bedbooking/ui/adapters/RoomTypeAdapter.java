/*
 * Lists room type names from a string array, each row pairing a name with an icon picked by its
 * position. Rows are built fresh on every getView call from the room_type_detail layout.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.R;

public class RoomTypeAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Array order must match the icon order in getView, since position alone selects the icon.
     */
    private final String[]  mValues;

    public RoomTypeAdapter(Context context, String[] roomTypes) {
        mContext = context;
        mValues = roomTypes;
    }

    @Override
    public int getCount() {
        // A null array gives zero rows.
        return (mValues != null ? mValues.length : 0);
    }

    @Override
    public Object getItem(int position) {
        return mValues != null ? mValues[position] : null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row each call and ignores convertView; the annotation silences the lint
        // warning about that.
        @SuppressLint("ViewHolder")
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.room_type_detail, parent, false);

        ((TextView) view.findViewById(R.id.room_type_detail_room_type_name)).setText(mValues[position]);
        ImageView img = view.findViewById(R.id.room_type_detail_room_image);

        // Positions 0 to 11 each map to one icon; any higher position keeps whatever image the
        // layout sets.
        switch (position) {
            case 0:
                img.setImageResource(R.drawable.room_light);
                break;
            case 1:
                img.setImageResource(R.drawable.studio_light);
                break;
            case 2:
                img.setImageResource(R.drawable.apartament_light);
                break;
            case 3:
                img.setImageResource(R.drawable.bungalow_light);
                break;
            case 4:
                img.setImageResource(R.drawable.maisonette_light);
                break;
            case 5:
                img.setImageResource(R.drawable.camper_light);
                break;
            case 6:
                img.setImageResource(R.drawable.villa_light);
                break;
            case 7:
                img.setImageResource(R.drawable.tent_light);
                break;
            case 8:
                img.setImageResource(R.drawable.smallhouse_light);
                break;
            case 9:
                img.setImageResource(R.drawable.bed_light);
                break;
            case 10:
                img.setImageResource(R.drawable.boat_light);
                break;
            case 11:
                img.setImageResource(R.drawable.house_light);
                break;
        }
        return  view;

    }

}
