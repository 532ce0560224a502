/*
 * Shows an array of integers as plain text rows, using the given layout and reusing recycled rows
 * through a tag holder. A null array is treated as empty: zero rows and 0 from getItem.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;

public class IntegerNumberArrayAdapter extends ArrayAdapter<Integer> {

    public class ViewHolder {
        public TextView textView;
    }

    private int layoutResourceId;
    private Integer data[] = null;
    private Context context = null;

    @Override
    public Integer getItem(int index) {
        // Returns 0 rather than null when there is no data; with data, an index outside the array
        // throws.
        Integer item = 0;
        if (data != null) {
            item = data[index];
        }
        return item;
    }

    public IntegerNumberArrayAdapter(Context context, int layoutResourceId, Integer[] data) {
        super(context, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.length;
    }



    @NonNull
    @Override
    public View getView(int position, View cv, ViewGroup parent) {
        View convertView = cv;
        ViewHolder holder = null;

        // The text colour comes from a colour state list and is set once when a row is inflated,
        // since a recycled row already carries it.
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            // The layout given to the constructor must contain a TextView with id text1.
            holder.textView = convertView.findViewById(R.id.text1);
            holder.textView.setTextColor(ContextCompat.getColorStateList(context, R.drawable.room_service_text_selector_marked));

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        if (data != null) {
            // Concatenating with an empty string turns the Integer into its decimal text, for
            // example 3 becomes "3".
            holder.textView.setText("" + data[position]);
        }
        else {
            holder.textView.setText("");
        }

        return convertView;

    }


}
