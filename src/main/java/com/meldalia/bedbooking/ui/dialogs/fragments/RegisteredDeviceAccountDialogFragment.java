/*
 * Lets the user pick one of the device's email accounts from a list and passes the chosen address
 * to the host activity. The accounts from DeviceHelper fill a one-line ArrayAdapter. A tap casts
 * the item to String, reports it through OnEmailSelected and closes the dialog.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.DeviceHelper;

import java.util.ArrayList;

public class RegisteredDeviceAccountDialogFragment extends AppCompatDialogFragment implements android.widget.AdapterView.OnItemClickListener {

    /**
     * Refilled on every onCreateDialog call. Its elements must be Strings for the cast in
     * onItemClick to succeed.
     */
    public ArrayList emailAccounts;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        emailAccounts = DeviceHelper.getEmailAccounts();
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.reg_accounts_list, null);
        ListView listView = layout.findViewById(R.id.reg_accountsList);

        ArrayAdapter adapter = new ArrayAdapter(listView.getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, emailAccounts);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(RegisteredDeviceAccountDialogFragment.this);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.reg_select_email_from_device_settings)
                .setView(layout)
                .setCancelable(true)
                .create();

    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, int position, long id) {
        // The host activity must implement OnEmailSelected, or the cast on the next call throws
        // ClassCastException. The fragment passes itself so the activity knows which dialog
        // answered.
        String selected = (String) a.getItemAtPosition(position);
        ((OnEmailSelected) getActivity()).getSelectedEmail(RegisteredDeviceAccountDialogFragment.this, selected);
        dismiss();
    }

    /**
     * Callback that the host activity implements to receive the selected account name.
     */
    public interface OnEmailSelected {
        void getSelectedEmail(RegisteredDeviceAccountDialogFragment registeredDeviceAccountDialogFragment, String accountName);
    }
}
