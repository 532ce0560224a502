/*
 * Updates one child's age on a reservation when a spinner item is picked. The stored age string is
 * parsed into a list and padded with zeros to Constants.MAX_KIDS_NUMBER. The slot named by the
 * spinner's tag is then overwritten and the list is written back as a string. An optional post
 * listener set through setPostKidsItemSelectedListener then gets the padded old string and the new
 * one.
 */
package com.meldalia.bedbooking.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.misc.Constants;

import java.util.List;

public class KidsAgeSelectedListener implements AdapterView.OnItemSelectedListener
{
    private Reservation mReservation;
    private OnPostKidsItemSelectedListener mPostListener;

    public interface OnPostKidsItemSelectedListener
    {
        void onPostKidsAgeItemSelected(String oldKidsAge, String newKidsAge);
    }

    public KidsAgeSelectedListener(Reservation reservation)
    {
        mReservation = reservation;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        // find selected item and assign it's value to kids age
        Integer selectedItem = (Integer) adapterView.getAdapter().getItem(position);
        List<Integer> childrensAgeArray = ReservationsHelper.makeArrayFromString(mReservation.realmGet$kidsAge());

        // pad the age array with zeros up to 20 entries
        while (childrensAgeArray.size() < Constants.MAX_KIDS_NUMBER)
            childrensAgeArray.add(0);

        // Built after padding, so the old and new strings differ only in the chosen slot.
        String oldKidsAge = ReservationsHelper.makeKidsAgeArrayToSting(childrensAgeArray);

        // set new kids age on the reservation; the spinner's tag holds the kid's index
        int index = (int) adapterView.getTag();
        // The tag must be an Integer below the padded list size; a missing tag or a larger index
        // throws here.
        childrensAgeArray.set(index, selectedItem);
        String newKidsAge = ReservationsHelper.makeKidsAgeArrayToSting(childrensAgeArray);

        mReservation.realmSet$kidsAge(newKidsAge);

        // The reservation is already updated before the post listener, if any, is told.
        if (mPostListener != null)
        {
            mPostListener.onPostKidsAgeItemSelected(oldKidsAge, newKidsAge);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }

    public void setPostKidsItemSelectedListener(OnPostKidsItemSelectedListener listener)
    {
        mPostListener = listener;
    }
}
