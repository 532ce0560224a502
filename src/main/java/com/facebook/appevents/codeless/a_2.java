package com.facebook.appevents.codeless;

import android.widget.TextView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;

import io.realm.Realm;

/**
 * The app's own callback (its build placed it under this package name). Built from a login and a
 * password it is the Realm query for that user; built with a kind it is the date-picked callback
 * of a ReservationFragment, which gets the text view captured here.
 */
public final class a_2 implements RealmHelper.OnExecute, CalendarDatePickerDialogFragment.OnDateSetListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public a_2(String login, String password) {
        this.kind = -1;
        this.target = login;
        this.arg = password;
    }

    public a_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object executeObject(Realm realm) {
        return UsersNew.queryUserByCredentials((String) target, (String) arg, realm);
    }

    @Override
    public final void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        ReservationFragment.callOnDatePicked((ReservationFragment) target, (TextView) arg, dialog, year, monthOfYear, dayOfMonth);
    }
}
