/*
 * Fills suggestion_item rows from a cursor of reservation matches, reading columns by index.
 * Columns 0–3 give the number, name, phone and email. Columns 5 and 6 give the stay's start and
 * end timestamps, column 8 a booking number, column 9 a flag, and column 10 the status. Each row
 * gets one text color, chosen from those columns and the current user's property id, and that
 * color is applied to every text view in the row.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Utilities;

import java.util.Locale;

public class SuggestionsAdapter extends CursorAdapter {
    /**
     * Computed once in the constructor so bindView does not darken the color for every row.
     */
    private final int mCancelledColor;

    public SuggestionsAdapter(Context context, Cursor cursor) {
        // Flags 0 register neither auto-requery nor a content observer, so the cursor is only
        // replaced by the caller.
        super(context, cursor, 0);
        mCancelledColor = Utilities.darkerColor(StatusColorHelper.getCancelledColor(context), 0.6f);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView getName = view.findViewById(R.id.suggestion_name);
        TextView getPhone = view.findViewById(R.id.suggestion_phone);
        TextView getEmail = view.findViewById(R.id.suggestion_email);
        TextView getReservationNr= view.findViewById(R.id.suggestion_reservation_number);
        TextView getReservationTerm = view.findViewById(R.id.suggestion_reservation_term);
        TextView getBookingNr = view.findViewById(R.id.booking_id_nr);
        TextView getBookingLabel = view.findViewById(R.id.booking_id_label);
        TextView dots1 = view.findViewById(R.id.dots1);
        TextView dots2 = view.findViewById(R.id.dots2);
        TextView emailLabel = view.findViewById(R.id.email_label);
        TextView phoneLabel = view.findViewById(R.id.phone_label);
        TextView icalendarLabel = view.findViewById(R.id.icalendar_label);
        TextView suggestionId = view.findViewById(R.id.suggestion_ID);
        // Shows the term as "start - end" with both timestamps formatted as UTC.
        getReservationTerm.setText(DateHelper.timestampToStringUtc(cursor.getLong(5)) + " - " +
            DateHelper.timestampToStringUtc(cursor.getLong(6)));
        getReservationNr.setText(String.format(Locale.getDefault(), "%d", cursor.getInt(0)));
        getName.setText(cursor.getString(1));
        // An empty or null phone hides the whole phone layout. Both branches set visibility
        // because CursorAdapter reuses row views.
        if (!TextUtils.isEmpty(cursor.getString(2))) {
            getPhone.setText(cursor.getString(2));
            view.findViewById(R.id.sugestion_item_phone_layout).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.sugestion_item_phone_layout).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cursor.getString(3))) {
            getEmail.setText(cursor.getString(3));
            view.findViewById(R.id.sugestion_item_email_layout).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.sugestion_item_email_layout).setVisibility(View.GONE);
        }
        int dotsColor;
        // A booking number only counts when the user has a property id above 0 and the number is
        // above 0. In that case the booking layout is shown in its own color. Otherwise a nonzero
        // column 9 shows the calendar layout in a second color, and anything else uses a third.
        long bookingNr = cursor.getLong(8);
        if (Users.instance().getPropertyId() > 0 && bookingNr > 0) {
            view.findViewById(R.id.booking_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.icalendar_layout).setVisibility(View.GONE);
            getBookingNr.setText(bookingNr + "");
            dotsColor = 0xFF00ACEE;
        } else {
            view.findViewById(R.id.booking_layout).setVisibility(View.GONE);
            if (cursor.getInt(9) != 0) {
                view.findViewById(R.id.icalendar_layout).setVisibility(View.VISIBLE);
                dotsColor = 0xFFE7484C;
            } else {
                view.findViewById(R.id.icalendar_layout).setVisibility(View.GONE);
                dotsColor = 0xFF000000;
            }
        }
        // status 5: cancelled reservation
        if (cursor.getInt(10) == 5) {
            // This overrides whichever color was chosen above. For example, a cancelled
            // reservation with a booking number still shows its booking layout, but in the
            // darkened cancelled color.
            dotsColor = mCancelledColor;
        }
        // Every label is set on every bind, so a reused row never keeps the color of an earlier
        // row.
        getName.setTextColor(dotsColor);
        getPhone.setTextColor(dotsColor);
        getEmail.setTextColor(dotsColor);
        getReservationNr.setTextColor(dotsColor);
        getReservationTerm.setTextColor(dotsColor);
        getBookingNr.setTextColor(dotsColor);
        icalendarLabel.setTextColor(dotsColor);
        getBookingLabel.setTextColor(dotsColor);
        suggestionId.setTextColor(dotsColor);
        dots1.setTextColor(dotsColor);
        dots2.setTextColor(dotsColor);
        emailLabel.setTextColor(dotsColor);
        phoneLabel.setTextColor(dotsColor);
    }

    /**
     * Only inflates the layout; CursorAdapter then calls bindView to fill it.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.suggestion_item, parent, false);
    }
}
