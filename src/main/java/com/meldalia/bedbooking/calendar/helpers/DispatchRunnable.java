/*
 * Packs a deferred static call into a Runnable: the integer kind selects one of fourteen targets,
 * and the stored receiver and argument are cast to that target's parameter types only when run()
 * executes. Nothing happens at construction and instances share no state. Each run() makes exactly
 * one call, so running the same instance twice repeats that call.
 */
package com.meldalia.bedbooking.calendar.helpers;

import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.licensing.QueryPurchaseInventory;
import com.meldalia.bedbooking.licensing.iap.Inventory;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity;
import com.meldalia.bedbooking.ui.activities.RegistrationBookActivity;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter.Repeater;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsEndDialogFragment;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment;
import com.meldalia.bedbooking.ui.fragments.CustomStatusFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationsSummaryFragmentAbstract;
import com.meldalia.bedbooking.ui.helpers.ScrollHelper;
import com.urbanairship.actions.WalletLoadingActivity;
import com.urbanairship.iam.info.InAppMessageMediaInfo;
import com.urbanairship.iam.view.MediaView;
import com.urbanairship.webkit.AirshipWebView;

import java.lang.ref.WeakReference;
import java.util.Calendar;

// Runs one of several deferred callbacks, chosen by kind, on the stored receiver and argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Nothing is checked here. If receiver or argument does not match the types cast for the
     * chosen kind, the mismatch surfaces as a ClassCastException inside run(), on whatever thread
     * runs it, not at construction. For example, kind 7 needs a BedBookingCalendarFragment
     * receiver and a Room argument. A null receiver or argument passes the cast unchanged.
     */
    public DispatchRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Kinds 0 to 12 each map to one fixed callback. Any other value, including a negative one,
        // falls to ScrollHelper.runScrollToView, so a mistyped kind runs the scroll callback
        // instead of failing.
        switch (kind) {
            // Every case returns at once, so no kind falls through into the next target. Each
            // target is a static method that takes the receiver as its first parameter.
            case 0:
                RoomsHelper.EditRoom.updateRoomAndRefresh((RoomsHelper.EditRoom) receiver, (Room) argument);
                return;
            case 1:
                QueryPurchaseInventory.processInventoryResult((QueryPurchaseInventory) receiver, (Inventory) argument);
                return;
            case 2:
                BedBookingMainActivity.startIcalendarIntegration((BedBookingMainActivity) receiver, (License) argument);
                return;
            case 3:
                // Here the receiver is the ScrollView to move, not a RegisterUserActivity, even
                // though the target is declared on that activity class.
                RegisterUserActivity.scrollToPoint((ScrollView) receiver, (Point) argument);
                return;
            case 4:
                RegistrationBookActivity.updateProgressBar((RegistrationBookActivity) receiver, (ContentLoadingProgressBar) argument);
                return;
            case 5:
                Repeater.handleRepeaterView((Repeater) receiver, (View) argument);
                return;
            case 6:
                LimitsEndDialogFragment.handleDialogView((LimitsEndDialogFragment) receiver, (View) argument);
                return;
            case 7:
                BedBookingCalendarFragment.processRoom((BedBookingCalendarFragment) receiver, (Room) argument);
                return;
            case 8:
                CustomStatusFragment.tweakViews((CustomStatusFragment) receiver, (ViewGroup) argument);
                return;
            case 9:
                ReservationsSummaryFragmentAbstract.fetchReservations((ReservationsSummaryFragmentAbstract) receiver, (Calendar) argument);
                return;
            case 10:
                WalletLoadingActivity.r((WalletLoadingActivity) receiver, (Uri) argument);
                return;
            case 11:
                // For kind 11 the receiver is the WeakReference itself, which is cast here without
                // being dereferenced.
                MediaView.a((WeakReference) receiver, (InAppMessageMediaInfo) argument);
                return;
            case 12:
                AirshipWebView.b((AirshipWebView) receiver, (String) argument);
                return;
            default:
                ScrollHelper.runScrollToView((ScrollHelper) receiver, (View) argument);
                return;
        }
    }

    /**
     * These fields are public and final and are set once by the constructor. Receiver and argument
     * are typed Object, so the compiler cannot tie them to kind.
     */
    public final int kind;
    public final Object argument, receiver;
}
