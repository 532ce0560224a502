/*
 * Feeds a list of registration states, each an integer key paired with a label, to an ArrayAdapter
 * and draws each row as one dark-coloured label.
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

public class RegistrationStateAdapter extends ArrayAdapter<RegistrationStateAdapter.RegisterType> {
    private final List<RegisterType> mData;
    private final Context     mContext;
    private final int         mResourceId;

    /**
     * toString returns the label, so any ArrayAdapter rendering that calls toString shows the
     * label; getKey unboxes the id.
     */
    public  static class RegisterType extends Pair<Integer, String> {

        public RegisterType(int id, String label) {
            super(id, label);
        }

        public int getKey() {
            return first;
        }

        @Override
        public String toString() {
            return second;
        }

    }

    public RegistrationStateAdapter(@NonNull Context context, int resource, @NonNull List<RegisterType> data) {
        super(context, resource,data);
        mData = data;
        mContext = context;
        mResourceId = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused; the resource must
        // hold a TextView with the app's id text1.
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(mResourceId, parent, false);

        TextView textView = view.findViewById(R.id.text1);
        // The colour is read through the application context rather than mContext.
        textView.setTextColor(BedBookingApp.getAppContext().getResources().getColor(R.color.dark));

        if (mData != null) {
            textView.setText(mData.get(position).second);
        }
        else {
            textView.setText("");
        }

        return view;
    }
}
