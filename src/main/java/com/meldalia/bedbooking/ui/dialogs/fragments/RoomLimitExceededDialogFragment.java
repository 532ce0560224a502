/*
 * Tells the user that the room limit of their license has been reached and records the event for
 * analytics each time the dialog is shown. Creation only sets the title, layout and OK button. The
 * show listener then colours the button, makes the info link clickable and sends the event with
 * the license's room limit.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.res.ResourcesCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;

public class RoomLimitExceededDialogFragment extends AppCompatDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Not cancellable, so the OK button is the only way to close it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.BBO_2966_room_limit_exceeded_title)
                .setCancelable(false)
                .setNegativeButton(R.string.ok, RoomLimitExceededDialogFragment::dismissDialog);


        alertDialogBuilder.setView(R.layout.room_limit_exceeded_dialog);


        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setOnShowListener(dialogInterface -> styleDialogContent(alertDialog, dialogInterface));

        return alertDialog;
    }

    public static void dismissDialog(DialogInterface dialog, int button) {
        dialog.dismiss();
    }

    /**
     * Runs on show because the button and the link view exist only then. Showing the dialog again,
     * for example after recreation, sends the event again.
     */
    private void styleDialogContent(AlertDialog alertDialog, DialogInterface dialogInterface) {
        sendRoomLimitExceededEvent();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setTextColor(ResourcesCompat.getColor(getResources(), R.color.green_temporary, getContext().getTheme()));
        TextView linkTextView = alertDialog.findViewById(R.id.rooms_limit_info_link);
        // LinkMovementMethod makes links inside this text respond to taps.
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void onDialogShow(RoomLimitExceededDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        fragment.styleDialogContent(dialog, dialogInterface);
    }

    private void sendRoomLimitExceededEvent() {
        // Expects an active user who has a license, since neither lookup result is checked before
        // use.
        User user = Users.instance().getActiveUser();
        License license = Licenses.instance().getByUserId(user.realmGet$id());
        int roomLimitNo = license.realmGet$rooms();

        // The increment of 1 is added before applyAboveAsUserProperties and the room limit after
        // it. Both then go out with the limit-reached event.
        new MixPanelEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_total_rooms_limit_reached, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_room_limit_no, roomLimitNo)
                .send(R.string.mixpanel_event_add_room_limit_reached);
    }
}
