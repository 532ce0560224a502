/*
 * Builds a multi-choice dialog listing the reservation form fields that ReservationFieldsHelper
 * produces for the active user, the reservation type and the reservation. showDialog puts the type
 * and reservation id in the arguments and sets the listener directly on the instance.
 * onCreateDialog reads the arguments back and treats an id of -1 as adding a new reservation, so
 * no reservation is loaded. Save passes the adapter's item list to the listener and dismisses;
 * cancel only dismisses.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.ReservationFieldsHelper;
import com.meldalia.bedbooking.ui.adapters.DialogMultiChoiceListAdapter;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationFragmentListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Multi-choice dialog of reservation form fields. The result goes to the OnFieldsAddedListener
 * given to showDialog, or after recreation to the ReservationFragment that showed it.
 */
public class FieldsDialogFragment extends AppCompatDialogFragment {

    /**
     * showDialog writes only ARG_TYPE and ARG_RESERVATION_ID.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_RESERVATION_ID = "reservationId";
    public static final String ARG_PAYMENT_METHOD_LABEL = "paymentMethodLabel";
    private static final String CURSOR_COLUMN_ID = "_id";
    private static final String CURSOR_COLUMN_NAME = "name";
    private static final String CURSOR_COLUMN_CHECKED = "checked";
    private final List<ReservationFieldsHelper.FormField> mItems = new ArrayList<>();
    @SuppressLint("UseSparseArrays")
    private final Map<Integer, Boolean> mCheckedItems = new HashMap<>();
    private AlertDialog mDialog;
    private ListView mListView;
    private DialogMultiChoiceListAdapter mAdapter;
    private OnFieldsAddedListener mListener;

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * mListener is a plain field and is not in the arguments, so after recreation it is null and a
     * listener is built around the parent ReservationFragment instead; with neither, the result is
     * dropped but the dialog still closes.
     */
    private void saveFields(DialogInterface dialog, int which) {

        OnFieldsAddedListener listener = mListener;
        if (listener == null && getParentFragment() instanceof ReservationFragment) {
            listener = new ReservationFragmentListener((ReservationFragment) getParentFragment(), 10);
        }
        if (listener != null) {
            // Passes the adapter's item list rather than a list of ids.
            listener.onFieldsAdded(mAdapter.getList());
        }
        dialog.dismiss();
    }

    /**
     * Static wrappers that forward to the private handlers; onCreateDialog wires the same handlers
     * through method references.
     */
    public static void onDialogButtonClick(FieldsDialogFragment fragment, DialogInterface dialog, int which) {
        fragment.saveFields(dialog, which);
    }

    public static void onDismissClick(DialogInterface dialog, int which) {
        dismissDialog(dialog, which);
    }

    private List<Long> getSelected() {

        return new LinkedList<>();
    }

    /**
     * The listener is held only on this instance, and the dialog is shown with a null tag.
     */
    public static void showDialog(FragmentManager fm, int reservationType, long reservationId, OnFieldsAddedListener onFieldsAddedListener) {
        FieldsDialogFragment mFieldsDialogFragment = new FieldsDialogFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt(ARG_TYPE, reservationType);
        mBundle.putLong(ARG_RESERVATION_ID, reservationId);
        mFieldsDialogFragment.setArguments(mBundle);
        mFieldsDialogFragment.setListener(onFieldsAddedListener);
        mFieldsDialogFragment.show(fm, null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        Bundle mBundle = getArguments();
        int userId = Users.instance().getActiveUserId();
        int reservationType = mBundle.getInt(ARG_TYPE);
        long reservationId = mBundle.getLong(ARG_RESERVATION_ID);
        // -1 marks the add case, so no reservation is looked up and the helper receives null.
        boolean isAdd = reservationId == -1;
        Reservation reservation = isAdd ? null : Reservations.instance().getById(reservationId);
        mDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.BED_5106_choose_functionalities)
                .setNegativeButton(R.string.cancel, FieldsDialogFragment::dismissDialog)
                .setPositiveButton(R.string.save, this::saveFields)
                .setView(R.layout.dialog_multi_choice_list)
                .setCancelable(true)
                .create();
        // Shown here so the layout is inflated before findViewById looks up the list.
        mDialog.show();
        mListView = mDialog.findViewById(R.id.listView);

        ReservationFieldsHelper formFeatures = new ReservationFieldsHelper(getActivity(), userId, reservationType, reservation, isAdd);

        // The fields from ReservationFieldsHelper become the adapter's item array, and getList
        // later reads them back in saveFields.
        mAdapter = new DialogMultiChoiceListAdapter(getActivity(), R.layout.item_dialog_list, formFeatures.getFields().toArray(new DialogMultiChoiceListAdapter.Item[0]));
        mListView.setAdapter(mAdapter);
        return mDialog;
    }

    public void setListener(OnFieldsAddedListener listener) {
        this.mListener = listener;
    }

    public interface OnFieldsAddedListener {
        void onFieldsAdded(@NonNull List<DialogMultiChoiceListAdapter.Item> fields);
    }
}
