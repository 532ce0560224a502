/*
 * Shows integer choices in a spinner, colouring any value above a maximum with the overbooking
 * colour and the rest dark. The closed view is inflated fresh on each call, while drop-down rows
 * reuse recycled views and so set their colour in both branches. The maximum can be changed later
 * through setMaxAllowed.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;

public class IntegerNumberWithMaxArrayAdapter extends ArrayAdapter<Integer> {
    private final int layoutResourceId;
    private final Context mContext;
    private Integer[] data;
    /**
     * Values strictly greater than this are marked as overbooking; a value equal to it is not.
     */
    private int mMaxAllowed;


    @Override
    public Integer getItem(int position) {
        // Returns 0 rather than null when there is no data.
        Integer item = 0;
        if (data != null) {
            item = data[position];
        }
        return item;
    }

    public IntegerNumberWithMaxArrayAdapter(Context context, int layoutResourceId, Integer[] data, int maxAllowed) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.data = data;
        mContext = context;
        mMaxAllowed = maxAllowed;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.length;
    }

    /**
     * Ignores convertView and inflates a new row on every call, so no state carries over from
     * another position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layoutResourceId, parent, false);
        TextView textView = view.findViewById(R.id.text1);

        // Dark is set first and replaced only for values above the maximum: with a maximum of 4,
        // the value 5 turns the overbooking colour while 4 stays dark.
        textView.setTextColor( BedBookingApp.getAppContext().getResources().getColor(R.color.dark));

        if (data != null) {
            if (data[position] > mMaxAllowed) {
                textView.setTextColor(mContext.getResources().getColor(R.color.overbooking_color));
            }

            textView.setText("" + data[position]);
        } else {
            textView.setText("");
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        TextView text1;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Recycled rows come from this same method, so they already contain android.R.id.text1 and
        // can be reused without inflating.
        if (convertView != null) {
            view = convertView;
            text1 = view.findViewById(android.R.id.text1);
        } else {
            view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            text1 = view.findViewById(android.R.id.text1);
        }

        if (data != null) {
            // Both branches set a colour because a recycled row may still carry the overbooking
            // colour of the value it showed before.
            if (data[position] > mMaxAllowed) {
                text1.setTextColor(mContext.getResources().getColor(R.color.overbooking_color));
            } else {
                text1.setTextColor(BedBookingApp.getAppContext().getResources().getColor(R.color.dark));
            }

            text1.setText("" + data[position]);
        }

        return view;
    }

    public int getMaxAllowed() {
        return mMaxAllowed;
    }

    /**
     * Does not refresh the list; the new maximum applies from the next getView or getDropDownView
     * call.
     */
    public void setMaxAllowed(int maxAllowed) {
        mMaxAllowed = maxAllowed;
    }
}
