/*
 * Shows a multi-choice dialog of the active user's additional services in a backend-supported
 * language and hands the checked ones to an OnAddServiceListener. Services come from the local
 * store, or from mArrivedItems when this instance was opened by showArrivedItems. They are copied
 * into mItems and into a MatrixCursor whose row positions match, and checked positions are tracked
 * in mCheckedItems, which the Add button's listener maps back to mItems. With no services a plain
 * message dialog with an OK button is shown instead, and a server fetch may later replace it.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.res.ResourcesCompat;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.AdditionalServicesSync;
import com.meldalia.bedbooking.database.AdditionalServices;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.AdditionalService;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AdditionalServicesListDialogFragment extends AppCompatDialogFragment {

    private static final String CURSOR_COLUMN__ID = "_id";
    private static final String CURSOR_COLUMN_CHECKED = "checked";
    private AlertDialog mDialog;

    private final List<AdditionalService> mItems = new ArrayList<>();
    /**
     * Keys are row positions; unchecking removes the key, so only checked rows are kept and a
     * non-empty map means at least one row is checked.
     */
    private final Map<Integer, Boolean> mCheckedItems = new HashMap<>();
    private MatrixCursor mCursor;
    private OnAddServiceListener mAddServiceListener;
    /**
     * Services that the server sent after an earlier dialog opened without any; the dialog opened
     * again for them lists these instead of the stored ones.
     */
    private List<AdditionalService> mArrivedItems;

    /**
     * Used only by the background fetch in onCreateDialog.
     */
    public AdditionalServicesSync syncApi;

    public AdditionalServicesListDialogFragment() {
        BedBookingApp.appComponent.inject(this);
    }

    public interface OnAddServiceListener {

        void onAddServices(@NonNull List<AdditionalService> listItems);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        createCursor();

        AdditionalServices additionalServices = new AdditionalServices();

        // Arrived items take precedence; otherwise the store is read for the active user id and
        // the backend language derived from the device locale.
        List<AdditionalService> listItems = mArrivedItems != null ? mArrivedItems : additionalServices.getAllByLanguage(Users.instance().getActiveUserId(), LanguageHelper.getSupportedLanguageByBackend(Locale.getDefault()));

        // The server list is fetched off the main thread, only when nothing is stored locally and a
        // network is available; services that arrive are listed in this dialog opened again.
        if (listItems.size() == 0 && NetworkHelper.isNetworkAvailable()) {
            Single.fromCallable(() -> syncApi.getAdditionalServicesList(Users.instance().getActiveUser(), LanguageHelper.getSupportedLanguageByBackend(Locale.getDefault())))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showArrivedItems, Timber::e);
        }

        // mItems and the cursor are filled before either dialog is built, with the checked column
        // at 0 for every row.
        loadDataToCursor(listItems);

        // With nothing to list, only a title, a message and an OK button are shown; the fetch
        // above may still replace this dialog.
        if (listItems.size() == 0 ) {
            mDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog_Alert_MultiChoice)
                    .setTitle(R.string.z2736_label_additional_services)
                    .setMessage(R.string.z2736_dialog_text)
                    .setNegativeButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true)
                    .create();
            mDialog.setOnShowListener(dialogInterface -> colorNegativeButtonOnShow(this, dialogInterface));
            return mDialog;
        }
        mDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog_Alert_MultiChoice)
                .setTitle(R.string.z2736_label_additional_services)
                .setMultiChoiceItems(mCursor, "checked", "name",
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Example: checking rows 0 and 2 gives keys {0, 2}; unchecking 0
                                // leaves {2}, so Add stays enabled until the last check is
                                // removed.
                                if (!isChecked) {
                                    mCheckedItems.remove(which);
                                } else {
                                    mCheckedItems.put(which, isChecked);
                                }
                                Button button = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                if (mCheckedItems.size() > 0) {
                                    button.setEnabled(true);
                                } else {
                                    button.setEnabled(false);
                                }
                            }
                        })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.z2736_add_button, new MultiDialogClickListener())
                .setCancelable(true)
                .create();
        // The buttons can be fetched only once the dialog is shown, so their coloring and the
        // initial disabled state are applied in the show listener.
        mDialog.setOnShowListener(dialogInterface -> styleButtonsOnShow(this, dialogInterface));
        return mDialog;
    }

    public static void styleButtonsOnShow(AdditionalServicesListDialogFragment fragment, DialogInterface dialogInterface) {
        Button positiveButton = fragment.mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(ResourcesCompat.getColor(fragment.getResources(), R.color.green_temporary, fragment.getContext().getTheme()));
        // With no items the Add button is hidden; otherwise it starts disabled until the first row
        // is checked.
        if (fragment.mItems == null || fragment.mItems.size() == 0) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setEnabled(false);
        }
        fragment.mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourcesCompat.getColor(fragment.getResources(), R.color.black_60, fragment.getContext().getTheme()));
    }

    public static void colorNegativeButtonOnShow(AdditionalServicesListDialogFragment fragment, DialogInterface dialogInterface) {
        fragment.mDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ResourcesCompat.getColor(fragment.getResources(), R.color.green_temporary, fragment.getContext().getTheme()));
    }

    private void createCursor() {
        // The cursor-backed AlertDialog list needs an _id column; "checked" gives each row's
        // initial checked state and "name" its label.
        final String[] child_from = {CURSOR_COLUMN__ID, "name", "price", CURSOR_COLUMN_CHECKED};

        mCursor = new MatrixCursor(child_from);
    }

    private void loadDataToCursor(@NonNull List<AdditionalService> listItems) {
        // mItems and the cursor are rebuilt together so cursor row i is mItems.get(i), which the
        // Add listener relies on.
        mItems.clear();
        createCursor();

        mItems.addAll(listItems);
        for (AdditionalService service : listItems) {
            mCursor.addRow(new Object[]{
                    service.realmGet$serverId(), service.realmGet$name(), service.realmGet$price(), 0
            });
        }
    }

    /**
     * Replaces this dialog with one that lists the services, unless none came or this dialog was
     * closed meanwhile.
     */
    private void showArrivedItems(List<AdditionalService> services) {
        // Skips when the server sent nothing, the fragment is no longer added, or its state is
        // saved, since showing a fragment after state is saved throws IllegalStateException.
        if (services.isEmpty() || !isAdded() || isStateSaved()) {
            return;
        }
        AdditionalServicesListDialogFragment dialog = new AdditionalServicesListDialogFragment();
        // The new instance reads these items in onCreateDialog, so they must be set before show;
        // the listener and tag carry over to it.
        dialog.mArrivedItems = services;
        dialog.setAddServiceListener(mAddServiceListener);
        dialog.show(getParentFragmentManager(), getTag());
        dismiss();
    }

    public void setAddServiceListener(OnAddServiceListener listener) {
        mAddServiceListener = listener;
    }

    public static void onDialogButtonClick(AdditionalServicesListDialogFragment fragment, DialogInterface dialog, int which) {
        // Runs the same selection as the Add button through a fresh listener instance, which reads
        // this fragment's mCheckedItems and mItems.
        fragment.new MultiDialogClickListener().onClick(dialog, which);
    }

    public static void onDismissClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private class MultiDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            final ArrayList<AdditionalService> selectedItems = new ArrayList<>();
            // Collects the services at the checked positions; HashMap iteration does not promise
            // row order, so the list may not follow the on-screen order.
            for (Map.Entry<Integer, Boolean> entry : mCheckedItems.entrySet()) {
                if (entry.getValue()) {
                    selectedItems.add(mItems.get(entry.getKey()));
                }
            }

            // mAddServiceListener must have been set with setAddServiceListener before Add is
            // pressed, or this call throws.
            mAddServiceListener.onAddServices(selectedItems);
            dialog.dismiss();
        }
    }
}
