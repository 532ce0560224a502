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
     * kind selects the branch in run. receiver and argument must have exactly the types that
     * branch casts to, or run throws ClassCastException. All three fields are final, so a posted
     * instance always runs the branch fixed here.
     */
    public DispatchRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object arg = this.argument;
        Object target = this.receiver;
        // Kinds 0 to 12 each map to one fixed callback. Any other value, including a negative one,
        // falls to ScrollHelper.runScrollToView, so a mistyped kind runs the scroll callback
        // instead of failing.
        switch (kind) {
            case 0:
                RoomsHelper.EditRoom.updateRoomAndRefresh((RoomsHelper.EditRoom) target, (Room) arg);
                return;
            case 1:
                QueryPurchaseInventory.processInventoryResult((QueryPurchaseInventory) target, (Inventory) arg);
                return;
            case 2:
                BedBookingMainActivity.startIcalendarIntegration((BedBookingMainActivity) target, (License) arg);
                return;
            case 3:
                RegisterUserActivity.scrollToPoint((ScrollView) target, (Point) arg);
                return;
            case 4:
                RegistrationBookActivity.updateProgressBar((RegistrationBookActivity) target, (ContentLoadingProgressBar) arg);
                return;
            case 5:
                Repeater.handleRepeaterView((Repeater) target, (View) arg);
                return;
            case 6:
                LimitsEndDialogFragment.handleDialogView((LimitsEndDialogFragment) target, (View) arg);
                return;
            case 7:
                BedBookingCalendarFragment.processRoom((BedBookingCalendarFragment) target, (Room) arg);
                return;
            case 8:
                CustomStatusFragment.tweakViews((CustomStatusFragment) target, (ViewGroup) arg);
                return;
            case 9:
                ReservationsSummaryFragmentAbstract.fetchReservations((ReservationsSummaryFragmentAbstract) target, (Calendar) arg);
                return;
            case 10:
                WalletLoadingActivity.r((WalletLoadingActivity) target, (Uri) arg);
                return;
            case 11:
                // In this branch the receiver is a WeakReference, not the view itself.
                MediaView.a((WeakReference) target, (InAppMessageMediaInfo) arg);
                return;
            case 12:
                AirshipWebView.b((AirshipWebView) target, (String) arg);
                return;
            default:
                ScrollHelper.runScrollToView((ScrollHelper) target, (View) arg);
                return;
        }
    }

    public final int kind;
    public final Object argument, receiver;
}
